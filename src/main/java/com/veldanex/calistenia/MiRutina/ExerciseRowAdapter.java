/*
 * Turns a list of Exercise objects into RecyclerView rows inflated from item_ejercicio.
 * onCreateViewHolder builds a ViewHolder, and onBindViewHolder fills it from the exercise at that
 * position. The holder's click handler calls whatever RowClick a subclass installed through
 * setRowClick. The list is read on every count and bind and is never copied, so changes the caller
 * makes show up once the RecyclerView rebinds.
 */
package com.veldanex.calistenia.MiRutina;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.R;

import java.util.List;

/**
 * The row binding that every day's list adapters share: a row shows an exercise's name (word),
 * category (pos) and image, and a tap reports the row's position. Each adapter keeps only its own
 * listener interface and setter, which hands the tap on through setRowClick.
 */
public abstract class ExerciseRowAdapter extends RecyclerView.Adapter<ExerciseRowAdapter.ViewHolder> {

    /** The form in which an adapter's own listener receives a tap. */
    protected interface RowClick {
        /**
         * Each subclass passes its own listener's method as a method reference, so the listener
         * interfaces don't need to extend this one.
         */
        void onRowClick(View view, int position);
    }

    private final LayoutInflater inflater;
    // The fragment's own list: it fills it after handing it over.
    private final List<Exercise> exercises;
    /**
     * Null until setRowClick is called, and onClick checks for that, so taps that come earlier do
     * nothing.
     */
    private RowClick rowClick;

    protected ExerciseRowAdapter(Context context, List<Exercise> exercises) {
        this.inflater = LayoutInflater.from(context);
        this.exercises = exercises;
    }

    /**
     * Overwrites any earlier handler, so each adapter keeps only one.
     */
    protected void setRowClick(RowClick rowClick) {
        this.rowClick = rowClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself. The parent is passed only so
        // the layout's params take effect.
        return new ViewHolder(inflater.inflate(R.layout.item_ejercicio, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Exercise exercise = exercises.get(position);
        holder.name.setText(exercise.getWord());
        holder.category.setText(exercise.getPos());
        holder.image.setImageResource(exercise.getImage());
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView name;
        final TextView category;
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.nombre);
            category = itemView.findViewById(R.id.categoria);
            image = itemView.findViewById(R.id.imagen);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (rowClick != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the data changed
                // and no layout pass has run since. A listener that indexes its list should check
                // for it.
                rowClick.onRowClick(view, getAdapterPosition());
            }
        }
    }
}
