/*
 * Binds a SubCategorieActivity's recyclerView and toolbar fields to the views with ids
 * recyclerView and tool_bar, casting each to the field's type. findRequiredView throws when the
 * layout lacks either id.
 */
package com.solvanor.quizhistoiredz.ui.categorie;

import android.view.View;

import butterknife.ButterKnife;

import com.solvanor.quizhistoiredz.R;

public class SubCategorieActivity$$ViewBinder<T extends com.solvanor.quizhistoiredz.ui.categorie.SubCategorieActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
  }

  /**
   * Nulls both fields, so the activity must not touch them again until bind runs.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.toolbar = null;
  }
}
