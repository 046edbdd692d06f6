/*
 * Fills the day-6 pager: addTabs adds each fragment with its muscle-group or cardio title, and
 * tabIcons returns the matching icons in the same order.
 */
package com.veldanex.calistenia.MiRutina.Dia6;

import com.veldanex.calistenia.MiRutina.DayTabsActivity;
import com.veldanex.calistenia.MiRutina.Dia1.Dia1Activity.TabPagerAdapter;
import com.veldanex.calistenia.R;

/**
 * Day 6: one tab per muscle group that the day trains, then cardio.
 */
public class Dia6Activity extends DayTabsActivity {

    @Override
    protected void addTabs(TabPagerAdapter adapter) {
        // Tab order follows adding order. DayScreensTest expects muscles 1, 2, 3, 5, 7, 8 and 9,
        // then cardio, with 18, 25, 21, 21, 15, 18, 25 and 13 rows.
        adapter.addFragment(new Dia6M1Fragment(), getString(R.string.musculo_1));
        adapter.addFragment(new MiRutinaDia6Fragment(), getString(R.string.musculo_2));
        adapter.addFragment(new Day6Fragment(), getString(R.string.musculo_3));
        adapter.addFragment(new RoutineDay6Fragment(), getString(R.string.musculo_5));
        adapter.addFragment(new RoutineDay6Fragment2(), getString(R.string.musculo_7));
        adapter.addFragment(new RoutineDay6Fragment3(), getString(R.string.musculo_8));
        adapter.addFragment(new RoutineDay6Fragment4(), getString(R.string.musculo_9));
        adapter.addFragment(new Dia6CardioFragment(), getString(R.string.cardio));
    }

    @Override
    protected int[] tabIcons() {
        // Eight icons for eight tabs. Tab i must carry icon i, as DayScreensTest checks, so a tab
        // added in addTabs needs its icon at the same index.
        return new int[]{R.drawable.musculo1, R.drawable.musculo2, R.drawable.musculo3, R.drawable.musculo5, R.drawable.musculo7, R.drawable.musculo8, R.drawable.musculo9, R.drawable.cardio};
    }
}
