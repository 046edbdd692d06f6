package com.veldanex.calistenia.MiRutina.Dia1;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.a.r;
import android.support.v4.view.ViewPager;

import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts ten tabs, one per fragment added in setupViewPager, each with an icon from muscleImages at
 * the same index.
 */
public class Dia1Activity extends android.support.v7.app.e {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Entry i is the icon of tab i, so the order must match the addFragment calls in
     * setupViewPager; there are no musculo4 and musculo_4 entries.
     */
    private int[] muscleImages = {
            R.drawable.musculo1, R.drawable.musculo2, R.drawable.musculo3, R.drawable.musculo5, R.drawable.musculo6,
            R.drawable.musculo7, R.drawable.musculo8, R.drawable.musculo9, R.drawable.trx, R.drawable.cardio
    };

    String musculo1Title, musculo2Title, musculo3Title, musculo5Title, musculo6Title, musculo7Title,
            musculo8Title, musculo9Title, othersTitle, cardioTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_mirutina);

        viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter is set before setupWithViewPager, which builds one tab per adapter page with
        // the adapter's titles.
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.parseColor("#18324e"));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Must run after setupWithViewPager, since it addresses tabs 0 to 9, which exist only once
        // the tabs are built from the adapter.
        setupTabIcons();
    }

    private void setupViewPager(ViewPager viewPager) {
        // Tab positions follow the order of these calls, starting at 0.
        TabPagerAdapter adapter = new TabPagerAdapter(f());
        adapter.addFragment(new ExerciseListFragment(), musculo1Title = getResources().getString(R.string.musculo_1));
        adapter.addFragment(new RoutineDay1Fragment(), musculo2Title = getResources().getString(R.string.musculo_2));
        adapter.addFragment(new RoutineDay1Fragment2(), musculo3Title = getResources().getString(R.string.musculo_3));
        adapter.addFragment(new RoutineFragment(), musculo5Title = getResources().getString(R.string.musculo_5));
        adapter.addFragment(new WorkoutDay1Fragment(), musculo6Title = getResources().getString(R.string.musculo_6));
        adapter.addFragment(new RoutineFragment2(), musculo7Title = getResources().getString(R.string.musculo_7));
        adapter.addFragment(new RoutineDay1Fragment3(), musculo8Title = getResources().getString(R.string.musculo_8));
        adapter.addFragment(new RoutineDay1Fragment4(), musculo9Title = getResources().getString(R.string.musculo_9));
        adapter.addFragment(new OthersFragment(), othersTitle = getResources().getString(R.string.otros));
        adapter.addFragment(new CardioFragment(), cardioTitle = getResources().getString(R.string.cardio));
        viewPager.setAdapter(adapter);
    }

    private void setupTabIcons() {
        tabLayout.a(0).c(muscleImages[0]);
        tabLayout.a(1).c(muscleImages[1]);
        tabLayout.a(2).c(muscleImages[2]);
        tabLayout.a(3).c(muscleImages[3]);
        tabLayout.a(4).c(muscleImages[4]);
        tabLayout.a(5).c(muscleImages[5]);
        tabLayout.a(6).c(muscleImages[6]);
        tabLayout.a(7).c(muscleImages[7]);
        tabLayout.a(8).c(muscleImages[8]);
        tabLayout.a(9).c(muscleImages[9]);
    }

    /**
     * Keeps fragments and titles as parallel lists: entry i of each belongs to page i.
     */
    class TabPagerAdapter extends r {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment a(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int b() {
            // The page count is the fragment count; titles has the same size because addFragment
            // appends to both.
            return fragments.size();
        }

        @Override
        public CharSequence c(int position) {
            return titles.get(position);
        }
    }
}
