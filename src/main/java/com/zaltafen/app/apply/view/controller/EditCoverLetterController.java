/*
 * Holds the Context for cover letter editing and a View callback attached later through setView.
 */
package com.zaltafen.app.apply.view.controller;

import android.content.Context;

import javax.inject.Inject;

public class EditCoverLetterController {

    private final Context context;
    /**
     * Null until setView is called; a later call replaces the earlier view.
     */
    private View view;

    @Inject
    public EditCoverLetterController(Context context) {
        this.context = context;
    }

    public void setView(View view) {
        this.view = view;
    }

    public interface View {

        void onCoverLetterLoaded();
    }
}
