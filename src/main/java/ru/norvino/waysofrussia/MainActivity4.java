/*
 * Runs one screen of a turn-based country-management game: a four-page ViewPager (economy,
 * infrastructure, politics, army) whose buttons spend or earn a budget and shift an exchange rate.
 * The budget and rate exist only as the text of the budget and kurs TextViews, so each handler
 * parses them with Float.parseFloat, computes a new value and writes it back. Building, unit and
 * diplomacy counters are held in int fields. onCreate loads the saved budget, rate and counters
 * from SQLite through loadDB; each click handler then updates counters and text, calls new_kurs to
 * drift the rate, and calls the set* methods to redraw the affected page. The page-scroll callback
 * also calls those set* methods, which look up views inside the pager pages on each call.
 */
package ru.norvino.waysofrussia;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class MainActivity4 extends FragmentActivity {
    /**
     * Page count returned by the adapter; getPageTitle names indices 0 to 2 explicitly and titles
     * every other index as the army page.
     */
    final static int PAGE_COUNT = 4;
    static final String TAG = "myLogs";
    ViewPager pager;
    PagerAdapter pagerAdapter;

    /**
     * Per-building weights: each plant, field and shop adds its weight to total_build, while each
     * school and hospital subtracts its weight; setecon displays count times weight.
     */
    public int p_plant=10;
    public int p_pole=5;
    public int p_shop=3;
    public int p_scool=10;
    public int p_hospital=5;

    /**
     * Counts of each building type; loadDB overwrites them from the database, and lev4_build
     * raises one per successful purchase.
     */
    int countplant=0;
    int countpole=0;
    int countshop=0;
    int counthospital=0;
    int countscool=0;
    int countroad=0;
    int countwinter=0;

    /**
     * Budget and rate are stored only as the text of these two views; every handler reads them
     * back with Float.parseFloat, which throws NumberFormatException if the text is not a number.
     */
    public TextView kurs;
    public TextView budget;
    /**
     * setecon and setbuild reassign these fields to views on different pages, so they point to
     * whichever page was redrawn last.
     */
    TextView plant;
    TextView pole;
    TextView shop;
    TextView scool;
    TextView hospital;
    TextView army;
    TextView road;
    TextView winter;
    /**
     * count rises by one on every successful purchase or action in any handler; countnalog allows
     * a single tax collection, since no method here resets it.
     */
    public int count =0;
    public int countnalog =0;
    /**
     * total_build is the weighted building balance and total_army the unit upkeep; lev4_econ and
     * lev4_build recompute both and setecon recomputes total_army, so the politics and army
     * handlers use whatever those calls last stored.
     */
    public int total_build;
    public int total_army;

    /**
     * Unit stocks plus the two gauge values; countwar and countpice are recomputed from other
     * counters by set_war and set_pice rather than set directly.
     */
    public int counttank=0;
    public int countsamolet=0;
    public int counttopol=0;
    public int countsatana=0;
    public int countgrad=0;
    public int countwar=0;
    public int countpice=0;

    public int counthelp=0;

    /**
     * Politics counters: countvvoz and countvostok drive the west and east smiley images, while
     * diplomatic, talkpice, talktrue and counthelp feed the peace gauge; countkrim is only
     * decremented, by lev4_build.
     */
    public int countvvoz=0;
    public int countvostok=0;
    public int countdiplomatic=0;
    public int counttalkpice=0;
    public int counttalktrue=0;
    public int countkrim=0;

    /**
     * Units moved out of stock by onclick_army2; each feeds the war gauge in set_war and is shown
     * on the army page.
     */
    public int dcounttank=0;
    public int dcountsamolet=0;
    public int dcounttopol=0;
    public int dcountsatana=0;
    public int dcountgrad=0;

    /**
     * Last random rate change drawn by new_kurs, between -0.2 and 0.5.
     */
    public float rndkurs;

    /**
     * Interstitial ad loaded in onCreate and shown from onDestroy.
     */
    private InterstitialAd interstitial;

    /**
     * Requests a fullscreen window without a title before setContentView, since Android requires
     * window features to be requested before content is added. It then loads the banner and
     * interstitial ads and attaches the four-page adapter. kurs and budget must be found before
     * loadDB runs, because loadDB writes into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_activity4);

        google();

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);

        pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter =
                new MyFragmentPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        kurs = (TextView) findViewById(R.id.kurs);
        budget = (TextView) findViewById(R.id.budget);

        loadDB();

        // Pages are refreshed from onPageScrolled rather than onPageSelected, so the redraw runs
        // on each scroll callback while the user drags.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) { }

            // position is the leftmost visible page, so dragging from economy toward
            // infrastructure keeps refreshing economy until the swipe settles. Page 2 (politics)
            // gets no refresh here; its images change only through onclick_politic. The krim
            // button and the three army buttons are disabled again on every callback, so enabling
            // them in the layout has no lasting effect.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position==0){
                    setecon();
                }
                if (position==1){
                    setbuild();
                    Button myButton = (Button) findViewById(R.id.lev4_krim);
                    myButton.setEnabled(false);
                }
                if (position==3){
                    setarmy();
                    Button myButton1 = (Button) findViewById(R.id.army_mistral);
                    Button myButton2 = (Button) findViewById(R.id.button17);
                    Button myButton3 = (Button) findViewById(R.id.button18);
                    myButton1.setEnabled(false);
                    myButton2.setEnabled(false);
                    myButton3.setEnabled(false);
                }
            }

            // Only logs; no state depends on it.
            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected, position = " + position);
            }
        });
    }



    /**
     * Creates a PageFragment4 per position; FragmentPagerAdapter keeps created fragments in the
     * FragmentManager, so getItem is normally called once per position.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PageFragment4.newInstance(position);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        /**
         * Nested conditionals map 0 to economy, 1 to infrastructure, 2 to politics and any other
         * index to army.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "Экономика": (position == 1 ? "Инфраструктура" : ( (position == 2 ? "Политика" : "Армия")));
        }
    }

    /**
     * Economy page clicks. Balance and upkeep are recomputed first: 3 plants, 2 fields, 4 shops, 1
     * school and 2 hospitals give 30+10+12-10-10 = 32, and 3 tanks plus 1 satana give 3*2+1 = 7.
     */
    public void lev4_econ(View v) {
        total_build=countplant*p_plant+countpole*p_pole+countshop*p_shop-countscool*p_scool-counthospital*p_hospital;
        total_army=counttank*2+countsamolet*2+counttopol*2+countsatana+countgrad*2;

        // Budget is stored as an int string but parsed as a float; results are cast back to int,
        // truncating toward zero.
        float a_budget = Float.parseFloat(budget.getText().toString());
        float a_kurs = Float.parseFloat(kurs.getText().toString());

        switch (v.getId()) {
            // Oil sale: income is the rate times 100, plus building balance, minus upkeep. With
            // rate 60.0, budget 1000, balance 32 and upkeep 7 the budget becomes 1000+6000+32-7 =
            // 7025, then new_kurs drifts the rate.
            case R.id.button11:
                float neft = 100;
                float total = a_kurs * neft;
                Log.e(TAG, String.valueOf(total));
                budget.setText("" + (int) (a_budget + total + total_build - total_army));
                new_kurs();
                break;
            case R.id.button13:
                // Tax adds a flat 3000 once; later clicks only show a toast. Because countnalog is
                // already 1 right after the first collection, the following check swaps the
                // background to bt_level2_i within the same call.
                if (countnalog == 0) {
                    budget.setText("" + (int) (a_budget + 3000));
                    countnalog++;
                    Button myButton1 = (Button) findViewById(R.id.button13);
                    myButton1.setBackgroundResource(R.drawable.bt_level2);
                    new_kurs();
                }
                else {
                    Toast.makeText(this, "Вы уже собирали налоги в этом году", Toast.LENGTH_SHORT).show();
                }
                if (countnalog == 1){
                    Button myButton1 = (Button) findViewById(R.id.button13);
                    myButton1.setBackgroundResource(R.drawable.bt_level2_i);
                }
                break;
            case R.id.button20:
                // Spends 700 to cut the rate by 10 directly, with no new_kurs drift: budget 900
                // and rate 72.5 become 200 and 62.5.
                if (a_budget >= 700) {
                    count++;
                    budget.setText("" + (int) (a_budget - 700));
                    kurs.setText("" + (a_kurs - 10));
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Both refresh calls run on every branch, including after a refused purchase.
        set_people();
        setecon();
    }

    /**
     * Infrastructure page clicks. Each case checks the budget against the item price only, then
     * charges price minus upkeep plus building balance in one step, so the turn's income is
     * applied on every purchase: budget 100, balance 32, upkeep 7 and a plant at 25 leave
     * 100-25+32-7 = 100. Balance and upkeep are computed before the counter rises, so a new
     * building only counts from the next click.
     */
    public void lev4_build(View v) {
        total_build=countplant*p_plant+countpole*p_pole+countshop*p_shop-countscool*p_scool-counthospital*p_hospital;
        total_army=counttank*2+countsamolet*2+counttopol*2+countsatana+countgrad*2;
        float a_budget = Float.parseFloat(budget.getText().toString());
        switch (v.getId()) {
            case R.id.lev4_plant:
                if (a_budget >= 25) {
                    count++;
                    countplant++;
                    budget.setText("" + (int) (a_budget - 25+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lev4_road:
                if (a_budget >= 18) {
                    count++;
                    countroad++;
                    budget.setText("" + (int) (a_budget - 18+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lev4_pole:
                if (a_budget >= 20) {
                    count++;
                    countpole++;
                    budget.setText("" + (int) (a_budget - 20+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lev4_road_winter:
                if (a_budget >= 10) {
                    count++;
                    countwinter++;
                    budget.setText("" + (int) (a_budget - 10+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lev4_shop:
                if (a_budget >= 8) {
                    count++;
                    countshop++;
                    budget.setText("" + (int) (a_budget - 8+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lev4_scool:
                if (a_budget >= 10) {
                    count++;
                    countscool++;
                    budget.setText("" + (int) (a_budget - 10+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lev4_hospital:
                if (a_budget >= 16) {
                    count++;
                    counthospital++;
                    budget.setText("" + (int) (a_budget - 16+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lev4_krim:
                if (a_budget >= 10000) {
                    count++;
                    countkrim--;
                    budget.setText("" + (int) (a_budget - 10000+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // setbuild redraws the counts, then set_people rechecks the population mood with the
        // updated counters.
        setbuild();
        set_people();
    }

    /**
     * Politics page clicks. Except vostok, each action needs enough budget and a peace-minus-war
     * gap of at most 20. When both checks fail, the money toast is shown because it is tested
     * first. The gap uses gauge values from the previous set_pice and set_war calls, because
     * set_pice runs only after the switch. total_build and total_army are not recomputed here.
     */
    public void onclick_politic(View v) {
        float a_budget = Float.parseFloat(budget.getText().toString());

        switch (v.getId()) {
            case R.id.vvoz:
                // The single & evaluates both operands; neither has side effects, so the result
                // matches &&.
                if (a_budget >= 12 & countpice-countwar<=20) {
                    count++;
                    countvvoz++;
                    budget.setText("" + (int) (a_budget - 12+total_build-total_army));
                    new_kurs();
                } else if (a_budget < 12) {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }else if (countpice-countwar>20){
                    Toast.makeText(this, "Нет смысла без военной поддержки!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.vostok:
                if (a_budget >= 10) {
                    count++;
                    countvostok++;
                    budget.setText("" + (int) (a_budget - 10+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.diplomatic:
                if (a_budget >= 15 & countpice-countwar<=20) {
                    count++;
                    countdiplomatic++;
                    budget.setText("" + (int) (a_budget - 15+total_build-total_army));
                    new_kurs();
                } else if (a_budget < 15) {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }else if (countpice-countwar>20){
                    Toast.makeText(this, "Нет смысла без военной поддержки!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.talkpice:
                if (a_budget >= 25 & countpice-countwar<=20) {
                    count++;
                    counttalkpice++;
                    budget.setText("" + (int) (a_budget - 25+total_build-total_army));
                    new_kurs();
                } else if (a_budget < 25) {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }else if (countpice-countwar>20){
                    Toast.makeText(this, "Нет смысла без военной поддержки!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.talktrue:
                if (a_budget >= 6 & countpice-countwar<=20) {
                    count++;
                    counttalktrue++;
                    budget.setText("" + (int) (a_budget - 6+total_build-total_army));
                    new_kurs();
                } else if (a_budget < 6) {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }else if (countpice-countwar>20){
                    Toast.makeText(this, "Нет смысла без военной поддержки!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.button21:
                if (a_budget >= 6 & countpice-countwar<=20) {
                    count++;
                    counthelp++;
                    budget.setText("" + (int) (a_budget - 6+total_build-total_army));
                    new_kurs();
                } else if (a_budget < 6) {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }else if (countpice-countwar>20){
                    Toast.makeText(this, "Нет смысла без военной поддержки!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // The peace gauge is recomputed first, then both foreign smileys and the people smiley are
        // redrawn.
        set_pice();
        set_china();
        set_west();
        set_people();
    }


    /**
     * Army purchases: each unit type has a fixed price and raises its stock by one, charging price
     * minus upkeep plus building balance from the stored totals. Only setarmy runs afterwards, so
     * the people smiley is not rechecked.
     */
    public void onclick_army(View v) {

        float a_budget = Float.parseFloat(budget.getText().toString());


        switch (v.getId()) {
            case R.id.army_tank:
                if (a_budget >= 12) {
                    count++;
                    counttank++;
                    budget.setText("" + (int) (a_budget - 12+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.army_samolet:
                if (a_budget >= 10) {
                    count++;
                    countsamolet++;
                    budget.setText("" + (int) (a_budget - 10+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.army_topol:
                if (a_budget >= 15) {
                    count++;
                    counttopol++;
                    budget.setText("" + (int) (a_budget - 15+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.army_satana:
                if (a_budget >= 25) {
                    count++;
                    countsatana++;
                    budget.setText("" + (int) (a_budget - 25+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.army_grad:
                if (a_budget >= 6) {
                    count++;
                    countgrad++;
                    budget.setText("" + (int) (a_budget - 6+total_build-total_army));
                    new_kurs();
                } else {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        setarmy();
    }

    /**
     * Moves one unit from stock to deployment. Each case needs the price, a minimum stock (30
     * tanks, 20 planes, 50 topol, 100 satana, 40 grad) and a war-minus-peace gap of at most 20.
     * Toasts are tested in that order, so with budget 20 and 25 tanks the stock message appears.
     * Because the stock must reach the minimum before it is decremented, it never falls below that
     * minimum minus one.
     */
    public void onclick_army2(View v) {

        float a_budget = Float.parseFloat(budget.getText().toString());

        switch (v.getId()) {
            case R.id.button12:
                if (a_budget >= 12 & counttank>=30 & countwar-countpice<=20) {
                    count++;
                    counttank--;
                    dcounttank++;
                    budget.setText("" + (int) (a_budget - 12+total_build-total_army));
                    new_kurs();
                } else if (a_budget < 12) {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }else if (counttank<30){
                    Toast.makeText(this, "Мы не можем остаться без танков!", Toast.LENGTH_SHORT).show();
                }else if (countwar-countpice>20){
                    Toast.makeText(this, "Без дипломатии уже перебор!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.button14:
                if (a_budget >= 10 & countsamolet>=20 & countwar-countpice<=20) {
                    count++;
                    countsamolet--;
                    dcountsamolet++;
                    budget.setText("" + (int) (a_budget - 10+total_build-total_army));
                    new_kurs();
                } else if (a_budget < 10) {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }else if (countsamolet<20){
                    Toast.makeText(this, "Мы не можем остаться без самолетов!", Toast.LENGTH_SHORT).show();
                }else if (countwar-countpice>20){
                    Toast.makeText(this, "Без дипломатии уже перебор!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.button15:
                if (a_budget >= 15 & counttopol>=50 & countwar-countpice<=20) {
                    count++;
                    counttopol--;
                    dcounttopol++;
                    budget.setText("" + (int) (a_budget - 15+total_build-total_army));
                    new_kurs();
                } else if (a_budget < 15) {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }else if (counttopol<50){
                    Toast.makeText(this, "Мы не можем остаться без тополей!", Toast.LENGTH_SHORT).show();
                }else if (countwar-countpice>20){
                    Toast.makeText(this, "Без дипломатии уже перебор!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.button16:
                if (a_budget >= 25 & countsatana>=100 & countwar-countpice<=20) {
                    count++;
                    countsatana--;
                    dcountsatana++;
                    budget.setText("" + (int) (a_budget - 25+total_build-total_army));
                    new_kurs();
                } else if (a_budget < 25) {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }else if (countsatana<100){
                    Toast.makeText(this, "Мы не можем остаться без ракет!", Toast.LENGTH_SHORT).show();
                }else if (countwar-countpice>20){
                    Toast.makeText(this, "Без дипломатии уже перебор!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.button19:
                if (a_budget >= 6 & countgrad>=40 & countwar-countpice<=20) {
                    count++;
                    countgrad--;
                    dcountgrad++;
                    budget.setText("" + (int) (a_budget - 6+total_build-total_army));
                    new_kurs();
                } else if (a_budget < 6) {
                    Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }else if (countgrad<40){
                    Toast.makeText(this, "Мы не можем остаться без артилерии!", Toast.LENGTH_SHORT).show();
                }else if (countwar-countpice>20){
                    Toast.makeText(this, "Без дипломатии уже перебор!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // set_war recomputes countwar from the deployed counts, so the next politics or deployment
        // click sees the new gap.
        setarmy();
        set_war();
    }

    /**
     * Adds a uniform random delta in [-0.2, 0.5) to the rate: nextFloat in [0,1) is scaled by 0.7
     * and shifted by -0.2. A draw of 0.5 gives 0.15, so rate 60 becomes 60.15. The mean drift is
     * +0.15 per call, so frequent actions push the rate up. The result is written back as full
     * float text.
     */
    private void new_kurs() {
        float a_kurs = Float.parseFloat(kurs.getText().toString());

        float minX = -0.2f;
        float maxX = 0.5f;
        Random rand = new Random();
        rndkurs = minX + rand.nextFloat() * (maxX - minX);

        kurs.setText("" + (rndkurs + a_kurs));
    }

    /**
     * Maps countvostok to one of three images: up to 10 destroy, 11 to 20 bad, above 20 ok. The
     * three branches cover every int, so one always applies.
     */
    private void set_china () {
        ImageView smilechina = (ImageView) findViewById(R.id.imageView6);
        if (countvostok<=10){
            smilechina.setImageDrawable(getResources().getDrawable(R.drawable.smile_destroy));
        }
        else if (countvostok>10&countvostok<=20){
            smilechina.setImageDrawable(getResources().getDrawable(R.drawable.smile_bad));
        }
        else if (countvostok>20){
            smilechina.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));
        }
    }

    /**
     * Same thresholds as set_china, driven by countvvoz.
     */
    private void set_west () {
        ImageView smilewest = (ImageView) findViewById(R.id.imageView);
        if (countvvoz<=10){
            smilewest.setImageDrawable(getResources().getDrawable(R.drawable.smile_destroy));
        }
        else if (countvvoz>10&countvvoz<=20){
            smilewest.setImageDrawable(getResources().getDrawable(R.drawable.smile_bad));
        }
        else if (countvvoz>20){
            smilewest.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));
        }
    }

    /**
     * tplus is weighted plants, fields and shops; tminus adds the stored army upkeep to weighted
     * hospitals and schools. A rate in [80,95) or a gap above 1000 gives the worst face and a
     * toast, with the rate checked first. Rate 90 gets the rate warning; rate 70 with tplus 1500
     * and tminus 200 gets the schools message. A rate from 50 to below 80 is bad and below 50 is
     * ok. A rate of 95 or more with a gap up to 1000 matches no branch, so the image stays as it
     * was.
     */
    private void set_people () {
        ImageView smilepeople = (ImageView) findViewById(R.id.imageView7);
        float a_kurs = Float.parseFloat(kurs.getText().toString());

        int tplus=countplant*p_plant+countpole*p_pole+countshop*p_shop;
        int tminus=total_army+counthospital*p_hospital+countscool*p_scool;

        if ((a_kurs<95&a_kurs>=80)|tplus-tminus>1000){
            smilepeople.setImageDrawable(getResources().getDrawable(R.drawable.smile_destroy));
            if (a_kurs<95&a_kurs>=80){
                Toast.makeText(this, "Если курс достигнет 100 вас свергнут! (в следующем обновлении)", Toast.LENGTH_SHORT).show();
            }else if (tplus-tminus>1000){
                Toast.makeText(this, "Население требует школ и больниц!", Toast.LENGTH_SHORT).show();
            }
        }
        else if (a_kurs<80&a_kurs>=50){
            smilepeople.setImageDrawable(getResources().getDrawable(R.drawable.smile_bad));
        }
        else if (a_kurs<50){
            smilepeople.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));
        }
    }

    /**
     * Integer division per type means partial groups add nothing: 7 tanks, 5 planes, 3 topol, 3
     * satana and 3 grad give 1+1+1+1+0 = 4. setProgress clamps that raw sum to the bar's maximum.
     */
    private void set_war () {
        ProgressBar pbwar = (ProgressBar)findViewById(R.id.progressBar);
        countwar=dcounttank/4+dcountsamolet/3+dcounttopol/3+dcountsatana/2+dcountgrad/4;
        pbwar.setProgress(countwar);
    }

    /**
     * Peace uses the same integer-division scheme: 6 help, 25 diplomatic, 9 talkpice and 5
     * talktrue give 1+2+2+0 = 5.
     */
    private void set_pice () {
        ProgressBar pbpice = (ProgressBar)findViewById(R.id.progressBar2);
        countpice=counthelp/6+countdiplomatic/10+counttalkpice/4+counttalktrue/6;
        pbpice.setProgress(countpice);
    }

    /**
     * Redraws the economy page with each building's weighted contribution, the rate inside the oil
     * price label, and army upkeep, which it also stores into total_army. The views are looked up
     * again on every call.
     */
    public void setecon (){
        plant=(TextView) findViewById(R.id.textView56);
        pole=(TextView) findViewById(R.id.textView60);
        shop=(TextView) findViewById(R.id.textView64);
        army=(TextView) findViewById(R.id.textView117);
        scool=(TextView) findViewById(R.id.textView68);
        hospital=(TextView) findViewById(R.id.textView74);
        plant.setText(""+countplant*p_plant);
        pole.setText(""+countpole*p_pole);
        shop.setText(""+countshop*p_shop);
        scool.setText(""+countscool*p_scool);
        hospital.setText(""+counthospital*p_hospital);
        float a_kurs = Float.parseFloat(kurs.getText().toString());

        TextView price_oil=(TextView) findViewById(R.id.textView76);
        price_oil.setText("89$ за баррель, при курсе "+a_kurs);
        total_army=counttank*2+countsamolet*2+counttopol*2+countsatana+countgrad*2;

        army.setText(""+total_army);
    }

    /**
     * Redraws the raw counts on the infrastructure page and retargets the shared building TextView
     * fields to this page's views.
     */
    public void setbuild(){
        plant=(TextView) findViewById(R.id.build_plant_t);
        pole=(TextView) findViewById(R.id.build_pole_t);
        shop=(TextView) findViewById(R.id.build_shop_t);
        scool=(TextView) findViewById(R.id.build_scool_t);
        hospital=(TextView) findViewById(R.id.build_hospital_t);
        road=(TextView) findViewById(R.id.build_road_t);
        winter=(TextView) findViewById(R.id.build_road_winter_t);

        plant.setText(""+countplant);
        pole.setText(""+countpole);
        shop.setText(""+countshop);
        scool.setText(""+countscool);
        hospital.setText(""+counthospital);
        road.setText(""+countroad);
        winter.setText(""+countwinter);
    }

    /**
     * Shows stock and deployed rows with the same per-type factor (tanks x100, planes x70, topol
     * x3, satana x1, grad x5), so 4 tanks display as 400.
     */
    public void setarmy(){
        TextView t_tank=(TextView) findViewById(R.id.textView107);
        TextView t_samolet=(TextView) findViewById(R.id.textView108);
        TextView t_topol=(TextView) findViewById(R.id.textView110);
        TextView t_satana=(TextView) findViewById(R.id.textView112);
        TextView t_grad=(TextView) findViewById(R.id.textView114);
        t_tank.setText(""+(counttank*100));
        t_samolet.setText(""+(countsamolet*70));
        t_topol.setText(""+(counttopol*3));
        t_satana.setText(""+countsatana);
        t_grad.setText(""+(countgrad*5));

        TextView d_tank=(TextView) findViewById(R.id.textView106);
        TextView d_samolet=(TextView) findViewById(R.id.textView109);
        TextView d_topol=(TextView) findViewById(R.id.textView111);
        TextView d_satana=(TextView) findViewById(R.id.textView113);
        TextView d_grad=(TextView) findViewById(R.id.textView115);
        d_tank.setText(""+(dcounttank*100));
        d_samolet.setText(""+(dcountsamolet*70));
        d_topol.setText(""+(dcounttopol*3));
        d_satana.setText(""+dcountsatana);
        d_grad.setText(""+(dcountgrad*5));
    }

    /**
     * Only byget, kurs and the building and unit columns are read from the wide projection.
     * Politics counters, countnalog, deployed counts and count are not loaded, so they start at
     * zero each time the activity is created.
     */
    public void loadDB() {

        DBHelper dbHelper = new DBHelper(this);
        SQLiteDatabase sqdb = dbHelper.getWritableDatabase();

        String[] projection = {
                "year",
                "kurs",
                "count",
                "count_nalog",
                "count_oil",
                "count_gaz",
                "count_lada",
                "count_destroy_kurs",
                "rayting",
                "army",
                "byget",
                "plant",
                "road",
                "pole",
                "hospital",
                "scool",
                "shop",
                "winter",
                "olimpic",
                "count_pensii",
                "count_teacher",
                "count_medic",
                "count_mother",
                "count_destroy",
                "tank",
                "samolet",
                "topol",
                "satana",
                "grad",
                "mistral",
                "oil",
                "gaz",
                "lad"
        };
        // All-null selection, grouping and ordering arguments return every row of the table in no
        // guaranteed order.
        Cursor cursor = sqdb.query(
                "contact_table", // Название таблицы
                projection, // набор колонок
                null, // колонки для условия WHERE
                null, // значения для условия WHERE
                null, // Don't group the rows
                null, // Don't filter by row groups
                null // порядок сортировки
        );

        // Each row overwrites the budget, rate and counters, so the last row returned wins; an
        // empty table leaves the layout's text and the zero counters.
        while (cursor.moveToNext()) {
            budget.setText("" + cursor.getInt(cursor.getColumnIndex("byget")));
            kurs.setText("" + cursor.getFloat(cursor.getColumnIndex("kurs")));
            countplant = cursor.getInt(cursor.getColumnIndex("plant"));
            countroad = cursor.getInt(cursor.getColumnIndex("road"));
            countpole = cursor.getInt(cursor.getColumnIndex("pole"));
            counthospital = cursor.getInt(cursor.getColumnIndex("hospital"));
            countscool = cursor.getInt(cursor.getColumnIndex("scool"));
            countshop = cursor.getInt(cursor.getColumnIndex("shop"));
            countwinter = cursor.getInt(cursor.getColumnIndex("winter"));

            counttank = cursor.getInt(cursor.getColumnIndex("tank"));
            countsamolet = cursor.getInt(cursor.getColumnIndex("samolet"));
            counttopol = cursor.getInt(cursor.getColumnIndex("topol"));
            countsatana = cursor.getInt(cursor.getColumnIndex("satana"));
            countgrad = cursor.getInt(cursor.getColumnIndex("grad"));
        }
        // Values have already been copied into fields and views, so the cursor and helper can be
        // closed here.
        cursor.close();
        dbHelper.close();
    }

    /**
     * Loads a banner ad into the layout's AdView.
     */
    public void google(){
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Shows the interstitial loaded in onCreate while the activity is being destroyed, before the
     * superclass call.
     */
    @Override
    protected void onDestroy() {
        interstitial.show();
        super.onDestroy();
    }
}
