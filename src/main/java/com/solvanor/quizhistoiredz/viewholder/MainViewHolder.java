/*
 * One RecyclerView row for a top-level category. bind stores the item, shows its title and loads a
 * matching drawable into the image. A tap on the row reports that title to the
 * MainViewHolderClicks listener.
 */
package com.solvanor.quizhistoiredz.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvanor.quizhistoiredz.R;
import com.solvanor.quizhistoiredz.model.Medecine;
import com.solvanor.quizhistoiredz.utils.QcmUtils;
import com.squareup.picasso.Picasso;

public class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

   public interface MainViewHolderClicks {
        void onSelectCategorie(String categorie);
    }

    private MainViewHolderClicks mListener;

    @Bind(R.id.text)
    TextView textView;

    @Bind(R.id.image)
    ImageView imageView;

    private Medecine categorie;

    public MainViewHolder(View itemView, MainViewHolderClicks listener) {
        super(itemView);
        // The fields must be bound before bind() uses textView.
        ButterKnife.bind(this, itemView);

        mListener = listener;
        itemView.setOnClickListener(this);
    }

    public void bind(Medecine qcm) {

        categorie = qcm;
        System.out.println(qcm.getCategorie().toLowerCase());
        // The lowercased title goes through QcmUtils.clearName to get a drawable name such as "a";
        // getIdentifier returns 0 when no drawable has that name.
        int res = textView.getContext().getResources()
                .getIdentifier(QcmUtils.clearName(qcm.getCategorie().toLowerCase()), "drawable", textView.getContext().getPackageName());
        textView.setText(qcm.getCategorie());

        Picasso.with(imageView.getContext())
                .load(res)
                .centerCrop()
                .fit().into(imageView);

    }

    @Override
    public void onClick(View v) {
        // categorie is set only in bind, so a tap before the first bind throws
        // NullPointerException.
        mListener.onSelectCategorie(categorie.getCategorie());
    }

}
