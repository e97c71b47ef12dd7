/*
 * Shows the sub-categories of one category chosen on the previous screen. onCreate reads the
 * "categorie" extra, loads a string-array resource named after it, wraps each entry in a Medecine
 * that carries both the label and the parent category, and hands that list to a SubAdapter in a
 * vertical RecyclerView. The action bar menu opens a Facebook page, an email chooser or the store
 * listing, and each of these also sends a "UX" event through the shared MedecineApp tracker.
 */
package com.solvanor.quizhistoiredz.ui.categorie;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.joanzapata.android.iconify.IconDrawable;
import com.joanzapata.android.iconify.Iconify;
import com.solvanor.quizhistoiredz.MedecineApp;
import com.solvanor.quizhistoiredz.R;
import com.solvanor.quizhistoiredz.adapters.SubAdapter;
import com.solvanor.quizhistoiredz.model.Medecine;
import com.solvanor.quizhistoiredz.utils.Facebook;
import com.solvanor.quizhistoiredz.utils.QcmUtils;

import java.util.ArrayList;
import java.util.List;

public class SubCategorieActivity extends AppCompatActivity {

    /**
     * Filled once by loadSubCategories before the adapter is created; SubAdapter is handed this
     * same list.
     */
    private List<Medecine> categories = new ArrayList<>();
    private String categorieTxt;

    RecyclerView recyclerView;

    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The extra must be present, because loadSubCategories calls toLowerCase on it.
        categorieTxt = getIntent().getStringExtra("categorie");
        // Binding has to come before setSupportActionBar and the recyclerView calls, which read
        // the bound fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Runs after categorieTxt is read and before the adapter is built, so SubAdapter receives
        // an already filled list.
        loadSubCategories();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SubAdapter(categories));

        setTitle(categorieTxt);
        // Only sets the screen name on the tracker; no hit is sent here.
        MedecineApp.tracker.setScreenName("Sous catégories");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Replaces the two menu icons with white Font Awesome drawables sized for the action bar.
        MenuItem facebookMenu = menu.findItem(R.id.menu_facebook);
        facebookMenu
                .setIcon(new IconDrawable(this, Iconify.IconValue.fa_facebook)
                        .colorRes(android.R.color.white)
                        .actionBarSize());

        MenuItem contactMenu = menu.findItem(R.id.menu_contact);
        contactMenu
                .setIcon(new IconDrawable(this, Iconify.IconValue.fa_envelope)
                        .colorRes(android.R.color.white)
                        .actionBarSize());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // Every path, matched or not, ends at the super call below after its break.
        switch (id) {
            case R.id.menu_facebook:
                Facebook.FacebookPage(this);
                MedecineApp.tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("UX")
                        .setAction("Clique")
                        .setLabel("Facebook")
                        .build());
                break;
            case R.id.menu_contact:
                // ACTION_SEND with the message/rfc822 type, behind a chooser, offers apps that
                // accept email; the body is left empty.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@quizapp.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "QCM Médecine");
                email.putExtra(Intent.EXTRA_TEXT, "");
                email.setType("message/rfc822");
                startActivity(Intent.createChooser(email, "Choisissez :"));
                MedecineApp.tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("UX")
                        .setAction("Clique")
                        .setLabel("Contact")
                        .build());
                break;

            case R.id.menu_note_app:
                Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));
                // NO_HISTORY keeps the store screen off the back stack once it is left, and
                // NEW_DOCUMENT opens it as its own recents entry.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                QcmUtils.startStoreIntent(this, marketIntent);
                MedecineApp.tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("UX")
                        .setAction("Clique")
                        .setLabel("Notez l'application")
                        .build());
                break;
        }

        // The super result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    private void loadSubCategories() {
        // The resource name is the category text lowercased. For example, "Cardiologie" looks up
        // the array named cardiologie. getIdentifier yields 0 when no such array exists, and
        // getStringArray then throws, so every category passed in needs a matching array.
        int id = getResources().getIdentifier(categorieTxt.toLowerCase(),
                "array", getPackageName());
        System.out.println(categorieTxt);
        String[] arrayCategories = getResources().getStringArray(id);
        Medecine categorie;


        // Produces one Medecine per array entry, in resource order. An empty array leaves the list
        // empty.
        for (int i = 0; i < arrayCategories.length; i++) {
            categorie = new Medecine();
            categorie.setSubCategorieText(arrayCategories[i]);
            categorie.setCategorie(categorieTxt);
            categories.add(categorie);
        }
    }
}
