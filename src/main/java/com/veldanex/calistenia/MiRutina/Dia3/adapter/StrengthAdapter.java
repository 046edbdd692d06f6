/*
 * Strength adapter whose only addition to ExerciseRowAdapter is a StrengthAdapterListener type.
 * setListener forwards listener::onItemClick, with a view and a position, to setRowClick.
 */
package com.veldanex.calistenia.MiRutina.Dia3.adapter;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of StrengthFragment.
 */
public class StrengthAdapter extends ExerciseRowAdapter {

    public StrengthAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setListener(StrengthAdapterListener listener) {
        // A null argument throws NullPointerException here, when the method reference is created.
        setRowClick(listener::onItemClick);
    }

    public interface StrengthAdapterListener {
        void onItemClick(View view, int position);
    }
}
