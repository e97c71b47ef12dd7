/*
 * Screen operations the QCM presenter calls to show questions and corrections, switch the submit
 * and next buttons, lock answer clicks and display messages.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import com.solvanor.quizhistoiredz.data.Question;

interface QcmView {

    void showCorrectAnswers(Question question);
    void showQuestion(Question question);
    void showButtonSubmit();
    void showButtonToNextQuestion();

    void hideButtonNextQuestion();
    void hideButtonSubmit();
    void enableClickingAnswers();
    void disableClickingAnswers();
    void showMessage(String message);

}
