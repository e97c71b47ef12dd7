/*
 * Binds a QcmActivity's question text, its five answer views and its correction and next-question
 * buttons to their layout ids, casting each to the field's type. findRequiredView throws when an
 * id is missing, and the quoted field name appears in its message. The answer views are only
 * located here; the activity attaches their click listeners later, in enableClickingAnswers.
 * unbind clears the same eight fields that bind sets.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import android.view.View;

import butterknife.ButterKnife;

import com.solvanor.quizhistoiredz.R;

public class QcmActivity$$ViewBinder<T extends com.solvanor.quizhistoiredz.ui.qcm.QcmActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.question, "field 'mQuestion'");
    target.mQuestion = finder.castView(view, R.id.question, "field 'mQuestion'");
    view = finder.findRequiredView(source, R.id.answer_1, "field 'answer_1'");
    target.answer_1 = finder.castView(view, R.id.answer_1, "field 'answer_1'");
    view = finder.findRequiredView(source, R.id.answer_2, "field 'answer_2'");
    target.answer_2 = finder.castView(view, R.id.answer_2, "field 'answer_2'");
    view = finder.findRequiredView(source, R.id.answer_3, "field 'answer_3'");
    target.answer_3 = finder.castView(view, R.id.answer_3, "field 'answer_3'");
    view = finder.findRequiredView(source, R.id.answer_4, "field 'answer_4'");
    target.answer_4 = finder.castView(view, R.id.answer_4, "field 'answer_4'");
    view = finder.findRequiredView(source, R.id.answer_5, "field 'answer_5'");
    target.answer_5 = finder.castView(view, R.id.answer_5, "field 'answer_5'");
    view = finder.findRequiredView(source, R.id.btnCorrection, "field 'btnCorrection'");
    target.btnCorrection = finder.castView(view, R.id.btnCorrection, "field 'btnCorrection'");
    view = finder.findRequiredView(source, R.id.btnNextQuestion, "field 'btnNextQuestion'");
    target.btnNextQuestion = finder.castView(view, R.id.btnNextQuestion, "field 'btnNextQuestion'");
  }

  /**
   * After this, every bound field is null, so no activity code that reads them may run until bind
   * is called again.
   */
  @Override public void unbind(T target) {
    target.mQuestion = null;
    target.answer_1 = null;
    target.answer_2 = null;
    target.answer_3 = null;
    target.answer_4 = null;
    target.answer_5 = null;
    target.btnCorrection = null;
    target.btnNextQuestion = null;
  }
}
