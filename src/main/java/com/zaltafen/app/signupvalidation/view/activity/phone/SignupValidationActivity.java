/*
 * Shows the screen that asks a newly signed-up user to confirm their email address, with a help
 * link and a resend button guarded by a countdown. On creation it sets a default result, hides the
 * toolbar and asks the controller for the candidate. An already validated candidate closes the
 * screen; otherwise the content appears and, if the intent asked for it, a mail resend is sent at
 * once. Each resend disables the button until the countdown finishes. The countdown is cancelled
 * on stop and restarted from the beginning on start if it was still running.
 */
package com.zaltafen.app.signupvalidation.view.activity.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.activity.BaseActivity;
import com.zaltafen.app.databinding.ActivitySignupValidationBinding;
import com.zaltafen.app.signupvalidation.view.controller.SignupValidationController;
import com.zaltafen.app.signupvalidation.view.fragment.CountDownTimerAdapter;
import com.zaltafen.app.tagging.sealed.SignUpEmailValidationHelpClicked;
import com.zaltafen.app.tagging.sealed.SignUpEmailValidationResendClicked;
import com.zaltafen.app.tagging.sealed.SignUpEmailValidationViewed;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.base.country.CountryDataSource;
import com.zaltafen.base.ui.ScreenNotification;
import com.zaltafen.base.ui.ScreenNotificator;
import com.zaltafen.help.ui.HelpContract;
import com.zaltafen.signup.ui.SignUpResult;
import com.zaltafen.signup.ui.experiment.SignUpCompletedHomeNavigationFeatureFlag;
import com.squareup.otto.Bus;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

public class SignupValidationActivity extends BaseActivity implements SignupValidationController.View {

    private final SignUpCompletedHomeNavigationFeatureFlag signUpCompletedHomeNavigationFeatureFlag = KoinJavaComponent.get(SignUpCompletedHomeNavigationFeatureFlag.class);

    /**
     * Both flags become extras read in onCreate: withResendMail triggers a resend once content is
     * shown, and withPreferences can select the result code in setResultFromExtras.
     */
    public static Intent buildIntent(Context from, boolean withResendMail, boolean withPreferences) {
        Intent intent = new Intent(from, SignupValidationActivity.class);
        intent.putExtra(EXTRA_RESEND_MAIL, withResendMail);
        intent.putExtra(EXTRA_PREFERENCES, withPreferences);
        return intent;
    }

    private static final String EXTRA_RESEND_MAIL = "resendMail";
    private static final String EXTRA_PREFERENCES = "preferencesFilled";
    private static final String EXTRA_EMAIL = "EXTRA_EMAIL";
    private final SignupValidationController controller = KoinJavaComponent.get(SignupValidationController.class);
    private final Bus bus = KoinJavaComponent.get(Bus.class);
    private final CountryDataSource countryDataSource = KoinJavaComponent.get(CountryDataSource.class);
    private final EventTracker eventTracker = KoinJavaComponent.get(EventTracker.class);
    private final CountDownTimerAdapter resendButtonCountdownTimer = KoinJavaComponent.get(CountDownTimerAdapter.class);
    private final ScreenNotificator screenNotificator = KoinJavaComponent.get(ScreenNotificator.class);
    private final HelpContract helpContract = KoinJavaComponent.get(HelpContract.class);
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the androidx result API requires; the help screen's result is ignored.
     */
    private final ActivityResultLauncher<Unit> helpLauncher = registerForActivityResult(helpContract, result -> {
    });
    private boolean resend;
    private ActivitySignupValidationBinding binding;
    private View toolbar;
    private String userEmail;
    /**
     * Set true by resetTimer and false only by onFinish; cancel in onStop leaves it true, which is
     * how onStart knows to restart the countdown.
     */
    private boolean timerRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupValidationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets a result right away so one is in place even if the screen closes before the
        // candidate loads.
        setResultFromExtras();
        resend = getIntent().getExtras().getBoolean(EXTRA_RESEND_MAIL, false);
        // Overwritten by the candidate's email in onCandidateLoaded before the subtitle uses it.
        userEmail = getIntent().getExtras().getString(EXTRA_EMAIL);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.INVISIBLE);
        // The view is attached before loading so the controller's callback has a view to deliver
        // to.
        controller.setView(this);
        controller.loadCandidateData();
        // The countdown restarts on each click, keeping the button disabled until it finishes.
        binding.btSignupValidationResend.setOnClickListener(v -> {
            controller.resendValidationMail();
            resetTimer();
            eventTracker.track(new SignUpEmailValidationResendClicked());
        });
        binding.tvSignupValidationFaq.setOnClickListener(v -> {
            helpLauncher.launch(Unit.INSTANCE);
            eventTracker.track(new SignUpEmailValidationHelpClicked());
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        bus.register(this);
        eventTracker.track(new SignUpEmailValidationViewed());
        // onStop cancelled the timer without calling onFinish, so a countdown that was still
        // running restarts here at full length rather than resuming.
        if (timerRunning) {
            resetTimer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters to match the register in onStart, so bus events reach this screen only while
        // it is started.
        bus.unregister(this);
        if (resendButtonCountdownTimer != null) {
            resendButtonCountdownTimer.cancel();
        }
    }

    @Override
    public void onCandidateLoaded(Candidate candidate) {
        // A candidate whose email is already validated needs nothing here: the result is set again
        // and the screen closes without showing content.
        if (candidate.isEmailValidated()) {
            setResultFromExtras();
            finish();
        } else {
            userEmail = candidate.getEmail();
            showContent();
        }
    }

    private void showContent() {
        toolbar.setVisibility(View.VISIBLE);
        initializeFragment();
        setTitle(getString(R.string.signup_validation_screen_title));
    }

    private void initializeFragment() {
        initializeValidationScreen();
        // The resend requested by the intent is sent only after the candidate is known to be
        // unvalidated.
        if (resend) {
            controller.resendValidationMail();
        }
    }

    private void initializeValidationScreen() {
        binding.stateSignupVerifymail.setVisibility(View.VISIBLE);
        binding.stateSignupVerifymail.setSubtitle(getSubtitleForVerifyMail());
        // Starts the countdown as soon as the content appears, so the button is disabled at first.
        resetTimer();
        findViewById(R.id.container).setVisibility(View.VISIBLE);
    }

    private String getSubtitleForVerifyMail() {
        // The template takes the user's email and the selected country's push email address, in
        // that order.
        return getString(R.string.state_signup_verifymail_subtitle, userEmail, getPushEmail());
    }

    private String getPushEmail() {
        return countryDataSource.obtainCountrySelected().getPushEmail();
    }

    private void resetTimer() {
        // The listener is replaced on each call, so only the latest one updates the button.
        resendButtonCountdownTimer.setCountDownListener(new CountDownTimerAdapter.CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is shown in whole seconds by integer division: 45,900 ms shows
                // 45.
                String text = getString(R.string.signup_validation_resend_in, (millisUntilFinished / 1000));
                binding.btSignupValidationResend.setText(text);
            }

            @Override
            public void onFinish() {
                binding.btSignupValidationResend.setText(getString(R.string.signup_validation_resend));
                binding.btSignupValidationResend.setEnabled(true);
                timerRunning = false;
            }
        });
        binding.btSignupValidationResend.setEnabled(false);
        timerRunning = true;
        resendButtonCountdownTimer.start();
    }

    @Override
    public void onValidationMailSended() {
        // Shown for each successful resend reported by the controller, with a long display
        // duration.
        screenNotificator.show(this, new ScreenNotification(getString(R.string.signup_validation_snackbar), ScreenNotification.Duration.LONG));
    }

    private void setResultFromExtras() {
        // The preferences result code needs both the feature flag and a true preferences extra;
        // otherwise, including when the extra is missing, the plain completed code is used.
        if (signUpCompletedHomeNavigationFeatureFlag.isEnabled() && getIntent().getExtras().getBoolean(EXTRA_PREFERENCES, false)) {
            setResult(SignUpResult.SignUpCompletedWithPreferences.getCode());
        } else {
            setResult(SignUpResult.SignUpCompleted.getCode());
        }
    }

    @Override
    public boolean isAuthenticationRequired() {
        return true;
    }
}
