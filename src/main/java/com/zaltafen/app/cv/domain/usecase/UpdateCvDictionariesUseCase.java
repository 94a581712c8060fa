/*
 * Refreshes every dictionary and dictionary type the CV needs, as a background job.
 * updateCvDictionaries queues this instance on the inherited job manager. doRun updates fourteen
 * dictionaries and then the one dictionary type, one at a time in list order.
 */
package com.zaltafen.app.cv.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSource;
import com.zaltafen.app.dictionaryType.datasource.DictionaryTypeKeys;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class UpdateCvDictionariesUseCase extends UseCaseJob {

  /**
   * This is a fixed-size list, and doRun follows its order, so earlier entries are updated first.
   */
  private static final List<DictionaryKeys> DICTIONARIES_NEEDED_BY_CV =  Arrays.asList(
      DictionaryKeys.CATEGORY,
      DictionaryKeys.SUBCATEGORY,
      DictionaryKeys.INDUSTRY,
      DictionaryKeys.PROFESSIONAL_LEVEL,
      DictionaryKeys.STAFF,
      DictionaryKeys.SALARY_QUANTITY,
      DictionaryKeys.SALARY_PERIOD,
      DictionaryKeys.MANAGER_PROFESSIONAL_LEVEL,
      DictionaryKeys.STUDY,
      DictionaryKeys.STUDY_DETAIL,
      DictionaryKeys.EMPLOYMENT_STATUS,
      DictionaryKeys.AVAILABILITY,
      DictionaryKeys.REGION,
      DictionaryKeys.PROVINCE
  );

  private static final List<DictionaryTypeKeys> DICTIONARY_TYPES_NEEDED_BY_CV =  Arrays.asList(
      DictionaryTypeKeys.SKILLS
  );


  private final DictionaryDataSource dictionaryDataSource;
  private final DictionaryTypeDataSource dictionaryTypeDataSource;


  @Inject public UpdateCvDictionariesUseCase(JobManager jobManager, MainThread mainThread, DictionaryDataSource dictionaryDataSource, DictionaryTypeDataSource dictionaryTypeDataSource, DomainErrorHandler domainErrorHandler) {
    // Params(1) sets the job priority to 1 in the job queue library.
    super(jobManager, mainThread, new Params(1), domainErrorHandler);
    this.dictionaryDataSource = dictionaryDataSource;
    this.dictionaryTypeDataSource = dictionaryTypeDataSource;
  }

  @Override public void doRun() throws Throwable {

    // Updates run one after another on the calling thread, and an exception from any update leaves
    // doRun at once and skips every key after it.
    for (DictionaryKeys key : DICTIONARIES_NEEDED_BY_CV){
      dictionaryDataSource.updateDictionary(key);
    }

    for (DictionaryTypeKeys key : DICTIONARY_TYPES_NEEDED_BY_CV){
      dictionaryTypeDataSource.updateDictionaryType(key);
    }

  }

  public void updateCvDictionaries(){
    // Returns without waiting, because the job is added to the queue on a background thread.
    jobManager.addJobInBackground(this);
  }
}
