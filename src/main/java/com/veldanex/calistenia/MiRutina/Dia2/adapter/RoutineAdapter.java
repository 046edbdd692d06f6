/*
 * ExerciseRowAdapter subclass contributing only the ItemClickListener type. setClickListener
 * forwards the listener's onItemClick, taking a view and a row position, to setRowClick.
 */
package com.veldanex.calistenia.MiRutina.Dia2.adapter;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of RoutineDayFragment.
 */
public class RoutineAdapter extends ExerciseRowAdapter {

    public RoutineAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setClickListener(ItemClickListener listener) {
        // The method reference dereferences listener right away, so null fails here with
        // NullPointerException.
        setRowClick(listener::onItemClick);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
