/*
 * Callback that receives a finished quiz's score, wrong-answer count and time, as text.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

public interface QcmListener {
    void onFinish(String score, String wrong,String time);
}
