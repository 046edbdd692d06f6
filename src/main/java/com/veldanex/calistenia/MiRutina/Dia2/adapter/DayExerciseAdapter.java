/*
 * ExerciseRowAdapter subclass whose only addition is an AdapterItemClickListener type.
 * setOnItemClickListener hands listener::onItemClick to setRowClick, keeping the view-and-position
 * signature.
 */
package com.veldanex.calistenia.MiRutina.Dia2.adapter;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of WorkoutDayFragment.
 */
public class DayExerciseAdapter extends ExerciseRowAdapter {

    public DayExerciseAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setOnItemClickListener(AdapterItemClickListener listener) {
        // The method reference is bound immediately, so passing null throws NullPointerException
        // on this line.
        setRowClick(listener::onItemClick);
    }

    public interface AdapterItemClickListener {
        void onItemClick(View view, int position);
    }
}
