/*
 * Holds a category name and a sub-category label as plain mutable strings; the no-argument
 * constructor leaves both null until their setters run.
 */
package com.solvanor.quizhistoiredz.model;

public class Medecine {

    private String categorie;
    private String subCategorieText;


    public Medecine(String categorie){
        this.categorie=categorie;
    }


    public Medecine() {
    }

    public void setCategorie(String categorie){
        this.categorie=categorie;
    }

    public void setSubCategorieText(String subCategorieText){
        this.subCategorieText=subCategorieText;
    }

    public String getSubCategorieText(){
        return subCategorieText;
    }

    public String getCategorie(){
        return categorie;
    }


}
