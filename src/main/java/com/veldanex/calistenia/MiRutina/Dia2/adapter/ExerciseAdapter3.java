/*
 * Adds only an OnItemClickListener type to ExerciseRowAdapter. setOnItemClickListener turns
 * listener::onItemClick into the argument setRowClick expects, with a view and a position.
 */
package com.veldanex.calistenia.MiRutina.Dia2.adapter;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of WorkoutDay2Fragment.
 */
public class ExerciseAdapter3 extends ExerciseRowAdapter {

    public ExerciseAdapter3(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Binding to a null listener throws NullPointerException immediately.
        setRowClick(listener::onItemClick);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
