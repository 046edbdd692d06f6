/*
 * Fills the day-5 pager: addTabs supplies each tab's fragment and title, and tabIcons supplies one
 * icon per tab in the same order.
 */
package com.veldanex.calistenia.MiRutina.Dia5;

import com.veldanex.calistenia.MiRutina.DayTabsActivity;
import com.veldanex.calistenia.MiRutina.Dia1.Dia1Activity.TabPagerAdapter;
import com.veldanex.calistenia.R;

/**
 * Day 5: one tab per muscle group that the day trains, then cardio.
 */
public class Dia5Activity extends DayTabsActivity {

    @Override
    protected void addTabs(TabPagerAdapter adapter) {
        // Adding order is tab order. DayScreensTest expects muscle groups 1, 2, 3, 5, 6 and 9,
        // then cardio, with 18, 25, 21, 21, 58, 25 and 13 rows.
        adapter.addFragment(new Dia5BodyweightFragment(), getString(R.string.musculo_1));
        adapter.addFragment(new Day5RoutineFragment(), getString(R.string.musculo_2));
        adapter.addFragment(new Day5RoutineFragment2(), getString(R.string.musculo_3));
        adapter.addFragment(new RoutineDay5Fragment(), getString(R.string.musculo_5));
        adapter.addFragment(new Day5Fragment(), getString(R.string.musculo_6));
        adapter.addFragment(new MiRutinaDia5Fragment(), getString(R.string.musculo_9));
        adapter.addFragment(new CardioFragment(), getString(R.string.cardio));
    }

    @Override
    protected int[] tabIcons() {
        // Must match addTabs in length and order, because DayScreensTest checks that tab i carries
        // icon i. For example, musculo5 belongs to the fourth tab.
        return new int[]{R.drawable.musculo1, R.drawable.musculo2, R.drawable.musculo3, R.drawable.musculo5, R.drawable.musculo6, R.drawable.musculo9, R.drawable.cardio};
    }
}
