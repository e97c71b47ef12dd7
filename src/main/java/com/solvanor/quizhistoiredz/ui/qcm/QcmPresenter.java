package com.solvanor.quizhistoiredz.ui.qcm;

import java.util.Set;

/**
 * verifyAnswers needs the questions loaded first.
 */
public interface QcmPresenter {

    /**
     * Permet de lancer le chargement des questions
     *
     * @param categorie    catégorie des questions
     * @param subCategorie subCatégorie des questions
     */
    void loadQuestions(String categorie, String subCategorie);


    /**
     * @param keysAnswers la liste des positions reperant les réponses à une question
     */
    boolean verifyAnswers(Set<Integer> keysAnswers);


    /**
     * Methode permettant de passer à la prochaine question
     */
    void nextQuestion();
}
