/*
 * Shows one day's fixed list of bodyweight exercises in a single-column RecyclerView, with a
 * banner ad in the same layout. onCreateView inflates the layout, swaps in and loads the banner,
 * opens the "spWords" preferences, connects a fresh list to ExerciseAdapter4 and then fills that
 * list through populateExercises. A tap on a row reaches onItemClick, which copies that Exercise's
 * values into fixed keys of the shared "spWords" preferences and then starts WordActivity with an
 * Intent that has no extras. The exercises list and prefs are set up in onCreateView, so that call
 * must come before any click is handled. The three lifecycle overrides pass resume, pause and
 * destroy on to whichever banner adView currently holds.
 */
package com.veldanex.calistenia.MiRutina.Dia5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia5.adapter.ExerciseAdapter4;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi") public class Day5Fragment extends Fragment implements ExerciseAdapter4.OnItemClickListener {

    /**
     * Rows in display order. A row's index here is the position that onItemClick receives. A new
     * list is assigned on every onCreateView.
     */
    private List<Exercise> exercises;

    private RecyclerView recyclerView;

    /**
     * Built around the exercises list in onCreateView, and replaced each time the view is created
     * again.
     */
    ExerciseAdapter4 adapter;

    /**
     * Handle to the private "spWords" preferences. It stays null until onCreateView runs, and
     * onItemClick calls prefs.edit() without a null check.
     */
    private SharedPreferences prefs;

    /**
     * Set to a new editor on every click. It is used only inside onItemClick.
     */
    private SharedPreferences.Editor editor;

    /**
     * Banner from the most recently inflated view. The field outlives each view, which is what
     * lets onCreateView and onDestroy release the banner it points to.
     */
    private AdView adView;

    /**
     * Builds one ad request with a fixed string passed to addTestDevice() and hands it to adView.
     */
    private void loadAdBanner() {
        // A new request is built on each call, and onCreateView calls this once per view, so every
        // recreated view starts its own ad load.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();

        adView.loadAd(adRequest);

        // Both overridden callbacks have empty bodies, so no ad event changes anything in this
        // fragment.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to parent
        // itself.
        View rootViewn = inflater.inflate(R.layout.fragmento_mi_rutina, parent, false);
        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // This must be assigned before loadAdBanner runs, because that method reads the field and
        // not a parameter.
        adView = rootViewn.findViewById(R.id.av_bottom_banner);

        loadAdBanner();

        // getActivity() has to be non-null here, which holds while the view is being created for
        // an attached fragment. MODE_PRIVATE limits the file to this app.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // populateExercises only appends, so a fresh list is needed here. Reusing the old one on a
        // second view creation would grow it from 58 to 116 rows, with every exercise listed
        // twice.
        exercises = new ArrayList<>();

        recyclerView = rootViewn.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter4(getContext(), exercises);

        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // item changes need not trigger a full relayout of the view.
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a one-column grid, which lays out like a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);



        // This runs last, after the adapter, animator, layout manager and click listener are in
        // place. It adds the 58 rows to the same list object that was passed to the adapter.
        populateExercises();

        return rootViewn;
    }

    /**
     * Appends 58 Exercise objects in a fixed order, and that order is the order shown on screen.
     * Each entry passes its own string id as both the first and fifth argument and
     * R.string.bodyweight as the second. It also passes four strings formed from "D5_M6_" plus
     * reps, series, peso or notas plus a suffix number. The suffixes skip values, so list index
     * and suffix differ: index 0 gets suffix 1, index 1 gets 3, index 2 gets 20, and the last
     * index, 57, gets 108.
     */
    private void populateExercises() {

        // Index 0. It is the only entry whose suffix (1) is one more than its list index.
        Exercise exercise2 = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a,
                "2jYkF-RYZjQ", R.string.a, "D5_M6_reps_1", "D5_M6_series_1",
                "D5_M6_peso_1", "D5_M6_notas_1"
        );
        exercises.add(exercise2);






        Exercise exercise5 = new Exercise(R.string.c, R.string.bodyweight, R.drawable.c,
                "Xyd_fa5zoEU", R.string.c, "D5_M6_reps_3", "D5_M6_series_3",
                "D5_M6_peso_3", "D5_M6_notas_3"
        );
        exercises.add(exercise5);






        // Index 2. The suffix jumps from 3 to 20 here. The variable number (61), the suffix (20)
        // and the index (2) are three separate sequences.
        Exercise exercise61 = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t,
                "1f_PgOqN18E", R.string.t, "D5_M6_reps_20", "D5_M6_series_20",
                "D5_M6_peso_20", "D5_M6_notas_20"
        );
        exercises.add(exercise61);




        Exercise exercise69 = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x,
                "SiV05SFgmzM", R.string.x, "D5_M6_reps_24", "D5_M6_series_24",
                "D5_M6_peso_24", "D5_M6_notas_24"
        );
        exercises.add(exercise69);



        Exercise exercise72 = new Exercise(R.string.y, R.string.bodyweight, R.drawable.y,
                "i9Vo3ekiiuw", R.string.y, "D5_M6_reps_25", "D5_M6_series_25",
                "D5_M6_peso_25", "D5_M6_notas_25"
        );
        exercises.add(exercise72);



        Exercise exercise73 = new Exercise(R.string.z, R.string.bodyweight, R.drawable.z,
                "ynV8tlvQhXY", R.string.z, "D5_M6_reps_26", "D5_M6_series_26",
                "D5_M6_peso_26", "D5_M6_notas_26"
        );
        exercises.add(exercise73);



        Exercise exercise79 = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze,
                "qDcniqddTeE", R.string.ze, "D5_M6_reps_31", "D5_M6_series_31",
                "D5_M6_peso_31", "D5_M6_notas_31"
        );
        exercises.add(exercise79);



        Exercise exercise80 = new Exercise(R.string.zf, R.string.bodyweight, R.drawable.zf,
                "TvxNkmjdhMM", R.string.zf, "D5_M6_reps_32", "D5_M6_series_32",
                "D5_M6_peso_32", "D5_M6_notas_32"
        );
        exercises.add(exercise80);



        Exercise exercise81 = new Exercise(R.string.zg, R.string.bodyweight, R.drawable.zg,
                "WoNCIBVLbgY", R.string.zg, "D5_M6_reps_33", "D5_M6_series_33",
                "D5_M6_peso_33", "D5_M6_notas_33"
        );
        exercises.add(exercise81);



        Exercise exercise82 = new Exercise(R.string.zh, R.string.bodyweight, R.drawable.zh,
                "BhWGMc_JfXM", R.string.zh, "D5_M6_reps_34", "D5_M6_series_34",
                "D5_M6_peso_34", "D5_M6_notas_34"
        );
        exercises.add(exercise82);




        Exercise exercise84 = new Exercise(R.string.zj, R.string.bodyweight, R.drawable.zj,
                "iP2fjvG0g3w", R.string.zj, "D5_M6_reps_36", "D5_M6_series_36",
                "D5_M6_peso_36", "D5_M6_notas_36"
        );
        exercises.add(exercise84);



        Exercise exercise85 = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk,
                "C_42Vk-APXQ", R.string.zk, "D5_M6_reps_37", "D5_M6_series_37",
                "D5_M6_peso_37", "D5_M6_notas_37"
        );
        exercises.add(exercise85);



        Exercise exercise86 = new Exercise(R.string.zl, R.string.bodyweight, R.drawable.zl,
                "IP1CcGBTxns", R.string.zl, "D5_M6_reps_38", "D5_M6_series_38",
                "D5_M6_peso_38", "D5_M6_notas_38"
        );
        exercises.add(exercise86);



        Exercise exercise89 = new Exercise(R.string.zo, R.string.bodyweight, R.drawable.zo,
                "ehUIWhCnu2A", R.string.zo, "D5_M6_reps_41", "D5_M6_series_41",
                "D5_M6_peso_41", "D5_M6_notas_41"
        );
        exercises.add(exercise89);




        Exercise exercise91 = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq,
                "GFkxxmNh9Bo", R.string.zq, "D5_M6_reps_43", "D5_M6_series_43",
                "D5_M6_peso_43", "D5_M6_notas_43"
        );
        exercises.add(exercise91);



        Exercise exercise92 = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr,
                "LfyGMZh-Bz4", R.string.zr, "D5_M6_reps_44", "D5_M6_series_44",
                "D5_M6_peso_44", "D5_M6_notas_44"
        );
        exercises.add(exercise92);



        Exercise exercise93 = new Exercise(R.string.zs, R.string.bodyweight, R.drawable.zs,
                "lLMjy7QOAX4", R.string.zs, "D5_M6_reps_45", "D5_M6_series_45",
                "D5_M6_peso_45", "D5_M6_notas_45"
        );
        exercises.add(exercise93);



        Exercise exercise94 = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt,
                "DiU9mZ8XzlE", R.string.zt, "D5_M6_reps_46", "D5_M6_series_46",
                "D5_M6_peso_46", "D5_M6_notas_46"
        );
        exercises.add(exercise94);



        Exercise exercise95 = new Exercise(R.string.zu, R.string.bodyweight, R.drawable.zu,
                "Uy6Qh9YVAEw", R.string.zu, "D5_M6_reps_47", "D5_M6_series_47",
                "D5_M6_peso_47", "D5_M6_notas_47"
        );
        exercises.add(exercise95);



        Exercise exercise96 = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv,
                "UJpP-PPsPRw", R.string.zv, "D5_M6_reps_48", "D5_M6_series_48",
                "D5_M6_peso_48", "D5_M6_notas_48"
        );
        exercises.add(exercise96);




        Exercise exercise98 = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw,
                "-H0jvoX9D4U", R.string.zw, "D5_M6_reps_49", "D5_M6_series_49",
                "D5_M6_peso_49", "D5_M6_notas_49"
        );
        exercises.add(exercise98);



        Exercise exercise99 = new Exercise(R.string.zx, R.string.bodyweight, R.drawable.zx,
                "oBmFzeay6Z8", R.string.zx, "D5_M6_reps_50", "D5_M6_series_50",
                "D5_M6_peso_50", "D5_M6_notas_50"
        );
        exercises.add(exercise99);



        Exercise exercise100 = new Exercise(R.string.zy, R.string.bodyweight, R.drawable.zy,
                "9_evwbDYyFw", R.string.zy, "D5_M6_reps_51", "D5_M6_series_51",
                "D5_M6_peso_51", "D5_M6_notas_51"
        );
        exercises.add(exercise100);




        // Index 23. The suffix goes from 51 to 56 here, so from this row on, position plus 33
        // would no longer give the suffix.
        Exercise exercise105 = new Exercise(R.string.zzd, R.string.bodyweight, R.drawable.zzd,
                "zUdXcDD1kEc", R.string.zzd, "D5_M6_reps_56", "D5_M6_series_56",
                "D5_M6_peso_56", "D5_M6_notas_56"
        );
        exercises.add(exercise105);



        Exercise exercise107 = new Exercise(R.string.zzf, R.string.bodyweight, R.drawable.zzf,
                "t-dhlwaVo74", R.string.zzf, "D5_M6_reps_58", "D5_M6_series_58",
                "D5_M6_peso_58", "D5_M6_notas_58"
        );
        exercises.add(exercise107);




        Exercise exercise111 = new Exercise(R.string.zzj, R.string.bodyweight, R.drawable.zzj,
                "BNKezRrZDZU", R.string.zzj, "D5_M6_reps_62", "D5_M6_series_62",
                "D5_M6_peso_62", "D5_M6_notas_62"
        );
        exercises.add(exercise111);



        Exercise exercise112 = new Exercise(R.string.zzk, R.string.bodyweight, R.drawable.zzk,
                "lQ76ehxls3c", R.string.zzk, "D5_M6_reps_63", "D5_M6_series_63",
                "D5_M6_peso_63", "D5_M6_notas_63"
        );
        exercises.add(exercise112);



        Exercise exercise113 = new Exercise(R.string.zzl, R.string.bodyweight, R.drawable.zzl,
                "JFKRHkqHvCo", R.string.zzl, "D5_M6_reps_64", "D5_M6_series_64",
                "D5_M6_peso_64", "D5_M6_notas_64"
        );
        exercises.add(exercise113);



        Exercise exercise115 = new Exercise(R.string.zzn, R.string.bodyweight, R.drawable.zzn,
                "Y840DqNzh4I", R.string.zzn, "D5_M6_reps_66", "D5_M6_series_66",
                "D5_M6_peso_66", "D5_M6_notas_66"
        );
        exercises.add(exercise115);



        Exercise exercise116 = new Exercise(R.string.zzo, R.string.bodyweight, R.drawable.zzo,
                "lyBFiCZ7QFs", R.string.zzo, "D5_M6_reps_67", "D5_M6_series_67",
                "D5_M6_peso_67", "D5_M6_notas_67"
        );
        exercises.add(exercise116);



        Exercise exercise117 = new Exercise(R.string.zzp, R.string.bodyweight, R.drawable.zzp,
                "DBIYAxyjs7g", R.string.zzp, "D5_M6_reps_68", "D5_M6_series_68",
                "D5_M6_peso_68", "D5_M6_notas_68"
        );
        exercises.add(exercise117);



        Exercise exercise118 = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq,
                "H-xiLTAsGeU", R.string.zzq, "D5_M6_reps_69", "D5_M6_series_69",
                "D5_M6_peso_69", "D5_M6_notas_69"
        );
        exercises.add(exercise118);




        Exercise exercise120 = new Exercise(R.string.zzr, R.string.bodyweight, R.drawable.zzr,
                "jDwoBqPH0jk", R.string.zzr, "D5_M6_reps_70", "D5_M6_series_70",
                "D5_M6_peso_70", "D5_M6_notas_70"
        );
        exercises.add(exercise120);




        Exercise exercise122 = new Exercise(R.string.zzs, R.string.bodyweight, R.drawable.zzs,
                "npFAiDe4LOk", R.string.zzs, "D5_M6_reps_71", "D5_M6_series_71",
                "D5_M6_peso_71", "D5_M6_notas_71"
        );
        exercises.add(exercise122);



        Exercise exercise123 = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt,
                "3pfvNvF_YoA", R.string.zzt, "D5_M6_reps_72", "D5_M6_series_72",
                "D5_M6_peso_72", "D5_M6_notas_72"
        );
        exercises.add(exercise123);




        Exercise exercise125 = new Exercise(R.string.zzv, R.string.bodyweight, R.drawable.zzv,
                "KyLfRNXk788", R.string.zzv, "D5_M6_reps_74", "D5_M6_series_74",
                "D5_M6_peso_74", "D5_M6_notas_74"
        );
        exercises.add(exercise125);



        Exercise exercise126 = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw,
                "FycQmisPSMg", R.string.zzw, "D5_M6_reps_75", "D5_M6_series_75",
                "D5_M6_peso_75", "D5_M6_notas_75"
        );
        exercises.add(exercise126);




        Exercise exercise128 = new Exercise(R.string.zzy, R.string.bodyweight, R.drawable.zzy,
                "a0IgvcrXCTg", R.string.zzy, "D5_M6_reps_77", "D5_M6_series_77",
                "D5_M6_peso_77", "D5_M6_notas_77"
        );
        exercises.add(exercise128);



        Exercise exercise129 = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz,
                "JPqWaGKbqZ0", R.string.zzz, "D5_M6_reps_78", "D5_M6_series_78",
                "D5_M6_peso_78", "D5_M6_notas_78"
        );
        exercises.add(exercise129);



        Exercise exercise131 = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb,
                "BsYgGxETwgs", R.string.zzzb, "D5_M6_reps_80", "D5_M6_series_80",
                "D5_M6_peso_80", "D5_M6_notas_80"
        );
        exercises.add(exercise131);



        Exercise exercise132 = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc,
                "ry3eLKizU3o", R.string.zzzc, "D5_M6_reps_81", "D5_M6_series_81",
                "D5_M6_peso_81", "D5_M6_notas_81"
        );
        exercises.add(exercise132);



        // Index 41. The suffixes skip 82 to 84 and continue at 85.
        Exercise exercise134 = new Exercise(R.string.zzzg, R.string.bodyweight, R.drawable.zzzg,
                "GPBVNHl5cS8", R.string.zzzg, "D5_M6_reps_85", "D5_M6_series_85",
                "D5_M6_peso_85", "D5_M6_notas_85"
        );
        exercises.add(exercise134);



        Exercise exercise135 = new Exercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh,
                "Wp4BlxcFTkE", R.string.zzzh, "D5_M6_reps_86", "D5_M6_series_86",
                "D5_M6_peso_86", "D5_M6_notas_86"
        );
        exercises.add(exercise135);




        Exercise exercise137 = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi,
                "cVdb8oUGKAw", R.string.zzzi, "D5_M6_reps_87", "D5_M6_series_87",
                "D5_M6_peso_87", "D5_M6_notas_87"
        );
        exercises.add(exercise137);



        Exercise exercise138 = new Exercise(R.string.zzzj, R.string.bodyweight, R.drawable.zzzj,
                "MojQsSWR1YA", R.string.zzzj, "D5_M6_reps_88", "D5_M6_series_88",
                "D5_M6_peso_88", "D5_M6_notas_88"
        );
        exercises.add(exercise138);




        Exercise exercise140 = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl,
                "oiIoXedx1qk", R.string.zzzl, "D5_M6_reps_90", "D5_M6_series_90",
                "D5_M6_peso_90", "D5_M6_notas_90"
        );
        exercises.add(exercise140);



        Exercise exercise141 = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm,
                "yhVlSazXGuE", R.string.zzzm, "D5_M6_reps_91", "D5_M6_series_91",
                "D5_M6_peso_91", "D5_M6_notas_91"
        );
        exercises.add(exercise141);



        Exercise exercise142 = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn,
                "RAt5-4oJbk4", R.string.zzzn, "D5_M6_reps_92", "D5_M6_series_92",
                "D5_M6_peso_92", "D5_M6_notas_92"
        );
        exercises.add(exercise142);



        Exercise exercise144 = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp,
                "MjNHoibfrMo", R.string.zzzp, "D5_M6_reps_94", "D5_M6_series_94",
                "D5_M6_peso_94", "D5_M6_notas_94"
        );
        exercises.add(exercise144);




        Exercise exercise146 = new Exercise(R.string.zzzr, R.string.bodyweight, R.drawable.zzzr,
                "Sjyfr1U4upA", R.string.zzzr, "D5_M6_reps_96", "D5_M6_series_96",
                "D5_M6_peso_96", "D5_M6_notas_96"
        );
        exercises.add(exercise146);



        Exercise exercise147 = new Exercise(R.string.zzzs, R.string.bodyweight, R.drawable.zzzs,
                "fd1tgwx65-w", R.string.zzzs, "D5_M6_reps_97", "D5_M6_series_97",
                "D5_M6_peso_97", "D5_M6_notas_97"
        );
        exercises.add(exercise147);



        Exercise exercise148 = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt,
                "zUdXcDD1kEc",
                R.string.zzzt, "D5_M6_reps_98", "D5_M6_series_98",
                "D5_M6_peso_98", "D5_M6_notas_98"
        );
        exercises.add(exercise148);




        // Index 52. The suffix skips 99 and lands on 100.
        Exercise exercise150 = new Exercise(R.string.zzzv, R.string.bodyweight, R.drawable.zzzv,
                "C-SML6xnVkI", R.string.zzzv, "D5_M6_reps_100", "D5_M6_series_100",
                "D5_M6_peso_100", "D5_M6_notas_100"
        );
        exercises.add(exercise150);



        Exercise exercise151 = new Exercise(R.string.zzzw, R.string.bodyweight, R.drawable.zzzw,
                "Cdmg0CfMZeo", R.string.zzzw, "D5_M6_reps_101", "D5_M6_series_101",
                "D5_M6_peso_101", "D5_M6_notas_101"
        );
        exercises.add(exercise151);



        Exercise exercise152 = new Exercise(R.string.zzzx, R.string.bodyweight, R.drawable.zzzx,
                "_OfATHfKt1c", R.string.zzzx, "D5_M6_reps_102", "D5_M6_series_102",
                "D5_M6_peso_102", "D5_M6_notas_102"
        );
        exercises.add(exercise152);




        Exercise exercise154 = new Exercise(R.string.zzzza, R.string.bodyweight, R.drawable.zzzza,
                "gDqxMOZFKPg", R.string.zzzza, "D5_M6_reps_105", "D5_M6_series_105",
                "D5_M6_peso_105", "D5_M6_notas_105"
        );
        exercises.add(exercise154);



        Exercise exercise155 = new Exercise(R.string.zzzzb, R.string.bodyweight, R.drawable.zzzzb,
                "2MMRaCohSuQ", R.string.zzzzb, "D5_M6_reps_106", "D5_M6_series_106",
                "D5_M6_peso_106", "D5_M6_notas_106"
        );
        exercises.add(exercise155);



        // Last entry, at index 57, so the list holds 58 rows, and any position passed to
        // onItemClick must lie between 0 and 57.
        Exercise exercise157 = new Exercise(R.string.zzzzd, R.string.bodyweight, R.drawable.zzzzd,
                "wrQPrvnuOZU", R.string.zzzzd, "D5_M6_reps_108", "D5_M6_series_108",
                "D5_M6_peso_108", "D5_M6_notas_108"
        );
        exercises.add(exercise157);


    }

    /**
     * pos indexes straight into exercises, so a value outside 0 to 57 makes get() throw
     * IndexOutOfBoundsException. prefs must already be set by onCreateView.
     */
    @Override
    public void onItemClick(View v, int pos) {

        Exercise exercise2 = exercises.get(pos);

        int word = exercise2.getWord();
        int pos2 = exercise2.getPos();
        int image = exercise2.getImage();
        String gif = exercise2.getGif();
        int texto = exercise2.getTexto();

        // Every key written below is a fixed name, so each tap overwrites the previous tap's
        // values. The file only ever holds the most recent selection.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos2);
        // The image value is the drawable resource id given as the third constructor argument, for
        // example R.drawable.t for index 2.
        editor.putInt("image", image); // drawable de la imagen
        editor.putString("gif", gif); // codigo gif
        editor.putInt("texto", texto);

        // These four values come from the Exercise built in populateExercises. For index 2 the
        // constructor received "D5_M6_reps_20", "D5_M6_series_20", "D5_M6_peso_20" and
        // "D5_M6_notas_20". Whatever these getters return is copied as plain strings into the
        // fixed keys reps, series, peso and notas.
        String reps = exercise2.getReps();
        String series = exercise2.getSeries();
        String peso = exercise2.getPeso();
        String notas = exercise2.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit() writes synchronously and returns only after the write finishes, so all nine
        // entries are stored before startActivity runs on the next lines.
        editor.commit(); // commit changes

        // The Intent carries no extras. The only record of the tapped row written here is the
        // preference entries above.
        Intent i = new Intent(getContext(), WordActivity.class);

        startActivity(i);

    }
    @Override
    public void onResume() {
        // super.onResume() runs first, then the banner is resumed. The null check covers a resume
        // that happens before any view has set adView.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused after the fragment's own pause handling. It stays paused until
        // onResume calls resume again.
        if (adView != null) {
            adView.pause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases only the banner the field points to now. Banners from earlier views were
        // already destroyed in onCreateView, when each view was created again.
        if (adView != null) {
            adView.destroy();
        }
    }
}
