/*
 * Contract for reading and saving a CV's future-job preferences as domain models keyed by CV code;
 * the edit returns the saved result.
 */
package com.zaltafen.app.cvedit.futurejob.datasource;

import com.zaltafen.app.cvedit.futurejob.domain.model.EditCvFutureJobModel;

public interface CvFutureJobDataSource {
    EditCvFutureJobModel obtainCvFutureJobModel(final String cvCode);

    EditCvFutureJobModel editCvFutureJob(final String cvCode, final EditCvFutureJobModel model);
}
