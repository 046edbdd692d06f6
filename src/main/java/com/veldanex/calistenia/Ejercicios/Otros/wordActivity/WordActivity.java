/*
 * Detail screen that edits the saved values of one exercise. onCreate reads the display ids and
 * the four key names that the tapped list committed to "spWords", fills the views, then loads the
 * values stored under those key names. The save button writes the fields back under the same
 * names. The video button opens a YouTube watch link built from gif.
 */
package com.veldanex.calistenia.Ejercicios.Otros.wordActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldanex.calistenia.R;

/**
 * Shows the exercise that a list left in the "spWords" preferences. Its reps, series, weight and
 * notes are kept in the same file under the key names that the list stored ("reps" holds e.g.
 * "D1_M5_reps_2"), so every exercise of every day keeps its own four values.
 */
public class WordActivity extends AppCompatActivity {

    private SharedPreferences prefs;
    private String gif;
    private String repsKey, seriesKey, pesoKey, notasKey;
    private EditText reps, series, peso, notas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);

        prefs = getSharedPreferences("spWords", MODE_PRIVATE);
        ((TextView) findViewById(R.id.nombre)).setText(prefs.getInt("word", 0));
        ((TextView) findViewById(R.id.categoria)).setText(prefs.getInt("pos", 0));
        ((ImageView) findViewById(R.id.imagen)).setImageResource(prefs.getInt("image", 0));
        ((TextView) findViewById(R.id.texto)).setText(prefs.getInt("texto", 0));
        gif = prefs.getString("gif", "");

        // Each of these returns a key name, not a value, and null when no list has stored one.
        // Example: after a tap on the third "otros" entry, repsKey is "D1_O_reps_40".
        repsKey = prefs.getString("reps", null);
        seriesKey = prefs.getString("series", null);
        pesoKey = prefs.getString("peso", null);
        notasKey = prefs.getString("notas", null);

        reps = findViewById(R.id.reps);
        series = findViewById(R.id.series);
        peso = findViewById(R.id.peso);
        notas = findViewById(R.id.notas);
        // This is the second lookup: the field shows what was last saved under that key name, or
        // stays empty the first time.
        reps.setText(prefs.getString(repsKey, ""));
        series.setText(prefs.getString(seriesKey, ""));
        peso.setText(prefs.getString(pesoKey, ""));
        notas.setText(prefs.getString(notasKey, ""));

        findViewById(R.id.guardar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites only this exercise's four keys. The text is stored exactly as typed,
                // with no number check, and commit() finishes the write before the click handler
                // returns.
                prefs.edit()
                        .putString(repsKey, reps.getText().toString())
                        .putString(seriesKey, series.getText().toString())
                        .putString(pesoKey, peso.getText().toString())
                        .putString(notasKey, notas.getText().toString())
                        .commit();
            }
        });

        // The entries of the "otros" list have no known video.
        View video = findViewById(R.id.video);
        // A disabled view ignores taps, so a tap does not reach the listener below when gif is
        // empty.
        video.setEnabled(!gif.isEmpty());
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + gif)));
            }
        });
    }
}
