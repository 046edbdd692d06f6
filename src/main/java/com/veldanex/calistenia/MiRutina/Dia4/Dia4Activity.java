/*
 * Day 4 screen that supplies DayTabsActivity with seven pages and their icons. The unimported
 * fragment classes resolve to this package's own classes. The titles use musculo_1, 2, 5, 7, 8 and
 * 9, followed by cardio.
 */
package com.veldanex.calistenia.MiRutina.Dia4;

import com.veldanex.calistenia.MiRutina.DayTabsActivity;
import com.veldanex.calistenia.MiRutina.Dia1.Dia1Activity.TabPagerAdapter;
import com.veldanex.calistenia.R;

/**
 * Day 4: one tab per muscle group that the day trains, then cardio.
 */
public class Dia4Activity extends DayTabsActivity {

    @Override
    protected void addTabs(TabPagerAdapter adapter) {
        adapter.addFragment(new Dia4Fragment(), getString(R.string.musculo_1));
        adapter.addFragment(new RoutineDay4Fragment(), getString(R.string.musculo_2));
        adapter.addFragment(new MiRutinaDia4Fragment(), getString(R.string.musculo_5));
        adapter.addFragment(new RoutineDay4Fragment3(), getString(R.string.musculo_7));
        adapter.addFragment(new ExerciseListFragment2(), getString(R.string.musculo_8));
        adapter.addFragment(new RoutineFragment(), getString(R.string.musculo_9));
        adapter.addFragment(new CardioFragment(), getString(R.string.cardio));
    }

    @Override
    protected int[] tabIcons() {
        // Index-aligned with addTabs: entry 2 is musculo5 for the musculo_5 page, giving seven
        // icons for seven pages.
        return new int[]{R.drawable.musculo1, R.drawable.musculo2, R.drawable.musculo5, R.drawable.musculo7, R.drawable.musculo8, R.drawable.musculo9, R.drawable.cardio};
    }
}
