/*
 * Tests the results screen, which each test reaches through one of two level-1 saves. lost() ends
 * the game on the tenth rate alarm, and won() ends it at the Crimea question. The tests check the
 * totals and the result word, the start-over and next-level buttons with what they write to the
 * save, and the upload of results. The upload test runs a separate local GameServer process and
 * reads its output to see the posted form.
 */
package ru.norvino.waysofrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The results screen, reached as level 1 ends. */
@RunWith(RobolectricTestRunner.class)
public class Game_overTest {
    /** Level 1 lost to the tenth rate alarm, on a selling oil. */
    static Game_over lost() {
        // The save sits one alarm short of ten at rate 50. The building columns feed the totals
        // checked below, and oil is 7 so that the sale makes it 8.
        MainActivity3 game = App.level1("kurs", 50, "count_destroy_kurs", 9, "tank", 2, "samolet", 1, "topol", 10,
                "satana", 4, "grad", 3, "plant", 6, "shop", 3, "scool", 2, "hospital", 5, "road", 2, "winter", 3,
                "pole", 1, "oil", 7, "lad", 2857);
        // This one oil sale raises the tenth alarm, and the activity then starts Game_over, which
        // follow() opens.
        App.click(game, R.id.econ_oil);
        return App.follow(game);
    }

    /** Level 1 played to the Crimea question of 2014. */
    static Game_over won() {
        // 29 actions are already done in 2014, so next_step is the 30th, which brings up the
        // Crimea dialog.
        MainActivity3 game = App.level1("year", 2014, "count", 29);
        App.click(game, R.id.next_step);
        // The krim2 answer also leads to Game_over, but this result is not a defeat.
        ShadowDialog.getLatestDialog().findViewById(R.id.krim2).performClick();
        return App.follow(game);
    }

    @Test
    public void resultsShowTheSavedTotalsAndTheDefeat() {
        Game_over results = lost();
        assertEquals("ПОРАЖЕНИЕ", App.text(results, R.id.victory));
        assertEquals("319", App.text(results, R.id.l3_total_army));
        assertEquals("200", App.text(results, R.id.l3_tank));
        // 16 is plant 6 + shop 3 + scool 2 + hospital 5 from the save; road and pole are shown on
        // their own lines.
        assertEquals("16", App.text(results, R.id.l3_total_build));
        assertEquals("3", App.text(results, R.id.l3_shop));
        assertEquals("5", App.text(results, R.id.l3_hospital));
        assertEquals("1600", App.text(results, R.id.l3_road));
        assertEquals("1000", App.text(results, R.id.l3_pole));
        // Matches the 8 oil sales at 100 each, the same step that econ_oil_t shows during level 1.
        assertEquals("800", App.text(results, R.id.l3_neft));
        assertEquals("2857", App.text(results, R.id.l3_car));
    }

    @Test
    public void resultsOfAGameNotLostKeepTheWinWord() {
        assertEquals("ПОБЕДА", App.text(won(), R.id.victory));
    }

    @Test
    public void startOverDeletesTheSaveAndOpensTheQuiz() {
        Game_over results = won();
        App.press(results, "Заново");
        // A null value means the save row is gone, not merely emptied.
        assertNull(App.saved("u_level"));
        MainActivity quiz = App.follow(results);
        // 1952 is the quiz's starting year, so this proves a fresh quiz and not a resumed one.
        assertEquals("1952", App.text(quiz, R.id.year_text));
    }

    @Test
    public void nextLevelSavesLevel2AndOpensIt() {
        Game_over results = won();
        App.press(results, "Дальше");
        assertEquals("2", App.saved("u_level"));
        MainActivity4 level2 = App.follow(results);
        // Level 2 opens on whatever budget level 1 left in the save.
        assertEquals(App.saved("byget"), App.text(level2, R.id.budget));
    }

    @Test
    public void sendResultsPostsTheFormAndToastsTheAnswer() throws Exception {
        // Runs the server's source file with this JVM's own java launcher. Port 0 lets the OS pick
        // a free port, and stderr is merged so that all output arrives on one reader.
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/server/GameServer.java", "0").redirectErrorStream(true).start();
        try {
            BufferedReader received = new BufferedReader(new InputStreamReader(server.getInputStream(), "UTF-8"));
            // The server's first line is "listening on N", so what remains is the port.
            String port = received.readLine().replace("listening on ", "");
            // Points the results upload at the local server. The finally block clears it so that
            // later tests in the same JVM do not inherit it.
            System.setProperty("waysofrussia.server", "http://127.0.0.1:" + port + "/create_product.php");
            Game_over results = lost();

            ((EditText) results.findViewById(R.id.editText)).setText("Вова");
            // Cleared so that awaitToast waits for the answer to this send and not for a toast
            // left from setting up the game.
            ShadowToast.reset();
            App.press(results, "Отправить");
            // The server answers success 1 for a non-empty username.
            assertEquals("Успешно записано", awaitToast());
            // The server's second line is the decoded form, printed in the order the fields
            // arrived.
            String form = received.readLine();
            // level=1 and year=2000 come from the save that finishQuiz wrote.
            assertTrue(form, form.startsWith("received POST /create_product.php {username=Вова, level=1, year=2000,"));
            assertTrue(form, form.contains("shop=3, scool=2, hospital=5,"));

            ShadowToast.reset();
            ((EditText) results.findViewById(R.id.editText)).setText("");
            // With an empty username the server answers success 0, and the screen shows the error
            // toast instead.
            App.press(results, "Отправить");
            assertEquals("Ошибка", awaitToast());
        } finally {
            System.clearProperty("waysofrussia.server");
            // Runs even when an assertion fails, so the child process never outlives the test.
            server.destroy();
        }
    }

    /** The answer comes back on a background thread, then lands on the main looper. */
    static String awaitToast() throws InterruptedException {
        // Polls at most 200 times, 50 ms apart, which is about 10 seconds. Each pass idles the
        // main looper so that a toast posted from the background thread gets shown. On timeout the
        // method returns null, and the caller's assertEquals fails.
        for (int tries = 0; tries < 200 && ShadowToast.getTextOfLatestToast() == null; tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
