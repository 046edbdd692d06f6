/*
 * Shows one day's routine as a single-column list of 25 fixed exercises above a bottom banner ad,
 * and opens WordActivity for a tapped exercise. onCreateView inflates the layout, sets up the
 * banner, builds an empty list and its adapter, then fills the list through loadExercises. A tap
 * arrives in onItemClick, which copies nine values of the chosen Exercise into the "spWords"
 * preferences and only then starts WordActivity. The banner lives in a field for the life of the
 * fragment, and the lifecycle callbacks pause, resume and destroy it.
 */
package com.veldanex.calistenia.MiRutina.Dia1;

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
import com.veldanex.calistenia.MiRutina.Dia1.adapter.ExerciseAdapter4;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dia 1: lista de ejercicios.
 */
@SuppressLint("NewApi")
public class RoutineDay1Fragment4 extends Fragment implements ExerciseAdapter4.OnItemClickListener{


    /**
     * Built in onCreateView over the same exercises list, and reports item taps back to this
     * fragment.
     */
    ExerciseAdapter4 adapter;

    private SharedPreferences preferences;
    /**
     * Reassigned on every tap in onItemClick; nothing relies on it between taps.
     */
    private SharedPreferences.Editor editor;

    private RecyclerView recyclerView;

    /**
     * Backs both the adapter and onItemClick, so a tap's position indexes straight into it.
     */
    private List<Exercise> exercises;

    /**
     * Null until the first onCreateView, which is why each lifecycle callback checks it before
     * use.
     */
    private AdView adView;



    /**
     * Requires adView to be set; onCreateView assigns it just before calling here. Builds a
     * request, starts loading the banner, then attaches a listener whose two overrides have empty
     * bodies, so the listener reacts to nothing.
     */
    private void setupAds() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        //banner adView
        adView = view.findViewById(R.id.av_bottom_banner);
        setupAds();

        // getActivity() is non-null here because onCreateView runs while the fragment is attached;
        // onItemClick writes its values into this same "spWords" file.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list for each view keeps loadExercises from appending a second copy of the 25
        // entries when the view is recreated.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter4(getContext(), exercises);

        // The RecyclerView's own size does not depend on how many items the adapter holds.
        recyclerView.setHasFixedSize(true);

        // Item taps are routed to onItemClick below.
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid lays items out as a plain vertical
        // list.
        recyclerView.setLayoutManager(
                new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        loadExercises();

        return view;
    }

    //cargar ejercicios
    private void loadExercises() {

        // Entries are added in display order, so position 0 is e1 and position 24 is e103. Each
        // entry passes R.string.bodyweight as its second argument, and its four trailing strings
        // follow the pattern D1_M9_<reps|series|peso|notas>_<n>, where n matches the variable's
        // suffix.
        Exercise e1 = new Exercise(R.string.a,R.string.bodyweight,R.drawable.a,"2jYkF-RYZjQ", R.string.a, "D1_M9_reps_1", "D1_M9_series_1", "D1_M9_peso_1", "D1_M9_notas_1");
        exercises.add(e1);

        Exercise e5 = new Exercise(R.string.e,R.string.bodyweight,R.drawable.e,"aAggnpPyR6E",R.string.e, "D1_M9_reps_5", "D1_M9_series_5", "D1_M9_peso_5", "D1_M9_notas_5");
        exercises.add(e5);

        Exercise e14 = new Exercise(R.string.n,R.string.bodyweight,R.drawable.n,"Z_Utl-lEEU4",R.string.n, "D1_M9_reps_14", "D1_M9_series_14", "D1_M9_peso_14", "D1_M9_notas_14");
        exercises.add(e14);

        Exercise e20 = new Exercise(R.string.t,R.string.bodyweight,R.drawable.t,"1f_PgOqN18E",R.string.t, "D1_M9_reps_20", "D1_M9_series_20", "D1_M9_peso_20", "D1_M9_notas_20");
        exercises.add(e20);

        Exercise e24 = new Exercise(R.string.x,R.string.bodyweight,R.drawable.x,"SiV05SFgmzM", R.string.x, "D1_M9_reps_24", "D1_M9_series_24", "D1_M9_peso_24", "D1_M9_notas_24");
        exercises.add(e24);

        Exercise e37 = new Exercise(R.string.zk,R.string.bodyweight,R.drawable.zk,"C_42Vk-APXQ",R.string.zk, "D1_M9_reps_37", "D1_M9_series_37", "D1_M9_peso_37", "D1_M9_notas_37");
        exercises.add(e37);

        Exercise e43 = new Exercise(R.string.zq,R.string.bodyweight,R.drawable.zq,"GFkxxmNh9Bo", R.string.zq, "D1_M9_reps_43", "D1_M9_series_43", "D1_M9_peso_43", "D1_M9_notas_43");
        exercises.add(e43);

        Exercise e44 = new Exercise(R.string.zr,R.string.bodyweight,R.drawable.zr,"LfyGMZh-Bz4", R.string.zr, "D1_M9_reps_44", "D1_M9_series_44", "D1_M9_peso_44", "D1_M9_notas_44");
        exercises.add(e44);

        Exercise e46 = new Exercise(R.string.zt,R.string.bodyweight,R.drawable.zt,"DiU9mZ8XzlE", R.string.zt, "D1_M9_reps_46", "D1_M9_series_46", "D1_M9_peso_46", "D1_M9_notas_46");
        exercises.add(e46);

        Exercise e48 = new Exercise(R.string.zv,R.string.bodyweight,R.drawable.zv,"UJpP-PPsPRw", R.string.zv, "D1_M9_reps_48", "D1_M9_series_48", "D1_M9_peso_48", "D1_M9_notas_48");
        exercises.add(e48);

        Exercise e49 = new Exercise(R.string.zw,R.string.bodyweight,R.drawable.zw,"-H0jvoX9D4U", R.string.zw, "D1_M9_reps_49", "D1_M9_series_49", "D1_M9_peso_49", "D1_M9_notas_49");
        exercises.add(e49);

        Exercise e52 = new Exercise(R.string.zz,R.string.bodyweight,R.drawable.zz,"g9Qfta0T_ag", R.string.zz, "D1_M9_reps_52", "D1_M9_series_52", "D1_M9_peso_52", "D1_M9_notas_52");
        exercises.add(e52);

        Exercise e65 = new Exercise(R.string.zzm,R.string.bodyweight,R.drawable.zzm,"AJiGRUwbVzI", R.string.zzm, "D1_M9_reps_65", "D1_M9_series_65", "D1_M9_peso_65", "D1_M9_notas_65");
        exercises.add(e65);

        Exercise e75 = new Exercise(R.string.zzw,R.string.bodyweight,R.drawable.zzw,"FycQmisPSMg", R.string.zzw, "D1_M9_reps_75", "D1_M9_series_75", "D1_M9_peso_75", "D1_M9_notas_75");
        exercises.add(e75);

        Exercise e78 = new Exercise(R.string.zzz,R.string.bodyweight,R.drawable.zzz,"JPqWaGKbqZ0", R.string.zzz, "D1_M9_reps_78", "D1_M9_series_78", "D1_M9_peso_78", "D1_M9_notas_78");
        exercises.add(e78);

        Exercise e79 = new Exercise(R.string.zzza,R.string.bodyweight,R.drawable.zzza,"HdfCdRc6hX0", R.string.zzza, "D1_M9_reps_79", "D1_M9_series_79", "D1_M9_peso_79", "D1_M9_notas_79");
        exercises.add(e79);

        Exercise e80 = new Exercise(R.string.zzzb,R.string.bodyweight,R.drawable.zzzb,"BsYgGxETwgs", R.string.zzzb, "D1_M9_reps_80", "D1_M9_series_80", "D1_M9_peso_80", "D1_M9_notas_80");
        exercises.add(e80);

        Exercise e81 = new Exercise(R.string.zzzc,R.string.bodyweight,R.drawable.zzzc,"ry3eLKizU3o", R.string.zzzc, "D1_M9_reps_81", "D1_M9_series_81", "D1_M9_peso_81", "D1_M9_notas_81");
        exercises.add(e81);

        Exercise e83 = new Exercise(R.string.zzze,R.string.bodyweight,R.drawable.zzze,"yUgvTpBHbL8", R.string.zzze, "D1_M9_reps_83", "D1_M9_series_83", "D1_M9_peso_83", "D1_M9_notas_83");
        exercises.add(e83);

        Exercise e87 = new Exercise(R.string.zzzi,R.string.bodyweight,R.drawable.zzzi,"cVdb8oUGKAw", R.string.zzzi, "D1_M9_reps_87", "D1_M9_series_87", "D1_M9_peso_87", "D1_M9_notas_87");
        exercises.add(e87);

        Exercise e89 = new Exercise(R.string.zzzk,R.string.bodyweight,R.drawable.zzzk,"fk9I3XkVxbE", R.string.zzzk, "D1_M9_reps_89", "D1_M9_series_89", "D1_M9_peso_89", "D1_M9_notas_89");
        exercises.add(e89);

        Exercise e91 = new Exercise(R.string.zzzm,R.string.bodyweight,R.drawable.zzzm,"yhVlSazXGuE", R.string.zzzm, "D1_M9_reps_91", "D1_M9_series_91", "D1_M9_peso_91", "D1_M9_notas_91");
        exercises.add(e91);

        Exercise e92 = new Exercise(R.string.zzzn,R.string.bodyweight,R.drawable.zzzn,"RAt5-4oJbk4", R.string.zzzn, "D1_M9_reps_92", "D1_M9_series_92", "D1_M9_peso_92", "D1_M9_notas_92");
        exercises.add(e92);

        Exercise e94 = new Exercise(R.string.zzzp,R.string.bodyweight,R.drawable.zzzp,"MjNHoibfrMo", R.string.zzzp, "D1_M9_reps_94", "D1_M9_series_94", "D1_M9_peso_94", "D1_M9_notas_94");
        exercises.add(e94);

        // Last of the 25 entries; adding or removing any entry shifts the positions that
        // onItemClick receives.
        Exercise e103 = new Exercise(R.string.zzzy,R.string.bodyweight,R.drawable.zzzy,"aaw75gR02Qw", R.string.zzzy, "D1_M9_reps_103", "D1_M9_series_103", "D1_M9_peso_103", "D1_M9_notas_103");
        exercises.add(e103);

    }


    // Guardar el ejercicio pulsado y abrir su detalle
    @Override
    public void onItemClick(View v, int position) {

        // position comes from the adapter and must lie in 0..24; for example position 2 selects
        // e14. A value outside that range makes get throw IndexOutOfBoundsException.
        Exercise selectedWord = exercises.get(position);

        int word = selectedWord.getWord();
        int pos = selectedWord.getPos();
        int image = selectedWord.getImage();
        String gif = selectedWord.getGif();
        int texto = selectedWord.getTexto();

        // All nine puts go into one editor, so the single commit below writes them together.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = selectedWord.getReps();
        String series = selectedWord.getSeries();
        String peso = selectedWord.getPeso();
        String notas = selectedWord.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so every value is stored before WordActivity is started.
        // Each key holds only the latest tap's value, because every tap overwrites the same keys.
        editor.commit();

        //Abrir nueva ventana a traves de un intent
        Intent i = new Intent(getContext(), WordActivity.class);
        // The Intent carries no extras, so the selection reaches the next screen only through the
        // preferences written above.
        startActivity(i);
    }

    @Override
    public void onResume() {
        // Resumes the banner that onPause paused.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner while the fragment is not in the foreground.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner when the fragment itself is destroyed; onCreateView handles the case
        // where only the view is rebuilt.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }


}
