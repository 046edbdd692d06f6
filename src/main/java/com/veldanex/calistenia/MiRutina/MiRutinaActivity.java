/*
 * Sets the seven-day layout, and wires each day button through opens to launch that day's tab
 * activity with an explicit intent that carries no extras.
 */
package com.veldanex.calistenia.MiRutina;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.veldanex.calistenia.MiRutina.Dia1.Dia1Activity;
import com.veldanex.calistenia.MiRutina.Dia2.Dia2Activity;
import com.veldanex.calistenia.MiRutina.Dia3.Dia3Activity;
import com.veldanex.calistenia.MiRutina.Dia4.Dia4Activity;
import com.veldanex.calistenia.MiRutina.Dia5.Dia5Activity;
import com.veldanex.calistenia.MiRutina.Dia6.Dia6Activity;
import com.veldanex.calistenia.MiRutina.Dia7.Dia7Activity;
import com.veldanex.calistenia.R;

/**
 * The app's start: lists the seven days, each opening that day's screen.
 */
public class MiRutinaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi_rutina);

        // Each id must exist in activity_mi_rutina; otherwise findViewById returns null and opens
        // throws NullPointerException. DayScreensTest expects the buttons to read Día 1 to Día 7.
        opens(R.id.dia1, Dia1Activity.class);
        opens(R.id.dia2, Dia2Activity.class);
        opens(R.id.dia3, Dia3Activity.class);
        opens(R.id.dia4, Dia4Activity.class);
        opens(R.id.dia5, Dia5Activity.class);
        opens(R.id.dia6, Dia6Activity.class);
        opens(R.id.dia7, Dia7Activity.class);
    }

    /**
     * Making day final lets the anonymous listener capture it. Each tap starts a fresh instance of
     * that class from this activity.
     */
    private void opens(int entry, final Class<?> day) {
        findViewById(entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MiRutinaActivity.this, day));
            }
        });
    }
}
