/*
 * Shows a fixed list of exercises in a single-column RecyclerView next to a banner ad, and passes
 * a tapped exercise to WordActivity through shared preferences. onCreateView sets up the banner,
 * opens the "spWords" preferences, creates an empty list and gives it to ExerciseAdapter2, then
 * calls loadExercises to fill it. The fragment registers itself as the adapter's click listener.
 * onExerciseClick reads the entry at the tapped position, writes its fields into "spWords" and
 * starts WordActivity with an Intent that has no extras, so those stored values are the only data
 * this code hands over. The resume, pause and destroy callbacks forward to the banner, each
 * guarded against a banner that was never created.
 */
package com.veldanex.calistenia.MiRutina.Dia2;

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
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.Dia2.adapter.ExerciseAdapter2;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The NewApi suppression silences lint warnings about calls above the minimum SDK anywhere in this
 * class. The fragment acts as its own OnExerciseClickListener, so the adapter calls back into
 * onExerciseClick with a row position, and that position is used directly as an index into
 * exercises.
 */
@SuppressLint("NewApi")
public class RoutineDayTwoFragment extends Fragment implements ExerciseAdapter2.OnExerciseClickListener {

    /**
     * Rebuilt in every onCreateView over the list created in that same call, so it never points at
     * an older list.
     */
    ExerciseAdapter2 adapter;

    /**
     * Assigned in onCreateView and dereferenced in onExerciseClick, so a click can only be handled
     * after the view has been created.
     */
    private SharedPreferences prefs;
    /**
     * Replaced by a fresh editor on every click; nothing in it carries over from one click to the
     * next.
     */
    private SharedPreferences.Editor editor;
    /**
     * Stays null until the first onCreateView finds the banner, which is why each lifecycle method
     * checks it before use.
     */
    private AdView adView;
    /**
     * Holds row data in display order: index i here is adapter position i. A new list is made on
     * each onCreateView, so loadExercises never appends to entries left from an earlier view.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;

    /**
     * Needs adView to be non-null; onCreateView assigns it immediately before calling. The request
     * marks one device ID as a test device, the banner starts loading, and only then is a listener
     * attached whose overridden callbacks have empty bodies.
     */
    private void setupAds() {
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {}

            @Override
            public void c() {}
        });
    }

    /**
     * Appends 58 entries in a fixed order, and that order is both the on-screen order and the
     * position-to-entry mapping that onExerciseClick relies on. Each entry passes the same string
     * resource as its first and fifth arguments, R.string.bodyweight second, the drawable of the
     * same name third, a string fourth, and four strings that share a prefix and a numeric suffix.
     * The suffixes rise but skip values (1, 3, 20, 24 ...), so a suffix is not a position: the
     * entry at position 2 has suffix 20.
     */
    private void loadExercises() {

        // Position 0. All four of its trailing strings end in _1, and the four getters read in
        // onExerciseClick store their values under the "reps", "series", "peso" and "notas" keys.
        Exercise um = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D2_M6_reps_1", "D2_M6_series_1", "D2_M6_peso_1", "D2_M6_notas_1");
        exercises.add(um);

        Exercise tres = new Exercise(R.string.c, R.string.bodyweight, R.drawable.c, "Xyd_fa5zoEU", R.string.c, "D2_M6_reps_3", "D2_M6_series_3", "D2_M6_peso_3", "D2_M6_notas_3");
        exercises.add(tres);

        Exercise vinte = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, "D2_M6_reps_20", "D2_M6_series_20", "D2_M6_peso_20", "D2_M6_notas_20");
        exercises.add(vinte);

        Exercise vinte4 = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, "D2_M6_reps_24", "D2_M6_series_24", "D2_M6_peso_24", "D2_M6_notas_24");
        exercises.add(vinte4);

        Exercise vinte5 = new Exercise(R.string.y, R.string.bodyweight, R.drawable.y, "i9Vo3ekiiuw", R.string.y, "D2_M6_reps_25", "D2_M6_series_25", "D2_M6_peso_25", "D2_M6_notas_25");
        exercises.add(vinte5);

        Exercise vinte6 = new Exercise(R.string.z, R.string.bodyweight, R.drawable.z, "ynV8tlvQhXY", R.string.z, "D2_M6_reps_26", "D2_M6_series_26", "D2_M6_peso_26", "D2_M6_notas_26");
        exercises.add(vinte6);

        Exercise trinta1 = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze, "D2_M6_reps_31", "D2_M6_series_31", "D2_M6_peso_31", "D2_M6_notas_31");
        exercises.add(trinta1);

        Exercise trinta2 = new Exercise(R.string.zf, R.string.bodyweight, R.drawable.zf, "TvxNkmjdhMM", R.string.zf, "D2_M6_reps_32", "D2_M6_series_32", "D2_M6_peso_32", "D2_M6_notas_32");
        exercises.add(trinta2);

        Exercise trinta3 = new Exercise(R.string.zg, R.string.bodyweight, R.drawable.zg, "WoNCIBVLbgY", R.string.zg, "D2_M6_reps_33", "D2_M6_series_33", "D2_M6_peso_33", "D2_M6_notas_33");
        exercises.add(trinta3);

        Exercise trinta4 = new Exercise(R.string.zh, R.string.bodyweight, R.drawable.zh, "BhWGMc_JfXM", R.string.zh, "D2_M6_reps_34", "D2_M6_series_34", "D2_M6_peso_34", "D2_M6_notas_34");
        exercises.add(trinta4);

        Exercise trinta6 = new Exercise(R.string.zj, R.string.bodyweight, R.drawable.zj, "iP2fjvG0g3w", R.string.zj, "D2_M6_reps_36", "D2_M6_series_36", "D2_M6_peso_36", "D2_M6_notas_36");
        exercises.add(trinta6);

        Exercise trinta7 = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D2_M6_reps_37", "D2_M6_series_37", "D2_M6_peso_37", "D2_M6_notas_37");
        exercises.add(trinta7);

        Exercise trinta8 = new Exercise(R.string.zl, R.string.bodyweight, R.drawable.zl, "IP1CcGBTxns", R.string.zl, "D2_M6_reps_38", "D2_M6_series_38", "D2_M6_peso_38", "D2_M6_notas_38");
        exercises.add(trinta8);

        Exercise trinta_eum = new Exercise(R.string.zo, R.string.bodyweight, R.drawable.zo, "ehUIWhCnu2A", R.string.zo, "D2_M6_reps_41", "D2_M6_series_41", "D2_M6_peso_41", "D2_M6_notas_41");
        exercises.add(trinta_eum);

        Exercise trinta_tres = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D2_M6_reps_43", "D2_M6_series_43", "D2_M6_peso_43", "D2_M6_notas_43");
        exercises.add(trinta_tres);

        Exercise trinta_quatro = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D2_M6_reps_44", "D2_M6_series_44", "D2_M6_peso_44", "D2_M6_notas_44");
        exercises.add(trinta_quatro);

        Exercise trinta_cinco = new Exercise(R.string.zs, R.string.bodyweight, R.drawable.zs, "lLMjy7QOAX4", R.string.zs, "D2_M6_reps_45", "D2_M6_series_45", "D2_M6_peso_45", "D2_M6_notas_45");
        exercises.add(trinta_cinco);

        Exercise trinta_seis = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D2_M6_reps_46", "D2_M6_series_46", "D2_M6_peso_46", "D2_M6_notas_46");
        exercises.add(trinta_seis);

        Exercise trinta_sete = new Exercise(R.string.zu, R.string.bodyweight, R.drawable.zu, "Uy6Qh9YVAEw", R.string.zu, "D2_M6_reps_47", "D2_M6_series_47", "D2_M6_peso_47", "D2_M6_notas_47");
        exercises.add(trinta_sete);

        Exercise trinta_oito = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D2_M6_reps_48", "D2_M6_series_48", "D2_M6_peso_48", "D2_M6_notas_48");
        exercises.add(trinta_oito);

        Exercise trinta_nove = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D2_M6_reps_49", "D2_M6_series_49", "D2_M6_peso_49", "D2_M6_notas_49");
        exercises.add(trinta_nove);

        Exercise quarenta = new Exercise(R.string.zx, R.string.bodyweight, R.drawable.zx, "oBmFzeay6Z8", R.string.zx, "D2_M6_reps_50", "D2_M6_series_50", "D2_M6_peso_50", "D2_M6_notas_50");
        exercises.add(quarenta);

        Exercise quarenta_hum = new Exercise(R.string.zy, R.string.bodyweight, R.drawable.zy, "9_evwbDYyFw", R.string.zy, "D2_M6_reps_51", "D2_M6_series_51", "D2_M6_peso_51", "D2_M6_notas_51");
        exercises.add(quarenta_hum);

        Exercise quarenta_seis = new Exercise(R.string.zzd, R.string.bodyweight, R.drawable.zzd, "zUdXcDD1kEc", R.string.zzd, "D2_M6_reps_56", "D2_M6_series_56", "D2_M6_peso_56", "D2_M6_notas_56");
        exercises.add(quarenta_seis);

        Exercise quarenta_oito = new Exercise(R.string.zzf, R.string.bodyweight, R.drawable.zzf, "t-dhlwaVo74", R.string.zzf, "D2_M6_reps_58", "D2_M6_series_58", "D2_M6_peso_58", "D2_M6_notas_58");
        exercises.add(quarenta_oito);

        Exercise cinquenta_dina = new Exercise(R.string.zzj, R.string.bodyweight, R.drawable.zzj, "BNKezRrZDZU", R.string.zzj, "D2_M6_reps_62", "D2_M6_series_62", "D2_M6_peso_62", "D2_M6_notas_62");
        exercises.add(cinquenta_dina);

        Exercise cinquenta_mart = new Exercise(R.string.zzk, R.string.bodyweight, R.drawable.zzk, "lQ76ehxls3c", R.string.zzk, "D2_M6_reps_63", "D2_M6_series_63", "D2_M6_peso_63", "D2_M6_notas_63");
        exercises.add(cinquenta_mart);

        Exercise cinquenta_manha = new Exercise(R.string.zzl, R.string.bodyweight, R.drawable.zzl, "JFKRHkqHvCo", R.string.zzl, "D2_M6_reps_64", "D2_M6_series_64", "D2_M6_peso_64", "D2_M6_notas_64");
        exercises.add(cinquenta_manha);

        Exercise cinquenta_quatro = new Exercise(R.string.zzn, R.string.bodyweight, R.drawable.zzn, "Y840DqNzh4I", R.string.zzn, "D2_M6_reps_66", "D2_M6_series_66", "D2_M6_peso_66", "D2_M6_notas_66");
        exercises.add(cinquenta_quatro);

        Exercise cinquenta_cinco = new Exercise(R.string.zzo, R.string.bodyweight, R.drawable.zzo, "lyBFiCZ7QFs", R.string.zzo, "D2_M6_reps_67", "D2_M6_series_67", "D2_M6_peso_67", "D2_M6_notas_67");
        exercises.add(cinquenta_cinco);

        Exercise cinquenta_sais = new Exercise(R.string.zzp, R.string.bodyweight, R.drawable.zzp, "DBIYAxyjs7g", R.string.zzp, "D2_M6_reps_68", "D2_M6_series_68", "D2_M6_peso_68", "D2_M6_notas_68");
        exercises.add(cinquenta_sais);

        Exercise cinquenta_sete = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, "D2_M6_reps_69", "D2_M6_series_69", "D2_M6_peso_69", "D2_M6_notas_69");
        exercises.add(cinquenta_sete);

        Exercise cinquenta_oito = new Exercise(R.string.zzr, R.string.bodyweight, R.drawable.zzr, "jDwoBqPH0jk", R.string.zzr, "D2_M6_reps_70", "D2_M6_series_70", "D2_M6_peso_70", "D2_M6_notas_70");
        exercises.add(cinquenta_oito);

        Exercise cinquenta_nove = new Exercise(R.string.zzs, R.string.bodyweight, R.drawable.zzs, "npFAiDe4LOk", R.string.zzs, "D2_M6_reps_71", "D2_M6_series_71", "D2_M6_peso_71", "D2_M6_notas_71");
        exercises.add(cinquenta_nove);

        Exercise sessenta = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, "D2_M6_reps_72", "D2_M6_series_72", "D2_M6_peso_72", "D2_M6_notas_72");
        exercises.add(sessenta);

        Exercise sessenta_dois = new Exercise(R.string.zzv, R.string.bodyweight, R.drawable.zzv, "KyLfRNXk788", R.string.zzv, "D2_M6_reps_74", "D2_M6_series_74", "D2_M6_peso_74", "D2_M6_notas_74");
        exercises.add(sessenta_dois);

        Exercise sessenta_tres = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D2_M6_reps_75", "D2_M6_series_75", "D2_M6_peso_75", "D2_M6_notas_75");
        exercises.add(sessenta_tres);

        Exercise sessenta_cinco = new Exercise(R.string.zzy, R.string.bodyweight, R.drawable.zzy, "a0IgvcrXCTg", R.string.zzy, "D2_M6_reps_77", "D2_M6_series_77", "D2_M6_peso_77", "D2_M6_notas_77");
        exercises.add(sessenta_cinco);

        Exercise sessenta_seis = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D2_M6_reps_78", "D2_M6_series_78", "D2_M6_peso_78", "D2_M6_notas_78");
        exercises.add(sessenta_seis);

        Exercise sessenta_oito = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D2_M6_reps_80", "D2_M6_series_80", "D2_M6_peso_80", "D2_M6_notas_80");
        exercises.add(sessenta_oito);

        Exercise sessenta_nove = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D2_M6_reps_81", "D2_M6_series_81", "D2_M6_peso_81", "D2_M6_notas_81");
        exercises.add(sessenta_nove);

        Exercise setenta_hum = new Exercise(R.string.zzzg, R.string.bodyweight, R.drawable.zzzg, "GPBVNHl5cS8", R.string.zzzg, "D2_M6_reps_85", "D2_M6_series_85", "D2_M6_peso_85", "D2_M6_notas_85");
        exercises.add(setenta_hum);

        Exercise setenta_dois = new Exercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh, "Wp4BlxcFTkE", R.string.zzzh, "D2_M6_reps_86", "D2_M6_series_86", "D2_M6_peso_86", "D2_M6_notas_86");
        exercises.add(setenta_dois);

        Exercise setenta_tres = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D2_M6_reps_87", "D2_M6_series_87", "D2_M6_peso_87", "D2_M6_notas_87");
        exercises.add(setenta_tres);

        Exercise setenta_quatro = new Exercise(R.string.zzzj, R.string.bodyweight, R.drawable.zzzj, "MojQsSWR1YA", R.string.zzzj, "D2_M6_reps_88", "D2_M6_series_88", "D2_M6_peso_88", "D2_M6_notas_88");
        exercises.add(setenta_quatro);

        Exercise setenta_seis = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D2_M6_reps_90", "D2_M6_series_90", "D2_M6_peso_90", "D2_M6_notas_90");
        exercises.add(setenta_seis);

        Exercise setenta_sete = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D2_M6_reps_91", "D2_M6_series_91", "D2_M6_peso_91", "D2_M6_notas_91");
        exercises.add(setenta_sete);

        Exercise setenta_oito = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D2_M6_reps_92", "D2_M6_series_92", "D2_M6_peso_92", "D2_M6_notas_92");
        exercises.add(setenta_oito);

        Exercise setenta_nove = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D2_M6_reps_94", "D2_M6_series_94", "D2_M6_peso_94", "D2_M6_notas_94");
        exercises.add(setenta_nove);

        Exercise oitenta_dois = new Exercise(R.string.zzzr, R.string.bodyweight, R.drawable.zzzr, "Sjyfr1U4upA", R.string.zzzr, "D2_M6_reps_96", "D2_M6_series_96", "D2_M6_peso_96", "D2_M6_notas_96");
        exercises.add(oitenta_dois);

        Exercise oitenta_tres = new Exercise(R.string.zzzs, R.string.bodyweight, R.drawable.zzzs, "fd1tgwx65-w", R.string.zzzs, "D2_M6_reps_97", "D2_M6_series_97", "D2_M6_peso_97", "D2_M6_notas_97");
        exercises.add(oitenta_tres);

        Exercise oitenta_quatro = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, "D2_M6_reps_98", "D2_M6_series_98", "D2_M6_peso_98", "D2_M6_notas_98");
        exercises.add(oitenta_quatro);

        Exercise oitenta_seis = new Exercise(R.string.zzzv, R.string.bodyweight, R.drawable.zzzv, "C-SML6xnVkI", R.string.zzzv, "D2_M6_reps_100", "D2_M6_series_100", "D2_M6_peso_100", "D2_M6_notas_100");
        exercises.add(oitenta_seis);

        Exercise oitenta_sete = new Exercise(R.string.zzzw, R.string.bodyweight, R.drawable.zzzw, "Cdmg0CfMZeo", R.string.zzzw, "D2_M6_reps_101", "D2_M6_series_101", "D2_M6_peso_101", "D2_M6_notas_101");
        exercises.add(oitenta_sete);

        Exercise _88 = new Exercise(R.string.zzzx, R.string.bodyweight, R.drawable.zzzx, "_OfATHfKt1c", R.string.zzzx, "D2_M6_reps_102", "D2_M6_series_102", "D2_M6_peso_102", "D2_M6_notas_102");
        exercises.add(_88);

        Exercise _91 = new Exercise(R.string.zzzza, R.string.bodyweight, R.drawable.zzzza, "gDqxMOZFKPg", R.string.zzzza, "D2_M6_reps_105", "D2_M6_series_105", "D2_M6_peso_105", "D2_M6_notas_105");
        exercises.add(_91);

        Exercise _92 = new Exercise(R.string.zzzzb, R.string.bodyweight, R.drawable.zzzzb, "2MMRaCohSuQ", R.string.zzzzb, "D2_M6_reps_106", "D2_M6_series_106", "D2_M6_peso_106", "D2_M6_notas_106");
        exercises.add(_92);

        Exercise _94 = new Exercise(R.string.zzzzd, R.string.bodyweight, R.drawable.zzzzd, "wrQPrvnuOZU", R.string.zzzzd, "D2_M6_reps_108", "D2_M6_series_108", "D2_M6_peso_108", "D2_M6_notas_108");
        // This is the last entry, at position 57 with suffix 108. A new entry added after it would
        // take position 58, and because positions follow insertion order, inserting one earlier
        // shifts every later position by one.
        exercises.add(_94);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager, not this call, adds the returned view to
        // container.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // The banner is looked up in the newly inflated view, so after a view is recreated the
        // field points at the new view's banner.
        adView = view.findViewById(R.id.av_bottom_banner);
        setupAds();

        // getActivity() is non-null here because the fragment is attached while onCreateView runs.
        // MODE_PRIVATE limits the file to this app, and every value written on a click goes into
        // this one file.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Must exist before the adapter is built and before loadExercises runs; either would fail
        // with a NullPointerException on a null list.
        exercises = new ArrayList<Exercise>();
        recyclerView = view.findViewById(R.id.recicladort);

        // The adapter receives this list reference while it is still empty.
        adapter = new ExerciseAdapter2(getContext(), exercises);

        // Tells the RecyclerView that changes in adapter content do not change its own size, so it
        // can skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        adapter.setOnExerciseClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays rows out in a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter with no notify call. The rows therefore show only if the adapter
        // reads this same list object, which is filled here, inside onCreateView, before the
        // RecyclerView's first layout pass.
        loadExercises();

        return view;
    }

    @Override
    public void onExerciseClick(View view, int position) {

        // position must lie in 0..57; any value outside that range makes get throw
        // IndexOutOfBoundsException before anything is written.
        Exercise exercise = exercises.get(position);
        int id = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Every click overwrites the same nine keys, so the file only ever holds the most recently
        // tapped exercise, whichever entry it was.
        editor = prefs.edit();
        editor.putInt("word", id);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);


        // These four strings are written unchanged as string values under fixed keys, next to the
        // int and string values written above.
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously and returns before startActivity runs, so the values are
        // already stored when the new activity is launched.
        editor.commit();
        // The Intent carries no extras; the activity is started from this fragment's context, and
        // the preferences written just above are the only data passed with it.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        // The super call runs first, then the banner resumes. The null check covers a resume that
        // happens before any view was created.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused after the super call; the same null guard applies as in onResume.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner when the fragment itself is destroyed. The check in onCreateView
        // handles the banner of a view that is replaced while the fragment lives on.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
