/*
 * Runs the sign-up preferences screen, where the user types a keyword with autocomplete and picks
 * a province, and a controller submits them. onCreate sets up the view binding, hands this view to
 * the controller, asks it for province data and autocomplete wiring, and hooks up the save button.
 * The controller reports back through onFormDataLoaded, bindProfessionTextChanges,
 * onSignupPreferencesOk and onSignupPreferencesError. A successful submit opens the validation
 * screen for a result, and any non-OK result from it closes this screen with RESULT_OK. The Otto
 * bus is registered only between onStart and onStop, so the keyword-too-long event reaches the
 * field only while the screen is started.
 */
package com.zaltafen.app.signuppreferences.view.activity.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.Toolbar;

import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.base.utils.TextWatcherAdapter;
import com.zaltafen.app.baselegacy.utils.extension.AutoCompleteExtensionsKt;
import com.zaltafen.app.base.view.activity.BaseActivity;
import com.zaltafen.app.base.view.notification.ScreenNotificator;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldException;
import com.zaltafen.app.databinding.ActivitySignupPreferencesBinding;
import com.zaltafen.app.search.view.adapter.SpinnerAdapter;
import com.zaltafen.app.signuppreferences.domain.events.InvalidFieldKeywordTooLongEvent;
import com.zaltafen.app.signuppreferences.view.controller.SignupPreferencesController;
import com.zaltafen.app.signupvalidation.view.activity.phone.SignupValidationActivity;
import com.zaltafen.app.tagging.sealed.Click;
import com.zaltafen.app.tagging.sealed.Event;
import com.zaltafen.app.tagging.sealed.EventTracker;
import com.zaltafen.app.tagging.sealed.Screen;
import com.zaltafen.feature.dictionary.domain.DictionaryItem;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.zaltafen.mobile.android.R;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class SignupPreferencesActivity extends BaseActivity implements SignupPreferencesController.View {

    /**
     * Request code for the validation screen, matched again in onActivityResult.
     */
    private static final int SIGN_UP_VALIDATION_REQUEST = 64;

    private final Bus bus;
    private final SignupPreferencesController controller;
    private final EventTracker eventTracker;
    private final ScreenNotificator screenNotificator;

    /**
     * Assigned in onCreate, and every view access goes through it, so no view-touching method may
     * run before onCreate.
     */
    private ActivitySignupPreferencesBinding binding;

    public static Intent buildIntent(Context context) {
        return new Intent(context, SignupPreferencesActivity.class);
    }

    /**
     * Resolves all four collaborators from Koin when the activity is constructed, so the Koin
     * graph must already be started before Android instantiates this activity.
     */
    public SignupPreferencesActivity() {
        this.bus = KoinJavaComponent.get(Bus.class);
        this.controller = KoinJavaComponent.get(SignupPreferencesController.class);
        this.eventTracker = KoinJavaComponent.get(EventTracker.class);
        this.screenNotificator = KoinJavaComponent.get(ScreenNotificator.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySignupPreferencesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.signup_preferences_screen_title));

        // The checkbox starts checked and hidden, so a form whose checkbox the user never touched
        // submits createAlert as true.
        binding.createAlertCheckbox.setChecked(true);
        binding.createAlertCheckbox.setVisibility(View.GONE);

        setCreateAlertListener();

        // The view is handed over before any data is requested, so the controller's replies have a
        // view to reach.
        controller.setView(this);
        controller.requestFormData();
        controller.bindAutocompletes();

        binding.saveButton.setOnClickListener(view -> onSignupPreferencesButtonClicked());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered after super.onStart and unregistered in onStop, so bus events posted while
        // the screen is stopped are not delivered here.
        bus.register(this);
        eventTracker.track(new Screen.SignUpFutureJobViewed());

        // Shows the alert checkbox only while the keyword holds text; typing "a" shows it and
        // deleting it hides it again, and the checked state is kept either way. A keyword of only
        // spaces counts as text here, even though it is trimmed to "" on submit.
        binding.keyword.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getKeyword().isEmpty()) {
                    binding.createAlertCheckbox.setVisibility(View.GONE);
                } else {
                    binding.createAlertCheckbox.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.preferredProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Closes the keyboard, which may still be open from the keyword field, once a
                // province is chosen.
                SoftKeyboardUtil.hideKeyboard(SignupPreferencesActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        setSubtitle(getString(R.string.signup_preferences_steps));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK from validation, including RESULT_CANCELED, ends this
        // screen and reports RESULT_OK to its caller. An OK result goes to the superclass, and
        // this screen stays open.
        if (requestCode == SIGN_UP_VALIDATION_REQUEST && resultCode != RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected boolean showError(Exception error) {
        // Stops the progress indicator started on submit and shows a generic form-field error in
        // place of the passed exception.
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);

        screenNotificator.showError(this, new FormFieldException());

        return false;
    }

    @Override
    public boolean isAuthenticationRequired() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_CANCELED, unlike leaving the validation screen, which reports
        // OK from here.
        setResult(RESULT_CANCELED);
        finish();
    }

    //
    // Private
    //

    private void setCreateAlertListener() {
        binding.createAlertCheckbox.setOnClickListener(view -> {
            // Reads the state after the click has toggled it, so a click that unchecks the box
            // sends the Off event.
            if (binding.createAlertCheckbox.isChecked()) {
                eventTracker.track(new Click.CreateAlertFromInterestOnClicked());
            } else {
                eventTracker.track(new Click.CreateAlertFromInterestOffClicked());
            }
        });
    }

    private void onSignupPreferencesButtonClicked() {
        // Progress is shown before the request; onSignupPreferencesOk, onSignupPreferencesError or
        // showError hides it again.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.progressiveStart();

        // Only the keyword is trimmed, so "  nurse " is sent as "nurse".
        String keyword = getKeyword().trim();
        String preferredProvince = getProvince();
        // Read even while the checkbox is hidden, so an empty keyword still sends true unless the
        // user unchecked the box earlier.
        boolean createAlert = binding.createAlertCheckbox.isChecked();

        controller.requestSignupPreferences(keyword, preferredProvince, createAlert);
    }

    //
    // View
    //

    @Override
    public void onSignupPreferencesError() {
        // Only stops the progress bar; no message is shown from here.
        Timber.w("Signup preferences Error");
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onSignupPreferencesOk() {
        Timber.d("Signup preferences Ok");
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);
        // Started for a result so that onActivityResult decides whether this screen closes.
        startActivityForResult(SignupValidationActivity.buildIntent(this, false), SIGN_UP_VALIDATION_REQUEST);
        eventTracker.track(new Event.SignedUpCompleted());
    }

    @Override
    public void onFormDataLoaded(List<DictionaryItem> dictionaryItems) {
        // Posted to the Looper of the calling thread, since the no-argument Handler binds to it,
        // so the adapter is set only after the current message finishes.
        new Handler().post(() -> {
            List<CharSequence> province = CollectionsKt.map(dictionaryItems, DictionaryItem::getValue);
            // The floating label text becomes the first spinner row, in place of the first
            // province.
            SpinnerAdapter adapter = initAdapter(binding.preferredProvince.getFloatingLabelText().toString(), province);
            binding.preferredProvince.setAdapter(adapter);
        });
    }

    private SpinnerAdapter initAdapter(String hint, List<CharSequence> list) {
        // Replaces the first element with the hint, so the list must be mutable and non-empty; for
        // example, [A, B, C] becomes [hint, B, C].
        list.remove(0);
        list.add(0, hint);

        return new SpinnerAdapter(SignupPreferencesActivity.this, list, false);
    }

    public String getKeyword() {
        // Returns the raw, untrimmed text; the submit path trims it, while the checkbox watcher
        // does not.
        return binding.keyword.getText().toString();
    }

    public String getProvince() {
        // The cast relies on the adapter holding CharSequence items, as built in initAdapter; with
        // no selection, an empty string is returned.
        CharSequence province = (CharSequence) binding.preferredProvince.getSelectedItem();
        return province != null ? province.toString() : "";
    }

    @Override
    public void bindProfessionTextChanges(Function1<String, List<String>> onKeywordChangedListener) {
        // Connects the controller's keyword-to-suggestions function to the keyword field, bound to
        // this activity's lifecycle.
        AutoCompleteExtensionsKt.setupAutocompleteItemsBlocking(binding.keyword, getLifecycle(), onKeywordChangedListener);
    }

    @Subscribe
    public void onInvalidFieldKeywordTooLongEvent(InvalidFieldKeywordTooLongEvent event) {
        // Arrives over the Otto bus only while the screen is started, and sets an inline error on
        // the keyword field.
        String errorMessage = getString(R.string.signup_preferences_error_keyword_too_long);
        binding.keyword.setError(errorMessage);
    }
}
