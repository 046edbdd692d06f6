/*
 * Shows a fixed list of exercises in a one-column list under a banner ad, and passes the tapped
 * exercise on to WordActivity through shared preferences. onCreateView inflates the layout,
 * attaches and loads the banner, opens the "spWords" preferences, wires an ExerciseAdapter2 to an
 * empty list and then fills that list. onItemClick reads the exercise at the tapped position,
 * writes its fields under fixed keys into those preferences and then starts WordActivity. The
 * resume, pause and destroy callbacks forward to the banner.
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
import com.veldanex.calistenia.MiRutina.Dia1.adapter.ExerciseAdapter2;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDay1Fragment2 extends Fragment implements ExerciseAdapter2.OnItemClickListener {

    /**
     * Created anew on each onCreateView and handed to the adapter before loadExercises fills it;
     * onItemClick indexes it by the tapped position, so its order must match the rows shown.
     */
    private List<Exercise> exercises;
    ExerciseAdapter2 adapter;
    private RecyclerView recyclerView;

    /**
     * Taken fresh from prefs on every click rather than kept between clicks.
     */
    private SharedPreferences.Editor editor;
    /**
     * Set only in onCreateView, so onItemClick depends on the view having been created first.
     */
    private SharedPreferences prefs;

    private AdView adView;

    /**
     * Needs adView already assigned from the inflated layout; onCreateView calls this right after
     * the lookup. The listener is attached after the load request is issued.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        //for admob
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // The same private file that onItemClick writes to.
        prefs = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);



        // A new list per view creation keeps a recreated view from holding the 21 entries twice,
        // since loadExercises only appends.
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);

        adapter = new ExerciseAdapter2(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid behave as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // The adapter receives no change notification after this fill, so it must stay here,
        // before the view is returned and first laid out.
        loadExercises();

        return rootView;
    }

    /**
     * Appends 21 exercises in display order. Each entry repeats its first resource id as the fifth
     * argument and uses R.string.bodyweight as the second. Its last four strings follow
     * D1_M3_<field>_<n> with one shared n, for example D1_M3_reps_2 through D1_M3_notas_2 for the
     * first entry. Keep n distinct between entries, because these strings are exactly what
     * onItemClick stores, and two entries with the same n would pass identical values on.
     */
    private void loadExercises() {
        Exercise exercise1 = new Exercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, "D1_M3_reps_2", "D1_M3_series_2", "D1_M3_peso_2", "D1_M3_notas_2");
        exercises.add(exercise1);
        Exercise exercise2 = new Exercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, "D1_M3_reps_9", "D1_M3_series_9", "D1_M3_peso_9", "D1_M3_notas_9");
        exercises.add(exercise2);
        Exercise exercise3 = new Exercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, "D1_M3_reps_10", "D1_M3_series_10", "D1_M3_peso_10", "D1_M3_notas_10");
        exercises.add(exercise3);
        Exercise exercise4 = new Exercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, "D1_M3_reps_11", "D1_M3_series_11", "D1_M3_peso_11", "D1_M3_notas_11");
        exercises.add(exercise4);
        Exercise exercise5 = new Exercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, "D1_M3_reps_12", "D1_M3_series_12", "D1_M3_peso_12", "D1_M3_notas_12");
        exercises.add(exercise5);
        Exercise exercise6 = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D1_M3_reps_17", "D1_M3_series_17", "D1_M3_peso_17", "D1_M3_notas_17");
        exercises.add(exercise6);
        Exercise exercise7 = new Exercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, "D1_M3_reps_27", "D1_M3_series_27", "D1_M3_peso_27", "D1_M3_notas_27");
        exercises.add(exercise7);
        Exercise exercise8 = new Exercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, "D1_M3_reps_28", "D1_M3_series_28", "D1_M3_peso_28", "D1_M3_notas_28");
        exercises.add(exercise8);
        Exercise exercise9 = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze, "D1_M3_reps_31", "D1_M3_series_31", "D1_M3_peso_31", "D1_M3_notas_31");
        exercises.add(exercise9);
        Exercise exercise10 = new Exercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, "D1_M3_reps_53", "D1_M3_series_53", "D1_M3_peso_53", "D1_M3_notas_53");
        exercises.add(exercise10);
        Exercise exercise11 = new Exercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, "D1_M3_reps_55", "D1_M3_series_55", "D1_M3_peso_55", "D1_M3_notas_55");
        exercises.add(exercise11);
        Exercise exercise12 = new Exercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, "D1_M3_reps_57", "D1_M3_series_57", "D1_M3_peso_57", "D1_M3_notas_57");
        exercises.add(exercise12);
        Exercise exercise13 = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, "D1_M3_reps_69", "D1_M3_series_69", "D1_M3_peso_69", "D1_M3_notas_69");
        exercises.add(exercise13);
        Exercise exercise14 = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, "D1_M3_reps_72", "D1_M3_series_72", "D1_M3_peso_72", "D1_M3_notas_72");
        exercises.add(exercise14);
        Exercise exercise15 = new Exercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, "D1_M3_reps_73", "D1_M3_series_73", "D1_M3_peso_73", "D1_M3_notas_73");
        exercises.add(exercise15);
        Exercise exercise16 = new Exercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, "D1_M3_reps_82", "D1_M3_series_82", "D1_M3_peso_82", "D1_M3_notas_82");
        exercises.add(exercise16);
        Exercise exercise17 = new Exercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, "D1_M3_reps_84", "D1_M3_series_84", "D1_M3_peso_84", "D1_M3_notas_84");
        exercises.add(exercise17);
        Exercise exercise18 = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D1_M3_reps_90", "D1_M3_series_90", "D1_M3_peso_90", "D1_M3_notas_90");
        exercises.add(exercise18);
        Exercise exercise19 = new Exercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, "D1_M3_reps_93", "D1_M3_series_93", "D1_M3_peso_93", "D1_M3_notas_93");
        exercises.add(exercise19);
        Exercise exercise20 = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, "D1_M3_reps_98", "D1_M3_series_98", "D1_M3_peso_98", "D1_M3_notas_98");
        exercises.add(exercise20);
        Exercise exercise21 = new Exercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, "D1_M3_reps_109", "D1_M3_series_109", "D1_M3_peso_109", "D1_M3_notas_109");
        exercises.add(exercise21);
    }


    /**
     * position comes from the adapter; a value outside 0 to 20 would make exercises.get throw
     * IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(View view, int position) {

        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        editor = prefs.edit();

        // The five exercise fields go in under fixed keys, so each click overwrites the previous
        // selection rather than adding to it.
        editor.putInt("word",word);
        editor.putInt("pos",pos);
        editor.putInt("image",image);
        editor.putString("gif",gif);
        editor.putInt("texto", texto);

        // These four values are the per-exercise strings from loadExercises, stored as-is under
        // fixed keys.
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        editor.putString("reps",reps);
        editor.putString("series",series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so the file holds the new values before startActivity runs;
        // its boolean result is ignored.
        editor.commit();

        // The Intent carries no extras; everything about the chosen exercise travels through the
        // preferences written above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is assigned only in onCreateView, so the check covers a fragment whose view was
        // never created.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is not in the foreground; onResume resumes it.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released when the fragment itself is destroyed, not when its view is, so
        // it lives until this call or until the next onCreateView replaces it.
        if (adView != null) {
            adView.destroy();
        }
    }
}
