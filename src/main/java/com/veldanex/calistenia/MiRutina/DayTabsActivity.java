/*
 * Base screen for a day's routine: a subclass supplies the pages and their icons, and onCreate
 * wires them into a ViewPager with a scrollable TabLayout. The order matters. addTabs fills the
 * adapter before it is set on the pager, and setupWithViewPager then builds one tab per page. Only
 * after that can icons be put on the tabs.
 */
package com.veldanex.calistenia.MiRutina;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.veldanex.calistenia.MiRutina.Dia1.Dia1Activity.TabPagerAdapter;
import com.veldanex.calistenia.R;

/**
 * The screen of days 2 to 7, after Dia1Activity: one tab per fragment that addTabs adds, each with
 * the icon at the same index of tabIcons.
 */
public abstract class DayTabsActivity extends AppCompatActivity {

    /** Adds the day's fragments with their titles, in tab order. */
    protected abstract void addTabs(TabPagerAdapter adapter);

    /** Entry i is the icon of tab i, so the order must match addTabs. */
    protected abstract int[] tabIcons();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_mirutina);

        ViewPager viewPager = findViewById(R.id.pager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        addTabs(adapter);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.parseColor("#18324e"));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        int[] icons = tabIcons();
        // tabIcons() must not return more entries than the pages addTabs added, because getTabAt
        // returns null past the last tab.
        for (int i = 0; i < icons.length; i++) {
            tabLayout.getTabAt(i).setIcon(icons[i]);
        }
    }
}
