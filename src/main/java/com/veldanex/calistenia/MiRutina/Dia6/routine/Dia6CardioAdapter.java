/*
 * Shows exercise rows through ExerciseRowAdapter, and adapts Dia6CardioItemClickListener so each
 * tap reaches it with the row's view and adapter position.
 */
package com.veldanex.calistenia.MiRutina.Dia6.routine;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of Dia6CardioFragment.
 */
public class Dia6CardioAdapter extends ExerciseRowAdapter {

    public Dia6CardioAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    /**
     * A null listener throws NullPointerException at this point, since the method reference binds
     * it. Calling again replaces the stored listener.
     */
    public void setOnItemClickListener(Dia6CardioItemClickListener listener) {
        setRowClick(listener::onItemClick);
    }

    public interface Dia6CardioItemClickListener {
        void onItemClick(View view, int position);
    }
}
