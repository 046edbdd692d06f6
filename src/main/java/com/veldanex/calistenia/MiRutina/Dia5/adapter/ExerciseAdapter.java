/*
 * Binds exercises to rows through ExerciseRowAdapter, and routes each tap to
 * ExerciseAdapterListener.onExerciseClick with the row's view and adapter position.
 */
package com.veldanex.calistenia.MiRutina.Dia5.adapter;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of Day5RoutineFragment.
 */
public class ExerciseAdapter extends ExerciseRowAdapter {

    public ExerciseAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    /**
     * The bound method reference throws NullPointerException for a null listener. Setting a new
     * listener drops the previous one.
     */
    public void setListener(ExerciseAdapterListener listener) {
        setRowClick(listener::onExerciseClick);
    }

    public interface ExerciseAdapterListener {
        void onExerciseClick(View view, int position);
    }
}
