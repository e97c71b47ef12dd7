/*
 * One RecyclerView row for a subcategory. bind keeps the Medecine item and shows its subcategory
 * text. A tap passes the whole item, not just its text, to the SubViewHolderClicks listener.
 */
package com.solvanor.quizhistoiredz.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvanor.quizhistoiredz.R;
import com.solvanor.quizhistoiredz.model.Medecine;

public class SubViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public interface SubViewHolderClicks {
        void onSelectCategorie(Medecine medecine);
    }

    private SubViewHolderClicks mListener;

    @Bind(R.id.text)
    TextView textView;


    private Medecine categorie;

    public SubViewHolder(View itemView, SubViewHolderClicks listener) {
        super(itemView);
        // Fills textView through the matching view binder; this must happen before bind() reads
        // textView.
        ButterKnife.bind(this, itemView);

        mListener = listener;
        itemView.setOnClickListener(this);
    }

    public void bind(Medecine qcm) {

        categorie = qcm;
        textView.setText(qcm.getSubCategorieText());

    }

    @Override
    public void onClick(View v) {
        mListener.onSelectCategorie(categorie);
    }

}
