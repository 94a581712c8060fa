/*
 * Builds a sign-up request from the form fields, checks it with the validator, sends it through
 * the sign-up use case and reports success or failure to the view, tracking analytics events on
 * success. An identity hint fills the email field and, when validated, records that email as
 * verified. A submission with that same email then needs no email validation and also tracks a
 * validated event. requestCV separately loads the CV and keeps its code for getCodeCv once the
 * view hears onObtainedCv.
 */
package com.zaltafen.app.signup.view.controller;

import com.zaltafen.app.baselegacy.view.controller.BaseController;
import com.zaltafen.app.cvlegacy.domain.callback.ObtainCVCallback;
import com.zaltafen.app.cvlegacy.domain.usecase.ObtainCVUseCase;
import com.zaltafen.app.signup.domain.callback.SignUpCallback;
import com.zaltafen.app.signup.domain.model.SignUpModel;
import com.zaltafen.app.signup.domain.usecase.SignUpUseCase;
import com.zaltafen.app.signup.domain.validator.SignUpValidator;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.ui.mvp.BaseView;
import com.zaltafen.consents.domain.model.Consent;
import com.zaltafen.cvlegacy.domain.model.CVModel;
import com.zaltafen.identity.hint.IdentityHint;
import com.zaltafen.signup.ui.events.SignUpVersion;
import com.zaltafen.signup.ui.events.SignedUp;
import com.zaltafen.signup.ui.events.SignedUpValidated;

public class SignupController extends BaseController<SignupController.View> {

    private final SignUpUseCase signupUseCase;
    private final SignUpValidator signUpValidator;
    private final ObtainCVUseCase obtainCVUseCase;
    private final EventTracker eventTracker;

    /**
     * Set only by onHintReceived from a validated hint; while null, every sign-up is marked as
     * needing email validation.
     */
    private String verifiedEmail;
    /**
     * Stays null until the CV callback runs, so getCodeCv returns null before onObtainedCv.
     */
    private String codeCv;

    public SignupController(SignUpUseCase signupUseCase,
                            SignUpValidator signUpValidator,
                            ObtainCVUseCase obtainCVUseCase,
                            EventTracker eventTracker) {
        super(View.class);
        this.signupUseCase = signupUseCase;
        this.signUpValidator = signUpValidator;
        this.obtainCVUseCase = obtainCVUseCase;
        this.eventTracker = eventTracker;

    }


    /**
     * When validation fails the use case is never called and the view gets onSignUpError directly,
     * the same signal as a server failure.
     */
    public void requestSignup(String email, String password, String name, String lastname, boolean terms) {
        final SignUpModel model = new SignUpModel();

        model.setEmail(email);
        model.setPassword(password);
        model.setName(name);
        model.setLastname(lastname);
        model.setEmailValidationNeeded(isEmailValidationNeeded(model));
        model.setConsent(new Consent("terms-use", terms));

        // Both checks must pass; because of the short-circuit, the length check is skipped when
        // mandatory fields are missing.
        if (this.signUpValidator.informsAllMandatoryFields(model) && this.signUpValidator.isValidLength(model)) {
            this.signupUseCase.signUp(model, new SignUpCallback() {
                @Override
                public void onSignUpOk() {
                    getView().onSignUpOk();
                    eventTracker.track(new SignedUp(SignUpVersion.Old));
                    // Reads the flag stored on the model at build time, so the extra event fires
                    // only when the submitted email matched the validated hint.
                    if (!model.isEmailValidationNeeded()) {
                        eventTracker.track(new SignedUpValidated(SignUpVersion.Old));
                    }

                }

                @Override
                public void onError() {
                    getView().onSignUpError();
                }
            });
        } else {
            getView().onSignUpError();
        }
    }

    private boolean isEmailValidationNeeded(SignUpModel model) {
        // String.equals makes the match exact, so a difference only in letter case still requires
        // validation.
        return verifiedEmail == null || !verifiedEmail.equals(model.getEmail());
    }


    public void requestCV() {
        obtainCVUseCase.obtainCV(requestMainCvCallback);
    }


    /**
     * Created once per controller and reused by every requestCV call; each CV that arrives
     * overwrites codeCv.
     */
    private final ObtainCVCallback requestMainCvCallback = new ObtainCVCallback() {
        @Override
        public void obtainCVReady(CVModel cvModel) {
            codeCv = cvModel.getCvcode();
            getView().onObtainedCv();
        }
    };

    public String getCodeCv() {
        return codeCv;
    }

    public void onHintReceived(IdentityHint identityHint) {
        if (identityHint != null) {
            // The email is prefilled even from an unvalidated hint, but only a validated one
            // updates verifiedEmail; a later unvalidated hint leaves an earlier verified email in
            // place.
            getView().setEmailField(identityHint.getEmail());
            if (identityHint.isValidated()) {
                this.verifiedEmail = identityHint.getEmail();
            }
        }
    }

    public interface View extends BaseView {

        void onObtainedCv();

        void onSignUpOk();

        void onSignUpError();

        void setEmailField(String email);
    }
}
