/*
 * Mediates between the sign-up validation screen and its two use cases. It asks for the
 * candidate's data and for a mail resend, and forwards each result to the attached View through
 * the matching View method. The lambdas call getView() when the result arrives, not when the
 * request is made.
 */
package com.zaltafen.app.signupvalidation.view.controller;

import com.zaltafen.app.baselegacy.view.controller.BaseController;
import com.zaltafen.app.candidate.domain.usecase.ObtainUserDataUseCase;
import com.zaltafen.app.signupvalidation.domain.usecase.SignupValidationUseCase;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.base.ui.mvp.BaseView;

public class SignupValidationController extends BaseController<SignupValidationController.View> {

    private final ObtainUserDataUseCase obtainUserData;
    private final SignupValidationUseCase signupValidation;

    public SignupValidationController(
            ObtainUserDataUseCase obtainUserData,
            SignupValidationUseCase signupValidation) {
        super(View.class);
        this.obtainUserData = obtainUserData;
        this.signupValidation = signupValidation;
    }

    public void loadCandidateData() {
        obtainUserData.obtainUserData(true, candidate -> getView().onCandidateLoaded(candidate));
    }

    public void resendValidationMail() {
        signupValidation.resendValidationMail(() -> getView().onValidationMailSended());
    }


    /**
     * Implemented by the screen; each method receives one use case result.
     */
    public interface View extends BaseView {

        void onCandidateLoaded(Candidate candidate);

        void onValidationMailSended();
    }

}
