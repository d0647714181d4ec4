/*
 * Tests level 2, which opens when App.level2 sets u_level to 2 and relaunches. Each test gives the
 * save only the columns it needs, then clicks buttons and reads texts, progress bars, drawables
 * and toasts. The two local helpers read a ProgressBar's value and repeat a click n times.
 * App.resume changes columns and restarts on the same save, which lets a test try several rates in
 * turn.
 */
package ru.norvino.waysofrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Level 2, reached by a new start on a save whose level is 2. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity4Test {
    static int progress(MainActivity4 game, int id) {
        return ((ProgressBar) game.findViewById(id)).getProgress();
    }

    static void click(MainActivity4 game, int id, int times) {
        for (int i = 0; i < times; i++) App.click(game, id);
    }

    @Test
    public void loadTakesRateBudgetBuildingsAndArmyFromTheSave() {
        // The rate is shown as a float, hence "60.0". On the army page, tank 5 is shown as 500 and
        // grad 2 as 10.
        MainActivity4 game = App.level2("byget", 5000, "kurs", 60, "plant", 3, "road", 2, "tank", 5, "grad", 2);
        assertEquals("5000", App.text(game, R.id.budget));
        assertEquals("60.0", App.text(game, R.id.kurs));
        App.page(game, 1);
        assertEquals("3", App.text(game, R.id.build_plant_t));
        assertEquals("2", App.text(game, R.id.build_road_t));
        App.page(game, 3);
        assertEquals("500", App.text(game, R.id.textView107));
        assertEquals("10", App.text(game, R.id.textView114));
    }

    @Test
    public void economySellsOilAtTheRateCollectsTaxesOnceAndSellsDollars() {
        MainActivity4 game = App.level2("byget", 5000, "kurs", 60, "plant", 3, "pole", 2, "scool", 1, "tank", 5, "satana", 4);
        App.click(game, R.id.button11);
        // At rate 60, with these buildings and units, one oil sale adds 6016 (5000 to 11016).
        assertEquals("11016", App.text(game, R.id.budget));
        assertEquals("14", App.text(game, R.id.textView117));

        App.click(game, R.id.button13);
        // Taxes add exactly 3000 and are refused the second time in the year.
        assertEquals("14016", App.text(game, R.id.budget));
        App.click(game, R.id.button13);
        assertEquals("Вы уже собирали налоги в этом году", ShadowToast.getTextOfLatestToast());
        assertEquals("14016", App.text(game, R.id.budget));

        float rate = App.kurs(game);
        App.click(game, R.id.button20);
        // Dollars cost 700 and lower the rate by exactly 10, as in level 1.
        assertEquals("13316", App.text(game, R.id.budget));
        assertEquals(rate - 10, App.kurs(game), 0f);
    }

    @Test
    public void dollarsNeed700() {
        // 699 is one short of the 700 that dollars need, so nothing changes.
        MainActivity4 game = App.level2("byget", 699);
        App.click(game, R.id.button20);
        assertEquals("НЕТ ДЕНЕГ!", ShadowToast.getTextOfLatestToast());
        assertEquals("699", App.text(game, R.id.budget));
    }

    @Test
    public void buildingCostsItsPricePlusOneRoundOfYieldLessUpkeep() {
        MainActivity4 game = App.level2("byget", 100, "plant", 3, "pole", 2, "scool", 1, "tank", 5, "satana", 4);
        App.page(game, 1);
        assertFalse(game.findViewById(R.id.lev4_krim).isEnabled());
        App.click(game, R.id.lev4_plant);
        // A plant takes the budget from 100 to 91, while a hospital takes it from 91 to 101. Each
        // purchase's net change therefore includes more than the price, and the test name
        // attributes that to a round of yield less upkeep.
        assertEquals("91", App.text(game, R.id.budget));
        assertEquals("4", App.text(game, R.id.build_plant_t));
        App.click(game, R.id.lev4_hospital);
        assertEquals("101", App.text(game, R.id.budget));
        assertEquals("1", App.text(game, R.id.build_hospital_t));

        // With only 24 left, a plant is refused and the budget stays put.
        game = App.resume("byget", 24);
        App.page(game, 1);
        App.click(game, R.id.lev4_plant);
        assertEquals("НЕТ ДЕНЕГ!", ShadowToast.getTextOfLatestToast());
        assertEquals("24", App.text(game, R.id.budget));
    }

    @Test
    public void politicsMovesThePeaceBarAndTheFacesByTheirBands() {
        MainActivity4 game = App.level2("byget", 10000, "kurs", 30);
        App.page(game, 2);
        // Ten diplomatic presses move the peace bar by one step.
        click(game, R.id.diplomatic, 10);
        assertEquals(1, progress(game, R.id.progressBar2));
        click(game, R.id.vostok, 10);
        // After ten vostok presses imageView6 shows smile_destroy, and the eleventh switches it to
        // smile_bad. imageView stays smile_destroy until 21 vvoz presses make it smile_ok.
        assertEquals(R.drawable.smile_destroy, App.drawable(game, R.id.imageView6));
        App.click(game, R.id.vostok);
        assertEquals(R.drawable.smile_bad, App.drawable(game, R.id.imageView6));
        assertEquals(R.drawable.smile_destroy, App.drawable(game, R.id.imageView));
        click(game, R.id.vvoz, 21);
        assertEquals(R.drawable.smile_ok, App.drawable(game, R.id.imageView));
    }

    @Test
    public void importNeedsMilitarySupportOncePeaceLeadsWarByMoreThanTwenty() {
        MainActivity4 game = App.level2("byget", 100000, "kurs", 30);
        App.page(game, 2);
        // 126 talktrue presses bring the peace bar to 21 while the war bar is untouched. At that
        // point vvoz is refused and the budget does not change.
        click(game, R.id.talktrue, 126);
        assertEquals(21, progress(game, R.id.progressBar2));
        String budget = App.text(game, R.id.budget);
        App.click(game, R.id.vvoz);
        assertEquals("Нет смысла без военной поддержки!", ShadowToast.getTextOfLatestToast());
        assertEquals(budget, App.text(game, R.id.budget));
    }

    @Test
    public void peoplesFaceFollowsRateAndBuildings() {
        MainActivity4 game = App.level2("byget", 1000, "kurs", 30);
        // Each restart is followed by one button13 press, after which the people's face is read.
        // Rate 30 gives smile_ok, 60 gives smile_bad and 85 gives smile_destroy with the rate
        // warning.
        App.click(game, R.id.button13);
        assertEquals(R.drawable.smile_ok, App.drawable(game, R.id.imageView7));

        game = App.resume("kurs", 60);
        App.click(game, R.id.button13);
        assertEquals(R.drawable.smile_bad, App.drawable(game, R.id.imageView7));

        game = App.resume("kurs", 85);
        App.click(game, R.id.button13);
        assertEquals(R.drawable.smile_destroy, App.drawable(game, R.id.imageView7));
        assertEquals("Если курс достигнет 100 вас свергнут! (в следующем обновлении)", ShadowToast.getTextOfLatestToast());

        // At the good rate of 30, plant 101 alone still gives smile_destroy, along with the toast
        // about schools and hospitals.
        game = App.resume("kurs", 30, "plant", 101);
        App.click(game, R.id.button13);
        assertEquals(R.drawable.smile_destroy, App.drawable(game, R.id.imageView7));
        assertEquals("Население требует школ и больниц!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void armyBuysUnitsAtTheirPrice() {
        MainActivity4 game = App.level2("byget", 100);
        App.page(game, 3);
        // Three army buttons start disabled on this level. A tank costs 12 and shows the count 1
        // as 100.
        assertFalse(game.findViewById(R.id.army_mistral).isEnabled());
        assertFalse(game.findViewById(R.id.button17).isEnabled());
        assertFalse(game.findViewById(R.id.button18).isEnabled());
        App.click(game, R.id.army_tank);
        assertEquals("88", App.text(game, R.id.budget));
        assertEquals("100", App.text(game, R.id.textView107));
    }

    @Test
    public void decommissioningNeedsTheStockMinimumAndMovesTheWarBar() {
        MainActivity4 game = App.level2("byget", 10000, "tank", 33);
        App.page(game, 3);
        // Four decommissions take the tanks from 33 to 29, shown as 2900, with 400 shown as
        // decommissioned and the war bar at 1. At 29 a fifth decommission is refused.
        click(game, R.id.button12, 4);
        assertEquals("2900", App.text(game, R.id.textView107));
        assertEquals("400", App.text(game, R.id.textView106));
        assertEquals(1, progress(game, R.id.progressBar));
        App.click(game, R.id.button12);
        assertEquals("Мы не можем остаться без танков!", ShadowToast.getTextOfLatestToast());
        assertEquals("2900", App.text(game, R.id.textView107));
    }
}
