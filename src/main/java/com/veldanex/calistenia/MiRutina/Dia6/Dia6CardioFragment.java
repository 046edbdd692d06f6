/*
 * Shows a list of day 6 cardio exercises in a one-column RecyclerView with a banner ad, and opens
 * WordActivity for the tapped exercise. onCreateView inflates the routine layout and loads the
 * banner. It then creates a fresh exercise list, hands it to a Dia6CardioAdapter with this
 * fragment as click listener, and only then fills the list. A click reads the Exercise at the
 * clicked position in that same list, writes its values into the "spWords" preferences, commits,
 * and starts WordActivity. The list, preferences handle and banner are fields shared by view
 * creation, the click handler and the lifecycle callbacks, so onItemClick depends on onCreateView
 * having run first.
 */
package com.veldanex.calistenia.MiRutina.Dia6;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia6.routine.Dia6CardioAdapter;
import com.veldanex.calistenia.MiRutina.Dia6.routine.Dia6CardioAdapter.Dia6CardioItemClickListener;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Dia6CardioFragment extends Fragment implements Dia6CardioItemClickListener {
    /**
     * Created anew on every onCreateView, with this fragment registered as the receiver of its
     * item clicks.
     */
    Dia6CardioAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Exercises in display order; the index here is the position onItemClick receives. It is null
     * until onCreateView first runs and is replaced by a new list whenever the view is rebuilt.
     */
    private List<Exercise> exercises;

    /**
     * Private "spWords" preferences, fetched in onCreateView; the editor below is reassigned on
     * every click and committed there.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Banner of the most recent view, kept in a field so the next onCreateView and onDestroy can
     * destroy it.
     */
    private AdView adView;


    /**
     * Needs adView already looked up from the inflated view, so it may only be called after
     * findViewById in onCreateView.
     */
    private void loadAd() {
        // Requests sent from the device registered through addTestDevice are served test ads
        // rather than live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("90F7571BD35A8779DEA586669D495918")
                .build();

        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void c() {
            }
        });
    }

    /**
     * Adds thirteen entries, so positions 0 to 12 map to cardio1 to cardio13 and position p uses
     * the keys ending in p+1. For example, position 4 carries cardio_reps_5, cardio_series_5,
     * cardio_peso_5 and cardio_notas_5. Every entry passes R.string.cardio as its second argument.
     * Changing the add order changes which entry each click opens.
     */
    private void loadCardioExercises() {
        Exercise cardio1 = new Exercise(R.string.cardio1,
                R.string.cardio, R.drawable.cardio1, "oDdkytliOqE",
                R.string.cardio1Desc, "cardio_reps_1",
                "cardio_series_1", "cardio_peso_1", "cardio_notas_1");
        exercises.add(cardio1);

        Exercise cardio2 = new Exercise(R.string.cardio2,
                R.string.cardio, R.drawable.cardio2, "nkOGrY5O_vA",
                R.string.cardio2Desc, "cardio_reps_2",
                "cardio_series_2", "cardio_peso_2", "cardio_notas_2");
        exercises.add(cardio2);

        Exercise cardio3 = new Exercise(R.string.cardio3,
                R.string.cardio, R.drawable.cardio3, "_g05NZ3rro8",
                R.string.cardio3Desc, "cardio_reps_3",
                "cardio_series_3", "cardio_peso_3", "cardio_notas_3");
        exercises.add(cardio3);

        Exercise cardio4 = new Exercise(R.string.cardio4,
                R.string.cardio, R.drawable.cardio4, "jwc7K2uWU18",
                R.string.cardio4Desc, "cardio_reps_4",
                "cardio_series_4", "cardio_peso_4", "cardio_notas_4");
        exercises.add(cardio4);

        Exercise cardio5 = new Exercise(R.string.cardio5,
                R.string.cardio, R.drawable.cardio5, "vabXxfxl7-k",
                R.string.cardio5Desc, "cardio_reps_5",
                "cardio_series_5", "cardio_peso_5", "cardio_notas_5");
        exercises.add(cardio5);

        Exercise cardio6 = new Exercise(R.string.cardio6,
                R.string.cardio, R.drawable.cardio6, "GrWEZbhpkoA",
                R.string.cardio6Desc, "cardio_reps_6",
                "cardio_series_6", "cardio_peso_6", "cardio_notas_6");
        exercises.add(cardio6);

        Exercise cardio7 = new Exercise(R.string.cardio7,
                R.string.cardio, R.drawable.cardio7, "iPnU7ooBMBw",
                R.string.cardio7Desc, "cardio_reps_7",
                "cardio_series_7", "cardio_peso_7", "cardio_notas_7");
        exercises.add(cardio7);

        Exercise cardio8 = new Exercise(R.string.cardio8,
                R.string.cardio, R.drawable.cardio8, "DJH44Myxnqs",
                R.string.cardio8Desc, "cardio_reps_8",
                "cardio_series_8", "cardio_peso_8", "cardio_notas_8");
        exercises.add(cardio8);

        Exercise cardio9 = new Exercise(R.string.cardio9,
                R.string.cardio, R.drawable.cardio9, "Q3LI4-HevLI",
                R.string.cardio9Desc, "cardio_reps_9",
                "cardio_series_9", "cardio_peso_9", "cardio_notas_9");
        exercises.add(cardio9);

        Exercise cardio10 = new Exercise(R.string.cardio10,
                R.string.cardio, R.drawable.cardio10, "5mxYbg1bfqc",
                R.string.cardio10Desc, "cardio_reps_10",
                "cardio_series_10", "cardio_peso_10", "cardio_notas_10");
        exercises.add(cardio10);

        Exercise cardio11 = new Exercise(R.string.cardio11,
                R.string.cardio, R.drawable.cardio11, "TU8QYVW0gDU",
                R.string.cardio11Desc, "cardio_reps_11",
                "cardio_series_11", "cardio_peso_11", "cardio_notas_11");
        exercises.add(cardio11);

        Exercise cardio12 = new Exercise(R.string.cardio12,
                R.string.cardio, R.drawable.cardio12, "1J4hRICVjRo",
                R.string.cardio12Desc, "cardio_reps_12",
                "cardio_series_12", "cardio_peso_12", "cardio_notas_12");
        exercises.add(cardio12);

        Exercise cardio13 = new Exercise(R.string.cardio13,
                R.string.cardio, R.drawable.cardio13, "iSSAk4XCsRA",
                R.string.cardio13Desc, "cardio_reps_13",
                "cardio_series_13", "cardio_peso_13", "cardio_notas_13");
        exercises.add(cardio13);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // getActivity() is non-null here, since onCreateView only runs while the fragment is
        // attached.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list per view, so rebuilding the view does not append the thirteen entries a
        // second time.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new Dia6CardioAdapter(getContext(), exercises);
        // Tells RecyclerView that item changes never change its own size, so it can skip relayout
        // of its parent.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts one item on each row, which gives a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Must come after the list is created above, because it appends to exercises; called on a
        // null list it would throw NullPointerException.
        loadCardioExercises();

        return view;

    }

    @Override
    public void onItemClick(View v, int position) {
        // The position indexes the list filled by loadCardioExercises; a value outside 0 to 12
        // throws IndexOutOfBoundsException.
        Exercise item = exercises.get(position);

        int word = item.getWord();

        int pos = item.getPos();

        int image = item.getImage();

        String gif = item.getGif();

        int texto = item.getTexto();


        // instancia el editor para persistir los datos
        editor = prefs.edit();

        // poner una variable al editor
        editor.putInt("word", word);
        // All nine values go through one editor and one commit, so they land together and
        // overwrite whatever the previous click stored under the same keys.
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = item.getReps();

        String series = item.getSeries();
        String peso = item.getPeso();
        String notas = item.getNotas();

        // poner una variable al editor
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit() writes synchronously before it returns, so the values are stored before
        // WordActivity is started.
        editor.commit();

        // The Intent carries no extras; the chosen exercise is passed only through the preferences
        // written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases whichever banner the most recently created view held.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
