/*
 * Supplies an offer's application questions and legal notice. It serves them from two per-offer
 * DataCache instances when questions are cached. On a miss it calls the API, maps the response
 * with OfferQuestionsMapper and fills the caches. Only the questions cache decides between the two
 * paths. The API call is made synchronously inside getFromNet and is not wrapped in any try, so
 * anything it throws reaches the caller of obtainOfferApplicationData.
 */
package com.zaltafen.app.apply.datasource.impl;

import com.zaltafen.app.apply.datasource.OfferApplicationDataSource;
import com.zaltafen.app.apply.datasource.api.model.OfferApplicationDataApiModel;
import com.zaltafen.app.apply.datasource.api.retrofit.OfferApplicationDataApi;
import com.zaltafen.app.apply.domain.mapper.OfferQuestionsMapper;
import com.zaltafen.app.apply.domain.model.LegalNotice;
import com.zaltafen.app.apply.domain.model.OfferApplicationData;
import com.zaltafen.app.apply.domain.model.Question;
import com.zaltafen.base.utils.cache.DataCache;

import java.util.List;

public class OfferApplicationDataSourceFromApiWithCacheAndDB implements OfferApplicationDataSource {

    private final OfferApplicationDataApi offerApplicationDataApi;
    private final OfferQuestionsMapper offerQuestionsMapper;
    private final DataCache<String, List<Question>> offerQuestionsCache;
    private final DataCache<String, LegalNotice> offerLegalNoticeCache;

    public OfferApplicationDataSourceFromApiWithCacheAndDB(
            final OfferApplicationDataApi offerApplicationDataApi,
            final OfferQuestionsMapper offerQuestionsMapper,
            final DataCache<String, List<Question>> offerQuestionsCache,
            final DataCache<String, LegalNotice> offerLegalNoticeCache
    ) {
        this.offerApplicationDataApi = offerApplicationDataApi;
        this.offerQuestionsMapper = offerQuestionsMapper;
        this.offerQuestionsCache = offerQuestionsCache;
        this.offerLegalNoticeCache = offerLegalNoticeCache;
    }

    @Override
    public OfferApplicationData obtainOfferApplicationData(final String offerId) {
        // This instance is used only on the cache-hit branch; on a miss it is replaced by the
        // object getFromNet builds.
        OfferApplicationData data = new OfferApplicationData();
        List<Question> cacheQ = offerQuestionsCache.get(offerId);
        // Cached questions alone count as a hit: if the legal notice is not cached, the result
        // carries a null notice and no network call is made.
        if (cacheQ == null) {
            data = getFromNet(offerId);
        } else {
            data.setQuestions(cacheQ);
            LegalNotice cacheLegalNotice = offerLegalNoticeCache.get(offerId);
            data.setLegalNotice(cacheLegalNotice);
        }
        return data;
    }

    private OfferApplicationData getFromNet(final String offerCode) {
        OfferApplicationData data = new OfferApplicationData();
        OfferApplicationDataApiModel offerApplicationDataApiModel = offerApplicationDataApi.obtainOfferApplicationData(offerCode);
        List<Question> questions = this.offerQuestionsMapper.convertQuestions(offerCode, offerApplicationDataApiModel);
        LegalNotice legalNotice = this.offerQuestionsMapper.convertToLegalNotice(offerApplicationDataApiModel);

        // Null results are not cached but are still set on the returned data, so the next request
        // for this offer goes to the network again.
        if(questions != null) {
            offerQuestionsCache.store(offerCode, questions);
        }
        data.setQuestions(questions);

        // Cached separately from the questions; a null notice is left uncached, which a later
        // cache hit then reads back as null.
        if (legalNotice != null){
            offerLegalNoticeCache.store(offerCode, legalNotice);
        }
        data.setLegalNotice(legalNotice);

        return data;
    }

}
