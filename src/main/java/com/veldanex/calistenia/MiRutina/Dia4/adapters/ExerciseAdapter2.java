/*
 * Row adapter adding its own ExerciseClickListener type to ExerciseRowAdapter. setClickListener
 * forwards that listener's onItemClick to setRowClick as a method reference taking a view and a
 * position.
 */
package com.veldanex.calistenia.MiRutina.Dia4.adapters;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of RoutineDay4Fragment.
 */
public class ExerciseAdapter2 extends ExerciseRowAdapter {

    public ExerciseAdapter2(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setClickListener(ExerciseClickListener listener) {
        // Null fails right here with NullPointerException, because the method reference binds to
        // its receiver at creation.
        setRowClick(listener::onItemClick);
    }

    public interface ExerciseClickListener {
        void onItemClick(View view, int position);
    }
}
