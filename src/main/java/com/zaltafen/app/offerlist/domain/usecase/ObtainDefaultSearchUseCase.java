/*
 * Builds the default offer search query and delivers it to a DefaultSearchCallback. obtain stores
 * the callback and then starts the run through executeInBackground. For a logged-in session, doRun
 * takes the province from the CV personal data and the keyword from the first CV experience's job.
 * If that keyword is null or empty, it falls back to the stored interest. A session that is not
 * logged in gets an unfilled QueryOffer, and both paths hand the query back through sendCallback.
 */
package com.zaltafen.app.offerlist.domain.usecase;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.imp.UseCase;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.cv.datasource.ObtainCVDataSource;
import com.zaltafen.app.cv.domain.model.CVExperienceModel;
import com.zaltafen.app.cv.domain.model.CVModel;
import com.zaltafen.app.cv.domain.model.CVPersonalDataModel;
import com.zaltafen.app.offerlist.domain.callback.DefaultSearchCallback;
import com.zaltafen.app.signuppreferences.datasource.InterestDataSource;
import com.zaltafen.feature.search.domain.QueryOffer;

import java.util.List;

public class ObtainDefaultSearchUseCase extends UseCase {
    private final ObtainCVDataSource obtainCVDataSource;

    private final InterestDataSource interestDataSource;

    private final Session session;

    /**
     * Set by obtain before the run starts; notifyFirstSearch hands the query to it.
     */
    private DefaultSearchCallback defaultSearchCallback;

    public ObtainDefaultSearchUseCase(UseCaseExecutor useCaseExecutor,
                                      ObtainCVDataSource obtainCVDataSource,
                                      DomainErrorHandler domainErrorHandler,
                                      InterestDataSource interestDataSource,
                                      Session session) {
        super(useCaseExecutor, domainErrorHandler);
        this.obtainCVDataSource = obtainCVDataSource;
        this.interestDataSource = interestDataSource;
        this.session = session;
    }

    public void obtain(DefaultSearchCallback defaultSearchCallback) {
        this.defaultSearchCallback = defaultSearchCallback;
        executeInBackground();
    }

    @Override
    public void doRun() {
        // Starts empty. When the session is not logged in, nothing else is set and this empty
        // query is what the callback receives.
        QueryOffer queryOffer = new QueryOffer();
        if (session.isLoggedIn()) {
            CVModel cvModel = obtainCVDataSource.obtainCVBlocking();
            setProvinceIntoQueryOffer(queryOffer, cvModel);
            setKeywordIntoQueryOffer(queryOffer, cvModel);

            // The interest is consulted only after the CV keyword step, so a non-empty first job
            // always wins. With no experiences, or a first job of "", the keyword becomes
            // interestDataSource.obtainInterest().
            if (StringUtils.isNullOrEmpty(queryOffer.getKeyword())) {
                queryOffer.setKeyword(interestDataSource.obtainInterest());
            }
        }
        notifyFirstSearch(queryOffer);
    }

    private void setProvinceIntoQueryOffer(QueryOffer queryOffer, CVModel cvModel) {
        CVPersonalDataModel cvPersonalDataModel = cvModel.getCvPersonalDataModel();
        // Without personal data the province stays unset.
        if (cvPersonalDataModel != null) {
            queryOffer.setProvinceItem(cvPersonalDataModel.getProvince());
        }
    }

    private void setKeywordIntoQueryOffer(QueryOffer queryOffer, CVModel cvModel) {
        List<CVExperienceModel> cvExperiencesModels = cvModel.getCvExperienceModels();
        // A null or empty experience list leaves the keyword unset, which triggers the interest
        // fallback in doRun.
        if (cvExperiencesModels != null && !cvExperiencesModels.isEmpty()) {
            queryOffer.setKeyword(getFirstJobFromExperiences(cvExperiencesModels));
        }
    }

    /**
     * Only the first entry counts: experiences listed as Waiter, then Cook, yield the keyword
     * "Waiter".
     */
    private String getFirstJobFromExperiences(List<CVExperienceModel> cvExperienceModels) {
        if (!cvExperienceModels.isEmpty()) {
            return cvExperienceModels.get(0).getJob();
        }
        return "";
    }

    /**
     * The lambda reads the defaultSearchCallback field when it runs, not when it is created. A
     * second obtain call made before delivery would therefore send this query to the newer
     * callback.
     */
    private void notifyFirstSearch(QueryOffer queryOffer) {
        sendCallback(() -> defaultSearchCallback.onDefaultSearchReceived(queryOffer));
    }

}
