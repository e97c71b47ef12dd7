/*
 * Pairs each category constant with the display string that toString returns.
 */
package com.solvanor.quizhistoiredz.data;

public enum Categorie {

    CARDIOLOGIE("Cardiologie"), ANATOMIE("anatomie");

    private String categorie = "";

    Categorie(String s) {
        categorie = s;
    }

    @Override public String toString() {
        return this.categorie;
    }
}
