package com.solvanor.quizhistoiredz.ui.categorie;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.solvanor.quizhistoiredz.R;

/**
 * Fills recyclerView and toolbar from the views with ids recyclerView and tool_bar. The unbind
 * method clears both fields again.
 */
public class SubCategorieActivity$$ViewBinder<T extends com.solvanor.quizhistoiredz.ui.categorie.SubCategorieActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.toolbar = null;
  }
}
