/*
 * Binds exercise rows via ExerciseRowAdapter, and routes each tap to Dia6M1ItemClickListener with
 * the tapped row's view and adapter position.
 */
package com.veldanex.calistenia.MiRutina.Dia6.routine;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of Dia6M1Fragment.
 */
public class Dia6M1Adapter extends ExerciseRowAdapter {

    public Dia6M1Adapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    /**
     * Null throws NullPointerException here, because listener::onItemClick binds the listener
     * immediately. The newest listener replaces any earlier one.
     */
    public void setOnItemClickListener(Dia6M1ItemClickListener listener) {
        setRowClick(listener::onItemClick);
    }

    public interface Dia6M1ItemClickListener {
        void onItemClick(View view, int position);
    }
}
