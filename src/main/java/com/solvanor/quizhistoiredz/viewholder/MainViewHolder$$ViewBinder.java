/*
 * Fills MainViewHolder's text and image fields by finding each widget in the source view by id and
 * casting it to the field's type; unbind clears both references.
 */
package com.solvanor.quizhistoiredz.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvanor.quizhistoiredz.R;

/**
 * Writes textView and imageView directly, so those fields must stay non-private in this
 * package.
 */
public class MainViewHolder$$ViewBinder<T extends com.solvanor.quizhistoiredz.viewholder.MainViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops with an error naming the field when the layout lacks this id, so the
    // field is never left silently null.
    view = finder.findRequiredView(source, R.id.text, "field 'textView'");
    target.textView = finder.castView(view, R.id.text, "field 'textView'");
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
    target.imageView = null;
  }
}
