/*
 * Sign-up wizard step where the user enters a job keyword and a preferred province and chooses
 * whether to create an alert. The SignupPreferencesController loads the province list and the
 * keyword autocomplete. The save button sends the trimmed keyword, the selected province, the
 * checkbox state and whether a suggestion was picked to the controller. Results come back through
 * the View methods: an error stops the progress bar, and success launches sign-up validation,
 * whose result marks sign-up as completed and closes the screen. Keyword errors posted on the Bus
 * appear on the keyword field while the activity is started.
 */
package com.zaltafen.app.signuppreferences.view.activity.phone;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;

import com.fenlelia.android.extensions.lifecycle.OnBackPressedKt;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.utils.SoftKeyboardUtil;
import com.zaltafen.app.baselegacy.utils.TextWatcherAdapter;
import com.zaltafen.app.baselegacy.utils.extension.AutoCompleteExtensionsKt;
import com.zaltafen.app.baselegacy.view.activity.BaseActivity;
import com.zaltafen.app.databinding.ActivitySignupPreferencesBinding;
import com.zaltafen.app.search.view.adapter.SpinnerAdapter;
import com.zaltafen.app.signuppreferences.domain.events.InvalidFieldKeywordTooLongEvent;
import com.zaltafen.app.signuppreferences.view.controller.SignupPreferencesController;
import com.zaltafen.app.tagging.sealed.CreateAlertFromInterestOffClicked;
import com.zaltafen.app.tagging.sealed.CreateAlertFromInterestOnClicked;
import com.zaltafen.app.tagging.sealed.SignUpFutureJobViewed;
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.signup.ui.SignUpResult;
import com.zaltafen.signup.ui.SignUpWizardStep;
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder;
import com.zaltafen.signup.ui.events.SignUpVersion;
import com.zaltafen.signup.ui.events.SignedUpCompleted;
import com.zaltafen.signup.ui.validation.SignUpValidationContract;
import com.zaltafen.signup.ui.validation.SignUpValidationParams;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class SignupPreferencesLegacyActivity extends BaseActivity implements SignupPreferencesController.View {

    /**
     * These dependencies are fetched from Koin when the activity object is constructed, before
     * onCreate runs.
     */
    private final EventTracker eventTracker = KoinJavaComponent.get(EventTracker.class);
    private final Bus bus = KoinJavaComponent.get(Bus.class);
    private final SignupPreferencesController controller = KoinJavaComponent.get(SignupPreferencesController.class);
    private final SignUpWizardTitleBuilder signUpWizardTitleBuilder = KoinJavaComponent.get(SignUpWizardTitleBuilder.class);

    private final SignUpValidationContract signUpValidationContract = KoinJavaComponent.get(SignUpValidationContract.class);
    /**
     * Created as a field so the launcher is registered before the activity starts, as the Activity
     * Result API requires. Any result from the validation screen sets SignUpCompleted and
     * finishes, without reading the result.
     */
    private final ActivityResultLauncher<SignUpValidationParams> signUpValidationLauncher = registerForActivityResult(
            signUpValidationContract,
            result -> {
                setResult(SignUpResult.SignUpCompleted.getCode());
                finish();
            }
    );

    private ActivitySignupPreferencesBinding binding;
    private AutocompleteSuggestion autocompleteSuggestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySignupPreferencesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.signup_preferences_screen_title));
        // Back press leaves the step with RESULT_CANCELED.
        OnBackPressedKt.addBackPressedCallback(SignupPreferencesLegacyActivity.this, this, true, () -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return Unit.INSTANCE;
        });

        // The box starts checked but hidden; the text watcher added in onStart shows it once the
        // keyword has text.
        binding.createAlertCheckbox.setChecked(true);
        binding.createAlertCheckbox.setVisibility(View.GONE);

        setCreateAlertListener();

        // Attaches this activity as the controller's View before asking for form data and
        // autocomplete binding.
        controller.setView(this);
        controller.requestFormData();
        controller.bindAutocompletes();

        binding.saveButton.setOnClickListener(view -> onSignupPreferencesButtonClicked());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so Bus events reach
        // onInvalidFieldKeywordTooLongEvent only while the activity is started.
        bus.register(this);
        eventTracker.track(new SignUpFutureJobViewed());
        binding.keyword.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Uses the untrimmed text, so a keyword of only spaces still shows the checkbox.
                if (getKeyword().isEmpty()) {
                    binding.createAlertCheckbox.setVisibility(View.GONE);
                } else {
                    binding.createAlertCheckbox.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.preferredProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Picking a province hides the soft keyboard left open by the keyword field.
                SoftKeyboardUtil.hideKeyboard(SignupPreferencesLegacyActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing
            }
        });
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    @Override
    protected void onToolbarReady(@NotNull Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        setSubtitle(signUpWizardTitleBuilder.getSignUpScreenSubtitle(SignUpWizardStep.Preferences));
    }

    @Override
    protected void showError(@NotNull final Exception exception) {
        // Stops the save progress indicator before the base class shows the error.
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);
        super.showError(exception);
    }

    private void setCreateAlertListener() {
         binding.createAlertCheckbox.setOnClickListener(view -> {
            if (binding.createAlertCheckbox.isChecked()) {
                eventTracker.track(new CreateAlertFromInterestOnClicked());
            } else {
                eventTracker.track(new CreateAlertFromInterestOffClicked());
            }
        });
    }

    private void onSignupPreferencesButtonClicked() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.progressiveStart();
        // The keyword is trimmed before sending, so "  nurse " goes out as "nurse".
        String keyword = getKeyword().trim();
        String province = getProvince();
        boolean createAlert = binding.createAlertCheckbox.isChecked();
        // True once any suggestion has been picked, since the field is assigned only in the
        // selection callback and never reset.
        boolean useAutocomplete = autocompleteSuggestion != null;
        controller.requestSignupPreferences(keyword, province, createAlert, useAutocomplete);
    }

    @Override
    public void onSignupPreferencesError() {
        Timber.w("Signup preferences Error");
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSignupPreferencesOk() {
        Timber.d("Signup preferences Ok");
        binding.progressBar.progressiveStop();
        binding.progressBar.setVisibility(View.GONE);
        // On success the progress bar is cleared, the validation screen is launched and sign-up
        // completion is tracked.
        signUpValidationLauncher.launch(new SignUpValidationParams(false, false));
        eventTracker.track(new SignedUpCompleted(SignUpVersion.Old));
    }

    @Override
    public void onFormDataLoaded(@NotNull List<? extends DictionaryItem> provinces) {
        // A Handler built with no arguments uses the current thread's Looper, so the adapter is
        // set in a later message on this thread.
        new Handler().post(() -> {
            List<CharSequence> provincesString = CollectionsKt.map(provinces, DictionaryItem::getValue);
            // The field's floating-label text becomes the first spinner entry.
            binding.preferredProvince.setAdapter(initAdapter(binding.preferredProvince.getFloatingLabelText().toString(), provincesString));
        });
    }

    /**
     * Replaces the first item with the hint: for ["X", "A", "B"] and hint "Province" the adapter
     * gets ["Province", "A", "B"]. The list must be mutable and non-empty, or remove(0) throws.
     */
    private SpinnerAdapter initAdapter(String initialHint, List<CharSequence> items) {
        items.remove(0);
        items.add(0, initialHint);
        return new SpinnerAdapter(this, items, false);
    }

    public String getKeyword() {
        return binding.keyword.getText().toString();
    }

    public String getProvince() {
        // The cast holds because the spinner adapter is built from CharSequence items.
        final CharSequence province = (CharSequence) binding.preferredProvince.getSelectedItem();
        // No selection gives an empty string rather than null.
        return province != null ? province.toString() : "";
    }

    @Override
    public void bindProfessionTextChanges(@NotNull Function1<? super String, ? extends List<AutocompleteSuggestion>> getSuggestions) {
        // Wires the keyword field to the suggestion source for this lifecycle, stores the picked
        // suggestion and displays each item by its job title.
        AutoCompleteExtensionsKt.setupAutocompleteItemsBlocking(
                binding.keyword,
                getLifecycle(),
                getSuggestions,
                suggestion -> {
                    autocompleteSuggestion = suggestion;
                    return Unit.INSTANCE;
                },
                (item, query) -> item.getJobTitle()
        );
    }

    @Override
    public void enableSave() {
        binding.saveButton.setEnabled(true);
    }

    @Override
    public void disableSave() {
        binding.saveButton.setEnabled(false);
    }

    @Subscribe
    public void onInvalidFieldKeywordTooLongEvent(final InvalidFieldKeywordTooLongEvent event) {
        // Shows the too-long message on the keyword field, both for the local length check and for
        // the server's invalid-keyword code.
        binding.keyword.setError(getString(R.string.signup_preferences_error_keyword_too_long));
    }

    @Override
    public boolean isAuthenticationRequired() {
        // This step is shown only to an authenticated user.
        return true;
    }
}
