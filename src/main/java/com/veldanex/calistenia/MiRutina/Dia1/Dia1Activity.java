/*
 * Builds a screen of ten swipeable pages, each a fragment paired with a title from string
 * resources and an icon from muscleImages. onCreate first fills the ViewPager through
 * TabPagerAdapter, then binds the TabLayout to it, which creates one tab per page labelled by
 * getPageTitle. Only after that binding are the icons set, since the tabs do not exist before it.
 * Pages, titles and icons are matched purely by index.
 */
package com.veldanex.calistenia.MiRutina.Dia1;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.veldanex.calistenia.MiRutina.Dia2.CardioFragment;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

public class Dia1Activity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Icons by tab index, in the same order as the addFragment calls in setupViewPager, so index 3
     * (musculo5) sits on the fourth page, the one holding RoutineFragment. setupTabIcons reads
     * indexes 0 to 9 by hand, so removing a page without editing that method makes getTabAt return
     * null and throw.
     */
    private int[] muscleImages = {
            R.drawable.musculo1, R.drawable.musculo2, R.drawable.musculo3, R.drawable.musculo5, R.drawable.musculo6,
            R.drawable.musculo7, R.drawable.musculo8, R.drawable.musculo9, R.drawable.trx, R.drawable.cardio
    };

    /**
     * Each title is stored here in the same expression that passes it to the adapter, which keeps
     * its own copy for the tab labels.
     */
    String musculo1Title, musculo2Title, musculo3Title, musculo5Title, musculo6Title, musculo7Title,
            musculo8Title, musculo9Title, othersTitle, cardioTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_mirutina);

        // The adapter must be set before setupWithViewPager below, because the tabs are built from
        // its page count and titles.
        viewPager = findViewById(R.id.pager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        // The colour is parsed at run time; parseColor throws on a malformed string.
        tabLayout.setBackgroundColor(Color.parseColor("#18324e"));
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode lets the ten tabs keep their width and scroll sideways instead of being
        // squeezed into the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        setupTabIcons();
    }

    private void setupViewPager(ViewPager viewPager) {
        // The support fragment manager is needed because every page is a support-library Fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Each call appends a page and its title at the same index, so this call order is the tab
        // order, from index 0 (ExerciseListFragment) to 9 (CardioFragment, imported from the Dia2
        // package).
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
        // getTabAt returns null for an index with no tab, so each of these lines requires that
        // setupViewPager added at least ten pages.
        tabLayout.getTabAt(0).setIcon(muscleImages[0]);
        tabLayout.getTabAt(1).setIcon(muscleImages[1]);
        tabLayout.getTabAt(2).setIcon(muscleImages[2]);
        tabLayout.getTabAt(3).setIcon(muscleImages[3]);
        tabLayout.getTabAt(4).setIcon(muscleImages[4]);
        tabLayout.getTabAt(5).setIcon(muscleImages[5]);
        tabLayout.getTabAt(6).setIcon(muscleImages[6]);
        tabLayout.getTabAt(7).setIcon(muscleImages[7]);
        tabLayout.getTabAt(8).setIcon(muscleImages[8]);
        tabLayout.getTabAt(9).setIcon(muscleImages[9]);
    }

    /**
     * Keeps two parallel lists that addFragment grows together, so position i always yields the
     * page and label added i-th. Being static, it holds no reference to the activity.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager has no fragment for
            // the position yet, so the instance returned here is then reused rather than rebuilt.
            return fragments.get(position);
        }

        /**
         * Nothing checks for null or duplicates. All adds happen before setAdapter, since this
         * method sends no change notification to the pager.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Used by setupWithViewPager to label each tab; an index past the last add throws.
            return titles.get(position);
        }
    }
}
