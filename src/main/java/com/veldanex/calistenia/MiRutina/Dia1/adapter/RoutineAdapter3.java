/*
 * ExerciseRowAdapter subclass exposing a RoutineAdapterListener type. Its setter passes the
 * listener's onItemClick, taking a view and a position, to setRowClick as a method reference.
 */
package com.veldanex.calistenia.MiRutina.Dia1.adapter;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of RoutineDay1Fragment3.
 */
public class RoutineAdapter3 extends ExerciseRowAdapter {

    public RoutineAdapter3(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setOnItemClickListener(RoutineAdapterListener listener) {
        // Creating the bound method reference dereferences listener, so null throws
        // NullPointerException here.
        setRowClick(listener::onItemClick);
    }

    public interface RoutineAdapterListener {
        void onItemClick(View view, int position);
    }
}
