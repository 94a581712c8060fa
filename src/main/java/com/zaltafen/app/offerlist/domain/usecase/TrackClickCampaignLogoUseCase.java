/*
 * Reports a click on a campaign logo through TrackClickCampaignLogoDataSource. trackClick stores
 * location, name and extra data in fields, then calls executeInBackground, and doRun later reads
 * those fields. The order matters: a second trackClick made before the first run reads the fields
 * can overwrite them. Exceptions from the data source are not caught here.
 */
package com.zaltafen.app.offerlist.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.imp.UseCase;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.offerlist.datasource.TrackClickCampaignLogoDataSource;
import com.zaltafen.app.offerlist.domain.model.CampaignLogoExtraData;

public class TrackClickCampaignLogoUseCase extends UseCase{

    private final TrackClickCampaignLogoDataSource trackClickDataSource;

    /**
     * Shared between trackClick, which writes these fields, and doRun, which reads them.
     */
    private String location;
    private String name;
    private CampaignLogoExtraData campaignLogoExtraData;

    public TrackClickCampaignLogoUseCase(UseCaseExecutor useCaseExecutor,
                                         DomainErrorHandler domainErrorHandler,
                                         TrackClickCampaignLogoDataSource trackClickDataSource) {

        super(useCaseExecutor, domainErrorHandler);
        this.trackClickDataSource = trackClickDataSource;
    }

    @Override
    public void doRun() {
        trackClickDataSource.trackClick(location, name, campaignLogoExtraData);
    }

    public void trackClick(String location, String name, CampaignLogoExtraData campaignLogoExtraData) {
        this.location = location;
        this.name = name;
        this.campaignLogoExtraData = campaignLogoExtraData;

        executeInBackground();
    }

}
