/*
 * Holds one question's text, its answers and the ids of its correct answers. setAnswers shuffles
 * the answers and collects the correct ids. isCorrectAnswers then compares a user's chosen ids
 * against those collected ids.
 */
package com.solvanor.quizhistoiredz.data;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Question {
    private static final String TAG = Question.class.getSimpleName();
    private String questionText;
    private List<Answer> answers;
    private Set<Integer> keyGoodAnswers = new HashSet();

    private boolean correct = false;


    /**
     * The list passed in is shuffled in place and kept, so the caller's list changes order too.
     * Ids are read from each Answer, so shuffling leaves them unaffected.
     */
    public void setAnswers(List<Answer> answers) {
        Log.e(TAG, "setAnswers");
        this.answers = answers;
        Collections.shuffle(this.answers);
        for (Answer answer : answers) {
            if (answer.isCorrect()) {
                Log.e(TAG, "isCorrect --> " + answer.getId());
                keyGoodAnswers.add(answer.getId());
                System.out.println(keyGoodAnswers);
            }
        }
    }

    public boolean isCorrectAnswers(Set<Integer> keyAnswers) {
        Log.e(TAG, "isCorrectAnswers");
        Log.e("TAG", "keyGoodAnswer");
        System.out.println(keyGoodAnswers);
        Log.e("TAG", "keyAnswer");
        System.out.println(keyAnswers);
        // Set equality demands an exact match. For example, with correct ids {2,4}, the choice {2}
        // fails, {2,4,5} fails, and only {4,2} passes.
        return keyAnswers.equals(keyGoodAnswers);
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }
}
