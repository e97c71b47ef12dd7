/*
 * Shows one card per Medecine in a RecyclerView and reacts to a tap through the click callback it
 * gives each MainViewHolder. A tapped category opens QcmActivity with that category as the
 * "categorie" extra. The single value "DzBac" instead opens the store page of another app. The
 * list is kept by reference, so getItemCount and binding follow whatever that list holds.
 */
package com.solvanor.quizhistoiredz.adapters;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvanor.quizhistoiredz.R;
import com.solvanor.quizhistoiredz.model.Medecine;
import com.solvanor.quizhistoiredz.ui.qcm.QcmActivity;
import com.solvanor.quizhistoiredz.utils.QcmUtils;
import com.solvanor.quizhistoiredz.viewholder.MainViewHolder;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainViewHolder> {

    private List<Medecine> list;

    public MainAdapter(List<Medecine> list) {
        this.list = list;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_main_card, parent, false);
        return new MainViewHolder(v, new MainViewHolder.MainViewHolderClicks() {

            @Override
            public void onSelectCategorie(String categorie) {
                // The comparison is exact and case-sensitive, so only the literal "DzBac" takes
                // the store branch; every other string, including an empty one, starts
                // QcmActivity.
                if (!categorie.equals("DzBac")) {
                    Intent i = new Intent(v.getContext(), QcmActivity.class);
                    i.putExtra("categorie", categorie);
                    v.getContext().startActivity(i);
                } else {
                    // Open the store page of the other app
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.solvanor.dzbac"));
                    // NO_HISTORY keeps the store screen off the back stack, and
                    // CLEAR_WHEN_TASK_RESET drops it when the task is reset from the launcher.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    QcmUtils.startStoreIntent(v.getContext(), intent);
                }
            }
        });
    }

    @Override public void onBindViewHolder(MainViewHolder myViewHolder, int position) {
        Medecine qcm = list.get(position);
        myViewHolder.bind(qcm);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
