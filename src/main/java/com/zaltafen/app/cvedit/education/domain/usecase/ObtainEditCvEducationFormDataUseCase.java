/*
 * Gathers what the education edit form needs: the study dictionary, its detail lists per study,
 * and, when editing an existing entry, that entry from the CV. obtainData stores the id and
 * callback and starts the run. doRun builds a DictionaryCollection keyed by dictionary key. In it,
 * the study map holds one list under a null key and the detail map holds one list per study id.
 * doRun then hands the collection and the entry to the callback.
 */
package com.zaltafen.app.cvedit.education.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.imp.UseCase;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.cv.datasource.ObtainCVDataSource;
import com.zaltafen.app.cv.domain.model.CVEducationModel;
import com.zaltafen.app.cv.domain.model.CVModel;
import com.zaltafen.app.cvedit.education.datasource.CvEducationDataSource;
import com.zaltafen.app.cvedit.education.domain.callback.ObtainEditCvFormDataCallback;
import com.zaltafen.app.dictionary.datasource.LegacyDictionaryDataSource;
import com.zaltafen.app.dictionary.domain.model.DictionaryCollection;
import com.zaltafen.dictionary.domain.Dictionary;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.dictionary.domain.DictionaryKeys;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObtainEditCvEducationFormDataUseCase extends UseCase {

    private final LegacyDictionaryDataSource legacyDictionaryDataSource;
    private final CvEducationDataSource educationDataSource;
    private final ObtainCVDataSource obtainCVDataSource;
    private ObtainEditCvFormDataCallback callback;
    private Long educationId;
    private CVEducationModel educationModel;

    public ObtainEditCvEducationFormDataUseCase(UseCaseExecutor useCaseExecutor,
                                                LegacyDictionaryDataSource legacyDictionaryDataSource,
                                                DomainErrorHandler errorHandler,
                                                CvEducationDataSource educationDataSource,
                                                ObtainCVDataSource obtainCVDataSource) {
        super(useCaseExecutor, errorHandler);
        this.legacyDictionaryDataSource = legacyDictionaryDataSource;
        this.educationDataSource = educationDataSource;
        this.obtainCVDataSource = obtainCVDataSource;
    }

    @Override
    public void doRun() {
        DictionaryCollection dictionaries = new DictionaryCollection();

        List<DictionaryItem> studyItems = legacyDictionaryDataSource.obtainDictionary(DictionaryKeys.STUDY);
        Map<Integer, List<DictionaryItem>> studyMap = new HashMap<>();
        Map<Integer, List<DictionaryItem>> studyDetailMap = new HashMap<>();

        // The top-level study list sits under a null key, which HashMap accepts. Lookups that pass
        // null as the parent, as the controller does for STUDY, read this list.
        studyMap.put(null, studyItems);
        dictionaries.put(DictionaryKeys.STUDY, studyMap);
        dictionaries.put(DictionaryKeys.STUDY_DETAIL, studyDetailMap);

        // For each study item, the full detail dictionary is filtered by that item's id as parent.
        // For example, a study with id 5 maps to the detail items whose parent id is 5.
        for(DictionaryItem studyItem : studyItems){
            List<DictionaryItem> studyDetailItems = new Dictionary(DictionaryKeys.STUDY_DETAIL, legacyDictionaryDataSource.obtainDictionary(DictionaryKeys.STUDY_DETAIL)).filterByParentId(studyItem.getId());
            studyDetailMap.put(studyItem.getId(), studyDetailItems);
        }

        // Reset on every run so that a call with a null id, meaning no existing entry to load,
        // passes null rather than the model from an earlier run.
        educationModel = null;
        if (educationId != null) {
            CVModel cvModel = obtainCVDataSource.obtainCVBlocking();
            educationModel = educationDataSource.obtainCvEducation(cvModel.getCvcode(), educationId.toString());
        }

        final DictionaryCollection finalDictionaries = dictionaries;
        super.sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.onDataLoaded(finalDictionaries, educationModel);
            }
        });
    }

    public void obtainData(final Long educationId, ObtainEditCvFormDataCallback callback) {
        this.callback = callback;
        this.educationId = educationId;
        executeInBackground();
    }

}
