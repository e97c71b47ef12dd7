/*
 * Starts the app through its launcher and checks the category screen. It checks the row labels and
 * that each row's image loads. It checks what a tap starts: the DzBac row opens its store page,
 * first by market link and then by web page when only a browser resolves, and a unit row opens
 * QcmActivity with its title. It also checks which strings QcmUtils.clearName maps to a quiz file
 * letter.
 */
package com.solvanor.quizhistoiredz.ui.categorie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvanor.quizhistoiredz.R;
import com.solvanor.quizhistoiredz.StartApp;
import com.solvanor.quizhistoiredz.ui.qcm.QcmActivity;
import com.solvanor.quizhistoiredz.utils.QcmUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The three unit titles exactly as the screen shows them; clearName maps these exact strings
     * to a, b and c.
     */
    static final String UNIT_1 =
            "الوحدة التعليمية الأولى: تطور العالم في ظل الثنائية القطبية 1945/1989";
    static final String UNIT_2 = "الوحدة التعليمية الثانية : الجزائر ما بين 1945/1989";
    static final String UNIT_3 = "الوحدة التعليمية الثالثة: تطور العالم الثالث ما بين 1945/1989";

    @Test
    public void startShowsTheCategoriesWithTheirImages() throws Exception {
        // The screen is reached through StartApp.launch(), the same path the launcher takes.
        RecyclerView list = StartApp.launch().findViewById(R.id.recyclerView);

        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString());
            ImageView image = list.getChildAt(i).findViewById(R.id.image);
            // Picasso loads on its own threads and hands the image to the main thread.
            for (int wait = 0; wait < 250 && image.getDrawable() == null; wait++) {
                // Each round sleeps 20 ms for the loader thread, then runs the main-looper tasks
                // due in the next 50 ms. After 250 rounds, about 5 s of real sleep, the assertion
                // below fails if no image has arrived.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertNotNull(labels.get(i), image.getDrawable());
        }
        // Checks both order and exact text, with DzBac as the fourth row.
        assertEquals(Arrays.asList(UNIT_1, UNIT_2, UNIT_3, "DzBac"), labels);
    }

    @Test
    public void dzBacOpensItsStorePageAndAUnitOpensItsQuiz() throws Exception {
        Activity activity = StartApp.launch();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // Row 3, counting from zero, is DzBac. Until checkActivities is turned on, Robolectric
        // does not require a resolving activity, so the market intent is simply recorded as
        // started.
        list.getChildAt(3).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.solvanor.dzbac", store.getDataString());
        // The flags must equal exactly this pair; any other flag would fail the comparison.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET,
                store.getFlags());

        // With no store app, only a browser, the store's web page opens instead.
        onlyABrowserFor(activity, "https://play.google.com/store/apps/details?id=com.solvanor.dzbac");
        list.getChildAt(3).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.solvanor.dzbac",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Only the web intent was started; the market attempt that could not resolve left nothing
        // queued.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Row 1 is the second unit, and its title travels to QcmActivity in the categorie extra.
        list.getChildAt(1).performClick();
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QcmActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(UNIT_2, quiz.getStringExtra("categorie"));
    }

    /** From now on an intent that no activity resolves throws, and only page has a browser. */
    public static void onlyABrowserFor(Activity activity, String page) {
        // startActivity now throws for an intent with no resolving activity, as on a device with
        // no matching app.
        shadowOf(activity.getApplication()).checkActivities(true);
        // An empty ResolveInfo is enough to make this exact VIEW intent for the page resolvable.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
    }

    @Test
    public void clearNameGivesALetterForEachCategoryAndNullOtherwise() {
        // clearName compares whole strings exactly and with case: dzbac gives d but DzBac gives
        // null, and a trailing space breaks the match.
        assertEquals("a", QcmUtils.clearName(UNIT_1));
        assertEquals("b", QcmUtils.clearName(UNIT_2));
        assertEquals("c", QcmUtils.clearName(UNIT_3));
        assertEquals("d", QcmUtils.clearName("dzbac"));
        assertNull(QcmUtils.clearName("DzBac"));
        assertNull(QcmUtils.clearName(UNIT_1 + " "));
    }
}
