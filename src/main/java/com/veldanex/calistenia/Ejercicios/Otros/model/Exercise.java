/*
 * Immutable record of one exercise row. The fragments build lists of these, and on a tap
 * OthersFragment copies every field into the "spWords" preferences for WordActivity to read. All
 * fields are final and set once by the constructor, so an instance never changes after a list is
 * built.
 */
package com.veldanex.calistenia.Ejercicios.Otros.model;

/**
 * One entry of a day's exercise list. word, pos, image and texto are resource ids (name, category,
 * image, text), gif is a video id, and reps, series, peso and notas are the NAMES of the preference
 * keys under which this exercise keeps its own values, e.g. "D1_M5_reps_2".
 */
public class Exercise {

    private final int word;
    private final int pos;
    private final int image;
    private final String gif;
    private final int texto;
    private final String reps;
    private final String series;
    private final String peso;
    private final String notas;

    /**
     * Takes the values as given, with no checks. OthersFragment passes the same string id for word
     * and texto and an empty gif.
     */
    public Exercise(int word, int pos, int image, String gif, int texto,
                    String reps, String series, String peso, String notas) {
        this.word = word;
        this.pos = pos;
        this.image = image;
        this.gif = gif;
        this.texto = texto;
        this.reps = reps;
        this.series = series;
        this.peso = peso;
        this.notas = notas;
    }

    public int getWord() {
        return word;
    }

    public int getPos() {
        return pos;
    }

    public int getImage() {
        return image;
    }

    public String getGif() {
        return gif;
    }

    public int getTexto() {
        return texto;
    }

    public String getReps() {
        return reps;
    }

    public String getSeries() {
        return series;
    }

    public String getPeso() {
        return peso;
    }

    public String getNotas() {
        return notas;
    }
}
