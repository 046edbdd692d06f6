/*
 * Binds exercise rows through ExerciseRowAdapter. Its ItemClickListener gets each tap with the
 * row's view and adapter position, through the shared click handler.
 */
package com.veldanex.calistenia.MiRutina.Dia4.adapters;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of RoutineFragment.
 */
public class ExerciseAdapter8 extends ExerciseRowAdapter {

    public ExerciseAdapter8(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    /**
     * A null listener fails here with NullPointerException, since the bound method reference reads
     * it now. Setting another replaces the old one.
     */
    public void setClickListener(ItemClickListener listener) {
        setRowClick(listener::onItemClick);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
