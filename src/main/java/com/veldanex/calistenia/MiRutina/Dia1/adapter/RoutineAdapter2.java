/*
 * Adds nothing to ExerciseRowAdapter but an OnItemClickListener type. setOnItemClickListener
 * passes listener::onItemClick to setRowClick, so the listener is called with a view and a row
 * position.
 */
package com.veldanex.calistenia.MiRutina.Dia1.adapter;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of RoutineFragment2.
 */
public class RoutineAdapter2 extends ExerciseRowAdapter {

    public RoutineAdapter2(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // A null listener fails on this line with NullPointerException, not later.
        setRowClick(listener::onItemClick);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
