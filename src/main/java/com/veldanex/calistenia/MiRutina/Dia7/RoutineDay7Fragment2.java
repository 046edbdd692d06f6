/*
 * Shows one day's routine as a one-column list of exercises with a banner ad below it, and opens
 * WordActivity for whichever exercise the user taps. onCreateView wires the banner, opens the
 * "spWords" preferences, builds the list and its adapter, and then fills the list. A tap reaches
 * onItemClick through the adapter's listener, which copies the chosen exercise's fields into those
 * preferences before starting the activity. The banner follows the fragment's lifecycle: it
 * resumes in onResume, pauses in onPause, and is destroyed in onDestroy or when the view is
 * created again.
 */
package com.veldanex.calistenia.MiRutina.Dia7;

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
import com.veldanex.calistenia.MiRutina.Dia7.adapter.RoutineAdapter2;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells lint not to warn about calls above the minimum API level anywhere in this class.
 */
@SuppressLint("NewApi")
public class RoutineDay7Fragment2 extends Fragment implements RoutineAdapter2.OnItemClickListener {

    /**
     * Built anew in each onCreateView, so the row order here is the order populateExercises adds
     * entries, and onItemClick indexes it by adapter position.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    RoutineAdapter2 adapter;
    /**
     * Stays null until the first onCreateView, which is why the lifecycle methods below check it
     * before use.
     */
    private AdView adView;
    private SharedPreferences prefs;
    /**
     * Replaced by a fresh editor on every click, so no edits carry over from one tap to the next.
     */
    private SharedPreferences.Editor editor;

    /**
     * Requires adView to be set first, since onCreateView assigns the banner before it calls this
     * method.
     */
    private void setupAds() {
        // The request registers one test device before it is built and then loaded into the
        // banner.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd. Both overridden callbacks have empty bodies, so
        // ad events trigger no action here.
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
     * Appends 21 entries in a fixed order that sets the row positions. Each call passes the same
     * resource id as the first and fifth argument and R.string.bodyweight as the second. Its four
     * key strings share one numeric suffix, for example 9 for exercise18.
     */
    private void populateExercises () {
        // The first entry becomes position 0, so a tap on the top row reads exercise1 in
        // onItemClick.
        final Exercise exercise1 = new Exercise(R.string.b,R.string.bodyweight, R.drawable.b,"C_VtOYc6j5c", R.string.b,
                "D7_M5_reps_2", "D7_M5_series_2", "D7_M5_peso_2", "D7_M5_notas_2");
        exercises.add(exercise1);

        final Exercise exercise18 = new Exercise(R.string.i,R.string.bodyweight, R.drawable.i,"52r_Ul5k03g", R.string.i,
                "D7_M5_reps_9", "D7_M5_series_9", "D7_M5_peso_9", "D7_M5_notas_9");
        exercises.add(exercise18);

        final Exercise exercise19 = new Exercise(R.string.j,R.string.bodyweight, R.drawable.j,"Pe4kuDbVfYE", R.string.j,
                "D7_M5_reps_10", "D7_M5_series_10", "D7_M5_peso_10", "D7_M5_notas_10");
        exercises.add(exercise19);

        final Exercise exercise20 = new Exercise(R.string.k,R.string.bodyweight, R.drawable.k,"TU8QYVW0gDU", R.string.k,
                "D7_M5_reps_11", "D7_M5_series_11", "D7_M5_peso_11", "D7_M5_notas_11");
        exercises.add(exercise20);

        final Exercise exercise21 = new Exercise(R.string.l,R.string.bodyweight, R.drawable.l,"hcnnAOZekB0", R.string.l,
                "D7_M5_reps_12", "D7_M5_series_12", "D7_M5_peso_12", "D7_M5_notas_12");
        exercises.add(exercise21);

        final Exercise exercise25 = new Exercise(R.string.q,R.string.bodyweight, R.drawable.q,"om09kGWJm8w", R.string.q,
                "D7_M5_reps_17", "D7_M5_series_17", "D7_M5_peso_17", "D7_M5_notas_17");
        exercises.add(exercise25);

        final Exercise exercise37 = new Exercise(R.string.za,R.string.bodyweight, R.drawable.za,"JRh6_4rq-b8", R.string.za,
                "D7_M5_reps_27", "D7_M5_series_27", "D7_M5_peso_27", "D7_M5_notas_27");
        exercises.add(exercise37);

        final Exercise exercise38 = new Exercise(R.string.zb,R.string.bodyweight, R.drawable.zb,"1J4hRICVjRo", R.string.zb,
                "D7_M5_reps_28", "D7_M5_series_28", "D7_M5_peso_28", "D7_M5_notas_28");
        exercises.add(exercise38);

        final Exercise exercise41 = new Exercise(R.string.ze,R.string.bodyweight, R.drawable.ze,"qDcniqddTeE", R.string.ze,
                "D7_M5_reps_31", "D7_M5_series_31", "D7_M5_peso_31", "D7_M5_notas_31");
        exercises.add(exercise41);

        final Exercise exercise63 = new Exercise(R.string.zza,R.string.bodyweight, R.drawable.zza,"XXm15GW1xaA", R.string.zza,
                "D7_M5_reps_53", "D7_M5_series_53", "D7_M5_peso_53", "D7_M5_notas_53");
        exercises.add(exercise63);

        final Exercise exercise65 = new Exercise(R.string.zzc,R.string.bodyweight, R.drawable.zzc,"Lm44SFUFcag", R.string.zzc,
                "D7_M5_reps_55", "D7_M5_series_55", "D7_M5_peso_55", "D7_M5_notas_55");
        exercises.add(exercise65);

        final Exercise exercise67 = new Exercise(R.string.zze,R.string.bodyweight, R.drawable.zze,"hCuXYrTOMxI", R.string.zze,
                "D7_M5_reps_57", "D7_M5_series_57", "D7_M5_peso_57", "D7_M5_notas_57");
        exercises.add(exercise67);

        final Exercise exercise79 = new Exercise(R.string.zzq,R.string.bodyweight, R.drawable.zzq,"H-xiLTAsGeU", R.string.zzq,
                "D7_M5_reps_69", "D7_M5_series_69", "D7_M5_peso_69", "D7_M5_notas_69");
        exercises.add(exercise79);

        final Exercise exercise82 = new Exercise(R.string.zzt,R.string.bodyweight, R.drawable.zzt,"3pfvNvF_YoA", R.string.zzt,
                "D7_M5_reps_72", "D7_M5_series_72", "D7_M5_peso_72", "D7_M5_notas_72");
        exercises.add(exercise82);

        final Exercise exercise83 = new Exercise(R.string.zzu,R.string.bodyweight, R.drawable.zzu,"On1Uf0xCdp8", R.string.zzu,
                "D7_M5_reps_73", "D7_M5_series_73", "D7_M5_peso_73", "D7_M5_notas_73");
        exercises.add(exercise83);

        final Exercise exercise92 = new Exercise(R.string.zzzd,R.string.bodyweight, R.drawable.zzzd,"gF0rrpMH-Jo", R.string.zzzd,
                "D7_M5_reps_82", "D7_M5_series_82", "D7_M5_peso_82", "D7_M5_notas_82");
        exercises.add(exercise92);

        final Exercise exercise94 = new Exercise(R.string.zzzf,R.string.bodyweight, R.drawable.zzzf,"c4DAnQ6DtF8", R.string.zzzf,
                "D7_M5_reps_84", "D7_M5_series_84", "D7_M5_peso_84", "D7_M5_notas_84");
        exercises.add(exercise94);

        final Exercise exercise100 = new Exercise(R.string.zzzl,R.string.bodyweight, R.drawable.zzzl,"oiIoXedx1qk", R.string.zzzl,
                "D7_M5_reps_90", "D7_M5_series_90", "D7_M5_peso_90", "D7_M5_notas_90");
        exercises.add(exercise100);

        final Exercise exercise103 = new Exercise(R.string.zzzo,R.string.bodyweight, R.drawable.zzzo,"bdm6TeNzHPk", R.string.zzzo,
                "D7_M5_reps_93", "D7_M5_series_93", "D7_M5_peso_93", "D7_M5_notas_93");
        exercises.add(exercise103);

        final Exercise exercise108 = new Exercise(R.string.zzzt,R.string.bodyweight, R.drawable.zzzt,"zUdXcDD1kEc", R.string.zzzt,
                "D7_M5_reps_98", "D7_M5_series_98", "D7_M5_peso_98", "D7_M5_notas_98");
        exercises.add(exercise108);

        // This is the last entry added, so it sits at position 20 and is the bottom row.
        final Exercise exercise119 = new Exercise(R.string.zzzze,R.string.bodyweight, R.drawable.zzzze,"qbZIilGUy7M", R.string.zzzze,
                "D7_M5_reps_109", "D7_M5_series_109", "D7_M5_peso_109", "D7_M5_notas_109");
        exercises.add(exercise119);



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the pager creates this view again, release the old view's banner first.
        if(adView!=null) {
            adView.destroy();
        }
        adView = rootView.findViewById(R.id.av_bottom_banner);
        setupAds();

        // Private mode keeps the "spWords" file readable only by this app, and onItemClick needs
        // prefs to be set here before any tap can occur.
        prefs = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);

        // A fresh list on each view creation means that rebuilding the view does not append a
        // second copy of the 21 entries.
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new RoutineAdapter2(getContext(), exercises);
        // Declares that the RecyclerView's own size does not depend on how many items the adapter
        // holds.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter and makes no notify call, so the rows the adapter shows depend on
        // it reading this same list once layout happens.
        populateExercises();
        return rootView;
    }



    // Stores the selected exercise in the preferences read by WordActivity
    @Override
    public void onItemClick(View v, int position) {
        // The position comes from the adapter, and one outside 0 to 20 makes get throw
        // IndexOutOfBoundsException.
        final Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        // The nine values below are written under fixed keys such as "word", "gif" and "reps", and
        // each click overwrites the previous selection.
        editor = prefs.edit();
        editor.putInt("word",word);
        editor.putInt("pos",pos);
        editor.putInt("image",image);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        editor.putString("reps",reps);
        editor.putString("series",series);
        editor.putString("peso",peso);
        editor.putString("notas",notas);
        // commit writes synchronously, so the new values are saved before WordActivity is started
        // on the next lines.
        editor.commit();

        // The intent carries no extras, so the selection passes to WordActivity only through the
        // preferences saved above.
        Intent wordIntent = new Intent(getContext(),
                WordActivity.class);
        startActivity(wordIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers onResume running when no view has ever been created and no banner
        // assigned.
        if(adView!=null){
            adView.resume();}
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner while the fragment is not in the foreground mirrors the resume call
        // in onResume.
        if(adView!=null){
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed. onCreateView handles the
        // earlier case in which only the view is rebuilt.
        if(adView!=null){
            adView.destroy();
        }
    }
}
