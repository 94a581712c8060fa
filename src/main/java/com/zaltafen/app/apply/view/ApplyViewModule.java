/*
 * Declares the Dagger module for the apply screens. It names the activities and fragments that may
 * receive injection and provides the cover letter editing controller from the application Context.
 */
package com.zaltafen.app.apply.view;

import android.content.Context;

import com.zaltafen.app.apply.view.activity.phone.ApplyActivity;
import com.zaltafen.app.apply.view.activity.phone.EditCoverLetterActivity;
import com.zaltafen.app.apply.view.controller.EditCoverLetterController;
import com.zaltafen.app.apply.view.fragment.ApplyLastPageFragment;
import com.zaltafen.app.apply.view.fragment.ApplyViewPagerFragment;
import com.zaltafen.app.apply.view.fragment.ConfirmCancelDialogWithLinkFragment;
import com.zaltafen.app.apply.view.fragment.EditCoverLetterFragment;
import com.zaltafen.app.apply.view.fragment.KillerQuestionFragment;
import com.zaltafen.app.apply.view.fragment.OpenQuestionFragment;
import com.zaltafen.app.apply.view.fragment.SaveCoverLetterDialogFragment;
import com.zaltafen.app.base.daggerutils.ForApplication;

import dagger.Module;
import dagger.Provides;

/**
 * With complete = false the module may depend on the ForApplication Context bound elsewhere, and
 * library = true keeps unused bindings from being flagged.
 */
@Module(
        complete = false,
        library = true,
        injects = {
                ApplyActivity.class,
                ApplyViewPagerFragment.class,
                KillerQuestionFragment.class,
                OpenQuestionFragment.class,
                ApplyLastPageFragment.class,
                EditCoverLetterActivity.class,
                EditCoverLetterFragment.class,
                ConfirmCancelDialogWithLinkFragment.class,
                SaveCoverLetterDialogFragment.class

        }
)
public class ApplyViewModule {
    // Builds a fresh controller on every request, since no scope annotation is present.
    @Provides
    public EditCoverLetterController provideEditConverLetterController(@ForApplication Context context) {
        return new EditCoverLetterController(context);
    }
}
