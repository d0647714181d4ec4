/*
 * Runs one screen of a turn-based country-management game. Budget, exchange rate (kurs), rating,
 * army strength and year live only as text in TextViews; every handler parses them back to numbers
 * and writes new text. Each paid action goes through one of four click handlers, which change the
 * counter fields and then run new_kurs, check_social, check_kurs and new_year (plus check_army for
 * army buys). The handler then redraws its page with a set* method and saves everything to one
 * SQLite row with updateDB. Counters tied to the year are zeroed after 160 actions, and the game
 * can end in Game_over through the social or currency counters.
 */
package ru.norvino.waysofrussia;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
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

/**
 * A four-page ViewPager sits under a shared status bar. Its state is split between the text views
 * (year, kurs, budget, rayte, army) and the public int counters below, and loadDB and updateDB
 * copy both to and from the contact_table row.
 */
public class MainActivity3 extends FragmentActivity {
    private InterstitialAd interstitial;
    Dialog dialog;
    /**
     * These views are the only store of year, exchange rate, budget, rating and army strength.
     * Code reads them with Float.parseFloat, so their text must always stay numeric.
     */
    TextView year, kurs, budget,  rayte, army;
    /**
     * Assigned only inside setecon, setbuild and setarmy, so they are null until the matching page
     * refresh has run once.
     */
    TextView t_oil, t_gaz, t_lada;
    TextView t_plant, t_road, t_pole, t_hospital, t_scool, t_shop, t_winter;
    TextView viplatpens,viplatteacher,viplatmedic,viplatmother;

    TextView t_tank, t_samolet, t_topol,t_satana,t_grad;
    ProgressBar rayte_pr,army_pr;
    /**
     * count is the number of actions in the current year, and new_year rolls the year after 160.
     * countnalog, countoil, countgaz and countlada are per-year limits that are also zeroed at
     * rollover.
     */
    public int count = 0, countnalog = 0,countoil = 0,countgaz = 0,countlada = 0 ;
    public int countpensii = 0,countteacher = 0,countmedic = 0,countmother = 0;
    /**
     * countbad marks unpaid groups early in the year (flag 0 or 1). countdestroy grows for each
     * unpaid group later in the year and ends the game at 20.
     */
    public int countbad = 0, countdestroy = 0;
    /**
     * Counts calls to check_kurs made while the rate is 45 or above. Ten such calls end the game,
     * and a rate below 41 resets it to 0.
     */
    public int countdestroykurs = 0;
    /**
     * Lifetime purchase counts for the army page. new_year never resets them, and countmistral is
     * capped at one purchase.
     */
    public int counttank = 0,countsamolet = 0,counttopol = 0, countsatana = 0,countgrad = 0,countmistral = 0;
    /**
     * Lifetime build counts. setbuild shows countroad and countpole scaled by 500 and 1000, and
     * countwinter by 200.
     */
    public int countplant = 0,countroad = 0,countpole = 0;
    public int countshop = 0,countscool = 0,counthospital = 0, countwinter = 0, countolimpic = 0;
    /**
     * Lifetime sales totals, kept separate from the per-year countoil, countgaz and countlada.
     * setecon multiplies oil by 100 and gas by 50 for display; counttlada is stored as a raw car
     * count.
     */
    public int counttoil = 0,counttgaz = 0,counttlada = 0;


    ViewPager pager;

    PagerAdapter pagerAdapter;

    /**
     * Must match the four titles in getPageTitle and the four positions handled in onPageScrolled.
     */
    static final int PAGE_COUNT = 4;

    final static String TAG = "myLogs";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws when the window
        // feature is requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_activity3);
        // Loads the banner ad in the layout. The interstitial is created and loaded here as well,
        // so that new_year and onDestroy can show it later.
        google();
        interstitial = new InterstitialAd(this);

// Номер блока объявлений
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // Built once and shown by new_year at action 30 of year 2014. Both of its buttons open
        // Game_over and finish this activity.
        dialog = new Dialog(this);
        dialog.setTitle("КРЫМ НАШ!");
        dialog.setContentView(R.layout.krimnash);

        Button krim1Button = (Button) dialog.findViewById(R.id.krim1);
        Button krim2Button = (Button) dialog.findViewById(R.id.krim2);
        krim1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity3.this, Game_over.class);
                startActivity(intent);
                finish();
            }
        });
        krim2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity3.this, Game_over.class);
                startActivity(intent);
                finish();
            }
        });
        // находим текстовые поля
        year = (TextView) findViewById(R.id.year);
        rayte = (TextView) findViewById(R.id.rayte);
        budget = (TextView) findViewById(R.id.budget);
        army = (TextView) findViewById(R.id.army);
        kurs = (TextView) findViewById(R.id.kurs);
        // Progress bars that mirror rayte and army. Only new_year updates them, after each action.
        rayte_pr = (ProgressBar) findViewById(R.id.rayte_pr);//рейтинг
        army_pr = (ProgressBar) findViewById(R.id.army_pr);//армия
        // Must come after the findViewById calls above, because loadDB writes saved values
        // straight into these views.
        loadDB();//загрузка данных из БД

        // Get ViewPager from layout
        pager = (ViewPager) findViewById(R.id.pager);
        // Иницициализируем объект от класса PagerAdapter
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        // Применяем его к pager

        pager.setAdapter(pagerAdapter);
        // Page refresh is driven by scroll events. Each scroll callback reruns the setter for the
        // page at that position, and setbuild runs only from here, so t_plant and the other build
        // views stay null until page 1 has been scrolled.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected, position = " + position);
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Positions match the adapter titles: 0 economy, 1 infrastructure, 2 state
                // employees, 3 army.
                if (position==0){setecon();}
                if (position==1){setbuild();}
                if (position==3){setarmy();}
                if (position==2){setsocial();}
            }

            public void onPageScrollStateChanged(int state) {}
        });

    }

    /**
     * Handles the economy page buttons. Each branch has a cap or a cost check, and the reads above
     * assume budget and kurs hold parseable numbers. Every click ends with a page redraw and a
     * database save, whether or not anything changed.
     */
    public void onclick (View v) {
        String a = budget.getText().toString();
        float a_budget = Float.parseFloat(a);
        a = kurs.getText().toString();
        float a_kurs = Float.parseFloat(a);

        switch (v.getId()) {
            case R.id.econ_oil:
                // Oil sells at most 14 times per year because new_year zeroes countoil. counttoil
                // keeps growing across years and is shown ×100.
                if (countoil<14){
                    count++;
                    countoil++;
                    counttoil++;
                    // The int cast drops any fraction. Budget 250 becomes "350" after an oil sale.
                    budget.setText("" + (int) (a_budget + 100));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                } else if (countoil==14)
                {Toast.makeText(this, "Кончилась нефть", Toast.LENGTH_SHORT).show();}

                break;
            case R.id.econ_gaz:
                if (countgaz<12) {
                    count++;
                    countgaz++;
                    counttgaz++;
                    budget.setText("" + (int) (a_budget + 50));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                } else if (countgaz==12)
                {Toast.makeText(this, "Кончился ГАЗ", Toast.LENGTH_SHORT).show();}

                break;
            case R.id.econ_lada:
                if (countlada<10) {
                    count++;
                    countlada++;
                    // nextInt(6) gives 0 to 5, which goes straight into the budget. A roll of 0
                    // adds nothing and shows the no-buyers toast.
                    int lada_random = new Random().nextInt(6);
                    budget.setText("" + (int) (a_budget + lada_random));
                    if (lada_random == 0) {
                        Toast.makeText(this, "Никто не хочет покупать :-(", Toast.LENGTH_SHORT).show();
                    } else {
                        // Integer math sets the shown car count. A roll of 3 gives 100000*3/35 =
                        // 8571, which is added to counttlada.
                        int sumcar=100000*lada_random/35;
                        Toast.makeText(this, "Вы продали "+sumcar+" машин", Toast.LENGTH_SHORT).show();
                        counttlada+=sumcar;
                    }
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();

                } else if (countlada==10)
                {Toast.makeText(this, "На заводе кончились машины", Toast.LENGTH_SHORT).show();}

                break;
            case R.id.econ_nalog:
                // Taxes add 3000 once per year. This branch does not touch count, so it uses no
                // action, but it still runs the end-of-action checks.
                if (countnalog==0){
                    budget.setText("" + (int) (a_budget + 3000));

                    countnalog++;
                    Button bt1 = (Button) findViewById(R.id.econ_nalog);
                    bt1.setBackgroundResource(R.drawable.bt_level2);
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                } else Toast.makeText(this, "Вы уже собирали налоги в этом году", Toast.LENGTH_SHORT).show();
                // Right after a successful collection countnalog is 1, so the level2 background
                // set above is replaced at once by the greyed one.
                if (countnalog==1){
                    Button bt1 = (Button) findViewById(R.id.econ_nalog);
                    bt1.setBackgroundResource(R.drawable.bt_level2_i);
                }
                break;
            case R.id.econ_dollars:
                // Buying rate reduction costs 700 and lowers kurs by exactly 10. Unlike the sales,
                // it skips new_kurs, so no random drift is added this time.
                if (a_budget >=700){
                    count++;
                    budget.setText("" + (int) (a_budget - 700));//продать доллары
                    // kurs is written as a float string (e.g. 48.3 becomes "38.3"). check_kurs
                    // then re-reads it to set colour and the unrest counter.
                    kurs.setText("" + (a_kurs-10));
                    check_kurs();
                    check_social();
                    new_year();
                } else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();


                break;
            // Skips an action for free. It only advances count and lets new_year decide if the
            // year rolls over.
            case R.id.next_step:
                count++;
                new_year();
                break;
        }
        // Runs after every button, including refused ones. It keeps the labels and greyed buttons
        // in step with the counters, then saves the state.
        setecon();
        updateDB();
    }

    /**
     * Handles the infrastructure page. Each building has a price; if the budget covers it, the
     * rating is recomputed from all building totals before the page labels are refreshed.
     */
    public void onclick_build (View v) {
        String a = rayte.getText().toString();
        float a_rayte = Float.parseFloat(a);
        a = budget.getText().toString();
        float a_budget = Float.parseFloat(a);
        // These labels come from setbuild, so this method relies on page 1 having been refreshed
        // at least once. The values still show the counts from before this click.
        String plant= t_plant.getText().toString();
        float total_plant = Float.parseFloat(plant);
        String road= t_road.getText().toString();
        float total_road = Float.parseFloat(road);
        String pole= t_pole.getText().toString();
        float total_pole = Float.parseFloat(pole);
        String hospital= t_hospital.getText().toString();
        float total_hospital = Float.parseFloat(hospital);
        String scool= t_scool.getText().toString();
        float total_scool = Float.parseFloat(scool);
        String shop= t_shop.getText().toString();
        float total_shop = Float.parseFloat(shop);
        String winter= t_winter.getText().toString();
        float total_winter = Float.parseFloat(winter);


        switch (v.getId()) {
            case R.id.lev4_plant:
                if (a_budget >=25){
                    count++;
                    countplant++;
                    // The label values are divided back by the display factors, so the rating is
                    // (sum of all building counts + 1 for this purchase) / 9. With 4 plants, 2
                    // roads and nothing else, a new plant gives (4+1+2)/9 = 0.77, stored as 0.
                    a_rayte = (total_plant+1+total_road/500+total_pole/1000+total_hospital+total_scool+total_shop+total_winter/200)/9 ;
                    // The rating is replaced, not added to: it always comes from the building
                    // totals, never from the previous rayte text.
                    rayte.setText("" + (int) (a_rayte));
                    budget.setText("" + (int) (a_budget - 25));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.lev4_road:
                if (a_budget >=18){
                    count++;
                    countroad++;
                    a_rayte = (total_plant+total_road/500+1+total_pole/1000+total_hospital+total_scool+total_shop+total_winter/200)/9 ;
                    rayte.setText("" + (int) (a_rayte));
                    budget.setText("" + (int) (a_budget - 18));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.lev4_pole:
                if (a_budget >=20){
                    count++;
                    countpole++;
                    a_rayte = (total_plant+total_road/500+total_pole/1000+1+total_hospital+total_scool+total_shop+total_winter/200)/9 ;

                    rayte.setText("" + (int) (a_rayte));
                    budget.setText("" + (int) (a_budget - 20));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.lev4_road_winter:
                if (a_budget >=10){
                    count++;
                    countwinter++;
                    a_rayte = (total_plant+total_road/500+total_pole/1000+total_hospital+total_scool+total_shop+1+total_winter/200)/9 ;
                    rayte.setText("" + (int) (a_rayte));
                    budget.setText("" + (int) (a_budget - 10));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.lev4_shop:
                if (a_budget >=8){
                    count++;
                    countshop++;
                    a_rayte = (total_plant+total_road/500+total_pole/1000+total_hospital+total_scool+1+total_shop+total_winter/200)/9 ;
                    rayte.setText("" + (int) (a_rayte));
                    budget.setText("" + (int) (a_budget - 8));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.lev4_scool:
                if (a_budget >=10){
                    count++;
                    countscool++;
                    a_rayte = (total_plant+total_road/500+total_pole/1000+total_hospital+1+total_scool+total_shop+total_winter/200)/9 ;
                    rayte.setText("" + (int) (a_rayte));
                    budget.setText("" + (int) (a_budget - 10));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.lev4_hospital:
                if (a_budget >=16){
                    count++;
                    counthospital++;
                    a_rayte = (total_plant+total_road/500+total_pole/1000+1+total_hospital+total_scool+total_shop+total_winter/200)/9 ;
                    rayte.setText("" + (int) (a_rayte));
                    budget.setText("" + (int) (a_budget - 16));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.build_olimpic:
                // The year label is parsed as a float and compared with 2014 exactly. In any other
                // year the button is greyed and nothing is charged.
                if (Float.parseFloat(year.getText().toString())==2014){
                    Button bt1 = (Button) findViewById(R.id.build_olimpic);
                    bt1.setBackgroundResource(R.drawable.bt01_ok);

                    // The Olympics cost 10000 and happen once per game, because countolimpic is
                    // never reset by new_year.
                    if (a_budget >=10000 && countolimpic==0){
                        count++;
                        countolimpic++;
                        budget.setText("" + (int) (a_budget - 10000));
                        new_kurs();
                        check_social();
                        check_kurs();
                        new_year();
                    }else if (countolimpic==1) Toast.makeText(this, "УЖЕ ПРОВЕЛИ ОЛИМПИАДУ!", Toast.LENGTH_SHORT).show();
                    else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                } else {
                    Button bt1 = (Button) findViewById(R.id.build_olimpic);
                    bt1.setBackgroundResource(R.drawable.bt_level2_i);
                    Toast.makeText(this, "ОЛИМПИАДА будет В 2014 году!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        setbuild();
        updateDB();
    }

    /**
     * Handles the army page. Each unit has a fixed price, and army strength is recomputed from the
     * unit counters after the purchase.
     */
    public void onclick_army (View v) {
        String a = budget.getText().toString();
        float a_budget = Float.parseFloat(a);

        switch (v.getId()) {
            case R.id.army_tank:
                if (a_budget >=12){
                    count++;
                    counttank++;
                    budget.setText("" + (int) (a_budget - 12));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                    // Runs after new_year, so if this purchase rolled the year the strength
                    // written here is not shown on army_pr until the next action.
                    check_army();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.army_samolet:
                if (a_budget >=10){
                    count++;
                    countsamolet++;
                    budget.setText("" + (int) (a_budget - 10));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                    check_army();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.army_topol:
                if (a_budget >=15){
                    count++;
                    counttopol++;
                    budget.setText("" + (int) (a_budget - 15));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                    check_army();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.army_satana:
                if (a_budget >=25){
                    count++;
                    countsatana++;
                    budget.setText("" + (int) (a_budget - 25));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                    check_army();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.army_grad:
                if (a_budget >=6){
                    count++;
                    countgrad++;
                    budget.setText("" + (int) (a_budget - 6));
                    new_kurs();
                    check_social();
                    check_kurs();
                    new_year();
                    check_army();}
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.army_mistral:
                // Before 2013 the button is greyed and only a toast is shown. From 2013 on, one
                // purchase for 5000 is allowed, held by countmistral, which is never reset.
                if (Float.parseFloat(year.getText().toString())<2013){
                    Button bt1 = (Button) findViewById(R.id.army_mistral);
                    bt1.setBackgroundResource(R.drawable.bt_level2_i);
                    Toast.makeText(this, "МИСТРАЛИ можно покупать в 2013 году!", Toast.LENGTH_SHORT).show();
                } else {
                    Button bt1 = (Button) findViewById(R.id.army_mistral);
                    bt1.setBackgroundResource(R.drawable.bt01_ok);
                    if (a_budget >=5000&&countmistral==0){
                        count++;
                        countmistral++;
                        budget.setText("" + (int) (a_budget - 5000));
                        new_kurs();
                        check_social();
                        check_kurs();
                        new_year();
                        check_army();
                    } else if (countmistral==1) Toast.makeText(this, "УЖЕ ЗАКАЗАЛИ", Toast.LENGTH_SHORT).show();
                    else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                }

                break;
        }
        setarmy();
        updateDB();
    }

    /**
     * Handles the social payments. Each one raises its per-year counter, lowers countdestroy by
     * one before check_social runs, and may set that group's face to smile_ok.
     */
    public void onclick_social (View v) {
        String a = budget.getText().toString();
        float a_budget = Float.parseFloat(a);
        // The four per-group face images (pensions, teachers, medics, mothers). check_social uses
        // the separate imageView for the overall mood.
        ImageView smilepens = (ImageView) findViewById(R.id.imageView2);
        ImageView smileteacher = (ImageView) findViewById(R.id.imageView3);
        ImageView smilemedic = (ImageView) findViewById(R.id.imageView4);
        ImageView smilemother = (ImageView) findViewById(R.id.imageView5);

        switch (v.getId()) {
            case R.id.vvoz:
                if (a_budget >=615){
                    count++;
                    countpensii++;
                    budget.setText("" + (int) (a_budget - 615));
                    // One payment clears the face only when count is between 11 and 39. A second
                    // payment in the year clears it at any count.
                    if (count>10&&count<40&&countpensii==1) {smilepens.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));}
                    else if(countpensii==2){smilepens.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));}
                    // Because check_social runs next, this decrement is offset against that call's
                    // increments. The counter may drop below zero until the all-paid rule in
                    // check_social sets it back to 0.
                    countdestroy=countdestroy-1;
                    new_kurs();
                    check_social();
                    new_year();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.vostok:
                if (a_budget >=418){
                    count++;
                    countteacher++;
                    budget.setText("" + (int) (a_budget - 418));
                    countdestroy=countdestroy-1;
                    if (count>10&&count<40&&countteacher==1) {smileteacher.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));}
                    else if(countteacher==2){smileteacher.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));}

                    new_kurs();
                    check_social();
                    new_year();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.diplomatic:
                if (a_budget >=495){
                    count++;
                    countmedic++;
                    budget.setText("" + (int) (a_budget - 495));
                    countdestroy=countdestroy-1;
                    if (count>10&&count<40&&countmedic==1) {smilemedic.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));}
                    else if(countmedic==2){smilemedic.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));}

                    new_kurs();
                    check_social();
                    new_year();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.talkpice:
                if (a_budget >=741){
                    count++;
                    countmother++;
                    budget.setText("" + (int) (a_budget - 741));
                    countdestroy=countdestroy-1;
                    if (count>10&&count<40&&countmother==1) {smilemother.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));}
                    else if(countmother==2){smilemother.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));}

                    new_kurs();
                    check_social();
                    new_year();
                }
                else Toast.makeText(this, "НЕТ ДЕНЕГ!", Toast.LENGTH_SHORT).show();
                break;
        }
        setsocial();
        updateDB();
    }
    /**
     * Reviews state-employee payments after every action and sets the overall mood face. It may
     * end the game when countdestroy reaches 20.
     */
    private void check_social (){
        ImageView smile = (ImageView) findViewById(R.id.imageView);
        // Warning toasts fire if any of the four groups is still unpaid this year: one at exactly
        // action 11, and one at every action from 20 on.
        if(count==11&(countpensii==0||countteacher==0||countmedic==0||countmother==0)){
            Toast.makeText(this, "Бюджетники бастуют!", Toast.LENGTH_SHORT).show();
        }else if(count>=20&(countpensii==0||countteacher==0||countmedic==0||countmother==0))
        {Toast.makeText(this, "Бюджетники готовят переворот!!!", Toast.LENGTH_SHORT).show();}
        // For each unpaid group, actions 11 to 19 only set countbad, while actions 20 to 39 add 1
        // to countdestroy per unpaid group per check. With two unpaid groups at count 25,
        // countdestroy rises by 2 on each action.
        if (count>10&&count<20&&countpensii==0)
        {countbad=1;} else if (count>=20&&count<40&&countpensii==0) {countdestroy++;}
        if (count>10&&count<20&&countteacher==0)
        {countbad=1;} else if (count>=20&&count<40&&countteacher==0) {countdestroy++;}
        if (count>10&&count<20&&countmedic==0)
        {countbad=1;} else if (count>=20&&count<40&&countmedic==0) {countdestroy++;}
        if (count>10&&count<20&&countmother==0)
        {countbad=1;} else if (count>=20&&count<40&&countmother==0) {countdestroy++;}
        // Once every group has been paid at least once this year, accumulated unrest is cleared.
        // countbad stays until every group has been paid twice.
        if (countpensii>=1&countteacher>=1&countmedic>=1&countmother>=1) {countdestroy=0;}
        if (countpensii>=2&countteacher>=2&countmedic>=2&countmother>=2) {countbad=0;}
        // State is saved before leaving, so Game_over starts from the latest values. finish
        // removes this screen from the back stack.
        if (countdestroy>=20){ updateDB(); Intent intent = new Intent(MainActivity3.this, Game_over.class);
            startActivity(intent); finish();}
        else if (countdestroy>=1) smile.setImageDrawable(getResources().getDrawable(R.drawable.smile_destroy));
        else if (countbad==1) smile.setImageDrawable(getResources().getDrawable(R.drawable.smile_bad));
        else smile.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));
    }
    /**
     * Turns the current rate into a colour and the currency-unrest counter. It must run after any
     * change to kurs in the same action.
     */
    private void check_kurs(){
        String a = kurs.getText().toString();
        float a_kurs = Float.parseFloat(a);
        // The two range checks are independent. At 41.5 the "rate is high" toast shows and the
        // text also turns magenta.
        if (a_kurs<=42&&a_kurs>=41)
        { Toast.makeText(this,"Курс валюты большой!", Toast.LENGTH_SHORT).show();
        } else if (a_kurs<41){countdestroykurs = 0;}
        // Rates of 45 and above add 1 to countdestroykurs on every call. Starting from 0, ten
        // straight actions at 45+ reach 10 and end the game, unless the rate first drops below 41.
        if (a_kurs<45&&a_kurs>40) { kurs.setTextColor(Color.MAGENTA);}
        else if(a_kurs>=45) { countdestroykurs = countdestroykurs+1; kurs.setTextColor(Color.RED);
            Toast.makeText(this,"Скоро восстание из-за курса валют!", Toast.LENGTH_SHORT).show();}
        else {kurs.setTextColor(Color.BLACK);}
        if (countdestroykurs>=10){updateDB(); Intent intent = new Intent(this, Game_over.class);startActivity(intent); finish();}
    }

    /**
     * Adds a random step in [-0.07, 0.2) to the rate, so on average it drifts upward. The dollar
     * purchase in onclick is the only step that lowers it sharply.
     */
    private void new_kurs (){
        String a = kurs.getText().toString();
        float a_kurs = Float.parseFloat(a);
        float kurs_random = -0.07f;
        float kurs_slucha = 0.2f;
        Random random = new Random();
        // nextFloat() is in [0,1), and the step is -0.07 + r*0.27. With r = 0.5 the step is 0.065,
        // so 40.0 becomes 40.065.
        kurs_random = kurs_random + random.nextFloat() * (kurs_slucha - kurs_random);
        kurs.setText("" + (a_kurs + kurs_random));
    }
    /**
     * Advances the calendar and refreshes the two progress bars. It is called after each action,
     * once count has already been incremented.
     */
    private void new_year (){
        String a = year.getText().toString();
        float a_year = Float.parseFloat(a);
        // count reaches 160 on the 160th action of the year, which moves the year on by one. All
        // per-year limits and social counters are zeroed, but building, army, lifetime sales and
        // currency-unrest counters carry over.
        if (count>159) {
            year.setText("" + (int) (a_year + 1));
            count=0; countnalog = 0; countoil = 0; countgaz = 0; countlada = 0;
            countpensii = 0; countteacher=0; countmedic = 0; countmother = 0;
            countdestroy = 0; countbad = 0;
            // Shows the interstitial loaded in onCreate at each year change.
            interstitial.show();
        }
        // count is 0 only right after a rollover (or a load with count 0), so the greeting appears
        // once per new year.
        if (count==0) {Toast.makeText(this, "C НОВЫМ ГОДОМ!!!", Toast.LENGTH_SHORT).show();}

        // This dialog appears when action 30 of year 2014 is reached. Both of its buttons lead to
        // Game_over.
        if ((a_year==2014)&(count==30)) {dialog.show();}
        String b = rayte.getText().toString();
        float a_rayte = Float.parseFloat(b);
        a=army.getText().toString();
        float a_army = Float.parseFloat(a);
        // The rating and army labels are cast to int for the bars. For example, a rating of "7"
        // fills the bar to 7 of its maximum.
        rayte_pr.setProgress((int)a_rayte);
        army_pr.setProgress((int)a_army);

    }
   /**
    * Recomputes army strength from the unit counters; it is not added to the old strength. Each
    * unit type is worth a fixed integer fraction.
    */
   private void check_army (){
       int totaltank , totalsamolet, totaltopol, totalsatana, totalgrad;
       String total_army_old = army.getText().toString();
       float total_army_save = Float.parseFloat(total_army_old);
       totaltank = counttank;
       totalsamolet = countsamolet;
       totaltopol = counttopol;
       totalsatana = countsatana;
       totalgrad = countgrad;
       // While the current strength is below 100, each counter is capped (48 tanks, 33 planes, 81
       // topol, 76 satana, 48 grad). With strength 50 and 60 tanks, only 48 count, giving 12.
       if(total_army_save<100&counttank>=48)totaltank=48;
       if(total_army_save<100&countsamolet>=33)totalsamolet=33;
       if(total_army_save<100&counttopol>=81)totaltopol=81;
       if(total_army_save<100&countsatana>=76)totalsatana=76;
       if(total_army_save<100&countgrad>=48)totalgrad=48;
       // Integer division truncates each term. With 10 tanks, 6 planes, 3 topol, 4 satana and 8
       // grad the result is 2+2+1+2+2 = 9. Mistral purchases do not add to strength.
       army.setText("" + (totaltank/4 + totalsamolet/3 + totaltopol/3 + totalsatana/2 + totalgrad/4 )) ;

    }
    //__________________________метод setecon() устанавливает значение кнопок Экономика__________
    public void setecon(){
        // Views are looked up again on every call and kept in the fields. This gives the first
        // real values to t_oil, t_gaz and t_lada.
        t_oil = (TextView) findViewById(R.id.econ_oil_t);
        t_gaz = (TextView) findViewById(R.id.econ_gaz_t);
        t_lada = (TextView) findViewById(R.id.econ_lada_t);
        t_oil.setText(""+counttoil*100);
        t_gaz.setText(""+counttgaz*50);
        t_lada.setText(""+counttlada);
        TextView left = (TextView) findViewById(R.id.textView118);//оставшиеся дни
        // Actions left this year. With count 40 the label shows 120.
        left.setText(""+(160-count));
        Button bt = (Button) findViewById(R.id.econ_oil);
        Button bt1 = (Button) findViewById(R.id.econ_nalog);
        Button bt2 = (Button) findViewById(R.id.econ_gaz);
        Button bt3 = (Button) findViewById(R.id.econ_lada);
        // Each button is greyed once its per-year cap is hit (14 oil, 1 tax, 12 gas, 10 lada).
        // After new_year zeroes the counters it switches back to the active background.
        if (countoil>=14){
            bt.setBackgroundResource(R.drawable.bt_level2_i);
        }
        else{
            bt.setBackgroundResource(R.drawable.bt_level2);
        }
        if (countnalog>=1){
            bt1.setBackgroundResource(R.drawable.bt_level2_i);
        }
        else bt1.setBackgroundResource(R.drawable.bt_level2);
        if (countgaz>=12){
            bt2.setBackgroundResource(R.drawable.bt_level2_i);
        }
        else bt2.setBackgroundResource(R.drawable.bt_level2);
        if (countlada>=10){
            bt3.setBackgroundResource(R.drawable.bt_level2_i);
        }
        else bt3.setBackgroundResource(R.drawable.bt_level2);
    }
    public void setbuild(){
        // Sets the build labels that onclick_build parses later, so this must run before any
        // building purchase.
        t_plant = (TextView) findViewById(R.id.build_plant_t);
        t_road = (TextView) findViewById(R.id.build_road_t);
        t_pole = (TextView) findViewById(R.id.build_pole_t);
        t_hospital = (TextView) findViewById(R.id.build_hospital_t);
        t_scool = (TextView) findViewById(R.id.build_scool_t);
        t_shop = (TextView) findViewById(R.id.build_shop_t);
        t_winter = (TextView) findViewById(R.id.build_road_winter_t);
        t_plant.setText(""+countplant);
        // Roads, poles and winter roads are shown scaled by 500, 1000 and 200. onclick_build
        // divides by the same factors, so changing one side means changing the other.
        t_road.setText(""+countroad*500);
        t_pole.setText(""+countpole*1000);
        t_hospital.setText(""+counthospital);
        t_scool.setText(""+countscool);
        t_shop.setText(""+countshop);
        t_winter.setText(""+countwinter*200);
        // Matches the year test in onclick_build, so the Olympics button looks active only in
        // 2014.
        if (Float.parseFloat(year.getText().toString())==2014) {
            Button bt1 = (Button) findViewById(R.id.build_olimpic);
            bt1.setBackgroundResource(R.drawable.bt01_ok);
        } else{
            Button bt1 = (Button) findViewById(R.id.build_olimpic);
            bt1.setBackgroundResource(R.drawable.bt_level2_i);
        }

    }
    public void setsocial(){
        // Refreshes the per-group payment counts and faces. Faces change only when a group is paid
        // twice or unpaid in the bad or destroy windows; in other cases the current image stays.
        viplatpens=(TextView) findViewById(R.id.viplatpens);
        viplatteacher=(TextView) findViewById(R.id.viplatteacher);
        viplatmedic=(TextView) findViewById(R.id.viplatmedic);
        viplatmother=(TextView) findViewById(R.id.viplatmother);
        viplatpens.setText(""+countpensii);
        viplatteacher.setText(""+countteacher);
        viplatmedic.setText(""+countmedic);
        viplatmother.setText(""+countmother);
        ImageView smilepens = (ImageView) findViewById(R.id.imageView2);
        ImageView smileteacher = (ImageView) findViewById(R.id.imageView3);
        ImageView smilemedic = (ImageView) findViewById(R.id.imageView4);
        ImageView smilemother = (ImageView) findViewById(R.id.imageView5);
        // The per-group image follows the same count windows as check_social: 11 to 19 unpaid
        // gives smile_bad, 20 to 39 unpaid gives smile_destroy.
        if(countpensii==2) {smilepens.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));}
        else if (count>10&&count<20&&countpensii==0){
            smilepens.setImageDrawable(getResources().getDrawable(R.drawable.smile_bad));
        } else if(count>=20&&count<40&&countpensii==0){
            smilepens.setImageDrawable(getResources().getDrawable(R.drawable.smile_destroy));}
        if(countteacher==2) {smileteacher.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));}
        else if (count>10&&count<20&&countteacher==0){
            smileteacher.setImageDrawable(getResources().getDrawable(R.drawable.smile_bad));
        } else if(count>=20&&count<40&&countteacher==0){
            smileteacher.setImageDrawable(getResources().getDrawable(R.drawable.smile_destroy));}
        if(countmedic==2) {smilemedic.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));}
        else if (count>10&&count<20&&countmedic==0){
            smilemedic.setImageDrawable(getResources().getDrawable(R.drawable.smile_bad));
        } else if(count>=20&&count<40&&countmedic==0){
            smilemedic.setImageDrawable(getResources().getDrawable(R.drawable.smile_destroy));}
        if(countmother==2) {smilemother.setImageDrawable(getResources().getDrawable(R.drawable.smile_ok));}
        else if (count>10&&count<20&&countmother==0){
            smilemother.setImageDrawable(getResources().getDrawable(R.drawable.smile_bad));
        } else if(count>=20&&count<40&&countmother==0){
            smilemother.setImageDrawable(getResources().getDrawable(R.drawable.smile_destroy));}
    }
    public void setarmy(){
        // Army labels show each counter times its own display factor.
        t_tank = (TextView) findViewById(R.id.army_tank_t);
        t_samolet = (TextView) findViewById(R.id.army_samolet_t);
        t_topol = (TextView) findViewById(R.id.army_topol_t);
        t_satana = (TextView) findViewById(R.id.army_satana_t);
        t_grad = (TextView) findViewById(R.id.army_grad_t);
        // Tanks are shown ×100, so 3 tanks appear as "300". Planes are ×70, topol ×3 and grad ×5;
        // satana is shown as is.
        t_tank.setText(""+counttank*100);
        t_samolet.setText(""+countsamolet*70);
        t_topol.setText(""+counttopol*3);
        t_satana.setText(""+countsatana);
        t_grad.setText(""+countgrad*5);
        // Uses the same 2013 threshold as the mistral branch in onclick_army, so the button state
        // and the purchase rule agree.
        if (Float.parseFloat(year.getText().toString())<2013) {
            Button bt1 = (Button) findViewById(R.id.army_mistral);
            bt1.setBackgroundResource(R.drawable.bt_level2_i);}
        else{
            Button bt1 = (Button) findViewById(R.id.army_mistral);
            bt1.setBackgroundResource(R.drawable.bt01_ok);
        }
    }

    //__________________________Обмен данными SQLite____________________________________________
    public void loadDB(){
        // Copies the saved game from contact_table into the text views and counter fields. The
        // views must already be bound, and the database is opened writable although it is only
        // read here.
        DBHelper sqh = new DBHelper(this);
        // подключаемся к БД
        SQLiteDatabase sqdb = sqh.getWritableDatabase();
        // No selection, grouping or ordering is given, so every row of the table is returned.
        // Budget is read from the "byget" column and lifetime car sales from "lad".
        Cursor cursor = sqdb.query("contact_table", new String[] {"year","kurs","count","count_nalog",
                        "count_oil","count_gaz","count_lada","count_destroy_kurs",
                        "rayting","army","byget",
                        "plant","road","pole","hospital","scool","shop","winter","olimpic",
                        "count_pensii","count_teacher","count_medic","count_mother","count_destroy",
                        "tank","samolet","topol","satana","grad","mistral",
                        "oil","gaz","lad"},null, //колонки для условия
                null, // значения для условия
                null, // Группировка строк
                null, // Фильтр групп
                null); // Сортировка
// переходим по строкам выборки, moveToNext вернет false, когда строк больше нет
        float kurs1;
        int rayte1, army1, buget1, year1, count1,
                countnalog1,countoil1,countgaz1,countlada1,countdestroykurs1;
        int plant1,road1,pole1,hospital1,scool1,shop1,winter1,olimpic1;
        int pens1,teacher1,medic1,mother1,destroy1;
        int tank1,samolet1,topol1,satana1,grad1,mistral1;
        int totaloil1,totalgaz1,totalallada1;
        // Each row overwrites the previous one, so with several rows the last one returned wins.
        // With no rows, the views keep their layout text and the counters stay at their field
        // defaults.
        while (cursor.moveToNext()) {
            year1 = cursor.getInt(cursor.getColumnIndex("year"));
            kurs1 = cursor.getFloat(cursor.getColumnIndex("kurs"));
            rayte1 = cursor.getInt(cursor.getColumnIndex("rayting"));
            army1 = cursor.getInt(cursor.getColumnIndex("army"));
            buget1 = cursor.getInt(cursor.getColumnIndex("byget"));

            count1 = cursor.getInt(cursor.getColumnIndex("count"));
            countnalog1=cursor.getInt(cursor.getColumnIndex("count_nalog"));
            countoil1=cursor.getInt(cursor.getColumnIndex("count_oil"));
            countgaz1=cursor.getInt(cursor.getColumnIndex("count_gaz"));
            countlada1=cursor.getInt(cursor.getColumnIndex("count_lada"));
            countdestroykurs1=cursor.getInt(cursor.getColumnIndex("count_destroy_kurs"));

            plant1=cursor.getInt(cursor.getColumnIndex("plant"));
            road1=cursor.getInt(cursor.getColumnIndex("road"));
            pole1=cursor.getInt(cursor.getColumnIndex("pole"));
            hospital1=cursor.getInt(cursor.getColumnIndex("hospital"));
            scool1=cursor.getInt(cursor.getColumnIndex("scool"));
            shop1=cursor.getInt(cursor.getColumnIndex("shop"));
            winter1=cursor.getInt(cursor.getColumnIndex("winter"));
            olimpic1=cursor.getInt(cursor.getColumnIndex("olimpic"));

            pens1=cursor.getInt(cursor.getColumnIndex("count_pensii"));
            teacher1=cursor.getInt(cursor.getColumnIndex("count_teacher"));
            medic1=cursor.getInt(cursor.getColumnIndex("count_medic"));
            mother1=cursor.getInt(cursor.getColumnIndex("count_mother"));
            destroy1=cursor.getInt(cursor.getColumnIndex("count_destroy"));

            tank1=cursor.getInt(cursor.getColumnIndex("tank"));
            samolet1=cursor.getInt(cursor.getColumnIndex("samolet"));
            topol1=cursor.getInt(cursor.getColumnIndex("topol"));
            satana1=cursor.getInt(cursor.getColumnIndex("satana"));
            grad1=cursor.getInt(cursor.getColumnIndex("grad"));
            mistral1=cursor.getInt(cursor.getColumnIndex("mistral"));

            totaloil1=cursor.getInt(cursor.getColumnIndex("oil"));
            totalgaz1=cursor.getInt(cursor.getColumnIndex("gaz"));
            totalallada1=cursor.getInt(cursor.getColumnIndex("lad"));

            // The numbers are written back as text because the rest of the class reads these views
            // as its state. kurs keeps its fraction, and the other values are whole numbers.
            year.setText("" + year1);
            kurs.setText("" +kurs1);
            rayte.setText("" +rayte1);
            army.setText("" +army1);
            budget.setText(""+buget1);

            // count_bad is not among the queried columns, so countbad is not restored here and
            // keeps its current value (0 on a fresh activity).
            count =count1;
            countnalog=countnalog1;
            countoil=countoil1;
            countgaz=countgaz1;
            countlada=countlada1;
            countdestroykurs=countdestroykurs1;

            countplant=plant1;
            countroad=road1;
            countpole = pole1;
            counthospital =hospital1;
            countscool = scool1;
            countshop = shop1;
            countwinter = winter1;
            countolimpic = olimpic1;

            countpensii=pens1;
            countteacher=teacher1;
            countmedic=medic1;
            countmother=mother1;
            countdestroy=destroy1;

            counttank=tank1;
            countsamolet=samolet1;
            counttopol=topol1;
            countsatana=satana1;
            countgrad=grad1;
            countmistral=mistral1;

            counttoil=totaloil1;
            counttgaz=totalgaz1;
            counttlada=totalallada1;

        }
        cursor.close();
        sqh.close();
    }
    public void updateDB(){
        // Saves the whole game state into the row whose _id is "1". SQLiteDatabase.update changes
        // no rows if that row does not exist, so a row must already be present.
        DBHelper sqh = new DBHelper(this);
        // This single fixed row is the only save slot loadDB reads back in practice.
        String _id="1";
        SQLiteDatabase sqdb = sqh.getWritableDatabase();

        ContentValues values = new ContentValues();

// присваиваем значения полям
        values.put("u_level", 1);
        // The five view values are stored as their display strings. loadDB reads them back with
        // getInt or getFloat, relying on SQLite type conversion.
        values.put("rayting", rayte.getText().toString());
        values.put("byget", budget.getText().toString());
        values.put("army", army.getText().toString());
        values.put("year", year.getText().toString());
        values.put("kurs", kurs.getText().toString());

        // Per-year and lifetime counters are saved side by side. After a rollover, the zeros
        // written by new_year are stored on the next save.
        values.put("count", count);
        values.put("count_nalog", countnalog);
        values.put("count_oil", countoil);
        values.put("count_gaz", countgaz);
        values.put("count_lada", countlada);
        values.put("count_destroy_kurs", countdestroykurs);

        values.put("count_pensii", countpensii);
        values.put("count_teacher", countteacher);
        values.put("count_medic", countmedic);
        values.put("count_mother", countmother);
        values.put("count_bad", countbad);
        values.put("count_destroy", countdestroy);

        values.put("plant", countplant);
        values.put("road", countroad);
        values.put("pole", countpole);
        values.put("shop", countshop);
        values.put("scool", countscool);
        values.put("hospital", counthospital);
        values.put("winter", countwinter);
        values.put("olimpic", countolimpic);

        values.put("tank", counttank);
        values.put("samolet", countsamolet);
        values.put("topol", counttopol);
        values.put("satana", countsatana);
        values.put("grad", countgrad);
        values.put("mistral", countmistral);

        values.put("oil", counttoil);
        values.put("gaz", counttgaz);
        values.put("lad", counttlada);

// обновляем по id
        sqdb.update("contact_table", values, "_id = ?",
                new String[] { _id });
        // Closes the helper after each save. Every handler calls updateDB, so the database is
        // opened and closed once per click.
        sqh.close();
    }
    //__________________________________Google ad mobile_________________________________________
    public void google(){
        // Loads the banner ad into the adView from the layout. It is called from onCreate after
        // setContentView, since the view must exist.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    @Override
    protected void onDestroy() {
        // Shows the interstitial and saves the current state before the activity is torn down. Any
        // progress since the last click is kept in the database row.
        interstitial.show();
        updateDB();
        super.onDestroy();
    }


    /**
     * Supplies the four pages. Each page fragment is built by PageFragment.newInstance from its
     * position, and FragmentPagerAdapter keeps created fragments in the manager.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override

        public Fragment getItem(int position) {
            // The position is the only input passed on, so pages 0 to 3 must match the positions
            // handled in onPageScrolled.
            return PageFragment.newInstance(position);
        }

        @Override

        public int getCount() {
            // Returns the fixed PAGE_COUNT, so the pager always shows exactly four tabs.
            return PAGE_COUNT;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Titles in order: Economy, Infrastructure, State employees, Army. Any position other
            // than 0, 1 or 2 is labelled Army.
            return position == 0 ? "Экономика" : (position == 1 ? "Инфраструктура" : (position == 2 ? "Бюджетники" : "Армия"));
        }

    }
}
