/*
 * Bridges the domain layer and the REST wrapper for future-job data: reads convert the API model
 * into the domain model, and edits convert the domain model to the API model, send it, then
 * convert the reply back. One mapper handles both directions through overloaded convert methods
 * chosen by argument type.
 */
package com.zaltafen.app.cvedit.futurejob.datasource.impl;

import com.zaltafen.app.cvedit.futurejob.datasource.CvFutureJobDataSource;
import com.zaltafen.app.cvedit.futurejob.datasource.api.retrofit.CVFutureJobApi;
import com.zaltafen.app.cvedit.futurejob.datasource.model.CvFutureJobApiModel;
import com.zaltafen.app.cvedit.futurejob.domain.mapper.EditCvFutureJobMapper;
import com.zaltafen.app.cvedit.futurejob.domain.model.EditCvFutureJobModel;

public class CvFutureJobDataSourceFromApi implements CvFutureJobDataSource {

    private final CVFutureJobApi api;
    private final EditCvFutureJobMapper mapper;

    public CvFutureJobDataSourceFromApi(final CVFutureJobApi api, final EditCvFutureJobMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }


    @Override
    public EditCvFutureJobModel obtainCvFutureJobModel(final String cvCode) {
        final CvFutureJobApiModel apiModel = api.obtainCvFutureJob(cvCode);
        return mapper.convert(apiModel);
    }

    @Override
    public EditCvFutureJobModel editCvFutureJob(final String cvCode, final EditCvFutureJobModel model) {
        final CvFutureJobApiModel apiModel = mapper.convert(model);
        final CvFutureJobApiModel responseApiModel = api.editCvFutureJob(cvCode, apiModel);
        // The caller receives the server's reply, not the submitted model, so any values the
        // server changed or filled in are what it sees.
        return mapper.convert(responseApiModel);
    }
}
