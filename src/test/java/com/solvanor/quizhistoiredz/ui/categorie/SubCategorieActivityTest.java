/*
 * Opens SubCategorieActivity for DzBac and checks its title and that its rows match the dzbac
 * string array. It checks that a tap starts QcmActivity with both the category and subcategory
 * extras and lands on a question from quiz file d. It also checks that the three toolbar menu
 * items start a web page, an email chooser and a store link, with the store falling back to its
 * web page when no store app resolves.
 */
package com.solvanor.quizhistoiredz.ui.categorie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import com.solvanor.quizhistoiredz.R;
import com.solvanor.quizhistoiredz.ui.qcm.QcmActivity;
import com.solvanor.quizhistoiredz.ui.qcm.QcmActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubCategorieActivityTest {

    /**
     * Passes DzBac as the category and runs pending main-looper tasks, so the rows exist before
     * the tests read them.
     */
    private SubCategorieActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategorieActivity.class)
                .putExtra("categorie", "DzBac");
        SubCategorieActivity activity =
                Robolectric.buildActivity(SubCategorieActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsTheSubCategoriesAndOpensTheirQuiz() {
        SubCategorieActivity activity = open();
        // The category name becomes both the activity title and the toolbar title.
        assertEquals("DzBac", activity.getTitle().toString());
        assertEquals("DzBac", ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        String[] labels = new String[list.getChildCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = ((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString();
        }
        // The rows must match the array exactly and in order.
        assertArrayEquals(activity.getResources().getStringArray(R.array.dzbac), labels);

        // Taps the second row, whose label must come through as the sub_categorie extra.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QcmActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("DzBac", intent.getStringExtra("categorie"));
        assertEquals(labels[1], intent.getStringExtra("sub_categorie"));

        // Starting the quiz from that intent must show a question of quiz file d, matched by its
        // exact text.
        QcmActivity quiz = Robolectric.buildActivity(QcmActivity.class, intent).setup().get();
        String question = ((TextView) quiz.findViewById(R.id.question)).getText().toString();
        assertTrue(question, QcmActivityTest.questions(quiz, "d").containsKey(question));
    }

    @Test
    public void theMenuItemsStartTheirIntents() {
        SubCategorieActivity activity = open();
        Menu menu = ((Toolbar) activity.findViewById(R.id.tool_bar)).getMenu();
        // Exactly three items, the three ids clicked below.
        assertEquals(3, menu.size());
        assertNotNull(menu.findItem(R.id.menu_facebook).getIcon());
        assertNotNull(menu.findItem(R.id.menu_contact).getIcon());

        // No app here handles fb://, so the web page opens.
        shadowOf(activity).clickMenuItem(R.id.menu_facebook);
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/example.quiz.page", facebook.getDataString());

        shadowOf(activity).clickMenuItem(R.id.menu_contact);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The email is wrapped in a chooser, so the SEND intent is read back from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // message/rfc822 is the MIME type of an email message, which limits the chooser to apps
        // that send mail.
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{"contact@quizapp.example"},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // First click while checkActivities is still off: the market link is started.
        shadowOf(activity).clickMenuItem(R.id.menu_note_app);
        assertEquals("market://details?id=com.solvanor.quizhistoiredz",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // With no store app, only a browser, the store's web page opens instead.
        MainActivityTest.onlyABrowserFor(activity, QcmActivityTest.STORE_PAGE);
        // After onlyABrowserFor the market intent no longer resolves, so the web store page is
        // started instead.
        shadowOf(activity).clickMenuItem(R.id.menu_note_app);
        assertEquals(QcmActivityTest.STORE_PAGE,
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
