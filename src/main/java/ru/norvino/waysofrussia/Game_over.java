/*
 * Shows the end-of-game summary screen and lets the player either wipe the save, move on to the
 * next level, or upload the final state to a server. onCreate reads the saved state from
 * contact_table through DBHelper into this activity's numeric fields, derives the displayed totals
 * from them and switches the heading to defeat when the destruction counters pass their limits.
 * bt_CreateNewProduct copies those fields into the string fields and then starts AsyncDataClass,
 * which posts them as a form to serverUrl and reacts to the reply's "success" value. The string
 * copies must be filled before the task runs, because the task reads them from the outer instance.
 * Both task classes share the pDialog field for their progress dialog.
 */
package ru.norvino.waysofrussia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class Game_over extends Activity {
    /**
     * Used by CreateNewProduct.doInBackground to send the request and get back a JSONObject.
     */
    JSONParser jsonParser = new JSONParser();
    EditText userField;
    String username;
    private ProgressDialog pDialog;
    /**
     * Upload endpoint: the system property "waysofrussia.server" when it is set, otherwise the
     * built-in default. AsyncDataClass receives it as its execute argument, while CreateNewProduct
     * reads the field directly.
     */
    private final String serverUrl = System.getProperty("waysofrussia.server", "http://game-server.example/api/waysofrussia/create_product.php");
    /**
     * Key of the reply field: 1 means the record was stored, and 0 means failure.
     * returnParsedJsonObject also maps an unparseable reply or a missing key to 0.
     */
    private static final String TAG_SUCCESS = "success";
    /**
     * Filled from contact_table in onCreate. They stay 0 when the table has no rows.
     */
    int level = 0, year = 0, rayte = 0, army = 0, budget = 0;
    float kurs = 0;
    public int count = 0;
    /**
     * Text copies sent by AsyncDataClass. They are null until bt_CreateNewProduct has run at least
     * once.
     */
    String  level1, rayte1,year1,kurs1,army1,budget1,count1;
    TextView carField;TextView oilField;TextView roadField;
    /**
     * countdestroy and countdestroykurs decide the defeat check in onCreate. The rest are uploaded
     * or shown as totals.
     */
    public int countoil = 0, countgaz = 0, countlada = 0, countnalog = 0, countpensii = 0, countteacher = 0, countmedic = 0, countmother = 0, countbad = 0, countdestroy = 0, countdestroykurs = 0;
    public int counttank = 0, countsamolet = 0, counttopol = 0, countsatana = 0, countgrad = 0, countmistral = 0;
    public int countplant = 0, countroad = 0, countpole = 0, counthospital = 0, countscool = 0, countshop = 0, countwinter = 0, countolimpic = 0;
    /**
     * Loaded from the columns "oil", "gaz" and "lad". These are separate from countoil, countgaz
     * and countlada, which come from the count_oil, count_gaz and count_lada columns.
     */
    public int counttoil = 0, counttgaz = 0, counttlada = 0;
    String countplant1, countroad1,countpole1,counthospital1,countscool1,countshop1,countwinter1,countolimpic1;
    String   counttoil1,counttgaz1,counttlada1;
    String counttank1, countsamolet1,counttopol1,countsatana1,countgrad1,countmistral1;
    String countdestroy1, countdestroykurs1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those calls return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        carField = (TextView) findViewById(R.id.l3_car);
        oilField = (TextView) findViewById(R.id.l3_neft);
        roadField = (TextView) findViewById(R.id.l3_road);
        userField = (EditText) findViewById(R.id.editText);


        //открываем базу данных (создаем)
        DBHelper sqh = new DBHelper(this);
        SQLiteDatabase sqdb = sqh.getWritableDatabase();


        //делаем запрос всех данных из таблицы contact_table, получив Cursor
        Cursor cursor = sqdb.query("contact_table", new String[]{"u_level","year","kurs","count","count_nalog","count_oil","count_gaz","count_lada","count_destroy_kurs","rayting","army","byget","plant","road","pole","hospital","scool","shop","winter","olimpic","count_pensii","count_teacher","count_medic","count_mother","count_destroy","tank","samolet","topol","satana","grad","mistral","oil","gaz","lad"},null,null,null,null,null);


        // Every row overwrites the same fields, so when the query returns several rows the last
        // one wins. Column names differ from field names in places: "rayting" feeds rayte, "byget"
        // feeds budget and "lad" feeds counttlada.
        while (cursor.moveToNext()) {
            level = cursor.getInt(cursor.getColumnIndex("u_level"));
            year = cursor.getInt(cursor.getColumnIndex("year"));
            // kurs is the only value read as a float. It is later uploaded as text with a decimal
            // point, e.g. "75.5".
            kurs = cursor.getFloat(cursor.getColumnIndex("kurs"));
            rayte = cursor.getInt(cursor.getColumnIndex("rayting"));
            army = cursor.getInt(cursor.getColumnIndex("army"));
            budget = cursor.getInt(cursor.getColumnIndex("byget"));
            count = cursor.getInt(cursor.getColumnIndex("count"));
            countnalog = cursor.getInt(cursor.getColumnIndex("count_nalog"));
            countoil = cursor.getInt(cursor.getColumnIndex("count_oil"));
            countgaz = cursor.getInt(cursor.getColumnIndex("count_gaz"));
            countlada = cursor.getInt(cursor.getColumnIndex("count_lada"));
            countdestroykurs = cursor.getInt(cursor.getColumnIndex("count_destroy_kurs"));

            countplant = cursor.getInt(cursor.getColumnIndex("plant"));
            countroad = cursor.getInt(cursor.getColumnIndex("road"));
            countpole = cursor.getInt(cursor.getColumnIndex("pole"));
            counthospital = cursor.getInt(cursor.getColumnIndex("hospital"));
            countscool = cursor.getInt(cursor.getColumnIndex("scool"));
            countshop = cursor.getInt(cursor.getColumnIndex("shop"));
            countwinter = cursor.getInt(cursor.getColumnIndex("winter"));
            countolimpic = cursor.getInt(cursor.getColumnIndex("olimpic"));

            countpensii = cursor.getInt(cursor.getColumnIndex("count_pensii"));
            countteacher = cursor.getInt(cursor.getColumnIndex("count_teacher"));
            countmedic = cursor.getInt(cursor.getColumnIndex("count_medic"));
            countmother = cursor.getInt(cursor.getColumnIndex("count_mother"));
            countdestroy = cursor.getInt(cursor.getColumnIndex("count_destroy"));

            counttank = cursor.getInt(cursor.getColumnIndex("tank"));
            countsamolet = cursor.getInt(cursor.getColumnIndex("samolet"));
            counttopol = cursor.getInt(cursor.getColumnIndex("topol"));
            countsatana = cursor.getInt(cursor.getColumnIndex("satana"));
            countgrad = cursor.getInt(cursor.getColumnIndex("grad"));
            countmistral = cursor.getInt(cursor.getColumnIndex("mistral"));
            counttoil = cursor.getInt(cursor.getColumnIndex("oil"));

            counttgaz = cursor.getInt(cursor.getColumnIndex("gaz"));
            counttlada = cursor.getInt(cursor.getColumnIndex("lad"));
        }
        // The cursor is closed before the helper so the values are fully copied into fields first.
        // Everything below uses only the fields.
        cursor.close();
        sqh.close();



        TextView total_army = (TextView) findViewById(R.id.l3_total_army);
        // Weighted army total: tank ×100, samolet ×70, topol ×3, satana ×1, grad ×5. countmistral
        // is not included. Example: 2 tanks, 1 samolet, 4 grad gives 200 + 70 + 20 = 290.
        total_army.setText((counttank * 100 + countsamolet * 70 + counttopol * 3 + countsatana + countgrad * 5) + "");

        TextView total_tank = (TextView) findViewById(R.id.l3_tank);
        total_tank.setText((counttank * 100) + "");

        TextView total_samolet = (TextView) findViewById(R.id.l3_samolet);
        total_samolet.setText((countsamolet * 70) + "");

        TextView total_topol = (TextView) findViewById(R.id.l3_topol);
        total_topol.setText((counttopol * 3) + "");

        TextView total_satana = (TextView) findViewById(R.id.l3_satana);
        total_satana.setText((countsatana) + "");

        TextView total_grad = (TextView) findViewById(R.id.l3_grad);
        total_grad.setText((countgrad * 5) + "");

        TextView total_build = (TextView) findViewById(R.id.l3_total_build);
        // Sums plant, hospital, scool, shop and olimpic only. road, pole and winter are shown
        // separately below and are left out of this total.
        total_build.setText((countplant + counthospital + countscool + countshop + countolimpic) + "");

        TextView total_plant = (TextView) findViewById(R.id.l3_plant);
        total_plant.setText((countplant) + "");

        TextView total_shop = (TextView) findViewById(R.id.l3_shop);
        total_shop.setText((countshop) + "");

        TextView total_scool = (TextView) findViewById(R.id.l3_scool);
        total_scool.setText((countscool) + "");

        TextView total_hospital = (TextView) findViewById(R.id.l3_hospital);
        total_hospital.setText((counthospital) + "");

        // R.id.l3_neft is the same view already held in oilField. Its text becomes counttoil ×
        // 100, e.g. 3 gives "300".
        TextView total_neft = (TextView) findViewById(R.id.l3_neft);
        total_neft.setText((counttoil * 100) + "");

        TextView total_gaz = (TextView) findViewById(R.id.l3_gaz);
        // Gas is shown as counttgaz × 50, e.g. 4 gives "200".
        total_gaz.setText((counttgaz * 50) + "");
        TextView total_pole = (TextView) findViewById(R.id.l3_pole);


        // Each pole unit counts as 1000, e.g. 2 gives "2000".
        total_pole.setText((countpole * 1000) + "");

        TextView total_road = (TextView) findViewById(R.id.l3_road);
        // Combines two counters: road × 500 plus winter × 200. Example: road 2 and winter 1 gives
        // 1000 + 200 = 1200.
        total_road.setText(((countroad  * 500)+(countwinter * 200)) + "");

        TextView total_lada = (TextView) findViewById(R.id.l3_car);
        // Unlike oil and gas, the car count is shown unscaled.
        total_lada.setText((counttlada ) + "");


        // Defeat when countdestroy reaches 20 or countdestroykurs reaches 10. For example, 19 and
        // 10 gives defeat, while 19 and 9 leaves the layout's own text in place.
        if((countdestroy >= 20 )|| (countdestroykurs >= 10)){

            TextView victory = (TextView) findViewById(R.id.victory);
            victory.setText("ПОРАЖЕНИЕ");
        }




    }



    /**
     * Button handler: the null where clause deletes every row of contact_table, so the next game
     * starts from an empty save. This activity is not finished and stays in the back stack under
     * MainActivity.
     */
    public void deletesave(View view) {

        //создаем переменную класса DBHelper

        DBHelper sqh = new DBHelper(this);
        sqh.getWritableDatabase().delete("contact_table", null, null);
        sqh.close();

        Intent intent = new Intent(Game_over.this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Button handler: sets u_level to 2 on the row with _id 1 only, leaving its other columns
     * unchanged. If that row does not exist, the update changes nothing, but MainActivity4 is
     * still opened.
     */
    public void nextlevel(View view) {
        DBHelper sqh = new DBHelper(this);
        SQLiteDatabase sqdb = sqh.getWritableDatabase();
        int _id = 1;
        // обновим данные
        ContentValues values = new ContentValues();



        values.put("u_level", 2);

        sqdb.update("contact_table", values,
                "_id = ?", new String[]{String.valueOf(_id)});
        sqh.close();


        Intent intent = new Intent(Game_over.this, MainActivity4.class);
        startActivity(intent);


    }

    /**
     * Button handler: takes a text snapshot of the values loaded in onCreate plus the typed
     * username. These fields must be set here, before the task starts, because AsyncDataClass
     * reads them on its worker thread.
     */
    public void bt_CreateNewProduct(View view) {


        username = userField.getText().toString();
        level1 =  "" + level;
        year1 =  "" + year;
        // Float-to-string concatenation, so a whole value such as 70 is sent as "70.0".
        kurs1 =  "" + kurs;
        rayte1 =  "" + rayte;
        army1 =  "" + army;
        budget1 =  "" + budget;
        countplant1 =  "" + countplant;
         countroad1 =  "" + countroad;
        countpole1 =  "" + countpole;
        counthospital1 =  "" + counthospital;
        countscool1 =  "" + countscool;
         countshop1 =  "" + countshop;
        countwinter1 =  "" + countwinter;
        countolimpic1 =  "" + countolimpic;

         counttoil1 =  "" + counttoil;
         counttgaz1 =  "" + counttgaz;
         counttlada1 =  "" + counttlada;

        counttank1 =  "" + counttank;
         countsamolet1 =  "" + countsamolet;
        counttopol1 =  "" + counttopol;
         countsatana1 =  "" + countsatana;
         countgrad1 =  "" + countgrad;
         countmistral1 =  "" + countmistral;
        count1 =  "" + count;
        countdestroykurs1  =  "" + countdestroykurs;
        countdestroy1 =  "" + countdestroy;
        AsyncDataClass asyncRequestObject = new AsyncDataClass();
        // serverUrl arrives in doInBackground as params[0]. As an AsyncTask, execute has to be
        // called from the UI thread, which a click handler is.
        asyncRequestObject.execute(serverUrl);
    }


    /**
     * Alternative uploader built on JSONParser. It rebuilds the same string values as local
     * variables, posts them, and on a success value of 1 restarts this screen.
     */
    class CreateNewProduct extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // pDialog is shared with AsyncDataClass. Whichever task ran last owns the instance
            // that its onPostExecute dismisses.
            pDialog = new ProgressDialog(Game_over.this);
            pDialog.setMessage("Отправка данных..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            EditText userField = (EditText) findViewById(R.id.editText);
            username = userField.getText().toString();
            // These locals shadow the outer string fields, so this task sends values computed at
            // run time rather than the bt_CreateNewProduct snapshot.
            String  level1 =  "" + level;
                String  year1 =  "" + year;
                String  kurs1 =  "" + kurs;
                String  rayte1 =  "" + rayte;
                String  army1 =  "" + army;
                String  budget1 =  "" + budget;
                String countplant1 =  "" + countplant;
                String  countroad1 =  "" + countroad;
                String countpole1 =  "" + countpole;
                String counthospital1 =  "" + counthospital;
                String countscool1 =  "" + countscool;
                String  countshop1 =  "" + countshop;
                String countwinter1 =  "" + countwinter;
                String countolimpic1 =  "" + countolimpic;

                String  counttoil1 =  "" + counttoil;
                String  counttgaz1 =  "" + counttgaz;
                String  counttlada1 =  "" + counttlada;

                String  counttank1 =  "" + counttank;
                String  countsamolet1 =  "" + countsamolet;
                String counttopol1 =  "" + counttopol;
                String  countsatana1 =  "" + countsatana;
                String  countgrad1 =  "" + countgrad;
                String  countmistral1 =  "" + countmistral;
                String count1 =  "" + count;
                String countdestroykurs1  =  "" + countdestroykurs;
               String countdestroy1 =  "" + countdestroy;


            // Keys and order match the list built in AsyncDataClass, including the keys
            // "counttmistral" and "count1".
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("username", username));
            params.add(new BasicNameValuePair("level", level1));
            params.add(new BasicNameValuePair("year", year1));
            params.add(new BasicNameValuePair("kurs", kurs1));
            params.add(new BasicNameValuePair("rayte", rayte1));
            params.add(new BasicNameValuePair("army", army1));
            params.add(new BasicNameValuePair("budget", budget1));

            params.add(new BasicNameValuePair("plant", countplant1));
            params.add(new BasicNameValuePair("road", countroad1));
            params.add(new BasicNameValuePair("pole", countpole1));
            params.add(new BasicNameValuePair("shop", countshop1));
            params.add(new BasicNameValuePair("scool", countscool1));
            params.add(new BasicNameValuePair("hospital", counthospital1));
            params.add(new BasicNameValuePair("winter", countwinter1));
            params.add(new BasicNameValuePair("olimpic", countolimpic1));

            params.add(new BasicNameValuePair("counttoil", counttoil1));
            params.add(new BasicNameValuePair("counttgaz", counttgaz1));
            params.add(new BasicNameValuePair("counttlada", counttlada1));

            params.add(new BasicNameValuePair("counttank", counttank1));
            params.add(new BasicNameValuePair("countsamolet", countsamolet1));
            params.add(new BasicNameValuePair("counttopol", counttopol1));
            params.add(new BasicNameValuePair("countsatana", countsatana1));
            params.add(new BasicNameValuePair("countgrad", countgrad1));
            params.add(new BasicNameValuePair("counttmistral", countmistral1));
            params.add(new BasicNameValuePair("count1", count1));
            params.add(new BasicNameValuePair("count_destroy_kurs", countdestroykurs1));
            params.add(new BasicNameValuePair("count_destroy", countdestroy1));

            JSONObject json = jsonParser.makeHttpRequest(serverUrl, "POST", params);
            // json is dereferenced without a check, so the log line depends on makeHttpRequest
            // returning an object.
            Log.d("Create Response", json.toString());

            try {
                int success = json.getInt(TAG_SUCCESS);

                // Restarting Game_over and finishing this instance reloads the screen from the
                // database. Any value other than 1 leaves the screen as it is.
                if (success == 1) {
                    // successfully created product
                    Intent i = new Intent(getApplicationContext(), Game_over.class);
                    startActivity(i);
                    // closing this screen
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The result is unused. onPostExecute only dismisses the dialog.
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog once done
            pDialog.dismiss();
        }

    }

    /**
     * Main uploader: posts the snapshot fields as a URL-encoded form, returns the raw reply body,
     * and acts on its "success" value on the UI thread.
     */
    private class AsyncDataClass extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            HttpParams httpParameters = new BasicHttpParams();
            // Set the timeout in milliseconds until a connection is established.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
            HttpConnectionParams.setSoTimeout(httpParameters, 5000);
            HttpClient httpClient = new DefaultHttpClient(httpParameters);
            HttpPost httpPost = new HttpPost(params[0]);
            // The declared charset matches the UTF-8 used by UrlEncodedFormEntity below, so a
            // Cyrillic username is percent-encoded as UTF-8 bytes.
            httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            String jsonResult = "";

            try {
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);

                nameValuePairs.add(new BasicNameValuePair("username", username));
                nameValuePairs.add(new BasicNameValuePair("level", level1));
                nameValuePairs.add(new BasicNameValuePair("year", year1));
                nameValuePairs.add(new BasicNameValuePair("kurs", kurs1));
                nameValuePairs.add(new BasicNameValuePair("rayte", rayte1));

                nameValuePairs.add(new BasicNameValuePair("army", army1));
                nameValuePairs.add(new BasicNameValuePair("budget", budget1));
                nameValuePairs.add(new BasicNameValuePair("plant", countplant1));
                nameValuePairs.add(new BasicNameValuePair("road", countroad1));
                nameValuePairs.add(new BasicNameValuePair("pole", countpole1));
                nameValuePairs.add(new BasicNameValuePair("shop", countshop1));
                nameValuePairs.add(new BasicNameValuePair("scool", countscool1));
                nameValuePairs.add(new BasicNameValuePair("hospital", counthospital1));
                nameValuePairs.add(new BasicNameValuePair("winter", countwinter1));
                nameValuePairs.add(new BasicNameValuePair("olimpic", countolimpic1));
                nameValuePairs.add(new BasicNameValuePair("counttoil", counttoil1));
                nameValuePairs.add(new BasicNameValuePair("counttgaz", counttgaz1));
                nameValuePairs.add(new BasicNameValuePair("counttlada", counttlada1));
                nameValuePairs.add(new BasicNameValuePair("counttank", counttank1));
                nameValuePairs.add(new BasicNameValuePair("countsamolet", countsamolet1));
                nameValuePairs.add(new BasicNameValuePair("counttopol", counttopol1));
                nameValuePairs.add(new BasicNameValuePair("countsatana", countsatana1));
                nameValuePairs.add(new BasicNameValuePair("countgrad", countgrad1));
                nameValuePairs.add(new BasicNameValuePair("counttmistral", countmistral1));
                nameValuePairs.add(new BasicNameValuePair("count1", count1));
                nameValuePairs.add(new BasicNameValuePair("count_destroy_kurs", countdestroykurs1));
                nameValuePairs.add(new BasicNameValuePair("count_destroy", countdestroy1));

                // The entity is attached before execute. Without it the POST would carry no form
                // fields.
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs,"UTF-8"));

                HttpResponse response = httpClient.execute(httpPost);
                // Line breaks in the reply are dropped by inputStreamToString. That still leaves
                // valid JSON for returnParsedJsonObject.
                jsonResult = inputStreamToString(response.getEntity().getContent()).toString();

                System.out.println("Returned Json object "+jsonResult);

            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // An empty string means the request or read failed. onPostExecute treats it as an
            // error.
            return jsonResult;
        }

        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            pDialog = new ProgressDialog(Game_over.this);
            pDialog.setMessage("Отправка данных..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The dialog is dismissed before any branching, so it closes on both success and
            // error.
            pDialog.dismiss();

            System.out.println("Resulted Value: " + result);
            // An empty reply, meaning a network or protocol failure, goes to the error log and
            // toast in the else branch.
            if(!result.equals("")&&result!=null) {
                //parse JSON data
                int jsonResult = returnParsedJsonObject(result);
                // Only 0 and 1 are handled. Any other number closes the dialog with no toast and
                // no navigation.
                if (jsonResult == 0) {

                    Toast toast = Toast.makeText(Game_over.this,"Ошибка", Toast.LENGTH_SHORT);
                    toast.show();

                } else if (jsonResult == 1) {

                    // Starts a fresh Game_over, shows the toast with this activity's context, then
                    // finishes this instance, so the new screen re-reads the database.
                    Intent i = new Intent(getApplicationContext(), Game_over.class);
                    startActivity(i);

                    Toast toast = Toast.makeText(Game_over.this,"Успешно записано", Toast.LENGTH_SHORT);
                    toast.show();


                    // closing this screen
                    finish();




                }
            } else{
                Log.e("Buffer Error1", "Error: " + result);
                Toast.makeText(Game_over.this, "Ошибка", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Reads the reply line by line with readLine, which strips line endings. For example, a
         * body of "{" and "\"success\":1}" on two lines becomes {"success":1}. A read error keeps
         * whatever was appended before it.
         */
        private StringBuilder inputStreamToString(InputStream is) {
            String rLine = "";
            StringBuilder answer = new StringBuilder();

            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            try {
                while ((rLine = br.readLine()) != null) {
                    answer.append(rLine);
                }
            }

            catch (IOException e) {
                e.printStackTrace();
            }
            return answer;
        }

    }

    /**
     * Extracts the integer under "success" from a JSON reply. For example, {"success":1} gives 1,
     * while a plain-text reply such as OK throws a JSONException, which is caught and leaves the
     * default of 0.
     */
    private int returnParsedJsonObject(String result){

        JSONObject resultObject = null;
        // 0 doubles as the failure value for callers, so parse errors and an explicit server 0
        // look the same.
        int returnedResult = 0;

        try {
            resultObject = new JSONObject(result);
            returnedResult = resultObject.getInt(TAG_SUCCESS);
            Log.e("Return status", String.valueOf(returnedResult));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnedResult;
    }


}
