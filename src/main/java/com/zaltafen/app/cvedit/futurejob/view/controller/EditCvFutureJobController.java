/*
 * Drives the screen that edits the future-job part of a CV. It loads dictionaries and stored
 * values, gives the view a UI model, validates and saves edits, and asks before discarding unsaved
 * changes. requestFutureJob should run first. Its callback fills the shared DictionaryFilterer
 * that the label and list helpers read, and it records initialUiModel, the baseline that
 * onCloseRequested compares against. A save maps the UI model to the domain model and checks it
 * against the country read at construction. The view then hears of success, which also sends a
 * tracking event, or of failure.
 */
package com.zaltafen.app.cvedit.futurejob.view.controller;

import com.zaltafen.app.baselegacy.view.controller.BaseController;
import com.zaltafen.app.cvedit.futurejob.domain.CvEditFutureJobValidator;
import com.zaltafen.app.cvedit.futurejob.domain.callback.EditCvFutureJobCallback;
import com.zaltafen.app.cvedit.futurejob.domain.model.EditCvFutureJobModel;
import com.zaltafen.app.cvedit.futurejob.domain.usecase.EditCvFutureJobUseCase;
import com.zaltafen.app.cvedit.futurejob.domain.usecase.ObtainCvFutureJobDataUseCase;
import com.zaltafen.app.cvedit.futurejob.view.mapper.EditCvFutureJobViewMapper;
import com.zaltafen.app.cvedit.futurejob.view.model.EditCvFutureJobDataUiModel;
import com.zaltafen.app.tagging.sealed.MyCvFutureJobUpdated;
import com.zaltafen.autocomplete.domain.ObtainAutocompleteJobTitlesUseCase;
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.country.Country;
import com.zaltafen.base.country.CountryDataSource;
import com.zaltafen.base.ui.mvp.BaseView;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.dictionary.domain.DictionaryKeys;
import com.zaltafen.dictionary.domain.filterer.DictionaryFilterer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class EditCvFutureJobController extends BaseController<EditCvFutureJobController.View>  {

    private final ObtainCvFutureJobDataUseCase obtainCvFutureDataJob;
    private final DictionaryFilterer dictionaryFilterer;
    private final EditCvFutureJobUseCase editCvFutureJob;
    private final EditCvFutureJobViewMapper mapper;
    private final CvEditFutureJobValidator validator;
    /**
     * Read once in the constructor from the country data source and used for every validation this
     * controller runs.
     */
    private final Country country;
    private final ObtainAutocompleteJobTitlesUseCase obtainAutocompleteJobTitlesUseCase;
    private final EventTracker eventTracker;

    /**
     * Baseline for change detection. Until requestFutureJob's callback replaces it, it is an empty
     * model with every field null, so a close request before loading compares the form against
     * all-null values.
     */
    private EditCvFutureJobDataUiModel initialUiModel = new EditCvFutureJobDataUiModel();

    public EditCvFutureJobController(
            ObtainCvFutureJobDataUseCase obtainCvFutureDataJob,
            DictionaryFilterer dictionaryFilterer,
            EditCvFutureJobUseCase editCvFutureJob,
            EditCvFutureJobViewMapper viewMapper,
            CvEditFutureJobValidator validator,
            ObtainAutocompleteJobTitlesUseCase obtainAutocompleteJobTitlesUseCase,
            CountryDataSource countryDb,
            EventTracker eventTracker) {
        super(View.class);
        this.obtainCvFutureDataJob = obtainCvFutureDataJob;
        this.dictionaryFilterer = dictionaryFilterer;
        this.editCvFutureJob = editCvFutureJob;
        this.mapper = viewMapper;
        this.validator = validator;
        country = countryDb.obtainCountrySelected();
        this.obtainAutocompleteJobTitlesUseCase = obtainAutocompleteJobTitlesUseCase;
        this.eventTracker = eventTracker;
    }

    public void requestFutureJob() {
        // The use case hands back both the dictionaries and the stored future job in one callback.
        // Filterer setup, baseline capture and view update all happen together there.
        obtainCvFutureDataJob.obtainData(((dictionaries, futureJob) -> {
            // Must come before the view is notified, so that label and list helpers called while
            // the view renders can find dictionary entries.
            dictionaryFilterer.init(dictionaries);
            // convert runs twice, so the baseline and the model given to the view are separate
            // top-level objects. Replacing a field on the view's copy does not touch the baseline.
            initialUiModel = mapper.convert(futureJob);
            getView().onFutureJobLoaded(mapper.convert(futureJob));
        }));
    }

    /**
     * Maps the form to the domain model, validates it for the selected country, and only then
     * saves. A validation failure and a save error both end in onFormErrorFound.
     */
    public void requestSaveFutureJob(EditCvFutureJobDataUiModel futureUiModel) {

        final EditCvFutureJobModel aux = mapper.convert(futureUiModel);

        if (validator.isValidFutureJob(aux, country)) {
            editCvFutureJob.saveFutureJob(aux, new EditCvFutureJobCallback () {
                @Override public void editCvFutureJobReady() {
                    getView().onFormDataSaved();
                    // Tracked only on the success callback, so failed or rejected saves send no
                    // event.
                    eventTracker.track(new MyCvFutureJobUpdated());
                }

                @Override public void onError() {
                    getView().onFormErrorFound();
                }
            });
        } else {
            getView().onFormErrorFound();
        }
    }

    public DictionaryFilterer getDictionaryFilterer() {
        return dictionaryFilterer;
    }

    /**
     * Turns stored region keys into a display string. For example, keys resolving to "North" and
     * "South" give "North, South". Keys with no dictionary entry are skipped, and a null or
     * all-unknown list gives "".
     */
    public String getSelectedPreferredDestinations(List<String> preferredDestinations) {
        StringBuilder all = new StringBuilder();
        if (preferredDestinations != null) {
            for(String preferredDestination: preferredDestinations) {
                DictionaryItem item = dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.REGION, null, preferredDestination);
                if (item != null) {
                    all.append(item.getValue()).append(", ");
                }
            }
        }
        String all2 = all.toString();
        // Drops the trailing ", " left by the loop. The length check keeps substring from running
        // on the empty string when nothing was appended.
        return all2.length() >= 2 ? all2.substring(0, all2.length() - 2) : all2;
    }

    /**
     * Returns the region entries for a picker. When the first entry's id is below 1 (for example
     * 0), it is left out by returning a subList view that starts at index 1. The dictionary must
     * hold at least one entry, because the first one is read without a size check.
     */
    public List<DictionaryItem> getPreferredDestinationsWithoutFirstItem() {
        List<DictionaryItem> temp = dictionaryFilterer.getDictionaryModels(DictionaryKeys.REGION);
        if (temp.get(0).getId() < 1) return temp.subList(1, temp.size());
        return temp;
    }

    /**
     * Same key-to-label joining as getSelectedPreferredDestinations, using the contract-type
     * dictionary. For example, two known keys give "A, B", and null gives "".
     */
    public String getSelectedContractTypes(List<String> contractTypes) {
        StringBuilder all = new StringBuilder();
        if (contractTypes != null) {
            for (String contractType : contractTypes) {
                // As with destinations, an unknown contract key is skipped.
                DictionaryItem item = dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.CONTRACT_TYPE, null, contractType);
                if (item != null) {
                    all.append(item.getValue()).append(", ");
                }
            }
        }
        String all2 = all.toString();
        return all2 != null && all2.length() >= 2 ? all2.substring(0, all2.length() - 2) : all2;
    }

    /**
     * Same first-entry rule as getPreferredDestinationsWithoutFirstItem, applied to contract
     * types. It needs a non-empty dictionary too.
     */
    public List<DictionaryItem> getContractTypesWithoutFirstItem() {
        List<DictionaryItem> temp = dictionaryFilterer.getDictionaryModels(DictionaryKeys.CONTRACT_TYPE);
        if (temp.get(0).getId() < 1) return temp.subList(1, temp.size());
        return temp;
    }

    /**
     * Gives the view a function from typed profession text to suggestion lists, backed by the
     * autocomplete use case. The view decides when to call it.
     */
    public void bindAutocompletes() {
        getView().bindProfessionTextChanges(obtainAutocompleteJobTitlesUseCase::obtainAutocompleteJobTitleBlocking);
    }

    /**
     * Callbacks this controller uses to push results and navigation decisions back to the screen.
     */
    public interface View extends BaseView{
        void onFutureJobLoaded(EditCvFutureJobDataUiModel editCvFutureJobDataUiModel);
        void onFormDataSaved();
        void onFormErrorFound();
        void close();
        void showDiscardChangesDialog();
        void bindProfessionTextChanges(Function1<String, List<AutocompleteSuggestion>> autocompleteProvider);
    }

    /**
     * Closes at once when the form matches the loaded baseline; otherwise the view asks the user
     * whether to discard the changes.
     */
    public void onCloseRequested(EditCvFutureJobDataUiModel editCvFutureJobDataUiModel) {
        if (hasFormValuesBeenChanged(editCvFutureJobDataUiModel)) {
            getView().showDiscardChangesDialog();
        } else {
            getView().close();
        }
    }

    private boolean hasFormValuesBeenChanged(EditCvFutureJobDataUiModel editCvFutureJobDataUiModel) {
        // Relies on the UI model's field-by-field equals. Any difference, including null versus an
        // empty list, counts as a change.
        return !editCvFutureJobDataUiModel.equals(initialUiModel);
    }
}
