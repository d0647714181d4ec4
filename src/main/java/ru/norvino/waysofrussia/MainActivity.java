/*
 * Runs a year-by-year quiz screen whose progress is kept in the visible views and, once a run is
 * finished, in a SQLite row. On start it reads u_level from contact_table through DBHelper and
 * leaves for MainActivity3 or MainActivity4 when a saved level of 1 or 2 is found. Otherwise the
 * layout's buttons call onClick1 to onClick8, which must be pressed in order. Each handler reads
 * the year and rating TextViews, and only the handler whose expected year matches advances the
 * year and adds points; a press of another of onClick1 to onClick7 subtracts its amount, and
 * onClick8 resets the run. The year view is thus the step counter shared by all handlers, and
 * onClick8 at year 2000 saves a level-1 row through createbase before moving to MainActivity3.
 */
package ru.norvino.waysofrussia;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends Activity {
    /**
     * The routing check runs after setContentView, so the quiz layout is inflated even when the
     * activity immediately hands off to another screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        DBHelper sqh = new DBHelper(this);
        SQLiteDatabase sqdb = sqh.getWritableDatabase();
        String query = "SELECT u_level FROM contact_table";
        Cursor cursor = sqdb.rawQuery(query, null);
        // Every row is visited: a row with u_level 1 starts MainActivity3, one with 2 starts
        // MainActivity4, and any other value, or an empty table, leaves the quiz screen showing.
        // finish() does not stop the loop, so the remaining rows are still read before the cursor
        // is closed.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("u_level"));
            if (id == 1) {
                Intent intent = new Intent(this, MainActivity3.class);
                startActivity(intent);
                finish();
            } else if (id == 2) {
                Intent intent = new Intent(this, MainActivity4.class);
                startActivity(intent);
                finish();
            }
        }
        // The cursor and the helper are both closed before onCreate returns, including when a
        // redirect was started.
        cursor.close();
        sqh.close();
    }

    /**
     * First stage, expecting year 1952: a correct press adds 3, sets the year to 1960, fills the
     * achievement text and gives the button its ok icon and background. Pressing it at any other
     * year, including after the stage has passed, counts as wrong; for example, at year 1960 with
     * rating 3 the rating drops to 0 and the year stays, so repeating the mistake keeps
     * subtracting.
     */
    public void onClick1(View v) {
        TextView rayte = (TextView) findViewById(R.id.rayte_text);
        TextView year = (TextView) findViewById(R.id.year_text);
        TextView dostig1 = (TextView) findViewById(R.id.dostig1);
        ProgressBar linerayte1 = (ProgressBar) findViewById(R.id.linerayte1);
        // The rating is parsed as a float and cast back to int after the addition, so the text
        // "13" plus 3 is written as "16". Both views must hold numeric text, or parseFloat throws
        // NumberFormatException and the click fails.
        float rayte_int = Float.parseFloat(rayte.getText().toString());
        // The year string is compared as a float; whole years such as 1952 are exact in float, so
        // the == test holds for the values this class writes.
        if (Float.parseFloat(year.getText().toString()) == 1952) {
            rayte.setText((int) (rayte_int + 3) + "");
            // The bar gets the same value as the text; ProgressBar keeps progress between 0 and
            // its maximum, so a negative rating after a wrong press shows as an empty bar while
            // the text shows the negative number.
            linerayte1.setProgress((int)rayte_int + 3);
            year.setText("1960");
            dostig1.setText("Родился");
            Button bt = (Button) findViewById(R.id.button);
            Drawable img = getResources().getDrawable(R.drawable.bt_ok);
            // setCompoundDrawables draws the icon with its own bounds, so they are set to 30 by 30
            // first; with empty bounds the icon would not appear.
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_ok);
        } else {
            rayte.setText((int) (rayte_int - 3) + "");
            linerayte1.setProgress((int)rayte_int - 3);
            Button bt = (Button) findViewById(R.id.button);
            Drawable img = getResources().getDrawable(R.drawable.bt_error);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_error);
            Toast toast = Toast.makeText(getApplicationContext(), "НЕ ПРАВИЛЬНО!!! -3 балла!", Toast.LENGTH_SHORT);
            // The toast is placed at the top of the screen, 200 pixels down.
            toast.setGravity(Gravity.TOP, 0, 200);
            toast.show();
        }
    }

    /**
     * Second stage: valid only at year 1960, moving to 1966 for 7 points; a press at any other
     * year costs 7.
     */
    public void onClick2(View v) {
        TextView rayte = (TextView) findViewById(R.id.rayte_text);
        TextView year = (TextView) findViewById(R.id.year_text);
        TextView dostig1 = (TextView) findViewById(R.id.dostig1);
        ProgressBar linerayte1 = (ProgressBar) findViewById(R.id.linerayte1);
        float rayte_int = Float.parseFloat(rayte.getText().toString());
        if (Float.parseFloat(year.getText().toString()) == 1960) {
            rayte.setText((int) (rayte_int + 7) + "");
            linerayte1.setProgress((int)rayte_int + 7);
            year.setText("1966");
            dostig1.setText("Пошел в 8-летку");
            Button bt = (Button) findViewById(R.id.button2);
            Drawable img = getResources().getDrawable(R.drawable.bt_ok);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_ok);
        } else {
            rayte.setText((int) (rayte_int - 7) + "");
            linerayte1.setProgress((int)rayte_int - 7);
            Button bt = (Button) findViewById(R.id.button2);
            Drawable img = getResources().getDrawable(R.drawable.bt_error);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_error);
            Toast toast = Toast.makeText(getApplicationContext(), "НЕ ПРАВИЛЬНО!!! -7 баллов!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 200);
            toast.show();
        }
    }

    /**
     * Third stage: 1966 to 1970 for 9 points, minus 9 at any other year.
     */
    public void onClick3(View v) {
        TextView rayte = (TextView) findViewById(R.id.rayte_text);
        TextView year = (TextView) findViewById(R.id.year_text);
        TextView dostig1 = (TextView) findViewById(R.id.dostig1);
        ProgressBar linerayte1 = (ProgressBar) findViewById(R.id.linerayte1);
        float rayte_int = Float.parseFloat(rayte.getText().toString());
        if (Float.parseFloat(year.getText().toString()) == 1966) {
            rayte.setText((int) (rayte_int + 9) + "");
            linerayte1.setProgress((int)rayte_int + 9);
            year.setText("1970");
            dostig1.setText("Закончил школу");
            Button bt = (Button) findViewById(R.id.button3);
            Drawable img = getResources().getDrawable(R.drawable.bt_ok);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_ok);
        } else {
            rayte.setText((int) (rayte_int - 9) + "");
            linerayte1.setProgress((int)rayte_int - 9);
            Button bt = (Button) findViewById(R.id.button3);
            Drawable img = getResources().getDrawable(R.drawable.bt_error);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_error);
            Toast toast = Toast.makeText(getApplicationContext(), "НЕ ПРАВИЛЬНО!!! -9 баллов!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 200);
            toast.show();
        }
    }

    /**
     * Fourth stage: 1970 to 1972 for 7 points, minus 7 otherwise.
     */
    public void onClick4(View v) {
        TextView rayte = (TextView) findViewById(R.id.rayte_text);
        TextView year = (TextView) findViewById(R.id.year_text);
        TextView dostig1 = (TextView) findViewById(R.id.dostig1);
        ProgressBar linerayte1 = (ProgressBar) findViewById(R.id.linerayte1);
        float rayte_int = Float.parseFloat(rayte.getText().toString());
        if (Float.parseFloat(year.getText().toString()) == 1970) {
            rayte.setText((int) (rayte_int + 7) + "");
            linerayte1.setProgress((int)rayte_int + 7);
            year.setText("1972");
            dostig1.setText("Пошел учиться в ЛГУ");
            Button bt = (Button) findViewById(R.id.button4);
            Drawable img = getResources().getDrawable(R.drawable.bt_ok);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_ok);
        } else {
            rayte.setText((int) (rayte_int - 7) + "");
            linerayte1.setProgress((int)rayte_int - 7);
            Button bt = (Button) findViewById(R.id.button4);
            Drawable img = getResources().getDrawable(R.drawable.bt_error);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_error);
            Toast toast = Toast.makeText(getApplicationContext(), "НЕ ПРАВИЛЬНО!!! -7 баллов!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 200);
            toast.show();
        }
    }

    /**
     * Fifth stage jumps the year from 1972 to 1998 for 20 points, the largest year step in the
     * chain.
     */
    public void onClick5(View v) {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_ussr);
        TextView rayte = (TextView) findViewById(R.id.rayte_text);
        TextView year = (TextView) findViewById(R.id.year_text);
        TextView dostig1 = (TextView) findViewById(R.id.dostig1);
        ProgressBar linerayte1 = (ProgressBar) findViewById(R.id.linerayte1);
        float rayte_int = Float.parseFloat(rayte.getText().toString());
        if (Float.parseFloat(year.getText().toString()) == 1972) {
            rayte.setText((int) (rayte_int + 20) + "");
            linerayte1.setProgress((int)rayte_int + 20);
            year.setText("1998");
            dostig1.setText("ты член КПСС");
            Button bt = (Button) findViewById(R.id.button5);
            Drawable img = getResources().getDrawable(R.drawable.bt_ok);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_ok);
        } else {
            rayte.setText((int) (rayte_int - 20) + "");
            linerayte1.setProgress((int)rayte_int - 20);
            Button bt = (Button) findViewById(R.id.button5);
            Drawable img = getResources().getDrawable(R.drawable.bt_error);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_error);
            Toast toast = Toast.makeText(getApplicationContext(), "НЕ ПРАВИЛЬНО!!! -20 баллов!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 200);
            toast.show();
        }
    }

    /**
     * Sixth stage: 1998 to 1999 for 30 points, the largest reward of any stage.
     */
    public void onClick6(View v) {
        TextView rayte = (TextView) findViewById(R.id.rayte_text);
        TextView year = (TextView) findViewById(R.id.year_text);
        TextView dostig1 = (TextView) findViewById(R.id.dostig1);
        ProgressBar linerayte1 = (ProgressBar) findViewById(R.id.linerayte1);
        float rayte_int = Float.parseFloat(rayte.getText().toString());
        if (Float.parseFloat(year.getText().toString()) == 1998) {
            rayte.setText((int) (rayte_int + 30) + "");
            linerayte1.setProgress((int)rayte_int + 30);
            year.setText("1999");
            dostig1.setText("закончил ЛГУ членом");
            Button bt = (Button) findViewById(R.id.button6);
            Drawable img = getResources().getDrawable(R.drawable.bt_ok);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_ok);
        } else {
            rayte.setText((int) (rayte_int - 30) + "");
            linerayte1.setProgress((int)rayte_int - 30);
            Button bt = (Button) findViewById(R.id.button6);
            Drawable img = getResources().getDrawable(R.drawable.bt_error);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_error);
            Toast toast = Toast.makeText(getApplicationContext(), "НЕ ПРАВИЛЬНО!!! -30 баллов!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 200);
            toast.show();
        }
    }

    /**
     * Last scoring stage: 1999 to 2000 for 24 points. From a rating of 0, a run with no wrong
     * presses totals 3+7+9+7+20+30+24 = 100 at this point.
     */
    public void onClick7(View v) {
        TextView rayte = (TextView) findViewById(R.id.rayte_text);
        TextView year = (TextView) findViewById(R.id.year_text);
        TextView dostig1 = (TextView) findViewById(R.id.dostig1);
        ProgressBar linerayte1 = (ProgressBar) findViewById(R.id.linerayte1);
        float rayte_int = Float.parseFloat(rayte.getText().toString());
        if (Float.parseFloat(year.getText().toString()) == 1999) {
            rayte.setText((int) (rayte_int + 24) + "");
            linerayte1.setProgress((int)rayte_int + 24);
            year.setText("2000");
            dostig1.setText("поработал директором");
            Button bt = (Button) findViewById(R.id.button7);
            Drawable img = getResources().getDrawable(R.drawable.bt_ok);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_ok);
        } else {
            rayte.setText((int) (rayte_int - 24) + "");
            linerayte1.setProgress((int)rayte_int - 24);
            Button bt = (Button) findViewById(R.id.button7);
            Drawable img = getResources().getDrawable(R.drawable.bt_error);
            img.setBounds(0, 0, 30, 30);
            bt.setCompoundDrawables(null, null, img, null);
            bt.setBackgroundResource(R.drawable.bt01_error);
            Toast toast = Toast.makeText(getApplicationContext(), "НЕ ПРАВИЛЬНО!!! -24 баллов!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 200);
            toast.show();
        }
    }

    /**
     * Final button: it scores nothing and only checks that the year has reached 2000, which the
     * year view shows only after onClick7 succeeds.
     */
    public void onClick8(View v) {
        TextView rayte = (TextView) findViewById(R.id.rayte_text);
        TextView year = (TextView) findViewById(R.id.year_text);
        ProgressBar linerayte1 = (ProgressBar) findViewById(R.id.linerayte1);
        if (Float.parseFloat(year.getText().toString()) == 2000) {
            // The row is inserted before the next screen starts. Its u_level of 1 makes the next
            // launch's onCreate go straight to MainActivity3.
            createbase();
            Intent intent = new Intent(this, MainActivity3.class);
            startActivity(intent);
            finish();
        } else {
            // An early press restarts the run by setting the rating to 0, the year to 1952 and the
            // bar to 0; the achievement text and the button backgrounds keep their current state.
            rayte.setText("0");
            year.setText("1952");
            linerayte1.setProgress(0);
            Toast toast = Toast.makeText(getApplicationContext(), "НАЧНИ С НАЧАЛА!!!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 200);
            toast.show();
        }
    }



    /**
     * Writes the finished-run row that onCreate reads on later launches, opening its own DBHelper
     * and closing it after the single insert.
     */
    public void createbase() {
        DBHelper sqh = new DBHelper(this);
        SQLiteDatabase sqdb = sqh.getWritableDatabase();
        // The row stores _id 1, u_level 1, year 2000 and kurs 28.65, with each of the other values
        // set to 0, so rayting is stored as 0 and not the score on screen; u_level is the only
        // column this class reads back.
        String insertQuery = "INSERT INTO contact_table (_id, u_level, rayting, byget,army,year,kurs,count,count_nalog,count_oil,count_gaz,count_lada,count_destroy_kurs,count_pensii,count_teacher,count_medic,count_mother,count_bad,count_destroy,plant,road,pole,shop,scool,hospital,winter,olimpic,tank,samolet,topol,satana,grad,mistral,oil,gaz,lad,byget) VALUES " +
                "('1','1','0','0','0','2000','28.65','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0')";
        // execSQL throws SQLException if the insert fails, which would leave onClick8 before the
        // next screen is started.
        sqdb.execSQL(insertQuery);
        sqh.close();
    }

}
