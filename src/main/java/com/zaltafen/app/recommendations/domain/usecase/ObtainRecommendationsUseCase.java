/*
 * Fetches recommendations for a zone as a queued background job and reports the outcome to a
 * callback. A caller invokes obtain, which stores the callback and zone in fields and adds this
 * same instance to the job manager. When the job runs, doRun reads those fields, queries the data
 * source, and passes the result or a controlled API exception to the callback through
 * sendCallback.
 */
package com.zaltafen.app.recommendations.domain.usecase;

import com.zaltafen.app.base.datasource.api.exceptions.ApiRuntimeControlledException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.recommendations.datasource.RecommendationsDataSource;
import com.zaltafen.app.recommendations.domain.callback.RecommendationsCallback;
import com.zaltafen.app.recommendations.domain.model.RecommendationsResult;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class ObtainRecommendationsUseCase extends UseCaseJob {

  private RecommendationsCallback recommendationsCallback;
  private RecommendationsDataSource recommendationsDataSource;
  private String tracyZone;

  @Inject
  public ObtainRecommendationsUseCase(JobManager jobManager, MainThread mainThread,
      DomainErrorHandler domainErrorHandler, RecommendationsDataSource recommendationsDataSource) {
    // job priority 2
    super(jobManager, mainThread, new Params(2), domainErrorHandler);
    this.recommendationsDataSource = recommendationsDataSource;
  }

  @Override
  public void doRun() throws Throwable {
    try {
      final RecommendationsResult recommendationsResult =
          recommendationsDataSource.getRecommendations(tracyZone);
      notifyRecommendationsComplete(recommendationsResult);
    } catch (final ApiRuntimeControlledException exception) {
      notifyRecommendationsError(exception);
    }
  }

  /**
   * The fields are assigned before addJob so the queued job reads them, and a second call on the
   * same instance overwrites them.
   */
  public void obtain(RecommendationsCallback callback, String tracyZone) {
    this.recommendationsCallback = callback;
    this.tracyZone = tracyZone;
    jobManager.addJob(this);
  }

  /**
   * The result is declared final so the Runnable given to sendCallback can capture it and deliver
   * it later.
   */
  private void notifyRecommendationsComplete(final RecommendationsResult recommendationsResult) {
    sendCallback(new Runnable() {
      @Override
      public void run() {
        recommendationsCallback.onRecommendationsComplete(recommendationsResult);
      }
    });
  }

  private void notifyRecommendationsError(final ApiRuntimeControlledException exception) {
    sendCallback(new Runnable() {
      @Override
      public void run() {
        recommendationsCallback.onRecommendationsError(exception);
      }
    });
  }
}
