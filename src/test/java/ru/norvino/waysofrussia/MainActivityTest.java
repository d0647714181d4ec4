/*
 * Tests the quiz, which is the launcher activity and also routes to a level. With no save it stays
 * on the quiz. With a save it starts MainActivity3 or MainActivity4 according to u_level. The
 * tests check correct order, a wrong step, an early finish, and what finishing writes to the save.
 */
package ru.norvino.waysofrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The quiz: the app's launcher activity, its routing, its seven steps and its finish. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchKeepsTheQuizWithoutSaveAndRoutesBySavedLevel() {
        MainActivity quiz = App.launch();
        // On a first run there is no save, so launch starts nothing.
        assertNull(App.startedBy(quiz));

        App.finishQuiz();
        assertEquals(MainActivity3.class.getName(), App.startedBy(App.launch()).getComponent().getClassName());

        App.save("u_level", 2);
        // Changing only u_level to 2 is enough to send the next launch to level 2.
        assertEquals(MainActivity4.class.getName(), App.startedBy(App.launch()).getComponent().getClassName());
    }

    @Test
    public void stepsInOrderReachScore100AndYear2000() {
        MainActivity quiz = App.launch();
        for (int step : App.QUIZ) App.click(quiz, step);
        // The seven steps pressed in order reach score 100, year 2000 and the last achievement
        // text.
        assertEquals("100", App.text(quiz, R.id.rayte_text));
        assertEquals("2000", App.text(quiz, R.id.year_text));
        assertEquals("поработал директором", App.text(quiz, R.id.dostig1));
    }

    @Test
    public void stepOutOfOrderCostsItsPointsAndKeepsTheYear() {
        MainActivity quiz = App.launch();
        // button5 pressed as the first step is out of order. It costs 20 points and leaves the
        // year at 1952.
        App.click(quiz, R.id.button5);
        assertEquals("-20", App.text(quiz, R.id.rayte_text));
        assertEquals("1952", App.text(quiz, R.id.year_text));
        assertEquals("НЕ ПРАВИЛЬНО!!! -20 баллов!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finishPressedEarlyResets() {
        MainActivity quiz = App.launch();
        App.click(quiz, R.id.button);
        // Finishing after one step resets the score to 0 and the year to 1952, and starts nothing.
        App.press(quiz, "Править");
        assertEquals("0", App.text(quiz, R.id.rayte_text));
        assertEquals("1952", App.text(quiz, R.id.year_text));
        assertEquals("НАЧНИ С НАЧАЛА!!!", ShadowToast.getTextOfLatestToast());
        assertNull(App.startedBy(quiz));
    }

    @Test
    public void finishAt2000WritesTheSaveAndOpensLevel1() {
        MainActivity quiz = App.finishQuiz();
        assertEquals(MainActivity3.class.getName(), App.startedBy(quiz).getComponent().getClassName());
        // Finishing at 2000 creates the save with level 1, year 2000 and rate 28.65 before level 1
        // opens.
        assertEquals("1", App.saved("u_level"));
        assertEquals("2000", App.saved("year"));
        assertEquals("28.65", App.saved("kurs"));
    }
}
