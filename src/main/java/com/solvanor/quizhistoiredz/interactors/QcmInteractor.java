/*
 * Loads the questions for a category and subcategory and hands them to a listener.
 */
package com.solvanor.quizhistoiredz.interactors;

import com.solvanor.quizhistoiredz.ui.qcm.DataListener;

public interface QcmInteractor {

  void getDataQcm(String categorie, String subCategorie, DataListener listener);
}
