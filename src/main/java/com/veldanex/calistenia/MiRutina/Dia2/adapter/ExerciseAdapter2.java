/*
 * ExerciseRowAdapter subclass with an OnExerciseClickListener type. Its callback is named
 * onExerciseClick but takes the same view and position as the other adapters' callbacks, and the
 * setter passes it to setRowClick.
 */
package com.veldanex.calistenia.MiRutina.Dia2.adapter;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of RoutineDayTwoFragment.
 */
public class ExerciseAdapter2 extends ExerciseRowAdapter {

    public ExerciseAdapter2(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setOnExerciseClickListener(OnExerciseClickListener listener) {
        // A null listener throws NullPointerException here, when the bound method reference is
        // created.
        setRowClick(listener::onExerciseClick);
    }

    public interface OnExerciseClickListener {
        void onExerciseClick(View view, int position);
    }
}
