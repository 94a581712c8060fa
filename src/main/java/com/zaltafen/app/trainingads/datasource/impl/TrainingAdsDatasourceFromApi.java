/*
 * Fetches training ads from a remote API and converts them to domain models. Both public
 * getTrainingAds overloads build a request through convertQuery, which applies fixed defaults
 * first and then the search values. They send the request through TrainingAdsApiRetrofit and map
 * the response with TrainingAdMapper. The query overload uses the search-page tracking suffix and
 * ov, and the keyword overload uses the detail-page ones. Any exception on that path is swallowed
 * and becomes an empty list.
 */
package com.zaltafen.app.trainingads.datasource.impl;

import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.trainingads.datasource.TrainingAdsDatasource;
import com.zaltafen.app.trainingads.datasource.api.mapper.TrainingAdMapper;
import com.zaltafen.app.trainingads.datasource.api.model.TrainingAdsDatasourceRequestApiModel;
import com.zaltafen.app.trainingads.datasource.api.model.TrainingAdsDatasourceResponseApiModel;
import com.zaltafen.app.trainingads.datasource.api.retrofit.TrainingAdsApiRetrofit;
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TrainingAdsDatasourceFromApi implements TrainingAdsDatasource {

    /**
     * The prefix ends with an opening bracket and both tracking suffixes begin with the closing
     * one, so the built term lands between them in the qp parameter.
     */
    public static final String QP_PREFIX_LECTIVA = "utm_source=zaltafen.net&utm_medium=referral&utm_term=[";
    public static final String OV_SEARCH_PAGE_LECTIVA = "1260";
    public static final String OV_DETAIL_PAGE_LECTIVA = "1261";

    public static final String EMPTY_FIELD_VALUE = "-";
    public static final String RESULTS_PER_PAGE = "1";
    public static final String DEFAULT_SUBCATEGORY = "0";

    public static final String TRACKING_SEARCH_PAGE_LECTIVA =
            "]&" +
            "utm_content=CFS%20IJ%20parrilla" +
            "&utm_campaign=zaltafen_[lectiva]" +
            "#xtor=AL-283-[normal]-[ij]|[detalle_curso_v3]";

    public static final String TRACKING_DETAIL_PAGE_LECTIVA =
            "]&" +
            "utm_content=CFS%20IJ%20oferta" +
            "&utm_campaign=zaltafen_[lectiva]" +
            "#xtor=AL-284-[normal]-[ij]|[detalle_curso_v3]";

    private final TrainingAdMapper mapper;
    private final TrainingAdsApiRetrofit apiRetrofit;

    @Inject
    public TrainingAdsDatasourceFromApi(final TrainingAdsApiRetrofit apiRetrofit,
                                        final TrainingAdMapper mapper) {
        this.apiRetrofit = apiRetrofit;
        this.mapper = mapper;
    }

    @Override
    public List<TrainingAdsDomainModel> getTrainingAds(final String keyword, final String provinceName) {
        // Any failure while building the request, calling the API or mapping the response yields
        // an empty list, so callers cannot tell an error from a search with no results.
        List<TrainingAdsDomainModel> result;
        try {
            final List<TrainingAdsDatasourceResponseApiModel> apiResponseTrainingAds = getLectivaTrainingAds(keyword, provinceName);
            result = mapper.convert(apiResponseTrainingAds);
        } catch (Exception e) {
            result = Collections.emptyList();
        }
        return result;
    }

    @Override
    public List<TrainingAdsDomainModel> getTrainingAds(final QueryOffer queryOffer) {
        List<TrainingAdsDomainModel> result;
        try {
            // A null queryOffer throws inside this try and likewise ends as an empty list.
            final List<TrainingAdsDatasourceResponseApiModel> apiResponseTrainingAds = getLectivaTrainingAds(queryOffer);
            result = mapper.convert(apiResponseTrainingAds);
        } catch (Exception e) {
            result = Collections.emptyList();
        }
        return result;
    }

    /**
     * Search-page request: carries the query's keyword, category id and name, province id and
     * page, with the search-page tracking suffix and ov.
     */
    private List<TrainingAdsDatasourceResponseApiModel> getLectivaTrainingAds(final QueryOffer queryOffer) {
        final TrainingAdsDatasourceRequestApiModel requestLectivaTrainingAds =
                convertQuery(
                        queryOffer.getKeyword(),
                        queryOffer.getCategoryId(),
                        queryOffer.getCategoryName(),
                        queryOffer.getProvinceId(),
                        queryOffer.getProvinceName(),
                        queryOffer.getPage(),
                        QP_PREFIX_LECTIVA,
                        TRACKING_SEARCH_PAGE_LECTIVA,
                        OV_SEARCH_PAGE_LECTIVA);

        return apiRetrofit.getTrainingAds(requestLectivaTrainingAds);
    }

    /**
     * Detail-page request with no category or province id and page 0. The term is just the trimmed
     * keyword, and the request uses the detail-page tracking suffix and ov.
     */
    private List<TrainingAdsDatasourceResponseApiModel> getLectivaTrainingAds(final String keyword, final String provinceName) {
        final TrainingAdsDatasourceRequestApiModel requestLectivaTrainingAds =
                convertQuery(
                        keyword,
                        null,
                        null,
                        null,
                        provinceName,
                        0,
                        QP_PREFIX_LECTIVA,
                        TRACKING_DETAIL_PAGE_LECTIVA,
                        OV_DETAIL_PAGE_LECTIVA);
        return apiRetrofit.getTrainingAds(requestLectivaTrainingAds);
    }

    private TrainingAdsDatasourceRequestApiModel convertQuery(
            final String keyword,
            final Integer category,
            final String categoryName,
            final Integer province,
            final String provinceName,
            final Integer page,
            final String qpPrefix,
            final String qpSuffix,
            final String ov) {

        final TrainingAdsDatasourceRequestApiModel trainingAdsDatasourceRequestApiModel;
        trainingAdsDatasourceRequestApiModel = new TrainingAdsDatasourceRequestApiModel();

        // Defaults are applied first so that the values set below override them; in particular,
        // the default ov is always replaced by the ov argument.
        populateDefaultValues(trainingAdsDatasourceRequestApiModel);

        trainingAdsDatasourceRequestApiModel.setTc("1");
        // The province id is set only when present.
        if (province != null) {
            final String provinciasid = Integer.toString(province);
            trainingAdsDatasourceRequestApiModel.setProvinciasid(provinciasid);
        }
        if (category != null && province != category) {
            final String categoriasid = Integer.toString(category);
            trainingAdsDatasourceRequestApiModel.setCategoriasid(categoriasid);
        }

        // The subcategory is always reset to DEFAULT_SUBCATEGORY, whatever the query holds.
        trainingAdsDatasourceRequestApiModel.setSubcategoriasid(DEFAULT_SUBCATEGORY);

        final String searchKeyword = keyword;
        trainingAdsDatasourceRequestApiModel.setPalabra(searchKeyword);

        // page is unboxed here, so a null page throws a NullPointerException, which the public
        // caller turns into an empty list.
        trainingAdsDatasourceRequestApiModel.setPage(Integer.toString(page));
        trainingAdsDatasourceRequestApiModel.setOv(ov);

        final String term = buildTerm(keyword, category, categoryName);
        // For example, keyword java with category name IT gives the term java (IT), so qp reads
        // ...utm_term=[java (IT)]&utm_content=... followed by the rest of the suffix.
        final String qp = qpPrefix.concat(term).concat(qpSuffix);
        trainingAdsDatasourceRequestApiModel.setQp(qp);

        return trainingAdsDatasourceRequestApiModel;
    }

    /**
     * A null keyword counts as empty, and a category name with non-whitespace text is appended in
     * parentheses before trimming. So keyword null with category name IT gives (IT), and a null
     * keyword with a blank name gives an empty string.
     */
    private String buildTerm(final String keyword, final Integer category, final String categoryName){
        String term = "";
        if(keyword != null){
            term = keyword;
        }

        if((!EMPTY_FIELD_VALUE.equals(category)) && !(categoryName == null || categoryName.trim().length() == 0)) {
            term += " ("+categoryName+")";
        }

        return term.trim();
    }

    /**
     * Fixed base parameters shared by both request types.
     */
    private void populateDefaultValues(final TrainingAdsDatasourceRequestApiModel trainingAdsDatasourceRequestApiModel) {
        trainingAdsDatasourceRequestApiModel.setI("6");
        trainingAdsDatasourceRequestApiModel.setTr("1");
        trainingAdsDatasourceRequestApiModel.setOv("1134");
        trainingAdsDatasourceRequestApiModel.setMorefields("1");
    }
}
