/*
 * Drives QcmActivity as it opens from the first unit, which reads quiz file a. It matches what the
 * screen shows against the questions that QcmInteractorImpl reads from the same file. The tests
 * walk every question with right taps and check the marking after a wrong tap. They check the
 * delayed score dialog with its buttons, and that the quiz menu items start nothing. The answer
 * slots are found by their text, since the tests do not rely on the order of questions or answers
 * on screen.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.solvanor.quizhistoiredz.R;
import com.solvanor.quizhistoiredz.StartApp;
import com.solvanor.quizhistoiredz.data.Answer;
import com.solvanor.quizhistoiredz.data.Question;
import com.solvanor.quizhistoiredz.interactors.QcmInteractorImpl;
import com.solvanor.quizhistoiredz.ui.categorie.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QcmActivityTest {

    /**
     * The web page that the rate action falls back to when no store app resolves;
     * SubCategorieActivityTest uses it too.
     */
    public static final String STORE_PAGE =
            "https://play.google.com/store/apps/details?id=com.solvanor.quizhistoiredz";

    /** The quiz that a tap on the first unit of the category list opens (quiz/a). */
    private QcmActivity openFirstUnit() throws Exception {
        // Goes through the launcher and a real tap, so the quiz receives the same intent extras
        // the app sends.
        Activity main = StartApp.launch();
        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(QcmActivity.class, intent).setup().get();
    }

    /** The questions of a quiz file by their text, as the app reads them. */
    public static Map<String, Question> questions(Activity activity, String file) {
        // Keyed by question text, so two questions with the same text would share one entry; the
        // tests look questions up by what the screen shows.
        final Map<String, Question> byText = new HashMap<>();
        // Fills the map only if the listener runs before getDataQcm returns; otherwise the map
        // comes back empty.
        new QcmInteractorImpl(activity.getAssets()).getDataQcm("quiz", file, new DataListener() {
            @Override
            public void onLoadQuestions(List<Question> questions) {
                for (Question question : questions) {
                    byText.put(question.getQuestionText(), question);
                }
            }
        });
        return byText;
    }

    private static TextView[] slots(QcmActivity activity) {
        // All five answer slots; answer_5 is hidden for questions with four answers.
        return new TextView[]{activity.answer_1, activity.answer_2, activity.answer_3,
                activity.answer_4, activity.answer_5};
    }

    /** The slot that shows a right (or a wrong) answer of the question on screen. */
    private static TextView slot(QcmActivity activity, Map<String, Question> questions, boolean right) {
        // Finds the question on screen by its text. A text missing from the map leaves question
        // null, and the loop below then throws NullPointerException.
        Question question = questions.get(activity.mQuestion.getText().toString());
        for (TextView slot : slots(activity)) {
            for (Answer answer : question.getAnswers()) {
                // Only visible slots count and the match is by exact text, so the first such slot
                // in the order answer_1 to answer_5 wins.
                if (slot.getVisibility() == View.VISIBLE && answer.isCorrect() == right
                        && answer.getAnswerText().equals(slot.getText().toString())) {
                    return slot;
                }
            }
        }
        throw new AssertionError("no such answer shown");
    }

    private static int background(TextView slot) {
        // Reads the drawable resource the background was inflated from, so the marking is compared
        // by resource id.
        return shadowOf(slot.getBackground()).getCreatedFromResId();
    }

    @Test
    public void eachQuestionIsShownWithItsAnswers() throws Exception {
        QcmActivity activity = openFirstUnit();
        Map<String, Question> questions = questions(activity, "a");

        // One right tap per question walks the whole quiz, and each pass checks the question shown
        // at that point.
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(activity.mQuestion.getText().toString());
            assertNotNull(activity.mQuestion.getText().toString(), question);
            List<String> expected = new ArrayList<>();
            for (Answer answer : question.getAnswers()) {
                expected.add(answer.getAnswerText());
            }
            List<String> shown = new ArrayList<>();
            for (TextView slot : slots(activity)) {
                if (slot.getVisibility() == View.VISIBLE) {
                    shown.add(slot.getText().toString());
                }
            }
            // Both lists are sorted, because the slots may show the answers in a different order
            // from the file.
            Collections.sort(expected);
            Collections.sort(shown);
            assertEquals(expected, shown);
            // answer_5 is visible only when the question has five answers.
            assertEquals(expected.size() == 5 ? View.VISIBLE : View.GONE,
                    activity.answer_5.getVisibility());
            // A right tap moves straight on to the next question, which the next pass checks.
            slot(activity, questions, true).performClick();
        }
    }

    @Test
    public void aRightTapMovesOnAndAWrongOneShowsTheCorrection() throws Exception {
        QcmActivity activity = openFirstUnit();
        Map<String, Question> questions = questions(activity, "a");

        String first = activity.mQuestion.getText().toString();
        // A right answer advances at once, with no next button in between.
        slot(activity, questions, true).performClick();
        String second = activity.mQuestion.getText().toString();
        assertNotEquals(first, second);

        TextView right = slot(activity, questions, true);
        TextView wrong = slot(activity, questions, false);
        // A wrong tap keeps the same question, marks the right slot with the good shape and the
        // tapped slot with the wrong shape, and shows the next button.
        wrong.performClick();
        assertEquals(second, activity.mQuestion.getText().toString());
        assertEquals(R.drawable.shape_answer_textview_good, background(right));
        assertEquals(R.drawable.shape_answer_textview_wrong, background(wrong));
        assertEquals(View.VISIBLE, activity.btnNextQuestion.getVisibility());

        // Next moves on, hides the button again and resets every slot to the normal shape.
        activity.btnNextQuestion.performClick();
        String third = activity.mQuestion.getText().toString();
        assertNotEquals(second, third);
        assertEquals(View.GONE, activity.btnNextQuestion.getVisibility());
        for (TextView slot : slots(activity)) {
            assertEquals(R.drawable.shape_answer_textview_normal, background(slot));
        }

        // The correction button sends the selection as it stands: here none, a wrong answer.
        activity.btnCorrection.performClick();
        // The question stays on screen and the next button appears, as after a wrong tap.
        assertEquals(third, activity.mQuestion.getText().toString());
        assertEquals(View.VISIBLE, activity.btnNextQuestion.getVisibility());
    }

    @Test
    public void theLastAnswerOpensTheScoreDialog() throws Exception {
        QcmActivity activity = openFirstUnit();
        Map<String, Question> questions = questions(activity, "a");

        // Four answers: wrong (then next), right, right and wrong, which gives the 2 right and 2
        // wrong that the dialog text below expects.
        slot(activity, questions, false).performClick();
        activity.btnNextQuestion.performClick();
        slot(activity, questions, true).performClick();
        slot(activity, questions, true).performClick();
        slot(activity, questions, false).performClick();

        // The dialog is delayed: none exists at 1900 ms and one shows after another 100 ms, so the
        // delay ends after 1900 ms and by 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Partie terminée",
                ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Score : 2\nMauvaises réponses : 2\n",
                ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        // A toast with the same words appears together with the dialog.
        assertEquals("Partie terminée !", ShadowToast.getTextOfLatestToast());

        // Cancel opens the store listing, first by market link and then by web page once only a
        // browser resolves, and it leaves the quiz open.
        dialog.findViewById(R.id.cancel_button).performClick();
        assertEquals("market://details?id=com.solvanor.quizhistoiredz",
                shadowOf(activity).getNextStartedActivity().getDataString());
        MainActivityTest.onlyABrowserFor(activity, STORE_PAGE);
        dialog.findViewById(R.id.cancel_button).performClick();
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        // Confirm finishes the quiz activity.
        dialog.findViewById(R.id.confirm_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMenuHoldsTheThreeItemsWithNoActionOfTheirOwn() throws Exception {
        QcmActivity activity = openFirstUnit();
        // Runs pending main-looper tasks so the options menu is built before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This screen's toolbar is read through R.id.action_bar, not the tool_bar id that the
        // category screens use.
        Menu menu = ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu();

        assertEquals(3, menu.size());
        for (int id : new int[]{R.id.menu_facebook, R.id.menu_contact, R.id.menu_note_app}) {
            // Each item returns false and starts nothing, unlike the same items on
            // SubCategorieActivity.
            assertFalse(activity.onOptionsItemSelected(menu.findItem(id)));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
