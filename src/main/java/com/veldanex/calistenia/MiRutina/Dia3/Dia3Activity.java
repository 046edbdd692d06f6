/*
 * Day 3 screen that supplies DayTabsActivity with eight pages and their icons. The unimported
 * fragment classes resolve to this package's own classes, so StrengthFragment and CardioFragment
 * here are Day 3's. The titles use musculo_1, 2, 3, 5, 6, 8 and 9, followed by cardio.
 */
package com.veldanex.calistenia.MiRutina.Dia3;

import com.veldanex.calistenia.MiRutina.DayTabsActivity;
import com.veldanex.calistenia.MiRutina.Dia1.Dia1Activity.TabPagerAdapter;
import com.veldanex.calistenia.R;

/**
 * Day 3: one tab per muscle group that the day trains, then cardio.
 */
public class Dia3Activity extends DayTabsActivity {

    @Override
    protected void addTabs(TabPagerAdapter adapter) {
        adapter.addFragment(new StrengthFragment(), getString(R.string.musculo_1));
        adapter.addFragment(new MiRutinaDia3Fragment(), getString(R.string.musculo_2));
        adapter.addFragment(new Dia3ListFragment(), getString(R.string.musculo_3));
        adapter.addFragment(new RoutineDay3Fragment(), getString(R.string.musculo_5));
        adapter.addFragment(new RoutineDay3Fragment2(), getString(R.string.musculo_6));
        adapter.addFragment(new RoutineDay3Fragment3(), getString(R.string.musculo_8));
        adapter.addFragment(new MiRutinaDia3Fragment2(), getString(R.string.musculo_9));
        adapter.addFragment(new CardioFragment(), getString(R.string.cardio));
    }

    @Override
    protected int[] tabIcons() {
        // Index-aligned with addTabs: entry 5 is musculo8 for the musculo_8 page, giving eight
        // icons for eight pages.
        return new int[]{R.drawable.musculo1, R.drawable.musculo2, R.drawable.musculo3, R.drawable.musculo5, R.drawable.musculo6, R.drawable.musculo8, R.drawable.musculo9, R.drawable.cardio};
    }
}
