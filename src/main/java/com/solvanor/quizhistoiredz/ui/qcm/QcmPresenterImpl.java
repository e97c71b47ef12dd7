/*
 * Runs one quiz round. loadQuestions hands the presenter to the interactor as its DataListener;
 * onLoadQuestions stores and shuffles the list and shows the first question. Each submitted answer
 * then goes through verifyAnswers, which scores it and either moves on or ends the round.
 * questions, currentPositionQuestion and countGoodAnswer are shared across these calls, so
 * verifyAnswers and nextQuestion need onLoadQuestions to have run first.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import android.util.Log;

import com.solvanor.quizhistoiredz.data.Question;
import com.solvanor.quizhistoiredz.interactors.QcmInteractor;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class QcmPresenterImpl implements DataListener, QcmPresenter {

	private static final String TAG = QcmPresenterImpl.class.getSimpleName();
	/**
	 * VUE
	 */
	private QcmView view;
	/**
	 * MODELE
	 */
	private QcmInteractor qcmInteractor;
	/**
	 * position de la question courant
	 */
	private int currentPositionQuestion;
	/**
	 * nombre de questions
	 */
	private int numberOfQuestions;
	/**
	 * liste des questions
	 */
	private List<Question> questions;

	/**
	 * listener qui permet de notifier les evenements
	 */
	private QcmListener listener;
	/**
	 * nombre de bonnes réponses
	 */
	private int countGoodAnswer;

	public QcmPresenterImpl(QcmView view, QcmInteractor qcmInteractor, QcmListener listener) {
		this.view = view;
		this.qcmInteractor = qcmInteractor;
		this.listener = listener;
	}

	@Override
	public void loadQuestions(String categorie, String subCategorie) {

		Log.e(TAG, "loadQuestions");
		qcmInteractor.getDataQcm(categorie, subCategorie, this);

	}

	@Override
	public boolean verifyAnswers(Set<Integer> keysAnswers) {
		Log.e(TAG, "verifyAnswers");


		boolean moreQuestions = true;
		view.hideButtonSubmit();
		view.disableClickingAnswers();

		Question question = questions.get(currentPositionQuestion);
		boolean verifyAnswer = question.isCorrectAnswers(keysAnswers);

		System.out.println("currentPositionQuestion --> " + currentPositionQuestion + " NumberOfQuestion --> " + numberOfQuestions);
		// This is the last question: with 10 questions, position 9 gives 9 + 1 == 10, so the round
		// ends instead of advancing.
		if (currentPositionQuestion + 1 == numberOfQuestions) {

			if (!verifyAnswer) view.showCorrectAnswers(question);
			else countGoodAnswer++;
			moreQuestions = false;

			// Every answered question counts as either good or wrong, so with 10 questions and 7
			// good answers the wrong total is 3.
			int totalWrongAnswers = numberOfQuestions - countGoodAnswer;

			listener.onFinish(String.valueOf(countGoodAnswer), String.valueOf(totalWrongAnswers), "2 min lol");

		} else {

			// The index moves forward before either branch, so the next question shown reads the
			// new position, while showCorrectAnswers still gets the question just answered.
			currentPositionQuestion++;

			if (verifyAnswer) {
				countGoodAnswer++;
				view.showMessage("C'est très bien coco !");
				nextQuestion();

			} else {
				// A wrong answer shows the corrections and the next button instead, leaving the
				// display of the already advanced position to a later nextQuestion call.
				view.showMessage("T'as foiré ton coup mon ami !");
				view.showCorrectAnswers(question);
				view.showButtonToNextQuestion();
			}


		}

		return moreQuestions;

	}


	@Override
	public void onLoadQuestions(List<Question> questions) {
		Log.e(TAG, "onLoadQuestions");
		this.questions = questions;
		// The shuffle reorders the interactor's own list in place, so that list must be
		// modifiable; an empty list makes the get below throw IndexOutOfBoundsException.
		Collections.shuffle(this.questions);
		numberOfQuestions = questions.size();

		view.enableClickingAnswers();
		// On a new presenter currentPositionQuestion is 0, so the first shuffled question is
		// shown.
		view.showQuestion(questions.get(currentPositionQuestion));
	}

	@Override
	public void nextQuestion() {

		Log.e(TAG, "nextQuestion");
		view.enableClickingAnswers();
		view.showButtonSubmit();
		view.hideButtonNextQuestion();
		// Shows the question at currentPositionQuestion, which verifyAnswers has already advanced;
		// this method never moves the index itself.
		view.showQuestion(questions.get(currentPositionQuestion));

	}

}
