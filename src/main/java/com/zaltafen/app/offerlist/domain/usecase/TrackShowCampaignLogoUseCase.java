/*
 * Reports that a campaign logo was shown, through TrackShowCampaignLogoDataSource. trackShow
 * stores location, name and extra data in fields before calling executeInBackground, and doRun
 * reads them. A second trackShow made before the first run reads the fields can overwrite them. An
 * ApiRuntimeControlledException is caught and logged as a warning, while other exceptions leave
 * doRun.
 */
package com.zaltafen.app.offerlist.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.imp.UseCase;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.offerlist.datasource.TrackShowCampaignLogoDataSource;
import com.zaltafen.app.offerlist.domain.model.CampaignLogoExtraData;
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException;

import timber.log.Timber;

public class TrackShowCampaignLogoUseCase extends UseCase {

    private final TrackShowCampaignLogoDataSource trackShowDataSource;
    /**
     * Written by trackShow and read by doRun, so these fields must be set before the run starts.
     */
    private String name;
    private String location;
    private CampaignLogoExtraData campaignLogoExtraData;

    public TrackShowCampaignLogoUseCase(UseCaseExecutor useCaseExecutor,
                                        DomainErrorHandler domainErrorHandler,
                                        TrackShowCampaignLogoDataSource trackShowDataSource) {

        super(useCaseExecutor, domainErrorHandler);
        this.trackShowDataSource = trackShowDataSource;
    }

    @Override
    public void doRun() {
        try {
            trackShowDataSource.trackShow(location, name, campaignLogoExtraData);
        } catch (ApiRuntimeControlledException apiRuntimeControlledException) {
            // The failure is only logged, and nothing reaches a callback. With location "ij-home"
            // and name "promo", the message reads "Error tracking ad. Location: ij-home. Name:
            // promo.".
            Timber.w(apiRuntimeControlledException, "Error tracking ad. Location: " + location + ". Name: " + name + ".");
        }
    }

    public void trackShow(String location, String name, CampaignLogoExtraData campaignLogoExtraData) {
        this.location = location;
        this.name = name;
        this.campaignLogoExtraData = campaignLogoExtraData;

        executeInBackground();
    }

}
