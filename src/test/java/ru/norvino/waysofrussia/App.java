package ru.norvino.waysofrussia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a person does: from the manifest's launcher activity, screen by screen. */
class App {
    static final int[] QUIZ = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7};

    static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that an intent names, as Android does; what it starts in turn is next. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            shadowOf(context()).clearNextStartedActivities();
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T launch() {
        return start(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
    }

    static Intent startedBy(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T follow(Activity activity) {
        return start(startedBy(activity));
    }

    /** Plays the quiz through and presses its finish button: the save row exists, level 1 is next. */
    static MainActivity finishQuiz() {
        MainActivity quiz = launch();
        for (int step : QUIZ) click(quiz, step);
        press(quiz, "Править");
        return quiz;
    }

    /** Changes the saved game, then starts the app anew: the launch routes by the saved level. */
    static <T extends Activity> T resume(Object... columnsAndValues) {
        save(columnsAndValues);
        return follow(launch());
    }

    /** Level 1 on a saved game in the given state. */
    static MainActivity3 level1(Object... columnsAndValues) {
        finishQuiz();
        return resume(columnsAndValues);
    }

    /** Level 2 on a saved game in the given state. */
    static MainActivity4 level2(Object... columnsAndValues) {
        finishQuiz();
        save("u_level", 2);
        return resume(columnsAndValues);
    }

    static void save(Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        new DBHelper(context()).getWritableDatabase().update("contact_table", values, "_id = ?", new String[] {"1"});
    }

    /** A column of the saved row, or null when there is no save. */
    static String saved(String column) {
        try (Cursor cursor = new DBHelper(context()).getReadableDatabase().rawQuery("SELECT * FROM contact_table", null)) {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(column)) : null;
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static float kurs(Activity game) {
        return Float.parseFloat(text(game, R.id.kurs));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The drawable resource that a view shows: an ImageView's image, else its background. */
    static int drawable(Activity activity, int id) {
        View view = activity.findViewById(id);
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    /** Presses the button that shows this word. */
    static void press(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Swipes to a page: the smooth scroll runs its course, then a draw (computeScroll) reports it. */
    static void page(Activity activity, int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
    }
}
