/*
 * Lists subcategory cards in a RecyclerView, binding each Medecine to a SubViewHolder. A tap
 * starts QcmActivity with both the category and the subcategory text as extras. This differs from
 * the main list, which passes only a category. The list is held by reference, so item count and
 * binding follow it.
 */
package com.solvanor.quizhistoiredz.adapters;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvanor.quizhistoiredz.R;
import com.solvanor.quizhistoiredz.model.Medecine;
import com.solvanor.quizhistoiredz.ui.qcm.QcmActivity;
import com.solvanor.quizhistoiredz.viewholder.SubViewHolder;

import java.util.List;

public class SubAdapter extends RecyclerView.Adapter<SubViewHolder> {

    private List<Medecine> list;

    public SubAdapter(List<Medecine> list) {
        this.list = list;
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_sub_card, parent, false);
        return new SubViewHolder(v, new SubViewHolder.SubViewHolderClicks() {

            @Override
            public void onSelectCategorie(Medecine categorie) {
                // Both extras are needed downstream, since the questions are loaded from the asset
                // path formed as category, slash, subcategory.
                Intent i = new Intent(v.getContext(), QcmActivity.class);
                i.putExtra("categorie", categorie.getCategorie());
                i.putExtra("sub_categorie", categorie.getSubCategorieText());
                v.getContext().startActivity(i);
            }
        });
    }

    @Override
    public void onBindViewHolder(SubViewHolder myViewHolder, int position) {
        Medecine qcm = list.get(position);
        myViewHolder.bind(qcm);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
