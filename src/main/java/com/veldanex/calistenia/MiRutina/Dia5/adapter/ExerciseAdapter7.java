/*
 * Row display comes from ExerciseRowAdapter. This class only adapts its own listener, so each tap
 * arrives as the row's view and adapter position.
 */
package com.veldanex.calistenia.MiRutina.Dia5.adapter;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of MiRutinaDia5Fragment.
 */
public class ExerciseAdapter7 extends ExerciseRowAdapter {

    public ExerciseAdapter7(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    /**
     * Binding listener::onItemClick dereferences the listener, so null throws
     * NullPointerException. Calling again replaces the previous listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        setRowClick(listener::onItemClick);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
