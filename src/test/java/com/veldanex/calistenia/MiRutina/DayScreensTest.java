/*
 * Drives the day screens end to end under Robolectric. It opens MiRutinaActivity, clicks a day
 * button, starts the day activity from the captured intent, then walks every tab. For each tab,
 * checkTabs derives the expected title, icon and storage-key prefix from a muscle number, shows
 * the tab through showTab, and taps every row through row and tap. It then compares what the row
 * showed with what the tap left in spWords. Each muscles array lists the tabs in pager order, and
 * the rows array gives each tab's list length at the same index.
 */
package com.veldanex.calistenia.MiRutina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia1.Dia1Activity;
import com.veldanex.calistenia.MiRutina.Dia2.Dia2Activity;
import com.veldanex.calistenia.MiRutina.Dia3.Dia3Activity;
import com.veldanex.calistenia.MiRutina.Dia4.Dia4Activity;
import com.veldanex.calistenia.MiRutina.Dia5.Dia5Activity;
import com.veldanex.calistenia.MiRutina.Dia6.Dia6Activity;
import com.veldanex.calistenia.MiRutina.Dia7.Dia7Activity;
import com.veldanex.calistenia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DayScreensTest {

    private static final int[] DAY_ENTRIES = {
            R.id.dia1, R.id.dia2, R.id.dia3, R.id.dia4, R.id.dia5, R.id.dia6, R.id.dia7};

    /**
     * These values lie outside the muscle numbers 1 to 9. CARDIO marks the cardio tab and OTROS
     * the extra day-1 tab, and checkTabs maps each of them to its own title, icon and key prefix.
     */
    private static final int CARDIO = 0;
    private static final int OTROS = -1;

    @Test
    public void launcherListsTheSevenDays() {
        Activity launcher = Robolectric.setupActivity(MiRutinaActivity.class);
        for (int day = 1; day <= 7; day++) {
            Button entry = (Button) launcher.findViewById(DAY_ENTRIES[day - 1]);
            assertEquals("Día " + day, entry.getText().toString());
        }
    }

    @Test
    public void dia1ShowsItsTenTabsAndATapOpensTheExercise() {
        Activity day = openDay(1, Dia1Activity.class);
        // Ten tabs: eight muscle groups, then the OTROS tab with 5 rows and keys prefixed D1_O,
        // then cardio with 13 rows.
        checkTabs(day, 1, new int[]{1, 2, 3, 5, 6, 7, 8, 9, OTROS, CARDIO},
                new int[]{18, 25, 21, 21, 58, 15, 18, 25, 5, 13});

        // The second entry of the first tab (ExerciseListFragment) is exercise 6.
        RecyclerView list = showTab(day, 0);
        TextView name = (TextView) row(list, 1).findViewById(R.id.nombre);
        assertEquals(day.getString(R.string.f), name.getText().toString());
        assertEquals(day.getString(R.string.bodyweight),
                ((TextView) row(list, 1).findViewById(R.id.categoria)).getText().toString());
        // The banner ad view must be found under the list's parent view.
        assertNotNull(((android.view.View) list.getParent()).findViewById(R.id.av_bottom_banner));
        SharedPreferences prefs = tap(day, list, 1);
        assertEquals(R.string.f, prefs.getInt("word", 0));
        assertEquals(R.string.bodyweight, prefs.getInt("pos", 0));
        assertEquals(R.drawable.f, prefs.getInt("image", 0));
        assertEquals("_l3ySVKYVJ8", prefs.getString("gif", null));
        assertEquals(R.string.f, prefs.getInt("texto", 0));
        // Keys follow the pattern D{day}_M{muscle}_{field}_{exercise number}. Here that is day 1,
        // muscle 1 and exercise 6, even though the row sits at position 1.
        assertEquals("D1_M1_reps_6", prefs.getString("reps", null));
        assertEquals("D1_M1_series_6", prefs.getString("series", null));
        assertEquals("D1_M1_peso_6", prefs.getString("peso", null));
        assertEquals("D1_M1_notas_6", prefs.getString("notas", null));
    }

    @Test
    public void days2To7ShowTheirTabsInOrderAndEachListOpensItsExercises() {
        // Each pair lists the tabs in pager order and the row count of each tab. Day 7 alone has
        // no cardio tab, and only day 1 has an OTROS tab.
        check(2, Dia2Activity.class, new int[]{1, 2, 3, 5, 6, 7, 9, CARDIO},
                new int[]{18, 25, 21, 21, 58, 15, 25, 13});
        check(3, Dia3Activity.class, new int[]{1, 2, 3, 5, 6, 8, 9, CARDIO},
                new int[]{18, 25, 21, 21, 58, 18, 25, 13});
        check(4, Dia4Activity.class, new int[]{1, 2, 5, 7, 8, 9, CARDIO},
                new int[]{18, 25, 21, 15, 18, 25, 13});
        check(5, Dia5Activity.class, new int[]{1, 2, 3, 5, 6, 9, CARDIO},
                new int[]{18, 25, 21, 21, 58, 25, 13});
        check(6, Dia6Activity.class, new int[]{1, 2, 3, 5, 7, 8, 9, CARDIO},
                new int[]{18, 25, 21, 21, 15, 18, 25, 13});
        check(7, Dia7Activity.class, new int[]{2, 3, 5, 6, 7, 8},
                new int[]{25, 21, 21, 58, 15, 18});
    }

    private void check(int dayNumber, Class<? extends Activity> screen, int[] muscles, int[] rows) {
        checkTabs(openDay(dayNumber, screen), dayNumber, muscles, rows);
    }

    /**
     * Each tab has its muscle group's title and icon, its list has as many rows as its fragment
     * adds, and a tap on any row stores that row's exercise, with an 11-character video id, under
     * the tab's own keys.
     */
    private void checkTabs(Activity day, int dayNumber, int[] muscles, int[] rows) {
        TabLayout tabs = (TabLayout) day.findViewById(R.id.tabs);
        assertEquals(muscles.length, tabs.getTabCount());
        for (int i = 0; i < muscles.length; i++) {
            int muscle = muscles[i];
            // For muscle 5 on day 2, these give the title musculo_5, the icon musculo5 and the
            // keys D2_M5. The cardio tab maps to cardio for all three.
            String title = muscle == CARDIO ? "cardio" : muscle == OTROS ? "otros" : "musculo_" + muscle;
            String icon = muscle == CARDIO ? "cardio" : muscle == OTROS ? "trx" : "musculo" + muscle;
            String keys = muscle == CARDIO ? "cardio" : muscle == OTROS ? "D1_O" : "D" + dayNumber + "_M" + muscle;
            assertEquals(day.getString(id(day, title, "string")), tabs.getTabAt(i).getText().toString());
            assertEquals(id(day, icon, "drawable"),
                    shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());

            RecyclerView list = showTab(day, i);
            assertEquals(rows[i], list.getAdapter().getItemCount());
            // A video id must be eleven letters, digits, underscores or hyphens. OTROS rows must
            // store an empty id instead.
            String video = muscle == OTROS ? "" : "[\\w-]{11}";
            for (int position = 0; position < rows[i]; position++) {
                String shown = ((TextView) row(list, position).findViewById(R.id.nombre)).getText().toString();
                SharedPreferences prefs = tap(day, list, position);
                // The stored word resource must render as the same text the row showed, which ties
                // the tap to the right exercise.
                assertEquals(shown, day.getString(prefs.getInt("word", 0)));
                // For example D2_M5_reps_3. The failure message shows the actual key.
                assertTrue(prefs.getString("reps", null), prefs.getString("reps", "").matches(keys + "_reps_\\d+"));
                assertTrue(keys + " row " + position + ": " + prefs.getString("gif", null),
                        prefs.getString("gif", "").matches(video));
            }
        }
    }

    /**
     * Goes through the launcher so that the test also checks which class the button targets. It
     * then builds the activity from that same intent and runs it to the resumed state.
     */
    private Activity openDay(int dayNumber, Class<? extends Activity> screen) {
        Activity launcher = Robolectric.setupActivity(MiRutinaActivity.class);
        launcher.findViewById(DAY_ENTRIES[dayNumber - 1]).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private RecyclerView showTab(Activity day, int position) {
        ViewPager pager = (ViewPager) day.findViewById(R.id.pager);
        // Passing false skips the smooth scroll. Idling the main looper then lets the pager attach
        // the fragment, so that its view exists.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // This relies on getItem returning the instance the pager attached. A fragment that was
        // never added has no view, and getView would return null.
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return (RecyclerView) tab.getView().findViewById(R.id.recicladort);
    }

    private android.view.View row(RecyclerView list, int position) {
        // Only rows that are laid out have view holders, and findViewHolderForAdapterPosition
        // returns null for any other row. So the list scrolls to the row and settles first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row and returns "spWords" as the tap left it, once WordActivity was started. */
    private SharedPreferences tap(Activity day, RecyclerView list, int position) {
        row(list, position).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap checks only the
        // activity it started itself.
        Intent started = shadowOf(day).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), started.getComponent().getClassName());
        return day.getSharedPreferences("spWords", Context.MODE_PRIVATE);
    }

    private static int id(Context context, String name, String type) {
        // Returns 0 when no resource has that name and type, and getString(0) then throws instead
        // of comparing.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
