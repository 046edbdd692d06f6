/*
 * Fills the day-7 pager: addTabs adds six muscle-group fragments with titles, and tabIcons returns
 * their icons in the same order. This day has no cardio tab.
 */
package com.veldanex.calistenia.MiRutina.Dia7;

import com.veldanex.calistenia.MiRutina.DayTabsActivity;
import com.veldanex.calistenia.MiRutina.Dia1.Dia1Activity.TabPagerAdapter;
import com.veldanex.calistenia.R;

/**
 * Day 7: one tab per muscle group that the day trains.
 */
public class Dia7Activity extends DayTabsActivity {

    @Override
    protected void addTabs(TabPagerAdapter adapter) {
        // The first tab is muscle group 2. DayScreensTest expects muscles 2, 3, 5, 6, 7 and 8,
        // with 25, 21, 21, 58, 15 and 18 rows.
        adapter.addFragment(new RoutineDay7Fragment(), getString(R.string.musculo_2));
        adapter.addFragment(new Day7Fragment(), getString(R.string.musculo_3));
        adapter.addFragment(new RoutineDay7Fragment2(), getString(R.string.musculo_5));
        adapter.addFragment(new RoutineDay7Fragment3(), getString(R.string.musculo_6));
        adapter.addFragment(new Dia7Fragment(), getString(R.string.musculo_7));
        adapter.addFragment(new RoutineDay7Fragment4(), getString(R.string.musculo_8));
    }

    @Override
    protected int[] tabIcons() {
        // Six icons matching the six tabs by index. Adding or removing a tab in addTabs needs the
        // same change here.
        return new int[]{R.drawable.musculo2, R.drawable.musculo3, R.drawable.musculo5, R.drawable.musculo6, R.drawable.musculo7, R.drawable.musculo8};
    }
}
