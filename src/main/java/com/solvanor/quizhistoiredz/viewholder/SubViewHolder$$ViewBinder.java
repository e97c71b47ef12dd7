/*
 * Finds the row's text view by R.id.text, casts it to TextView and stores it in SubViewHolder,
 * stopping with an error if the id is missing; unbind drops the reference again.
 */
package com.solvanor.quizhistoiredz.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvanor.quizhistoiredz.R;

/**
 * Assigns textView directly, so that field must stay non-private in this package.
 */
public class SubViewHolder$$ViewBinder<T extends com.solvanor.quizhistoiredz.viewholder.SubViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'textView'");
    target.textView = finder.castView(view, R.id.text, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
