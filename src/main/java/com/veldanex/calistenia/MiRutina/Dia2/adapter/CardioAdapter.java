/*
 * Cardio list adapter that adds only a CardioItemClickListener type to ExerciseRowAdapter.
 * setClickListener forwards the listener's onItemClick, taking a view and a position, to
 * setRowClick.
 */
package com.veldanex.calistenia.MiRutina.Dia2.adapter;

import android.content.Context;
import android.view.View;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.ExerciseRowAdapter;

import java.util.List;

/**
 * The list adapter of CardioFragment.
 */
public class CardioAdapter extends ExerciseRowAdapter {

    public CardioAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setClickListener(CardioItemClickListener listener) {
        // A null listener throws NullPointerException here, because the bound method reference
        // checks its receiver at once.
        setRowClick(listener::onItemClick);
    }

    public interface CardioItemClickListener {
        void onItemClick(View view, int position);
    }
}
