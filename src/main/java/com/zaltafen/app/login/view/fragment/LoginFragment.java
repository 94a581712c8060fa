/*
 * A login screen fragment that collects a username and password and passes them to an injected
 * LoginController. The controller reports back through the LoginController.View callbacks for
 * success, errors and the offer-detail flow. After the view is built, the fragment asks
 * SmartLockAssistant for stored credentials. If it gets a non-empty pair, it fills the fields and
 * logs in at once. onActivityResult handles several cases in turn: the signup activity, the
 * credential picker, prefill data sent back with result code 85, and request code 66. Each is
 * checked on its own. The form is disabled before every login request and re-enabled only when a
 * controlled API error arrives.
 */
package com.zaltafen.app.login.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.ResolvableApiException;
import com.zaltafen.app.R;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.datasource.api.exceptions.ApiRuntimeControlledException;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.domain.events.ControlledErrorEvent;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.ScreenUtil;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.country.Country;
import com.zaltafen.app.base.utils.country.CountryFactory;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.base.view.GCMComponent;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.cv.view.activity.phone.CVActivity;
import com.zaltafen.app.login.SmartLockAssistant;
import com.zaltafen.app.login.domain.model.LoginCredentials;
import com.zaltafen.app.login.view.controller.LoginController;
import com.zaltafen.app.signup.view.activity.phone.SignupActivity;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginFragment extends BaseFragment implements LoginController.View {

    /**
     * Read from the returned intent in onActivityResult when the result code is
     * SHOW_LOGIN_SCREEN_RESULT_CODE.
     */
    public static final String EXTRA_EMAIL_FROM_SIGNUP = "extraEmail";
    public static final String EXTRA_PASSWORD_FROM_SIGNUP = "extraPassword";

    /**
     * Put on the result intent in onLoginSuccessFromOfferDetail for the calling activity.
     */
    public static final String ALREADY_APPLIED = "onAlreadyApplied";
    public static final String HAS_FULL_CV = "hasFullCv";
    public static final int SHOW_LOGIN_SCREEN_RESULT_CODE = 85;
    /**
     * Used twice: as the IME action id of the password field and as a request code in
     * onActivityResult.
     */
    public static final int IMPERSONATE_REQUEST_CODE = 66;

    /**
     * Matched against requestCode in onActivityResult; RC_CREDENTIALS_READ and RC_CREDENTIALS_SAVE
     * are passed to SmartLock resolution dialogs.
     */
    private static final int SIGNUP_REQUEST_CODE = 42;
    private static final int RC_CREDENTIALS_SAVE = 601;
    private static final int RC_CREDENTIALS_READ = 602;

    /**
     * Assigned by the view binder after inflation and set back to null on unbind.
     */
    @BindView(R.id.et_login_user) EditText usernameACTV;
    @BindView(R.id.et_login_password) EditText passwordET;
    @BindView(R.id.bt_show_password) TextView showPasswordButton;
    @BindView(R.id.spb) SmoothProgressBar progressBar;
    @BindView(R.id.zaltafen_logo) View zaltafenLogo;
    @BindView(R.id.bt_forgot_password_form) View btForgotPasswordForm;
    @BindView(R.id.bt_forgot_password_bottom) View btForgotPasswordBottom;
    @BindView(R.id.loginForm) ViewGroup loginForm;

    /**
     * Assigned by the inject adapter; the controller callbacks and button handlers rely on these
     * being set before the view is created.
     */
    @Inject protected GCMComponent gcmComponent;
    @Inject CountryDataSource countryDataSource;
    @Inject Swrve swrve;
    @Inject Xiti xiti;
    @Inject SmartLockAssistant smartLockAssistant;
    @Inject CustomLoginActions customLoginActions;
    @Inject @ForApplication Context context;
    @Inject LoginController controller;
    @Inject ZaltaFenScreenTracker zaltaFenScreenTracker;
    @Inject ZaltaFenClickTracker zaltaFenClickTracker;

    /**
     * False means the password is masked, which is the field's starting state.
     */
    private boolean showingPlainPassword;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        // Chooses between two layouts by comparing each measured height with the first one seen.
        // For example, if the first height is 1800 and a later one is 1100, the compact layout
        // appears. A return to 1800 restores the full one, and any height of 1800 or more also
        // counts as full.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private Integer maxHeight = null;
            private Integer oldHeight = null;

            @Override
            public void onGlobalLayout() {
                int newHeight = rootView.getMeasuredHeight();

                if (maxHeight == null) maxHeight = newHeight;
                // Skips passes whose height matches the previous pass; on the first pass oldHeight
                // is null, so visibility is always set once.
                if (oldHeight != null && oldHeight.equals(newHeight)) return;

                // Below the first height, the forgot-password link moves into the form and the
                // logo and bottom link are hidden.
                if (newHeight < maxHeight) {
                    btForgotPasswordForm.setVisibility(View.VISIBLE);
                    btForgotPasswordBottom.setVisibility(View.GONE);
                    zaltafenLogo.setVisibility(View.GONE);
                }
                else {
                    btForgotPasswordForm.setVisibility(View.GONE);
                    btForgotPasswordBottom.setVisibility(View.VISIBLE);
                    zaltafenLogo.setVisibility(View.VISIBLE);
                }
                oldHeight = newHeight;
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment before the SmartLock attempt at the end of this method, which
        // can trigger a controller login and its callbacks.
        controller.setView(this);
        passwordET.setImeActionLabel(getString(R.string.button_login_keyboard), IMPERSONATE_REQUEST_CODE);
        passwordET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the custom action id 66 and the standard Done action start the same
                // validated login.
                if (actionId == IMPERSONATE_REQUEST_CODE || actionId == EditorInfo.IME_ACTION_DONE) {
                    doLogin();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        showPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between masked and plain text and relabels the button to offer the
                // opposite action.
                if (showingPlainPassword) {
                    showingPlainPassword = false;
                    showPasswordButton.setText(getString(R.string.login_password_show));
                    passwordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    showingPlainPassword = true;
                    showPasswordButton.setText(getString(R.string.login_password_hide));
                    passwordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                xiti.tagAction("Login-show-password");
                zaltaFenClickTracker.homepageLoginShowPassword();
            }
        });
        // small screen in Login
        if (ScreenUtil.isSmallScreen(getActivity()))  {
            // The height listener also sets logo visibility on each change in height, so this
            // setting holds only until its next pass.
            zaltafenLogo.setVisibility(View.GONE);
            // The cast assumes the username field's parent is a LinearLayout; a different parent
            // would throw ClassCastException.
            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) usernameACTV.getLayoutParams();
            lp2.setMargins(0, (int)getResources().getDimension(R.dimen.gap_high), 0, 0);
            usernameACTV.setLayoutParams(lp2);
        }

        // Lets the injected implementation add views to the form; EmptyLoginActions adds nothing.
        customLoginActions.addActionsToLayout(this, loginForm);

        // Runs last so every field, listener and custom action is in place if credentials arrive
        // and fill the form.
        tryToLoginWithGoogleSmartLock();
    }

    @Override public void onStart() {
        super.onStart();
        initRedirectionVariables(redirectionStrategy);
        zaltaFenScreenTracker.candidateLogin();
        xiti.tagPage("Onboarding::Login::Login::Login-view-nologin");
        swrve.sendEventLoginScreen();

    }

    private void loginWithSmartLock() {
        // Reads back the text fields, which onSmartLockCredentialsRetrieved has just filled with
        // the retrieved pair.
        controller.loginWithSmartLock(usernameACTV.getText().toString(), passwordET.getText().toString());
    }

    @Override
    public boolean showError(ErrorEvent errorEvent) {
        // Returns false and shows nothing when the fragment is not attached to an activity.
        boolean isError = false;
        if(isAdded()) {
            isError = true;
            UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(),
                    errorEvent));
        }
        return isError;
    }

    @Override
    public void showError(ApiRuntimeControlledException exception) {
        // Unlike the ErrorEvent overload, this one also stops the progress bar and re-enables the
        // form disabled before the request.
        if (isAdded()) {
            UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), exception));
            onLoadingFinished();
        }
    }

    private void onLoadingFinished() {
        progressBar.progressiveStopDelayed();
        enableForm();
    }

    @Override
    public void onLoginSuccess(Candidate loggedCandidate, LoginCredentials loginCredentials) {
        // Credentials are offered to SmartLock, push registration runs, and the host activity
        // closes with RESULT_OK.
        if (isAdded()) {
            saveSmartLockLogin(loggedCandidate, loginCredentials);
            progressBar.progressiveStopDelayed();
            gcmComponent.registerPushNotifications(getActivity());
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    private void onSignupSuccess() {
        // The progress bar stops even when detached; push registration and opening CVActivity need
        // the activity.
        progressBar.progressiveStopDelayed();
        if (isAdded()) {
            gcmComponent.registerPushNotifications(getActivity());
            Intent i = new Intent(getActivity(), CVActivity.class);
            startActivity(i);
        }
    }

    @Override
    public void onLoginSuccessFromOfferDetail(boolean alreadyApplied, boolean hasFullCv, Candidate loggedCandidate,
                                              LoginCredentials loginCredentials) {
        // Saving and stopping progress happen before the isAdded check, while only the result
        // intent and finishing depend on it.
        saveSmartLockLogin(loggedCandidate, loginCredentials);
        progressBar.progressiveStopDelayed();
        if (isAdded()) {
            Intent i = new Intent();
            i.putExtra(ALREADY_APPLIED, alreadyApplied);
            i.putExtra(HAS_FULL_CV, hasFullCv);
            getActivity().setResult(Activity.RESULT_OK, i);
            getActivity().finish();
        }
    }

    @OnClick(R.id.bt_login)
    public void doLogin() {
        // The username is checked first, so when both fields are empty only the username error
        // appears.
        if (usernameACTV.getText().length() == 0) {
            showError(new ControlledErrorEvent(
                    getString(R.string.ApiLoginRequiredUsernameControlledException_message)
            ));
        } else if (passwordET.getText().length() == 0) {
            showError(new ControlledErrorEvent(
                    getString(R.string.ApiLoginRequiredPasswordControlledException_message)
            ));
        } else {
            // Ensures the bar is visible before starting its animation.
            if (!progressBar.isShown()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.progressiveStart();
            xiti.tagNavigation("Login-button");
            zaltaFenClickTracker.homepageLogin();
            // Disabling happens before the controller call; a controlled API error re-enables it
            // through onLoadingFinished.
            disableForm();
            controller.loginWithForm(
                    usernameACTV.getText().toString(), passwordET.getText().toString()
            );
        }
    }

    @OnClick(R.id.bt_signup)
    public void doSignup() {
        xiti.tagNavigation("Signup-button");
        zaltaFenClickTracker.homepageLoginRegisterButton();
        Intent i = new Intent(getActivity(), SignupActivity.class);
        // The result comes back to onActivityResult with SIGNUP_REQUEST_CODE; RESULT_OK there
        // leads to onSignupSuccess.
        startActivityForResult(i, SIGNUP_REQUEST_CODE);
    }

    @OnClick({R.id.bt_forgot_password_form, R.id.bt_forgot_password_bottom})
    public void forgetPassword() {
        String url = getUrlRecoverPassword();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        xiti.tagNavigation("Login-forgot-password");
        zaltaFenClickTracker.homepageLoginForgotPassword();
        startActivity(browserIntent);
    }

    private String getUrlRecoverPassword() {
        Country countrySelected = countryDataSource.obtainCountrySelected();
        // Falls back to the default country when none is selected, so a recovery URL is always
        // produced.
        if (countrySelected == null) countrySelected = CountryFactory.getCountryDefault();
        return countrySelected.getRecoverPasswordUrl();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked on the result code alone, whatever the request code; data is expected to be
        // non-null, and missing extras become empty strings.
        if (SHOW_LOGIN_SCREEN_RESULT_CODE == resultCode) {
            progressBar.progressiveStopDelayed();
            if (isAdded()) {
                String user = data.getStringExtra(EXTRA_EMAIL_FROM_SIGNUP) == null ? ""
                        : data.getStringExtra(EXTRA_EMAIL_FROM_SIGNUP);
                String pass = data.getStringExtra(EXTRA_PASSWORD_FROM_SIGNUP) == null ? ""
                        : data.getStringExtra(EXTRA_PASSWORD_FROM_SIGNUP);
                usernameACTV.setText(user);
                passwordET.setText(pass);
            }
        }
        // These checks are separate ifs rather than else branches, so each matching case runs
        // independently.
        if (SIGNUP_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            onSignupSuccess();
        }
        if (RC_CREDENTIALS_READ == requestCode && Activity.RESULT_OK == resultCode) {
            // Credential Read success
            Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
            // Expects data to carry the credential under that key; the pair goes through the same
            // path as a direct SmartLock retrieval.
            onSmartLockCredentialsRetrieved(credential.getId(),credential.getPassword());
        }
        if (IMPERSONATE_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            disableForm();
            // Sends the fixed strings "anyuser" and "anypass" rather than the form contents.
            controller.loginWithForm("anyuser", "anypass");
        }
    }

    private void tryToLoginWithGoogleSmartLock() {
        // Either hands back credentials at once or returns a resolvable error whose dialog reports
        // through RC_CREDENTIALS_READ.
        smartLockAssistant.requestCredentials(getActivity(), new SmartLockAssistant.OnCredentialRetrievedListener() {
            @Override
            public void onCredentialRetrieved(String username, String password) {
                // Success retrieving the credential
                onSmartLockCredentialsRetrieved(username, password);
            }
            @Override
            public void resolveUnsuccessfulRetrieveLogin(ResolvableApiException resolvableError) {
                // Show the dialog to choose a credential
                if (isAdded()) {
                    try {
                        resolvableError.startResolutionForResult(getActivity(), RC_CREDENTIALS_READ);
                    } catch (IntentSender.SendIntentException e) {
                        Timber.e(e, "Resolving unsuccessful SmartLock retrieve login failed");
                    }
                }
            }
        });
    }

    private void onSmartLockCredentialsRetrieved(String idCredential, String passCredential) {
        // Set the credential retrieved to edit texts
        usernameACTV.setText(idCredential);
        passwordET.setText(passCredential);
        // Check if credential retrieved is not empty for login
        if (idCredential != null && passCredential != null && !idCredential.isEmpty() && !passCredential.isEmpty()) {
            disableForm();
            xiti.tagNavigation("Login-google-smart-lock");
            zaltaFenClickTracker.homepageLoginGoogleSmartLock();
            loginWithSmartLock();
        }
    }

    private void enableForm() {
        usernameACTV.setEnabled(true);
        passwordET.setEnabled(true);
    }

    private void disableForm() {
        usernameACTV.setEnabled(false);
        passwordET.setEnabled(false);
    }

    private void saveSmartLockLogin(Candidate loggedCandidate, LoginCredentials loginCredentials) {
        // When storing needs user confirmation, the resolution dialog is started with
        // RC_CREDENTIALS_SAVE, and only while the fragment is attached.
        smartLockAssistant.saveLogin(getActivity(), loggedCandidate, loginCredentials, new
                SmartLockAssistant.OnStoreLoginResult() {
            @Override public void resolveUnsuccessfulStoreLogin(ResolvableApiException resolvableError) {
                // Show the dialog to save the credential
                if (isAdded()) {
                    try {
                        resolvableError.startResolutionForResult(getActivity(), RC_CREDENTIALS_SAVE);
                    } catch (IntentSender.SendIntentException e) {
                        Timber.e(e, "Resolving unsuccessful SmartLock store login failed");
                    }
                }
            }
        });
    }

}
