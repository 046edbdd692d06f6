/*
 * ExerciseRowAdapter renders the rows. This class adapts ExerciseClickListener, whose onItemClick
 * receives each tap's view and adapter position.
 */
package com.veldanex.calistenia.MiRutina.Dia7.adapter;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of RoutineDay7Fragment3.
 */
public class ExerciseAdapter3 extends ExerciseRowAdapter {

    public ExerciseAdapter3(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    /**
     * A null listener throws NullPointerException at once, because the method reference is bound
     * here. Each call replaces the stored listener.
     */
    public void setClickListener(ExerciseClickListener listener) {
        setRowClick(listener::onItemClick);
    }

    public interface ExerciseClickListener {
        void onItemClick(View view, int position);
    }
}
