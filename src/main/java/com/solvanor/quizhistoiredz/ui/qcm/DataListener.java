/*
 * Callback that receives a loaded list of Question objects.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import com.solvanor.quizhistoiredz.data.Question;

import java.util.List;

public interface DataListener {
    void onLoadQuestions(List<Question>questions);
}
