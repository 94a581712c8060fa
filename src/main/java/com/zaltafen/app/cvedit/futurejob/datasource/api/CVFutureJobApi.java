/*
 * Contract for fetching a user's future-job CV data and sending an edited copy, which returns the
 * resulting model.
 */
package com.zaltafen.app.cvedit.futurejob.datasource.api;

import com.zaltafen.app.cvedit.futurejob.datasource.model.CvFutureJobApiModel;

public interface CVFutureJobApi {

    CvFutureJobApiModel obtainCvFutureJob(String userId);
    CvFutureJobApiModel editCvFutureJob(String userId, CvFutureJobApiModel cvFutureJob);

}
