/*
 * Tests WordActivity under Robolectric. Each test first writes the SharedPreferences file spWords
 * the way a list tap does, then starts the activity, which reads that file when it is created. One
 * test types values and saves them, then shows they come back only when the same storage keys are
 * opened again. The others check the video control: a video id opens a YouTube watch URL through
 * ACTION_VIEW, and an empty id leaves the control disabled.
 */
package com.veldanex.calistenia.Ejercicios.Otros.wordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.veldanex.calistenia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordActivityTest {

    /**
     * Same order as the typed values in the save test, so index i pairs a field with its text.
     */
    private static final int[] FIELDS = {R.id.reps, R.id.series, R.id.peso, R.id.notas};

    /** Leaves "spWords" as a list's tap on exercise n of day 1, muscle 5 leaves it. */
    private static WordActivity open(int n, int word, String gif) {
        // commit writes synchronously, so the activity created next sees these values. The four
        // key strings, built from n, are what separates one exercise's saved fields from
        // another's.
        RuntimeEnvironment.getApplication().getSharedPreferences("spWords", Context.MODE_PRIVATE).edit()
                .putInt("word", word)
                .putInt("pos", R.string.bodyweight)
                .putInt("image", R.drawable.b)
                .putString("gif", gif)
                .putInt("texto", word)
                .putString("reps", "D1_M5_reps_" + n)
                .putString("series", "D1_M5_series_" + n)
                .putString("peso", "D1_M5_peso_" + n)
                .putString("notas", "D1_M5_notas_" + n)
                .commit();
        return Robolectric.setupActivity(WordActivity.class);
    }

    private static String text(WordActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void savedValuesShowAgainForTheSameExerciseOnly() {
        WordActivity first = open(2, R.string.b, "abc");
        assertEquals(first.getString(R.string.b), text(first, R.id.nombre));
        assertEquals(first.getString(R.string.bodyweight), text(first, R.id.categoria));
        assertEquals(first.getString(R.string.b), text(first, R.id.texto));
        String[] typed = {"12", "3", "20 kg", "lento"};
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) first.findViewById(FIELDS[i])).setText(typed[i]);
        }
        // After this click, only an activity opened with the same key strings should show the
        // typed text.
        first.findViewById(R.id.guardar).performClick();

        // n = 5 produces different key strings, so all four fields must start empty.
        WordActivity other = open(5, R.string.e, "def");
        for (int field : FIELDS) {
            assertEquals("", text(other, field));
        }

        // Same n, word and gif as the first open, so each field must show what was saved there.
        WordActivity again = open(2, R.string.b, "abc");
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(typed[i], text(again, FIELDS[i]));
        }
    }

    @Test
    public void videoControlOpensTheExercisesVideo() {
        WordActivity activity = open(2, R.string.b, "2jYkF-RYZjQ");
        activity.findViewById(R.id.video).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.youtube.com/watch?v=2jYkF-RYZjQ", started.getDataString());
    }

    @Test
    public void anExerciseWithoutVideoOffersNone() {
        assertFalse(open(23, R.string.w, "").findViewById(R.id.video).isEnabled());
    }
}
