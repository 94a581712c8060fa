/*
 * Signup-preferences screen that collects a profession keyword, a preferred province and an alert
 * opt-in, then sends them to the controller. onViewCreated connects the controller, which loads
 * the provinces and calls back through onFormDataLoaded. onFormDataLoaded fills the spinner from
 * the dictionary for the country chosen in onResume. Clicking signup shows the progress bar and
 * submits. The controller's Ok or Error callback hides the bar, and Ok also opens the validation
 * screen. When that screen returns RESULT_OK, the host activity finishes with RESULT_OK. The
 * fragment is registered on the event bus only between onResume and onPause.
 */
package com.zaltafen.app.signuppreferences.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltafen.app.R;
import com.zaltafen.app.base.application.BaseApplication;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.base.utils.TextWatcherAdapter;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.country.Country;
import com.zaltafen.app.base.utils.country.CountryFactory;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.base.view.fragment.LocationAwareFragment;
import com.zaltafen.app.base.view.widget.CustomNoFilterAutocompleteTextView;
import com.zaltafen.app.cvedit.experience.domain.events.FormFieldErrorEvent;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.search.view.adapter.SpinnerAdapter;
import com.zaltafen.app.signuppreferences.domain.events.InvalidFieldKeywordTooLongEvent;
import com.zaltafen.app.signuppreferences.view.controller.SignupPreferencesController;
import com.zaltafen.app.signupvalidation.view.activity.phone.SignupValidationActivity;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Fragment used to set up user preferences at signup
 */
public class SignupPreferencesFragment extends LocationAwareFragment implements SignupPreferencesController.View {

    /**
     * This is the request code for the validation activity, and onActivityResult compares against
     * it.
     */
    private static final int SIGNUP_PREFERENCES_FRAGMENT_CODE = 64;

    @Inject
    SignupPreferencesController controller;

    @BindView(R.id.cb_create_alert)
    CheckBox createAlertCB;

    @BindView(R.id.et_preferences_keyword)
    CustomNoFilterAutocompleteTextView keywordET;

    @BindView(R.id.s_preferred_province)
    MaterialSpinner preferredProvinceSpinner;

    @BindView(R.id.spb)
    SmoothProgressBar progressBar;

    @Inject
    Xiti xiti;

    @Inject
    ZaltaFenScreenTracker zaltaFenScreenTracker;

    @Inject
    ZaltaFenClickTracker zaltaFenClickTracker;

    @Inject
    ZaltaFenEventTracker zaltaFenEventTracker;

    @Inject
    Bus bus;

    /**
     * The root view is kept so the spinner listener can hide the soft keyboard for this view.
     */
    private View rootView;

    /**
     * Set in onResume and read by initAdapter for the dictionary lookup, so the spinner must not
     * be filled before onResume has run.
     */
    private Country country;

    // LIFECYCLE FRAGMENTS

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_signup_preferences, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The checkbox starts checked but hidden. The keyword watcher shows it once text is
        // entered.
        createAlertCB.setChecked(true);
        createAlertCB.setVisibility(View.GONE);
        // Init controller
        controller.setView(this);
        // setView must come first, because the controller reports results through this view.
        controller.requestProvincesFormData();
        controller.bindAutocompletes();
    }

    @Override
    public boolean showError(ErrorEvent errorEvent) {
        // Whatever event arrives, the bar is stopped and a generic form-field error is shown, and
        // false is returned.
        progressBar.progressiveStop();
        progressBar.setVisibility(View.GONE);
        UserNotificator.show(getActivity(), UserNotificator.buildNotificationForError(getActivity(), new FormFieldErrorEvent()));
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // For event handling
        bus.register(this);
        // Registration here is balanced by the unregister in onPause, so bus events such as the
        // keyword-too-long error arrive only while the screen is resumed.
        xiti.tagPage("Onboarding::SignupPreferences::SignupPreferences::Signup-preferences-view");
        zaltaFenScreenTracker.candidateRegisterAccountPreferences();
        // The application context is cast to BaseApplication. When no country has been selected
        // there, the default country is used instead.
        country = ((BaseApplication)getActivity().getApplicationContext()).getCountrySelected();
        if(country == null){
            country = CountryFactory.getCountryDefault();
        }

        keywordET.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hiding the checkbox does not uncheck it. Clearing the keyword hides the checkbox
                // while createAlertCB.isChecked() can still return true, and that value is what
                // gets submitted.
                if(getKeyword().isEmpty()){
                    createAlertCB.setVisibility(View.GONE);
                }else{
                    createAlertCB.setVisibility(View.VISIBLE);
                }
            }
         });

        preferredProvinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Picking a province closes the keyboard left open by the keyword field.
                SoftKeyboardUtil.hideKeyboard(getActivity(), rootView);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    // SIGN-UP

    @OnClick(R.id.bt_preferences_signup)
    public void onSignupPreferencesButtonClicked() {
        // The bar runs until onSignupPreferencesOk, onSignupPreferencesError or showError stops
        // it.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
        xiti.tagNavigation("Signup-preferences-save-button");
        zaltaFenClickTracker.registerAccountPreferencesSave();

        // Only surrounding whitespace is removed: "  nurse " is sent as "nurse" and "   " becomes
        // an empty string.
        String keyword = getKeyword().toString().trim();
        // getProvince returns "" when the spinner has no selected item.
        String province = getProvince();
        boolean createAlert = createAlertCB.isChecked();
        controller.requestSignupPreferences(keyword, province, createAlert);
    }

    @Override
    public void onSignupPreferencesError() {
        // Controller callbacks can arrive after the fragment has been detached. The isAdded guard
        // avoids touching views or the activity then.
        if (isAdded()) {
            Timber.w("Signup preferences Error");
            progressBar.progressiveStop();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSignupPreferencesOk() {
        if (isAdded()) {
            Timber.d("Signup preferences Ok");
            progressBar.progressiveStop();
            progressBar.setVisibility(View.GONE);
            Intent intent = SignupValidationActivity.buildIntent(getActivity(), false);
            // The result comes back to onActivityResult with code 64.
            startActivityForResult(intent, SIGNUP_PREFERENCES_FRAGMENT_CODE);
            zaltaFenEventTracker.candidateresgiterfullsteps();
        }
    }

    @Override
    public void onFormDataLoaded() {
        if (isAdded()) {
            Timber.d("Provinces loaded Ok");

            // A Handler built with no arguments uses the current thread's looper. The spinner
            // update therefore runs as a later message, not inside this callback.
            android.os.Handler handler = new android.os.Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // isAdded is checked again because the fragment may be detached between
                    // posting and running.
                    if (isAdded()) {
                        preferredProvinceSpinner.setAdapter(initAdapter(DictionaryKeys.PROVINCE, preferredProvinceSpinner.getFloatingLabelText().toString()));
                        Timber.d("onDictionariesLoaded");
                    }
                }
            });
        }
    }

    // GETTERS AND SETTERS

    public SpinnerAdapter initAdapter(DictionaryKeys key, String firstRowMessage){
        // This needs country to be set. The returned list must be mutable and non-empty, because
        // its first entry is replaced in place.
        List<CharSequence> list = controller.getDictionaryFilterer().getDictionaryValues(key, country.getId());
        // Replace the first entry with the spinner's hint text
        list.remove(0);
        // Example: dictionary values [X, Madrid, Sevilla] with the hint "Province" become
        // [Province, Madrid, Sevilla].
        list.add(0, firstRowMessage);
        SpinnerAdapter adapter = new SpinnerAdapter(getActivity(), list, false);
        return adapter;
    }

    @Override
    public String getKeyword(){
        return keywordET.getText().toString();
    }

    @Override
    public String getProvince(){
        // Spinner items are CharSequences from the dictionary list, so the selected item is cast
        // and converted to a String.
        Object selectedProvince = preferredProvinceSpinner.getSelectedItem();
        if(selectedProvince !=null){
            return ((CharSequence) selectedProvince).toString();
        }
        return "";
    }

    @Override public Observable<String> bindProfessionTextChanges() {
        // The controller subscribes to this stream in bindAutocompletes and answers through
        // setProfessionsAutocomplete.
        return keywordET.observeTextChanges();
    }

    @Override public void setProfessionsAutocomplete(List<String> professions) {
        keywordET.replaceItemList(professions);
    }

    // EVENT LISTENERS

    @Subscribe
    public void onInvalidFieldKeywordTooLongEvent(InvalidFieldKeywordTooLongEvent event) {
        // The error appears on the keyword field itself and is delivered only while the fragment
        // is registered on the bus.
        keywordET.setError(getString(R.string.signup_preferences_error_keyword_too_long));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both conditions must hold. Any other result, such as the user backing out of validation,
        // leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == SIGNUP_PREFERENCES_FRAGMENT_CODE) {
            // Validation finished successfully, close this flow
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
