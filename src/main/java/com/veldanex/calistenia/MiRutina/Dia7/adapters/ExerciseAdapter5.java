/*
 * Lets ExerciseRowAdapter bind the rows, and hands every tap to
 * ExerciseAdapterListener.onItemClick, giving the row's view and adapter position.
 */
package com.veldanex.calistenia.MiRutina.Dia7.adapters;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of RoutineDay7Fragment4.
 */
public class ExerciseAdapter5 extends ExerciseRowAdapter {

    public ExerciseAdapter5(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    /**
     * A null listener throws NullPointerException at this call, since listener::onItemClick binds
     * it now. Only the last listener is kept.
     */
    public void setListener(ExerciseAdapterListener listener) {
        setRowClick(listener::onItemClick);
    }

    public interface ExerciseAdapterListener {
        void onItemClick(View view, int position);
    }
}
