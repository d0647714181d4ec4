/*
 * Tests level 1 through the full app path. App.level1 plays the quiz, writes only the columns a
 * test cares about into the save and relaunches. The test then clicks buttons and reads texts,
 * drawables, toasts and saved columns. Buttons outside the economy page are reached with App.page
 * first. App.resume rewrites columns of the same save and restarts, which lets one test compare
 * two years or rates.
 */
package ru.norvino.waysofrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Level 1, reached by finishing the quiz with a saved game in a given state. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity3Test {
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void assertOpensGameOver(MainActivity3 game) {
        // Reads the intent the activity started without opening it, so the test does not depend on
        // the results screen.
        assertEquals(Game_over.class.getName(), App.startedBy(game).getComponent().getClassName());
    }

    @Test
    public void economySellsOilGasCarsTaxesAndDollars() {
        MainActivity3 game = App.level1("byget", 1000);
        App.click(game, R.id.econ_oil);
        // From byget 1000, one oil sale adds 100 and one gas sale adds 50.
        assertEquals("1100", App.text(game, R.id.budget));
        assertEquals("100", App.text(game, R.id.econ_oil_t));
        App.click(game, R.id.econ_gaz);
        assertEquals("1150", App.text(game, R.id.budget));
        App.click(game, R.id.econ_lada);
        int afterCars = Integer.parseInt(App.text(game, R.id.budget));
        // Cars add between 0 and 5, so only that range is checked.
        assertTrue(afterCars >= 1150 && afterCars <= 1155);

        App.click(game, R.id.econ_nalog);
        assertEquals(afterCars + 3000 + "", App.text(game, R.id.budget));
        // Taxes add 3000 and switch the button's drawable. A second collection in the same year is
        // refused and changes nothing.
        assertEquals(R.drawable.bt_level2_i, App.drawable(game, R.id.econ_nalog));
        App.click(game, R.id.econ_nalog);
        assertEquals("Вы уже собирали налоги в этом году", toast());
        assertEquals(afterCars + 3000 + "", App.text(game, R.id.budget));

        float rate = App.kurs(game);
        App.click(game, R.id.econ_dollars);
        // Selling dollars costs 700 from the tax total and lowers the rate by exactly 10.
        assertEquals(afterCars + 2300 + "", App.text(game, R.id.budget));
        assertEquals(rate - 10, App.kurs(game), 0f);
        App.click(game, R.id.next_step);
        assertEquals("155", App.text(game, R.id.textView118));
    }

    @Test
    public void economyRefusesPastTheOilCapAndWithoutMoney() {
        // count_oil 14 is at the oil cap, and 600 is below the 700 that dollars need.
        MainActivity3 game = App.level1("byget", 600, "count_oil", 14);
        App.click(game, R.id.econ_oil);
        assertEquals("Кончилась нефть", toast());
        App.click(game, R.id.econ_dollars);
        assertEquals("НЕТ ДЕНЕГ!", toast());
        assertEquals("600", App.text(game, R.id.budget));
        // Refused clicks leave the action counter at its full 160.
        assertEquals("160", App.text(game, R.id.textView118));
    }

    @Test
    public void buildingCostsItsPriceAndSetsTheRating() {
        MainActivity3 game = App.level1("byget", 100, "plant", 8);
        App.page(game, 1);
        App.click(game, R.id.lev4_plant);
        // A plant costs 25 (100 to 75) and raises the rating to 1. A road then costs 18 (75 to
        // 57).
        assertEquals("75", App.text(game, R.id.budget));
        assertEquals("1", App.text(game, R.id.rayte));
        assertEquals("9", App.text(game, R.id.build_plant_t));
        App.click(game, R.id.lev4_road);
        assertEquals("57", App.text(game, R.id.budget));
        assertEquals("500", App.text(game, R.id.build_road_t));
    }

    @Test
    public void olympicsOnlyIn2014AndOnce() {
        // The olympics cost 10000 but are refused in any year other than 2014. After the one
        // allowed purchase, a repeat is refused without charge.
        MainActivity3 game = App.level1("byget", 25000);
        App.page(game, 1);
        App.click(game, R.id.build_olimpic);
        assertEquals("ОЛИМПИАДА будет В 2014 году!", toast());
        assertEquals("25000", App.text(game, R.id.budget));

        game = App.resume("byget", 25000, "year", 2014);
        App.page(game, 1);
        App.click(game, R.id.build_olimpic);
        assertEquals("15000", App.text(game, R.id.budget));
        App.click(game, R.id.build_olimpic);
        assertEquals("УЖЕ ПРОВЕЛИ ОЛИМПИАДУ!", toast());
        assertEquals("15000", App.text(game, R.id.budget));
    }

    @Test
    public void socialPaymentCostsItsSumCountsAndShowsFaces() {
        MainActivity3 game = App.level1("byget", 1000, "count", 14);
        App.page(game, 2);
        App.click(game, R.id.vvoz);
        // This payment costs 615 (1000 to 385). The 385 left is then too little for vostok, so its
        // count stays 0.
        assertEquals("385", App.text(game, R.id.budget));
        assertEquals("1", App.text(game, R.id.viplatpens));
        assertEquals(R.drawable.smile_ok, App.drawable(game, R.id.imageView2));
        assertEquals(R.drawable.smile_bad, App.drawable(game, R.id.imageView3));
        assertEquals(R.drawable.smile_bad, App.drawable(game, R.id.imageView));
        App.click(game, R.id.vostok);
        assertEquals("НЕТ ДЕНЕГ!", toast());
        assertEquals("0", App.text(game, R.id.viplatteacher));
    }

    @Test
    public void armyUnitsCostTheirPriceAndRaiseTheScore() {
        MainActivity3 game = App.level1("byget", 100, "tank", 3);
        App.page(game, 3);
        App.click(game, R.id.army_tank);
        // A tank costs 12. The count 3 becomes 4, which is shown as 400.
        assertEquals("88", App.text(game, R.id.budget));
        assertEquals("400", App.text(game, R.id.army_tank_t));
        assertEquals("1", App.text(game, R.id.army));
    }

    @Test
    public void armyScoreCapsEachTypeWhileBelow100() {
        // The test expects a score of 14 once grad becomes 8 while tank is at 60.
        MainActivity3 game = App.level1("byget", 100, "tank", 60, "grad", 7);
        App.page(game, 3);
        App.click(game, R.id.army_grad);
        assertEquals("14", App.text(game, R.id.army));
    }

    @Test
    public void mistralRefusedBefore2013ThenOnce() {
        // In 2012 the Mistral button is refused and keeps its bt_level2_i look. In 2013 one order
        // costs 5000 (12000 to 7000), and a second is refused.
        MainActivity3 game = App.level1("byget", 12000, "year", 2012);
        App.page(game, 3);
        App.click(game, R.id.army_mistral);
        assertEquals("МИСТРАЛИ можно покупать в 2013 году!", toast());
        assertEquals(R.drawable.bt_level2_i, App.drawable(game, R.id.army_mistral));

        game = App.resume("byget", 12000, "year", 2013);
        App.page(game, 3);
        App.click(game, R.id.army_mistral);
        assertEquals("7000", App.text(game, R.id.budget));
        App.click(game, R.id.army_mistral);
        assertEquals("УЖЕ ЗАКАЗАЛИ", toast());
        assertEquals("7000", App.text(game, R.id.budget));
    }

    @Test
    public void the160thActionRollsTheYearOver() {
        // 159 actions are done, so next_step is the 160th. It advances the year, refills the
        // counter to 160 and gives the exhausted oil and tax buttons their normal drawable again.
        MainActivity3 game = App.level1("year", 2005, "count", 159, "count_oil", 14, "count_nalog", 1);
        App.click(game, R.id.next_step);
        assertEquals("2006", App.text(game, R.id.year));
        assertEquals("C НОВЫМ ГОДОМ!!!", toast());
        assertEquals("160", App.text(game, R.id.textView118));
        assertEquals(R.drawable.bt_level2, App.drawable(game, R.id.econ_oil));
        assertEquals(R.drawable.bt_level2, App.drawable(game, R.id.econ_nalog));
    }

    @Test
    public void tenRateAlarmsEndTheGame() {
        // At rate 50, any action adds an alarm. The tenth both opens Game_over and is written to
        // the save.
        MainActivity3 game = App.level1("kurs", 50, "count_destroy_kurs", 9);
        App.click(game, R.id.econ_oil);
        assertOpensGameOver(game);
        assertEquals("10", App.saved("count_destroy_kurs"));
    }

    @Test
    public void rateAlarmsHoldFrom41To45AndResetBelow41() {
        // At 41.5 the action only warns, and the alarm count stays 9. At rate 30 the count goes
        // back to 0.
        MainActivity3 game = App.level1("kurs", 41.5, "count_destroy_kurs", 9);
        App.click(game, R.id.econ_oil);
        assertEquals("Курс валюты большой!", toast());
        assertNull(App.startedBy(game));
        assertEquals("9", App.saved("count_destroy_kurs"));
        game = App.resume("kurs", 30, "count_destroy_kurs", 9);
        App.click(game, R.id.econ_oil);
        assertEquals("0", App.saved("count_destroy_kurs"));
    }

    @Test
    public void unrestOf20EndsTheGame() {
        // Unrest starts just below the 20 named in the test, so a single gas sale tips it.
        MainActivity3 game = App.level1("count", 25, "count_destroy", 16);
        App.click(game, R.id.econ_gaz);
        assertOpensGameOver(game);
    }

    @Test
    public void unrestIsClearedOnceEveryGroupIsPaid() {
        // Each of the three groups has been paid once, so talkpice clears unrest instead of ending
        // the game, and the face turns to smile_ok.
        MainActivity3 game = App.level1("byget", 5000, "count", 25, "count_destroy", 16,
                "count_pensii", 1, "count_teacher", 1, "count_medic", 1);
        App.page(game, 2);
        App.click(game, R.id.talkpice);
        assertNull(App.startedBy(game));
        assertEquals(R.drawable.smile_ok, App.drawable(game, R.id.imageView));
    }

    @Test
    public void crimeaDialogOn30thActionOf2014OpensGameOver() {
        // On the 30th action of 2014 the dialog appears. Here the krim1 answer is followed to
        // Game_over, and won() in Game_overTest takes the krim2 answer.
        MainActivity3 game = App.level1("year", 2014, "count", 29);
        App.click(game, R.id.next_step);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.krim1).performClick();
        assertOpensGameOver(game);
    }

    @Test
    public void everyClickSavesAndANewStartResumes() {
        MainActivity3 game = App.level1("byget", 1000);
        App.click(game, R.id.econ_oil);
        // The click writes the budget and the oil count to the save at once, without waiting for
        // the activity to stop.
        assertEquals("1100", App.saved("byget"));
        assertEquals("1", App.saved("count_oil"));
        MainActivity3 resumed = App.follow(App.launch());
        assertEquals("1100", App.text(resumed, R.id.budget));
        App.click(resumed, R.id.econ_oil);
        assertEquals("200", App.text(resumed, R.id.econ_oil_t));
        // 200 is two oil sales, one before the restart and one after. 158 is 160 less those two
        // actions, so the counter also survives the restart.
        assertEquals("158", App.text(resumed, R.id.textView118));
    }
}
