/*
 * Holds the largest number of answer lines read for each question.
 */
package com.solvanor.quizhistoiredz.common;

public class QcmConstants {
  public static final int LIMIT_ANSWERS = 5;
}
