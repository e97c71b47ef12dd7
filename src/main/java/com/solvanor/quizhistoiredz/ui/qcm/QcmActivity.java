/*
 * Runs one multiple-choice quiz session for a category. Taps are forwarded to the injected
 * QcmPresenter, and the screen is redrawn whenever the presenter calls the QcmView and QcmListener
 * methods. onCreate binds views, wires the two buttons and asks the presenter to load the "quiz"
 * set for the cleaned category name. From then on the presenter drives showQuestion, the answer
 * click toggles, showCorrectAnswers, button visibility and onFinish. Selection state is shared
 * between idAnswers, which holds the id shown in each of the five slots, and keyAnswers, which
 * holds the ids currently picked. Each toggle sends the whole set to presenter.verifyAnswers.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.analytics.HitBuilders;
import com.solvanor.quizhistoiredz.ActivityModule;
import com.solvanor.quizhistoiredz.AppComponent;
import com.solvanor.quizhistoiredz.MedecineApp;
import com.solvanor.quizhistoiredz.R;
import com.solvanor.quizhistoiredz.common.QcmBaseActivity;
import com.solvanor.quizhistoiredz.data.Answer;
import com.solvanor.quizhistoiredz.data.Question;
import com.solvanor.quizhistoiredz.utils.QcmUtils;

import info.hoang8f.widget.FButton;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class QcmActivity extends QcmBaseActivity implements View.OnClickListener, QcmListener, QcmView {

    private static final String TAG = QcmActivity.class.getSimpleName();
    /**
     * Slot i holds the id of the answer shown in answer_(i+1), refreshed by showQuestion. Slot 4
     * keeps its earlier value when a question has only four answers.
     */
    private int idAnswers[] = new int[5];
    /**
     * Ids of the answers currently picked; showQuestion clears it for every new question.
     */
    private Set<Integer> keyAnswers = new HashSet<>();


    TextView mQuestion;

    TextView answer_1;

    TextView answer_2;

    TextView answer_3;

    TextView answer_4;

    TextView answer_5;

    FButton btnCorrection;

    FButton btnNextQuestion;

    /**
     * Comes from QcmModule, which builds it with this activity as both its view and its listener.
     */
    @Inject
    QcmPresenter presenter;

    /**
     * Used only by onFinish to show the final score.
     */
    @Inject
    SweetAlertDialog sweetAlertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qcm_activity);

        //init ButterKnife
        ButterKnife.bind(this);

        // Only the two buttons listen for now; the answer views get their listener when the
        // presenter calls enableClickingAnswers.
        btnCorrection.setOnClickListener(this);
        btnNextQuestion.setOnClickListener(this);

        String categorie = getIntent().getStringExtra("categorie");
        // Requires the "categorie" extra, since toLowerCase is called on it; the cleaned lowercase
        // name selects the question set.
        presenter.loadQuestions("quiz", QcmUtils.clearName(categorie.toLowerCase()));



        MedecineApp.tracker.setScreenName("QCM");

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only a default branch exists, so every item, including the Facebook and contact entries
        // of menu_main, falls through to the superclass here.
        switch (id) {

            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * Toggles one answer: an id already picked is removed and its background reset, otherwise it
     * is added and highlighted. The whole set then goes to the presenter. For example, tapping
     * slots 1 and 3 showing ids 12 and 14 gives {12, 14}; tapping slot 1 again leaves {14}. An
     * analytics event is also sent on every tap.
     */
    private void updateUIAnswers(int idAnswer, TextView answerUI) {

        MedecineApp.tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Méthode")
                .setAction("Update")
                .setLabel("updateUIAnswers")
                .build());
        Log.e(TAG, "BREFORE KEY ANSWERS");
        System.out.println(keyAnswers);

        if (keyAnswers.contains(idAnswer)) {

            // Set has no index-based remove, so the int is boxed and removed by value.
            keyAnswers.remove(idAnswer);

            answerUI.setBackgroundResource(R.drawable.shape_answer_textview_normal);
        } else {

            keyAnswers.add(idAnswer);

            answerUI.setBackgroundResource(R.drawable.shape_answer_textview_selected);
        }

        Log.e(TAG, "AFTER KEY ANSWERS");
        System.out.println(keyAnswers);

        // The presenter re-checks after every toggle, not only on the correction button.
        presenter.verifyAnswers(keyAnswers);
    }


    @Override
    public void onClick(View v) {
        // Each answer case passes the id stored for its own slot together with its own view.
        switch (v.getId()) {
            case R.id.answer_1:

                updateUIAnswers(idAnswers[0], answer_1);

                break;

            case R.id.answer_2:

                updateUIAnswers(idAnswers[1], answer_2);

                break;

            case R.id.answer_3:

                updateUIAnswers(idAnswers[2], answer_3);

                break;

            case R.id.answer_4:

                updateUIAnswers(idAnswers[3], answer_4);

                break;

            case R.id.answer_5:

                updateUIAnswers(idAnswers[4], answer_5);

                break;

            case R.id.btnCorrection:

                // Runs the same check as after a toggle, without changing the selection.
                presenter.verifyAnswers(keyAnswers);

                break;

            case R.id.btnNextQuestion:

                presenter.nextQuestion();
                MedecineApp.tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("UX")
                        .setAction("Clique")
                        .setLabel("Next question")
                        .build());
                break;
            default:
                break;
        }

    }


    /**
     * All five answers share this listener; onClick tells them apart by view id.
     */
    @Override
    public void enableClickingAnswers() {
        answer_1.setOnClickListener(this);
        answer_2.setOnClickListener(this);
        answer_3.setOnClickListener(this);
        answer_4.setOnClickListener(this);
        answer_5.setOnClickListener(this);
    }


    /**
     * With the listeners removed, taps on answers no longer change keyAnswers.
     */
    @Override
    public void disableClickingAnswers() {
        answer_1.setOnClickListener(null);
        answer_2.setOnClickListener(null);
        answer_3.setOnClickListener(null);
        answer_4.setOnClickListener(null);
        answer_5.setOnClickListener(null);
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Plays a 700 ms YoYo animation; callers start it before setting the text, so the new text
     * appears while it plays.
     */
    private void animateTextView(TextView textView, Techniques technique) {

        YoYo.with(technique)
                .duration(700L)
                .playOn(textView);
    }


    /**
     * Needs at least four answers; get(0) to get(3) are outside the try, so a shorter list throws
     * out of this method. A fifth answer is optional.
     */
    @Override
    public void showQuestion(Question question) {
        List<Answer> answers = question.getAnswers();

        //remise à zéro des couleurs
        answer_1.setBackgroundResource(R.drawable.shape_answer_textview_normal);
        answer_2.setBackgroundResource(R.drawable.shape_answer_textview_normal);
        answer_3.setBackgroundResource(R.drawable.shape_answer_textview_normal);
        answer_4.setBackgroundResource(R.drawable.shape_answer_textview_normal);
        answer_5.setBackgroundResource(R.drawable.shape_answer_textview_normal);

        // Clearing here keeps the previous question's picks out of the next verification.
        keyAnswers.clear();

        animateTextView(mQuestion, Techniques.FadeInUp);
        mQuestion.setText(question.getQuestionText());

        animateTextView(answer_1, Techniques.FadeInLeft);
        answer_1.setText(answers.get(0).getAnswerText());
        idAnswers[0] = answers.get(0).getId();

        animateTextView(answer_2, Techniques.FadeInRight);
        answer_2.setText(answers.get(1).getAnswerText());
        idAnswers[1] = answers.get(1).getId();

        animateTextView(answer_3, Techniques.FadeInLeft);
        answer_3.setText(answers.get(2).getAnswerText());
        idAnswers[2] = answers.get(2).getId();

        animateTextView(answer_4, Techniques.FadeInRight);
        answer_4.setText(answers.get(3).getAnswerText());
        idAnswers[3] = answers.get(3).getId();

        // When there is no fifth answer, get(4) throws and answer_5 is hidden. Its animation has
        // already started, and idAnswers[4] is not updated.
        try {
            animateTextView(answer_5, Techniques.FadeInLeft);
            answer_5.setText(answers.get(4).getAnswerText());
            idAnswers[4] = answers.get(4).getId();
            // shown again in case a previous question hid it
            answer_5.setVisibility(View.VISIBLE);

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();

            answer_5.setVisibility(View.GONE);
        }
    }


    public void onCorrectAnswers() {

    }


    public void onWrongAnswers() {

    }

    /**
     * Correct answers shake and get the good background; wrong ones get the wrong background.
     * showCorrectAnswers applies this to every answer that has a slot, whether picked or not.
     */
    private void updateUiAnswersCorrection(boolean isCorrect, TextView mAnswer) {
        if (isCorrect) {

            animateTextView(mAnswer, Techniques.Shake);
            mAnswer.setBackgroundResource(R.drawable.shape_answer_textview_good);

        } else {
            mAnswer.setBackgroundResource(R.drawable.shape_answer_textview_wrong);
        }
    }

    @Override
    public void showCorrectAnswers(Question question) {
        Log.e(TAG, "showCorrectAnswer");

        MedecineApp.tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Méthode")
                .setAction("Correction")
                .setLabel("showCorrectAnswers")
                .build());


        // Each answer is matched to the slot showing its id; the first slot that matches wins, and
        // answers whose id is in no slot are skipped.
        for (Answer answer : question.getAnswers()) {

            if (answer.getId() == idAnswers[0]) {

                updateUiAnswersCorrection(answer.isCorrect(), answer_1);

            } else if (answer.getId() == idAnswers[1]) {

                updateUiAnswersCorrection(answer.isCorrect(), answer_2);

            } else if (answer.getId() == idAnswers[2]) {

                updateUiAnswersCorrection(answer.isCorrect(), answer_3);

            } else if (answer.getId() == idAnswers[3]) {

                updateUiAnswersCorrection(answer.isCorrect(), answer_4);

            } else if (answer.getId() == idAnswers[4]) {

                updateUiAnswersCorrection(answer.isCorrect(), answer_5);
            }
        }
    }


    @Override
    public void showButtonToNextQuestion() {
        Log.e(TAG, "showButtonToNextQuestion");

        btnNextQuestion.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideButtonNextQuestion() {
        Log.e(TAG, "hideButtonNextQuestion");

        btnNextQuestion.setVisibility(View.GONE);
    }


    /**
     * Builds and shows the dialog 2000 ms later, through a Handler tied to the calling thread's
     * looper. The message reads as the score label, the score, a newline, then the wrong-answers
     * label and the count. For example, "7" and "3" give "<score> 7\n<mauvaise_reponses> 3\n".
     */
    @Override
    public void onFinish(final String score, final String numWrongAnswers, final String time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append(getString(R.string.score))
                        .append(" ")
                        .append(score)
                        .append("\n")
                        .append(getString(R.string.mauvaise_reponses))
                        .append(" ")
                        .append(numWrongAnswers)
                        .append("\n");

                sweetAlertDialog.setContentText(messageBuilder.toString());
                // Back cannot dismiss the dialog; the user has to press one of its two buttons.
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setCancelText("Notez l'application !");
                sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName()));
                        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        QcmUtils.startStoreIntent(QcmActivity.this, marketIntent);
                    }
                });
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Confirming closes the dialog and finishes the activity, which ends the
                        // session.
                        sDialog.dismissWithAnimation();
                        finish();
                    }
                });
                // Shows the dialog only if it is not already on screen, so a second call does not
                // show it twice.
                if (sweetAlertDialog != null && !sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.show();
                }

                Toast.makeText(QcmActivity.this, "Partie terminée !", Toast.LENGTH_LONG).show();
            }
        }, 2000);
    }


    @Override
    public void hideButtonSubmit() {
        btnCorrection.setVisibility(View.GONE);
    }


    @Override
    public void showButtonSubmit() {

    }

    /**
     * Builds the component from the app component, passing this activity twice to QcmModule, as
     * QcmView and as QcmListener, together with an ActivityModule. It then injects presenter and
     * sweetAlertDialog into this activity.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {

        DaggerQcmComponent.builder()
                .appComponent(appComponent)
                .qcmModule(new QcmModule(this, this))
                .activityModule(new ActivityModule(this))
                .build().inject(this);
    }
}
