/*
 * Fetches training ads over the API and maps them to domain models, for either a search offer with
 * a page or a bare keyword. Each public method builds a request through convertQuery. That request
 * starts from fixed defaults and then gets search fields, a tracking query string and an ov value
 * specific to that entry point. The request goes through TrainingAdsApiRetrofit, and the response
 * goes through TrainingAdMapper.
 */
package com.zaltafen.app.trainingads.datasource.impl

import com.zaltafen.app.trainingads.datasource.TrainingAdsDataSource
import com.zaltafen.app.trainingads.datasource.api.mapper.TrainingAdMapper
import com.zaltafen.app.trainingads.datasource.api.model.TrainingAdsDatasourceRequestApiModel
import com.zaltafen.app.trainingads.datasource.api.model.TrainingAdsDatasourceResponseApiModel
import com.zaltafen.app.trainingads.datasource.api.retrofit.TrainingAdsApiRetrofit
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.QueryPage

class TrainingAdsDataSourceFromApi(
    private val apiRetrofit: TrainingAdsApiRetrofit,
    private val mapper: TrainingAdMapper
) : TrainingAdsDataSource {

    /**
     * Any RuntimeException raised while requesting or mapping yields an empty list, so a failure
     * reaches the caller the same way as no results. Exceptions of other kinds are not caught.
     */
    override fun getTrainingAds(keyword: String): List<TrainingAdsDomainModel> =
        try {
            mapper.convert(getLectivaTrainingAds(keyword))
        } catch (e: RuntimeException) {
            emptyList()
        }

    override fun getTrainingAds( queryOffer: QueryOffer,  queryPage: QueryPage): List<TrainingAdsDomainModel> =
        try {
            mapper.convert(getLectivaTrainingAds(queryOffer, queryPage ))
        } catch (e: RuntimeException) {
            emptyList()
        }

    private fun getLectivaTrainingAds(offer: QueryOffer, page: QueryPage): List<TrainingAdsDatasourceResponseApiModel> {
        return apiRetrofit.getTrainingAds(
            convertQuery(
                offer.keyword, offer.categoryItem, offer.provinceItem,
                page,
                "]&utm_content=CFS%20IJ%20parrilla&utm_campaign=zaltafen_[lectiva]#xtor=AL-283-[normal]-[ij]|[detalle_curso_v3]",
                "1260"
            )
        )
    }

    /**
     * Keyword-only search: there is no category or province filter, the page is always 0, and it
     * uses its own term suffix and ov value.
     */
    private fun getLectivaTrainingAds(keyword: String): List<TrainingAdsDatasourceResponseApiModel> {
        return apiRetrofit.getTrainingAds(
            convertQuery(
                keyword, null, null,
                QueryPage(0),
                "]&utm_content=CFS%20IJ%20oferta&utm_campaign=zaltafen_[lectiva]#xtor=AL-284-[normal]-[ij]|[detalle_curso_v3]",
                "1261"
            )
        )
    }

    private fun convertQuery(
        keyword: String?,
        categoryItem: DictionaryItem?,
        provinceItem: DictionaryItem?,
        page: QueryPage?,
        termSuffix: String,
        ovValue: String
    ): TrainingAdsDatasourceRequestApiModel {
        return TrainingAdsDatasourceRequestApiModel().apply {
            // This runs first so that the assignments below override its defaults. In particular,
            // its ov is replaced by ovValue.
            populateDefaultValues(this)
            tc = "1"
            // A null province or category leaves the matching id field as the model was
            // constructed.
            if (provinceItem != null) {
                provinciasid = provinceItem.id.toString()
            }
            if (categoryItem != null) {
                categoriasid = categoryItem.id.toString()
            }
            subcategoriasid = "0"
            palabra = keyword
            if (page != null) {
                // The qualifier is needed because the page parameter shadows the model's page
                // property inside apply.
                this@apply.page = page.page.toString()
            }
            ov = ovValue
            // The term is inserted as is, between the opening bracket and the suffix. For keyword
            // "java" with no category, the value contains utm_term=[java directly followed by
            // termSuffix.
            qp = "utm_source=zaltafen.net&utm_medium=referral&utm_term=[" + buildTerm(keyword, categoryItem) + termSuffix
        }
    }

    // Keyword followed by the category name in parentheses, trimmed of control characters and spaces
    private fun buildTerm(keyword: String?, item: DictionaryItem?): String {
        var newKeyword = keyword ?: ""

        // A category whose value is blank after trimming adds nothing. For a null keyword and
        // category value "Idiomas", the result is "(Idiomas)" once the leading space is trimmed.
        if (item != null && item.value.trim { it <= ' ' }.isNotEmpty()) {
            newKeyword += " (" + item.value + ")"
        }

        return newKeyword.trim { it <= ' ' }
    }

    private fun populateDefaultValues(model: TrainingAdsDatasourceRequestApiModel) {
        model.i = "6"
        model.tr = "1"
        model.ov = "1134"
        model.morefields = "1"
    }

    companion object

}
