package com.solvanor.quizhistoiredz.data;

/**
 * One answer of a question; id tells the answers of a question apart.
 */
public class Answer {

    private int id;
    private String answerText;
    private boolean correct;

    public Answer(int id, String answerText, boolean correct) {
        this.id = id;
        this.answerText = answerText;
        this.correct = correct;
    }

    public int getId() {
        return id;
    }

    public String getAnswerText() {
        return answerText;
    }

    public boolean isCorrect() {
        return correct;
    }
}
