/*
 * Loads cover letters through the REST client in two stages: it fetches a summary list, then
 * requests each letter in full by its key.
 */
package com.zaltafen.app.apply.datasource.api.retrofit;

import com.zaltafen.app.apply.datasource.api.CoverLetterApi;
import com.zaltafen.app.apply.datasource.api.model.CoverLetterApiModel;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CoverLetterApiRetrofit implements CoverLetterApi {

    private final RestApi restApi;

    @Inject
    public CoverLetterApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public List<CoverLetterApiModel> obtainCoverLetters() {

        List<CoverLetterApiModel> coverLetterApiModelList = restApi.obtainCoverLetters();
        // A null summary list makes the method return null, not an empty list; an empty summary
        // list yields an empty result.
        List<CoverLetterApiModel> resultCoverLetterApiModelList = null;

        if (coverLetterApiModelList != null) {
            resultCoverLetterApiModelList = new ArrayList<>(coverLetterApiModelList.size());
            for (CoverLetterApiModel coverLetterApiModel : coverLetterApiModelList) {
                // This makes one extra request per entry, so three summaries mean four calls in
                // all, and results keep the summary list's order.
                resultCoverLetterApiModelList.add(restApi.obtainCoverLetter(coverLetterApiModel.getKey()));
            }
        }

        return resultCoverLetterApiModelList;
    }
}
