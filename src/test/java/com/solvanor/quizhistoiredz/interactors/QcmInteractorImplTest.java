/*
 * Loads quiz asset files through QcmInteractorImpl and checks how their lines become questions. It
 * checks answer counts, that the right answer's text comes out without a leading star, that no
 * answer is empty, that ids within a question are distinct, and what a missing file gives. It also
 * checks that isCorrectAnswers accepts only the exact set of right ids.
 */
package com.solvanor.quizhistoiredz.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvanor.quizhistoiredz.data.Answer;
import com.solvanor.quizhistoiredz.data.Question;
import com.solvanor.quizhistoiredz.ui.qcm.DataListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QcmInteractorImplTest {

    /**
     * Set by the listener; load() resets it first, so a file that never calls back cannot leave
     * the previous file's result here.
     */
    private List<Question> loaded;

    /**
     * Returns what the listener received, which works only if getDataQcm calls back before it
     * returns; otherwise this returns null.
     */
    private List<Question> load(String file) {
        loaded = null;
        new QcmInteractorImpl(RuntimeEnvironment.getApplication().getAssets())
                .getDataQcm("quiz", file, new DataListener() {
                    @Override
                    public void onLoadQuestions(List<Question> questions) {
                        loaded = questions;
                    }
                });
        return loaded;
    }

    /**
     * Returns the single correct answer and fails the test if a second one turns up. With none
     * correct it returns null, and the callers then fail when they use it.
     */
    private static Answer right(Question question) {
        Answer right = null;
        for (Answer answer : question.getAnswers()) {
            if (answer.isCorrect()) {
                assertNull("one right answer", right);
                right = answer;
            }
        }
        return right;
    }

    @Test
    public void questionsTakeFourOrFiveAnswersWithTheStarredOneRight() {
        // quiz/d: four answers then an empty line, five, five, and four at the end of the file.
        List<Question> questions = load("d");

        assertEquals(4, questions.size());
        assertEquals("من هو أول رئيس للحكومة المؤقتة للجمهورية الجزائرية؟",
                questions.get(0).getQuestionText());
        // Expected values per question in file order: the number of answers and the text of the
        // right one.
        int[] sizes = {4, 5, 5, 4};
        String[] rights = {"فرحات عباس", "عبان رمضان", "الحلف الأطلسي", "5 جويلية 1962"};
        for (int i = 0; i < questions.size(); i++) {
            List<Answer> answers = questions.get(i).getAnswers();
            assertEquals(sizes[i], answers.size());
            assertEquals(rights[i], right(questions.get(i)).getAnswerText());
            Set<Integer> ids = new HashSet<>();
            for (Answer answer : answers) {
                assertFalse(answer.getAnswerText().startsWith("*"));
                assertFalse(answer.getAnswerText().isEmpty());
                ids.add(answer.getId());
            }
            // The set drops duplicate ids, so equal sizes mean every id in the question is
            // distinct.
            assertEquals(answers.size(), ids.size());
        }

        // A missing file must leave the result null: the listener is either not called or called
        // with null.
        assertNull(load("missing"));
    }

    @Test
    public void onlyTheExactSetOfRightIdsIsCorrect() {
        Question question = load("a").get(0);
        Answer right = right(question);
        int rightId = right.getId();
        // Takes the first answer unless that one is right, and the second otherwise, so wrongId
        // never equals rightId.
        int wrongId = question.getAnswers().get(question.getAnswers().get(0) == right ? 1 : 0).getId();

        // With right id r and wrong id w, {r} passes while {}, {w} and {r, w} all fail, so a
        // missing id and an extra id both count as wrong.
        assertTrue(question.isCorrectAnswers(new HashSet<>(Arrays.asList(rightId))));
        assertFalse(question.isCorrectAnswers(new HashSet<Integer>()));
        assertFalse(question.isCorrectAnswers(new HashSet<>(Arrays.asList(wrongId))));
        assertFalse(question.isCorrectAnswers(new HashSet<>(Arrays.asList(rightId, wrongId))));
    }
}
