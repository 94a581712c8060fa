package com.zaltafen.app.base.domain.interactor.imp;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

/**
 * The name some use cases extend {@link UseCaseJob} by.
 */
public abstract class UserCaseJob extends UseCaseJob {

    /**
     * Adds nothing: every argument goes unchanged to the UseCaseJob constructor, so behaviour is
     * entirely that class's.
     */
    protected UserCaseJob(JobManager jobManager, MainThread mainThread, Params params, DomainErrorHandler domainErrorHandler) {
        super(jobManager, mainThread, params, domainErrorHandler);
    }
}
