/*
 * Declares the operation that saves a future-job model under the given id and reports the outcome
 * through a callback.
 */
package com.zaltafen.app.cvedit.futurejob.domain.usecase;

import com.zaltafen.app.cvedit.futurejob.domain.callback.EditCvFutureJobCallback;
import com.zaltafen.app.cvedit.futurejob.domain.model.EditCvFutureJobModel;

public interface EditCvFutureJob {

    void saveFutureJob(String id, EditCvFutureJobModel model, EditCvFutureJobCallback callback);
}
