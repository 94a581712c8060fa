/*
 * Backs the signup-preferences screen. requestFormData loads the province dictionary and keeps
 * only the entries under the current country. requestSignupPreferences turns a keyword and a
 * province name into a model, sends it to the preferences use case, and tracks analytics when the
 * save succeeds. requestFormData has to finish first, because province names are matched against
 * the list it stores; before that no province keys are sent. The save button is disabled while a
 * request runs and is re-enabled only on error.
 */
package com.zaltafen.app.signuppreferences.view.controller;

import com.zaltafen.alerts.domain.events.AlertCreated;
import com.zaltafen.alerts.domain.events.AlertKeywordType;
import com.zaltafen.alerts.domain.events.AlertOrigin;
import com.zaltafen.app.baselegacy.view.controller.BaseController;
import com.zaltafen.app.signuppreferences.domain.SignupPreferencesValidator;
import com.zaltafen.app.signuppreferences.domain.callback.SignupPreferencesCallback;
import com.zaltafen.app.signuppreferences.domain.model.SignupPreferencesModel;
import com.zaltafen.app.signuppreferences.domain.usecase.ObtainSignupPreferencesFormUseCase;
import com.zaltafen.app.signuppreferences.domain.usecase.SignupPreferencesUseCase;
import com.zaltafen.app.tagging.sealed.SignPreferencesUpdated;
import com.zaltafen.autocomplete.domain.ObtainAutocompleteJobTitlesUseCase;
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.ui.mvp.BaseView;
import com.zaltafen.dictionary.domain.DictionaryItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SignupPreferencesController extends BaseController<SignupPreferencesController.View> {

    private final SignupPreferencesUseCase signupPreferences;
    private final ObtainSignupPreferencesFormUseCase obtainSignupPreferencesFormUseCase;
    private final SignupPreferencesValidator signupPreferencesValidator;
    private final ObtainAutocompleteJobTitlesUseCase obtainAutocompleteJobTitlesUseCase;
    private final EventTracker eventTracker;
    /**
     * Replaced as a whole by requestFormData; it starts empty, so obtainProvinces returns no keys
     * until the form data has loaded.
     */
    private List<DictionaryItem> provinces = new ArrayList<>();

    public SignupPreferencesController(SignupPreferencesUseCase signupPreferences,
                                       ObtainSignupPreferencesFormUseCase obtainSignupPreferencesFormUseCase,
                                       SignupPreferencesValidator signupPreferencesValidator,
                                       ObtainAutocompleteJobTitlesUseCase obtainAutocompleteJobTitlesUseCase,
                                       EventTracker eventTracker) {
        super(View.class);
        this.signupPreferences = signupPreferences;
        this.obtainSignupPreferencesFormUseCase = obtainSignupPreferencesFormUseCase;
        this.signupPreferencesValidator = signupPreferencesValidator;
        this.obtainAutocompleteJobTitlesUseCase = obtainAutocompleteJobTitlesUseCase;
        this.eventTracker = eventTracker;
    }

    public void requestSignupPreferences(String keyword, String province, boolean createAlert, boolean normalized) {
        // A keyword that fails the length check ends the call here, and nothing is reported to the
        // view.
        if (signupPreferencesValidator.isKeywordValidLength(keyword)) {
            final SignupPreferencesModel model = new SignupPreferencesModel();
            model.setKeyword(keyword);
            model.setProvinces(obtainProvinces(province));
            // The alert flag is forced to false for a null or empty keyword, even when the view
            // asked for an alert.
            model.setCreateAlert(obtainCreateAlert(createAlert, keyword));
            // Only onError re-enables save; after success it stays disabled.
            getView().disableSave();
            signupPreferences.signupPreferences(model, new SignupPreferencesCallback() {
                @Override
                public void onSignupPreferencesOk() {
                    // isBlank counts a whitespace-only keyword as empty for tracking, while
                    // obtainCreateAlert uses isEmpty, so the two checks can disagree on a keyword
                    // like "  ".
                    boolean isKeywordNonEmpty = (model.getKeyword() != null) && !model.getKeyword().isBlank();
                    boolean isLocationNonEmpty = (model.getProvinces() != null) && !model.getProvinces().isEmpty();
                    eventTracker.track(new SignPreferencesUpdated(isKeywordNonEmpty, isLocationNonEmpty));
                    if (createAlert) {
                        AlertKeywordType keywordType = AlertKeywordType.WITH_KEYWORD;
                        // The normalized flag only chooses which keyword type the AlertCreated
                        // event reports.
                        if (normalized) {
                            keywordType = AlertKeywordType.WITH_KEYWORD_NORMALIZED;
                        }
                        eventTracker.track(new AlertCreated(keywordType, AlertOrigin.SIGNUP_PREFERENCES));
                    }
                    getView().onSignupPreferencesOk();
                }

                @Override
                public void onError() {
                    getView().enableSave();
                    getView().onSignupPreferencesError();
                }
            });
        }
    }

    public void requestFormData() {
        obtainSignupPreferencesFormUseCase.obtainForm(signupPreferencesFormInfo -> {
            // Keeps only provinces whose parent id equals the current country's id, and stores
            // them for later name-to-key lookups.
            provinces = signupPreferencesFormInfo.getProvincesDictionary().filterByParentId(signupPreferencesFormInfo.getCurrentCountry().getId());
            getView().onFormDataLoaded(provinces);
            // A Java lambda used as a Kotlin function returning Unit must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /**
     * Matches display values case-insensitively and collects their keys. For example, with one
     * province of key "28" and value "Madrid", input "madrid" gives ["28"]. Every matching entry
     * adds its key, so duplicate values give several keys. A null name matches nothing and gives
     * an empty list.
     */
    private List<String> obtainProvinces(String provinceName) {
        List<String> result = new ArrayList<>();
        for (DictionaryItem province : provinces) {
            if (province.getValue().equalsIgnoreCase(provinceName)) {
                result.add(province.getKey());
            }
        }
        return result;
    }

    /**
     * For example, true with "nurse" gives true, while true with "" or null gives false.
     */
    private boolean obtainCreateAlert(boolean createAlertFromView, String keyword) {
        return createAlertFromView && keyword != null && !keyword.isEmpty();
    }

    public void bindAutocompletes() {
        // The view receives a function that runs a blocking lookup on whatever thread the view
        // calls it from.
        getView().bindProfessionTextChanges((keyword) -> {
            return obtainAutocompleteJobTitlesUseCase.obtainAutocompleteJobTitleBlocking(keyword);
        });
    }

    /**
     * Callbacks the controller drives; onFormDataLoaded receives the already filtered province
     * list.
     */
    public interface View extends BaseView {

        void onFormDataLoaded(List<DictionaryItem> provinces);

        void onSignupPreferencesOk();

        void onSignupPreferencesError();

        void enableSave();

        void disableSave();

        void bindProfessionTextChanges(Function1<String, List<AutocompleteSuggestion>> getSuggestions);

    }
}
