/*
 * Declares the call that loads future-job data for a candidate id and delivers it through a
 * callback.
 */
package com.zaltafen.app.cvedit.futurejob.domain.usecase;

import com.zaltafen.app.cvedit.futurejob.domain.callback.ObtainCvFutureJobDataCallback;

public interface ObtainCvFutureJobData {

    void obtainData(String candidateId, ObtainCvFutureJobDataCallback callback);
}
