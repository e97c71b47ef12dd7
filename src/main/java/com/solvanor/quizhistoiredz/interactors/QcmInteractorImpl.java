/*
 * Reads a question file from the assets line by line and parses it into Question objects. A line
 * starting with "+" is a question. Up to LIMIT_ANSWERS lines follow it as answers, and a leading
 * "*" marks a correct one. When a blank line or the end of the file comes within those lines, the
 * question is parsed again with four answers. The result goes to the listener, on the calling
 * thread.
 */
package com.solvanor.quizhistoiredz.interactors;

import android.content.res.AssetManager;
import android.util.Log;

import com.solvanor.quizhistoiredz.common.QcmConstants;
import com.solvanor.quizhistoiredz.data.Answer;
import com.solvanor.quizhistoiredz.data.Question;
import com.solvanor.quizhistoiredz.ui.qcm.DataListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class QcmInteractorImpl implements QcmInteractor {

  private static final String TAG = QcmInteractorImpl.class.getSimpleName();
  private AssetManager assetManager;

  public QcmInteractorImpl(AssetManager assetManager) {
    this.assetManager = assetManager;
  }

  @Override
  public void getDataQcm(String categorie, String subCategorie, DataListener listener) {
    Log.e(TAG, "getDataQcm");
    // For example, category "anatomie" and subcategory "coeur" open the asset "anatomie/coeur".
    String path = categorie + "/" + subCategorie;
    List<String> lines = new ArrayList<>();
    List<Question> questions = new ArrayList<>();
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(
          new InputStreamReader(assetManager.open(path), "UTF-8"));
      String mLine;
      while ((mLine = reader.readLine()) != null) {
        lines.add(mLine);
      }

    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    // When the file cannot be opened or holds no lines, the IOException is only printed and
    // onLoadQuestions is never called.
    if (lines.size() > 0) {

      for (int i = 0; i < lines.size(); i++) {

        if (lines.get(i).startsWith("+")) {

          Question question = new Question();
          List<Answer> answers = new ArrayList();
          boolean fourAnswers = false;
          int indexAnswer = 1;

          question.setQuestionText(lines.get(i).substring(1));
          Log.e(TAG, "Question --> " + question.getQuestionText());

          for (int p = i + 1; p <= i + QcmConstants.LIMIT_ANSWERS; p++) {

            try {
              // A blank line, or running past the end of the file, means the question has fewer
              // than five answers, so fourAnswers triggers the four-line pass below.
              if (lines.get(p).isEmpty()) {
                fourAnswers = true;
                break;
              } else if (lines.get(p).startsWith("*")) {
                String answerText = lines.get(p).substring(1);
                Answer answer = new Answer(indexAnswer++, answerText, true);
                Log.e(TAG, "Bonne réponse --> " + answerText);
                answers.add(answer);
              } else {
                String answerText = lines.get(p);
                Answer answer = new Answer(indexAnswer++, answerText, false);
                Log.e(TAG, "Mauvaise réponse --> " + answerText);
                answers.add(answer);
              }
            } catch (IndexOutOfBoundsException e) {
              fourAnswers = true;
              e.printStackTrace();
            }
          }

          // Lines i+1 to i+4 are read again. indexAnswer is not reset here, so the ids continue on
          // from the first pass, for example 5 to 8 after four lines were read, yet they stay
          // distinct within the question.
          if (fourAnswers) {
            answers.clear();
            //Do it again
            for (int p = i + 1; p <= i + QcmConstants.LIMIT_ANSWERS - 1; p++) {
              //4 answers in case of missing answer
              if (lines.get(p).startsWith("*")) {
                String answerText = lines.get(p).substring(1);
                Answer answer = new Answer(indexAnswer++, answerText, true);
                Log.e(TAG, "Bonne réponse --> " + answerText);
                answers.add(answer);
              } else {
                String answerText = lines.get(p);
                Answer answer = new Answer(indexAnswer++, answerText, false);
                Log.e(TAG, "Mauvaise réponse --> " + answerText);
                answers.add(answer);
              }
            }
          }

          question.setAnswers(answers);
          questions.add(question);

          if (fourAnswers) {
            //Increase index to 4 Answers
            i = i + QcmConstants.LIMIT_ANSWERS - 1;
          } else {
            i = i + QcmConstants.LIMIT_ANSWERS;
          }
        }
      }

      listener.onLoadQuestions(questions);
    }
  }
}
