/*
 * Runs the signup form screen, where the user enters email, password, name and surname, and shows
 * a live password-strength label and a three-segment bar. Pressing the signup button hands the
 * trimmed values to SignupController. The controller answers through the View callbacks:
 * onSignUpOk asks for the CV, and onObtainedCv starts the personal-data activity. When that
 * activity returns, the host activity finishes with RESULT_OK. Per-field validation errors arrive
 * as Otto bus events. These are received only between onStart and onStop, and each one sets an
 * error on the matching field. The fragment also requests credential hints when its view is
 * created and forwards any chosen hint to the controller.
 */
package com.zaltafen.app.signup.view.fragment;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.credentials.Credential;
import com.zaltafen.app.R;
import com.zaltafen.app.base.application.BaseApplication;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.SPTEventTrackerWrapper;
import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.base.utils.TextWatcherAdapter;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.base.view.fragment.CustomClickableSpan;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldErrorEvent;
import com.zaltafen.app.login.SmartLockAssistant;
import com.zaltafen.app.login.SmartLockCredential;
import com.zaltafen.app.signup.domain.events.InvalidFieldEmailAlreadyExistsEvent;
import com.zaltafen.app.signup.domain.events.InvalidFieldEmailFormatEvent;
import com.zaltafen.app.signup.domain.events.InvalidFieldEmailTooLongEvent;
import com.zaltafen.app.signup.domain.events.InvalidFieldNameEvent;
import com.zaltafen.app.signup.domain.events.InvalidFieldPasswordEvent;
import com.zaltafen.app.signup.domain.events.InvalidFieldSurnameEvent;
import com.zaltafen.app.signup.domain.events.MissingMandatoryFieldEmailEvent;
import com.zaltafen.app.signup.domain.events.MissingMandatoryFieldNameEvent;
import com.zaltafen.app.signup.domain.events.MissingMandatoryFieldPasswordEvent;
import com.zaltafen.app.signup.domain.events.MissingMandatoryFieldSurnameEvent;
import com.zaltafen.app.signup.domain.validator.PasswordValidator;
import com.zaltafen.app.signup.view.controller.SignupController;
import com.zaltafen.app.signuppersonaldata.view.activity.phone.SignupPersonalDataActivity;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.phrase.Phrase;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

import timber.log.Timber;

public class SignupFragment extends BaseFragment implements SignupController.View,
        NewsletterPolicyDialogFragment.OnDialogAcceptedListener {

    /**
     * Sent with the personal-data activity in onObtainedCv and matched in onActivityResult to
     * finish the host.
     */
    public static final int SIGNUP_PERSONAL_DATA_REQUEST_CODE = 15;

    /**
     * The strength labels and colours are loaded in onViewCreated, which runs before onStart first
     * calls updatePasswordSecurityViews.
     */
    private String securityInvalid;
    private String securityNormal;
    private String securityHigh;
    private String securityEmpty = "";
    private int transparentColor;
    private int passwordBadColor;
    private int passwordNormalColor;
    private int passwordGoodColor;

    /**
     * Package-visible so the inject adapter can assign these fields directly.
     */
    @Inject
    Bus bus;
    @Inject
    SignupController controller;
    @Inject
    PasswordValidator passwordValidator;
    @Inject
    SmartLockAssistant smartLockAssistant;
    @Inject
    Xiti xiti;
    @Inject
    ZaltaFenScreenTracker zaltaFenScreenTracker;
    @Inject
    ZaltaFenClickTracker zaltaFenClickTracker;
    @Inject
    SPTEventTrackerWrapper sptEventTrackerWrapper;

    /**
     * Assigned by the view binder after inflation and nulled again by its unbind.
     */
    @BindView(R.id.sv_signup)
    ScrollView scrollView;
    @BindView(R.id.et_email)
    EditText emailET;
    @BindView(R.id.et_password)
    EditText passwordET;
    @BindView(R.id.bt_login)
    TextView loginBT;
    @BindView(R.id.tv_password_security)
    TextView passwordSecurityTV;
    @BindView(R.id.bt_show_password)
    TextView showPasswordButton;
    @BindView(R.id.et_name)
    EditText nameET;
    @BindView(R.id.et_surname)
    EditText surnameET;
    @BindView(R.id.bt_signup)
    TextView signupBT;
    @BindView(R.id.v_password_security_1)
    View passwordSecurity1;
    @BindView(R.id.v_password_security_2)
    View passwordSecurity2;
    @BindView(R.id.v_password_security_3)
    View passwordSecurity3;
    @BindView(R.id.spb)
    SmoothProgressBar progressBar;
    @BindView(R.id.enter_zaltafen_link)
    TextView enterZaltaFenLink;
    @BindView(R.id.legal_link)
    TextView legalConditionsLink;

    /**
     * Set in onCreateView. The clickable spans use it, and onClickLegalConditions casts it to
     * BaseApplication.
     */
    private Context applicationContext = null;
    /**
     * Starts false, and showPassword flips it to choose between the masked and plain
     * transformation.
     */
    private boolean showingPlainPassword;
    private View rootView;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_signup, container, false);
        // getActivity is attached at this point, so the application context can be cached for
        // later span and URL use.
        applicationContext = getActivity().getApplicationContext();
        return rootView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered before initDictionaries and the hint request, so controller callbacks
        // triggered by either can reach this fragment.
        controller.setView(this);

        securityInvalid = getString(R.string.signup_security_invalid);
        securityNormal = getString(R.string.signup_security_normal);
        securityHigh = getString(R.string.signup_security_high);

        transparentColor = getResources().getColor(R.color.background);
        passwordBadColor = getResources().getColor(R.color.passwordSecurityBad);
        passwordNormalColor = getResources().getColor(R.color.passwordSecurityNormal);
        passwordGoodColor = getResources().getColor(R.color.passwordSecurityGood);

        controller.initDictionaries();

        requestSmartLockHints();

        sptEventTrackerWrapper.logAccountCreationView();
    }

    /**
     * Resets the same UI state as onSignUpError: the progress bar stops and hides, and the signup
     * button is re-enabled for another attempt.
     */
    @Override public boolean showError(ErrorEvent event) {
        progressBar.progressiveStop();
        progressBar.setVisibility(View.GONE);
        signupBT.setEnabled(true);
        UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), new FormFieldErrorEvent()));
        return false;
    }

    @Override public void onStart() {
        super.onStart();
        // Subscribing here and unsubscribing in onStop means the @Subscribe methods only touch
        // views while the fragment is started.
        bus.register(this);

        xiti.tagPage("Onboarding::Signup::Signup::Signup-view");
        zaltaFenScreenTracker.candidateRegisterAccount();

        // Refreshes the strength views so they match any password text already present when the
        // fragment starts.
        updatePasswordSecurityViews();

        // Any edit to the email hides the login button, which
        // onInvalidFieldEmailAlreadyExistsEvent shows.
        emailET.addTextChangedListener(new TextWatcherAdapter() {
            @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                loginBT.setVisibility(View.GONE);
            }
        });

        // A focus change in either direction enables the show-password button.
        passwordET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(android.view.View view, boolean hasFocus) {
                showPasswordButton.setEnabled(true);
            }
        });

        // The strength label and bar are recomputed on every keystroke.
        passwordET.addTextChangedListener(new TextWatcherAdapter() {
            @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updatePasswordSecurityViews();
            }
        });

        buildEnterZaltafenLink();

        buildLegalConditionsAndNewsletterPolicyLink();

        SoftKeyboardUtil.preventKeyPoppingKeyboard(getActivity());
    }

    private void requestSmartLockHints() {
        // A null PendingIntent means no hint picker is shown, and the form stays empty.
        PendingIntent intent = smartLockAssistant.requestHints(getActivity());
        if (intent != null) {
            try {
                // Request code 13 routes the picker's result to the hint branch of
                // onActivityResult. A send failure is only logged.
                startIntentSenderForResult(intent.getIntentSender(), 13, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                Timber.e(e, "Could not launch SmartLock hints intent");
            }
        }
    }

    /**
     * Joins four resource strings with two spaces between each, then makes the two link parts bold
     * and clickable. For example, with "AB", "CD", "EF" and "GH", the full text is "AB  CD  EF
     * GH" (length 14). The legal span is [4,6) over "CD", and the newsletter span starts at 6 +
     * len("  EF  ") = 12 and ends at 14, over "GH".
     */
    public void buildLegalConditionsAndNewsletterPolicyLink() {
        final String textLegalConditions = getResources().getString(R.string.signup_accept_legal_conditions_text);
        final String linkLegalConditions = getResources().getString(R.string.signup_accept_legal_conditions_link);
        final String textNewsletterPolicy = getResources().getString(R.string.signup_newsletter_settings_text);
        final String linkNewsletterPolicy = getResources().getString(R.string.signup_newsletter_settings_link);

        final String fullText = textLegalConditions.concat("  ")
                .concat(linkLegalConditions).concat("  ")
                .concat(textNewsletterPolicy).concat("  ")
                .concat(linkNewsletterPolicy);

        final int styleStartLegalConditions = textLegalConditions.concat("  ").length();
        final int styleEndLegalConditions = styleStartLegalConditions + linkLegalConditions.length();
        final int styleStartNewsletterPolicy = styleEndLegalConditions + "  ".concat(textNewsletterPolicy).concat("  ").length();
        final int styleEndNewsletterPolicy = fullText.length();

        SpannableString spannableString = new SpannableString(fullText);
        CustomClickableSpan clickLegalConditions = new CustomClickableSpan(applicationContext) {
            @Override
            public void onClick(View v) {
                onClickLegalConditions();
            }
        };
        CustomClickableSpan clickNewsletterPolicy = new CustomClickableSpan(applicationContext) {
            @Override
            public void onClick(View v) {
                // Configures the newsletter dialog builder with its title and body from resources.
                // This fragment implements the dialog's accept listener, handled in
                // onDialogAccepted.
                NewsletterPolicyDialogFragment.Builder builder = new NewsletterPolicyDialogFragment.Builder(getActivity());
                builder.title(getResources().getString(R.string.newsletter_dialog_title))
                        .body(getResources().getString(R.string.newsletter_dialog_body));

                builder.build();
            }
        };

        // INCLUSIVE_EXCLUSIVE extends a span over text inserted at its start but not at its end.
        spannableString.setSpan (new StyleSpan(Typeface.BOLD), styleStartLegalConditions, styleEndLegalConditions,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan (clickLegalConditions, styleStartLegalConditions, styleEndLegalConditions, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan (new StyleSpan(Typeface.BOLD), styleStartNewsletterPolicy, styleEndNewsletterPolicy,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan (clickNewsletterPolicy, styleStartNewsletterPolicy, styleEndNewsletterPolicy, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        legalConditionsLink.setText(spannableString);
        // Without LinkMovementMethod, the clickable spans would receive no taps.
        legalConditionsLink.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Unlike the legal text, the span starts right after the prefix. With "AB" and "CD", the text
     * "AB  CD" gets its bold and click span over [2,6), which covers both spaces and the link.
     */
    public void buildEnterZaltafenLink() {
        final String textEnterZaltaFen = getResources().getString(R.string.signup_already_have_an_account);
        final String linkEnterZaltaFen = getResources().getString(R.string.signup_enter_into_account);
        final String textEnterAccountJoined = textEnterZaltaFen.concat("  ").concat(linkEnterZaltaFen);
        final int styleStart = textEnterZaltaFen.length();
        final int styleEnd = textEnterAccountJoined.length();
        CustomClickableSpan cs = new CustomClickableSpan(applicationContext) {
            @Override
            public void onClick(View v) {
                enterZaltafen();
            }
        };

        SpannableString spannableString = new SpannableString(textEnterAccountJoined);

        spannableString.setSpan (new StyleSpan(Typeface.BOLD), styleStart, styleEnd,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan (cs, styleStart, styleEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        enterZaltaFenLink.setText(spannableString);
        enterZaltaFenLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override public void onStop() {
        super.onStop();
        bus.unregister(this);
    }

    /**
     * Toggles between masked and plain display. HideReturnsTransformationMethod only hides
     * carriage returns, so the password shows in clear. Both trackers record every toggle,
     * whatever the new state.
     */
    @OnClick(R.id.bt_show_password) public void showPassword() {
        if (showingPlainPassword) {
            showingPlainPassword = false;
            showPasswordButton.setText(getString(R.string.login_password_show));
            passwordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            showingPlainPassword = true;
            showPasswordButton.setText(getString(R.string.login_password_hide));
            passwordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        xiti.tagAction("Signup-show-password-button");
        zaltaFenClickTracker.registerAccountShowPassword();
    }

    private void updatePasswordSecurityViews() {
        // Trimmed, so leading or trailing spaces alone do not change the shown strength.
        String password = passwordET.getText().toString().trim();
        // The validator receives the trimmed text and a new ten-slot array of nulls.
        PasswordValidator.PasswordStrength securityStrength = passwordValidator.getPasswordStrength(password, new String[10]);

        updatePasswordSecurityLabel(password, securityStrength);
        updatePasswordSecurityBar(password, securityStrength);
    }

    /**
     * Maps strength to label: empty input or EMPTY gives securityEmpty, INVALID gives the invalid
     * label, WEAK gives the normal label, and STRONG or VERY_STRONG gives the high label. Any
     * other strength keeps the initial label.
     */
    private void updatePasswordSecurityLabel(String password, PasswordValidator.PasswordStrength securityStrength) {
        String securityStrengthLabel = "";
        if (password.equals("") || securityStrength.equals(PasswordValidator.PasswordStrength.EMPTY)) {
            securityStrengthLabel = securityEmpty;
        } else if (securityStrength.equals(PasswordValidator.PasswordStrength.INVALID)) {
            securityStrengthLabel = securityInvalid;
        } else if (securityStrength.equals(PasswordValidator.PasswordStrength.WEAK)) {
            securityStrengthLabel = securityNormal;
        } else if (securityStrength.equals(PasswordValidator.PasswordStrength.STRONG) || securityStrength.equals(PasswordValidator.PasswordStrength.VERY_STRONG)) {
            securityStrengthLabel = securityHigh;
        }
        // Phrase fills the value key of the signup_security pattern. It throws if the pattern
        // lacks that key.
        CharSequence passwordSecurity = Phrase.from(getResources().getString(R.string.signup_security))
                .put("value", securityStrengthLabel)
                .format();
        passwordSecurityTV.setText(passwordSecurity);
    }

    /**
     * Colours a three-segment bar: empty or EMPTY colours none, INVALID colours one in the bad
     * colour, WEAK colours two in the normal colour, and STRONG or VERY_STRONG colours all three
     * in the good colour. An unmatched strength leaves the colours as they were.
     */
    private void updatePasswordSecurityBar(String password, PasswordValidator.PasswordStrength securityStrength) {
        if (password.equals("") || securityStrength.equals(PasswordValidator.PasswordStrength.EMPTY)) {
            passwordSecurity1.setBackgroundColor(transparentColor);
            passwordSecurity2.setBackgroundColor(transparentColor);
            passwordSecurity3.setBackgroundColor(transparentColor);
        } else if (securityStrength.equals(PasswordValidator.PasswordStrength.INVALID)) {
            passwordSecurity1.setBackgroundColor(passwordBadColor);
            passwordSecurity2.setBackgroundColor(transparentColor);
            passwordSecurity3.setBackgroundColor(transparentColor);
        } else if (securityStrength.equals(PasswordValidator.PasswordStrength.WEAK)) {
            passwordSecurity1.setBackgroundColor(passwordNormalColor);
            passwordSecurity2.setBackgroundColor(passwordNormalColor);
            passwordSecurity3.setBackgroundColor(transparentColor);
        } else if (securityStrength.equals(PasswordValidator.PasswordStrength.STRONG) || securityStrength.equals(PasswordValidator.PasswordStrength.VERY_STRONG)) {
            passwordSecurity1.setBackgroundColor(passwordGoodColor);
            passwordSecurity2.setBackgroundColor(passwordGoodColor);
            passwordSecurity3.setBackgroundColor(passwordGoodColor);
        }
    }

    /**
     * Starts progress, reads trimmed inputs and disables the button before calling the controller.
     * It then hides the keyboard and records the click.
     */
    @OnClick(R.id.bt_signup) public void onSignupButtonClicked() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
        String email = emailET.getText().toString().trim();
        String password = passwordET.getText().toString().trim();
        String name = nameET.getText().toString().trim();
        String surname = surnameET.getText().toString().trim();

        // Blocks repeated submissions until showError or onSignUpError re-enables it. The success
        // path leaves it disabled because the screen moves on.
        signupBT.setEnabled(false);
        controller.requestSignup(email, password, name, surname);
        SoftKeyboardUtil.hideKeyboard(getActivity(), rootView);
        xiti.tagAction("Signup-signup-button");
        zaltaFenClickTracker.registerAccountSignup();
    }

    @Override
    public void onSignUpError() {
        // The controller may answer after the fragment is detached, when getActivity would be
        // null, so the UI is only touched while the fragment is added.
        if (isAdded()) {
            progressBar.progressiveStop();
            progressBar.setVisibility(View.GONE);
            signupBT.setEnabled(true);
            UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), new FormFieldErrorEvent()));
        }
    }

    @Override
    public void onSignUpOk() {
        if (isAdded()) {
            // Success is chained into a CV request, and the progress bar keeps running until
            // onObtainedCv.
            controller.requestCV();
        }
    }

    @Override
    public void onObtainedCv() {
        if (isAdded()) {
            progressBar.progressiveStop();
            progressBar.setVisibility(View.GONE);
            // The code returned by getCodeCv is passed to the personal-data screen.
            final Intent intent = SignupPersonalDataActivity.buildIntent(getActivity(), controller.getCodeCv());
            startActivityForResult(intent, SIGNUP_PERSONAL_DATA_REQUEST_CODE);
        }
    }

    @Override
    public void setEmailField(String email) {
        emailET.setText(email);
    }

    /**
     * This button only becomes visible after the email-already-exists event.
     */
    @OnClick(R.id.bt_login) public void onEnterZaltafenFromErrorButtonClicked() {
        enterZaltafen();
    }

    /**
     * Returns the untrimmed email and password to the host activity as the extraEmail and
     * extraPassword extras, with result code 85, then finishes it. It needs an attached activity.
     */
    public void enterZaltafen() {
        final Activity activity = getActivity();
        final Intent returnIntent = new Intent();
        returnIntent.putExtra("extraEmail", emailET.getText().toString());
        returnIntent.putExtra("extraPassword", passwordET.getText().toString());
        activity.setResult(85, returnIntent);
        activity.finish();
    }

    public void onClickLegalConditions() {
        // The selected country's top-level-domain code is inserted into a fixed site path, and the
        // page opens in a viewer for the http(s) URL.
        String countryCode = ((BaseApplication)applicationContext).getCountrySelected().getCodeTopLevelDomain();
        String url = "https://www.jobportal.example/".concat(countryCode).concat("/lex.xhtml");
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent intent) {
        // The request code alone decides this branch, and the host finishes with RESULT_OK
        // whatever resultCode the personal-data screen returned.
        if (requestCode == SIGNUP_PERSONAL_DATA_REQUEST_CODE) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        else if (requestCode == 13) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK, the picker's Credential arrives under Credential.EXTRA_KEY and is
                // converted to the app's own type before reaching the controller.
                Credential googleCredential = intent.getParcelableExtra(Credential.EXTRA_KEY);
                controller.onHintReceived(SmartLockCredential.fromGoogleCredential(googleCredential));
            } else {
                Timber.w("Could not read SmartLock hint");
            }
        }
    }


    /**
     * Events
     */
    @Subscribe
    public void onInvalidFieldEmailAlreadyExistsEvent(InvalidFieldEmailAlreadyExistsEvent event) {
        // Besides the field error, the login button is shown so the user can switch to login with
        // the typed email and password.
        emailET.setError(getString(R.string.signup_error_email_already_exists));
        loginBT.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onInvalidFieldEmailFormatEvent(InvalidFieldEmailFormatEvent event) {
        // Each following handler sets its resource message as the error on the one field it
        // concerns. Nothing else changes, so the signup button state still depends on the
        // controller callbacks.
        emailET.setError(getString(R.string.signup_error_email_format));
    }

    @Subscribe
    public void onInvalidFieldEmailTooLongEvent(InvalidFieldEmailTooLongEvent event) {
        emailET.setError(getString(R.string.signup_error_email_too_long));
    }

    @Subscribe
    public void onInvalidFieldNameEvent(InvalidFieldNameEvent event) {
        nameET.setError(getString(R.string.signup_error_name_invalid));
    }

    @Subscribe
    public void onInvalidFieldPasswordEvent(InvalidFieldPasswordEvent event) {
        passwordET.setError(getString(R.string.signup_error_password_invalid));
    }

    @Subscribe
    public void onInvalidFieldSurnameEvent(InvalidFieldSurnameEvent event) {
        surnameET.setError(getString(R.string.signup_error_surname_invalid));
    }

    @Subscribe
    public void onMissingMandatoryFieldEmailEvent(MissingMandatoryFieldEmailEvent event) {
        emailET.setError(getString(R.string.signup_error_email_missing));
    }

    @Subscribe
    public void onMissingMandatoryFieldNameEvent(MissingMandatoryFieldNameEvent event) {
        nameET.setError(getString(R.string.signup_error_name_missing));
    }

    @Subscribe
    public void onMissingMandatoryFieldPasswordEvent(MissingMandatoryFieldPasswordEvent event) {
        passwordET.setError(getString(R.string.signup_error_password_missing));
    }

    @Subscribe
    public void onMissingMandatoryFieldSurnameEvent(MissingMandatoryFieldSurnameEvent event) {
        surnameET.setError(getString(R.string.signup_error_surname_missing));
    }

    @Override
    public void onDialogAccepted(Integer requestCode, boolean thirdParty) {
        // Only the third-party choice is forwarded to the controller. The request code is not
        // used.
        controller.setThirdPartiesPermission(thirdParty);
    }
}
