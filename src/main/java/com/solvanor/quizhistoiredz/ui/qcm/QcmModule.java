/*
 * Supplies the quiz screen's bindings: the view and listener given to its constructor, a
 * QcmPresenterImpl wired from them and a QcmInteractor, and the end-of-game dialog. None of the
 * providers is scoped.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import android.support.v7.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.solvanor.quizhistoiredz.R;
import com.solvanor.quizhistoiredz.interactors.QcmInteractor;

import dagger.Provides;

@dagger.Module
public class QcmModule{

    private QcmView view;
    private QcmListener listener;

    /**
     * QcmActivity passes itself for both arguments.
     */
    public QcmModule(QcmView view,QcmListener listener) {
        this.view=view;
        this.listener=listener;
    }

    @Provides
    public QcmView provideQcmView(){
        return view;
    }

    @Provides
    public QcmListener provideListener(){
        return listener;
    }

    /**
     * QcmInteractor is not provided in this module; it must come from elsewhere in the component's
     * graph.
     */
    @Provides
    public QcmPresenter provideQcmPresenter(QcmView view, QcmInteractor qcmInteractor,QcmListener listener){
        return new QcmPresenterImpl(view,qcmInteractor,listener);
    }

    /**
     * Builds a new dialog on each injection, of the success type, with the partie_termine title.
     */
    @Provides
    public SweetAlertDialog provideSweetAlertDialog(final AppCompatActivity activity) {
        return new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(activity.getString(R.string.partie_termine));
    }
}
