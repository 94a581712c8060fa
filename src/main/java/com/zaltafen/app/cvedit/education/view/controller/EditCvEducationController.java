/*
 * Drives the CV education edit screen: it loads form data, keeps the study dictionaries and the
 * first loaded state, validates and saves or deletes the entry, and feeds autocomplete lists to
 * the view. The expected order is setView and initCountry, then requestAllFormData. Its callback
 * initialises the DictionaryFilterer and initialViewModel, which requestDeleteEducation,
 * requestSaveEducation, getGrades, bindAutocompletes and onBackPressed rely on. Results from the
 * background use cases come back through callbacks that call the view directly.
 */
package com.zaltafen.app.cvedit.education.view.controller;

import android.content.Context;

import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCenterUseCase;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.utils.country.Country;
import com.zaltafen.app.base.utils.country.Italy;
import com.zaltafen.app.base.utils.country.Spain;
import com.zaltafen.app.base.view.controller.BaseController;
import com.zaltafen.app.base.view.controller.BaseView;
import com.zaltafen.app.cv.domain.model.CVEducationModel;
import com.zaltafen.app.cvedit.education.domain.CvEditEducationValidator;
import com.zaltafen.app.cvedit.education.domain.callback.DeleteCvEducationCallback;
import com.zaltafen.app.cvedit.education.domain.callback.EditCvEducationCallback;
import com.zaltafen.app.cvedit.education.domain.usecase.DeleteCvEducationUseCase;
import com.zaltafen.app.cvedit.education.domain.usecase.EditCvEducationUseCase;
import com.zaltafen.app.cvedit.education.domain.usecase.ObtainEditCvEducationFormDataUseCase;
import com.zaltafen.app.cvedit.education.view.mapper.EditCvEducationViewMapper;
import com.zaltafen.app.cvedit.education.view.model.EditCvEducationDataViewModel;
import com.zaltafen.app.dictionary.domain.filterer.DictionaryFilterer;
import com.zaltafen.app.tagging.sealed.Click;
import com.zaltafen.app.tagging.sealed.Event;
import com.zaltafen.app.tagging.sealed.EventTracker;
import com.zaltafen.feature.dictionary.domain.DictionaryItem;
import com.zaltafen.feature.dictionary.domain.DictionaryKeys;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.zaltafen.mobile.android.R;

import static com.zaltafen.app.cvedit.education.domain.CvEditEducationValidator.ITALY_CERTIFICADO_ID;
import static com.zaltafen.app.cvedit.education.domain.CvEditEducationValidator.ITALY_SINESTUDIOS_ID;
import static com.zaltafen.app.cvedit.education.domain.CvEditEducationValidator.SPAIN_CERTIFICADO_ID;
import static com.zaltafen.app.cvedit.education.domain.CvEditEducationValidator.SPAIN_GRADO_ID;
import static com.zaltafen.app.cvedit.education.domain.CvEditEducationValidator.SPAIN_SINESTUDIOS_ID;

public class EditCvEducationController extends BaseController<EditCvEducationController.View> {

    private final Context applicationContext;
    private final ObtainEditCvEducationFormDataUseCase getFormDataJob;
    private final EditCvEducationUseCase editCvEducationUseCase;
    private final DeleteCvEducationUseCase deleteCvEducationUseCase;
    private final DictionaryFilterer dictionaryFilterer;
    private final EventTracker eventTracker;
    private final CvEditEducationValidator cvEditEducationValidator;
    private final AutocompleteCenterUseCase autocompleteCenter;
    private final CountryDataSource countryDataSource;
    private final EditCvEducationViewMapper mapper;
    private EditCvEducationController.View view;
    /**
     * Second conversion of the loaded model. It is the baseline for change detection in
     * onBackPressed and the source of the id used for deletion.
     */
    private EditCvEducationDataViewModel initialViewModel;
    private DictionaryItem selectedTitle;
    private DictionaryItem selectedSpeciality;
    /**
     * Null until initCountry runs; while null, the Spain and Italy checks below match neither
     * branch.
     */
    private Country country;

    public EditCvEducationController(Context applicationContext, ObtainEditCvEducationFormDataUseCase getFormDataJob,
            EditCvEducationUseCase editCvEducationUseCase,
            DeleteCvEducationUseCase deleteCvEducationUseCase,
            DictionaryFilterer dictionaryFilterer,
            EventTracker eventTracker,
            CvEditEducationValidator cvEditEducationValidator,
            AutocompleteCenterUseCase autocompleteCenter,
            EditCvEducationViewMapper mapper, CountryDataSource countryDataSource) {
        super(View.class);
        this.applicationContext = applicationContext;
        this.getFormDataJob = getFormDataJob;
        this.editCvEducationUseCase = editCvEducationUseCase;
        this.deleteCvEducationUseCase = deleteCvEducationUseCase;
        this.dictionaryFilterer = dictionaryFilterer;
        this.eventTracker = eventTracker;
        this.cvEditEducationValidator = cvEditEducationValidator;
        this.autocompleteCenter = autocompleteCenter;
        this.countryDataSource = countryDataSource;
        this.mapper = mapper;
    }

    public void initCountry() {
        country = countryDataSource.obtainCountrySelected();
    }

    public DictionaryFilterer getDictionaryFilterer() {
        return dictionaryFilterer;
    }

    public interface View extends BaseView {

        void onFormDataLoaded(EditCvEducationDataViewModel viewModel);

        void onEducationDeleted();

        void onFormDataSaved();

        void onFormErrorFound();

        void bindTitleAutoComplete(List<String> titleItems);

        void bindCenterTextChanges(Function1<String, List<String>> autocompleteBinder);

        void close();

        void showDiscardChangesDialog();
    }

    public void setView(EditCvEducationController.View view) {
        this.view = view;
    }

    /**
     * A null educationId means a new entry: the use case loads no model and passes null to this
     * callback.
     */
    public void requestAllFormData(Long educationId) {
        getFormDataJob.obtainData(educationId, (dictionaries, model) -> {
                // At most one study family id is removed: the no-studies family for Spain or for
                // Italy, and none for any other country.
                List<Integer> studyFamiliesToFilter = new ArrayList<>(1);

                if (country instanceof Spain) {
                    studyFamiliesToFilter.add(SPAIN_SINESTUDIOS_ID.intValue());
                } else if (country instanceof Italy) {
                    studyFamiliesToFilter.add(ITALY_SINESTUDIOS_ID.intValue());
                }

                dictionaryFilterer.init(dictionaries, studyFamiliesToFilter);

                // convert is called twice, so the view model shown and the baseline come from
                // separate calls. Only the baseline gets its start date cleared below.
                EditCvEducationDataViewModel viewModel = mapper.convert(model);

                initialViewModel = mapper.convert(model);

                if (model != null) {
                    // The null parent key selects the top-level study list built by the form-data
                    // use case. The entry's education level code picks the item from that list.
                    DictionaryItem selectedStudyItem = dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.STUDY, null, model.getEducationLevelCode());

                    // For levels where only the obtained date applies, the baseline drops its
                    // start date, year and month, so change detection compares without them. The
                    // model given to the view keeps its converted values.
                    if (cvEditEducationValidator.needsOnlyObtainedDate(country, selectedStudyItem.getId())) {
                        initialViewModel.setStartDate(null);
                        initialViewModel.setSelectedStartYear(null);
                        initialViewModel.setSelectedStartMonth(null);
                    }
                }

                view.onFormDataLoaded(viewModel);
        });
    }

    public void requestDeleteEducation() {
        // initialViewModel and its id must already be set by requestAllFormData, since the id is
        // read here and converted to the string the use case expects.
        deleteCvEducationUseCase.deleteCvEducation(initialViewModel.getId().toString(), new DeleteCvEducationCallback() {
            @Override
            public void deleteCvEducationReady() {
                view.onEducationDeleted();
            }
        });
    }

    public void requestSaveEducation(EditCvEducationDataViewModel viewModel) {
        // The view model is mapped to a domain model with the filterer. Its education level code
        // is then looked up in the top-level study list so the validator gets the matching item.
        CVEducationModel cvEducationModel = mapper.convert(viewModel, dictionaryFilterer);
        DictionaryItem educationLevelDictionaryItem = dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.STUDY, null, cvEducationModel.getEducationLevelCode());

        // Local validation runs first. An invalid entry reports a form error without calling the
        // use case, while a valid one is saved in the background.
        if (cvEditEducationValidator.isValidEducation(country, educationLevelDictionaryItem, cvEducationModel)) {
            editCvEducationUseCase.editCvEducation(cvEducationModel, new EditCvEducationCallback() {
                @Override
                public void editCvEducationReady(CVEducationModel educationModel) {
                    // Tracking happens only after a successful save, and after the view is told.
                    view.onFormDataSaved();
                    eventTracker.track(new Event.MyCvStudiesUpdated());
                }

                // Reached only for API errors the validator recognises; other errors go through
                // the use case's inherited error path instead.
                @Override
                public void onError() {
                    view.onFormErrorFound();
                }
            });
        } else {
            view.onFormErrorFound();
        }
    }

    /**
     * Returns the detail items under the study whose id equals SPAIN_GRADO_ID, optionally narrowed
     * by the query. Every study list is scanned, and the last match wins.
     */
    public List<DictionaryItem> getGrades(String query) {
        DictionaryItem selectedDetail = null;

        Map<Integer, List<DictionaryItem>> studyMap = dictionaryFilterer.getDictionaries().get(DictionaryKeys.STUDY);

        for (Map.Entry<Integer, List<DictionaryItem>> entry : studyMap.entrySet()) {
            List<DictionaryItem> studyItems = entry.getValue();

            for (DictionaryItem dictionaryItem : studyItems) {
                if (dictionaryItem.getId() == SPAIN_GRADO_ID.intValue()) {
                    selectedDetail = dictionaryItem;
                }
            }
        }

        List<DictionaryItem> specialityDictionaryItems = dictionaryFilterer.getDictionaryModels(DictionaryKeys.STUDY_DETAIL, selectedDetail.getId());

        // A null, empty or whitespace-only query returns the full list; whitespace-only works
        // because trimming empties it. Otherwise the match is a case-insensitive substring test on
        // each item's value: query ' PHY ' becomes 'phy' and keeps a value 'Physics'.
        if (query != null && !query.equals("")) {
            query = query.trim().toLowerCase();

            if (!query.equals("")) {
                List<DictionaryItem> filteredSpecialityDictionaryItems = new ArrayList<>();

                for (DictionaryItem dictionaryItem : specialityDictionaryItems) {

                    if (dictionaryItem.getValue().toLowerCase().contains(query)) {
                        filteredSpecialityDictionaryItems.add(dictionaryItem);
                    }
                }

                return filteredSpecialityDictionaryItems;
            }
        }

        return specialityDictionaryItems;
    }

    /**
     * subFamilyId must not be null, because equals is called on it. Spain compares it with its own
     * certificate id, and every other country, a null country included, compares it with the Italy
     * id.
     */
    public String getSpecialityLabel(Integer subFamilyId) {

        String specialityLabel;

        if (country instanceof Spain) {
            if (subFamilyId.equals(SPAIN_CERTIFICADO_ID)) {
                specialityLabel = applicationContext.getString(R.string.cv_edit_education_speciality_titlename);
            } else {
                specialityLabel = applicationContext.getString(R.string.cv_edit_education_speciality_common);
            }
        } else {
            if (subFamilyId.equals(ITALY_CERTIFICADO_ID)) {
                specialityLabel = applicationContext.getString(R.string.cv_edit_education_speciality_titlename);
            } else {
                specialityLabel = applicationContext.getString(R.string.cv_edit_education_speciality_common);
            }
        }

        return specialityLabel;
    }

    public CvEditEducationValidator getCvEditEducationValidator() {
        return cvEditEducationValidator;
    }

    public Country getCountry() {
        return country;
    }

    public void bindAutocompletes() {
        Set<String> setOfStudyValues = dictionaryFilterer.getDictionaryValues(DictionaryKeys.STUDY);

        // The first value in the set's iteration order is left out, so four study values give
        // three title suggestions.
        List<String> titleItems = CollectionsKt.map(CollectionsKt.drop(setOfStudyValues, 1), CharSequence::toString);

        view.bindTitleAutoComplete(titleItems);
        // The view receives a function that fetches center suggestions with a blocking call for
        // each text it passes in.
        view.bindCenterTextChanges(autocompleteCenter::obtainAutocompleteCenterBlocking);
    }

    /**
     * The exit click is tracked on every back press, whether or not the screen then closes.
     */
    public void onBackPressed(EditCvEducationDataViewModel currentViewModel) {
        eventTracker.track(new Click.MyCvStudyExitClicked());

        if (hasFormValuesBeenChanged(currentViewModel)) {
            view.showDiscardChangesDialog();
        } else {
            view.close();
        }
    }

    /**
     * Uses the view model's equals against the baseline set in requestAllFormData, including any
     * start date fields cleared there.
     */
    private boolean hasFormValuesBeenChanged(EditCvEducationDataViewModel currentViewModel) {
        return !currentViewModel.equals(initialViewModel);
    }

    public DictionaryItem getSelectedTitle() {
        return selectedTitle;
    }

    public void setSelectedTitleItem(DictionaryItem selectedTitle) {
        this.selectedTitle = selectedTitle;
    }

    public DictionaryItem getSelectedSpeciality() {
        return selectedSpeciality;
    }

    public void setSelectedSpecialityItem(DictionaryItem selectedSpeciality) {
        this.selectedSpeciality = selectedSpeciality;
    }
}
