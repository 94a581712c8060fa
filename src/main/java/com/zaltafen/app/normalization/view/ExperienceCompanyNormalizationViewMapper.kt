/*
 * Builds the screen's three strings from one ExperienceCompanyNormalizationData, each by filling a
 * string resource through StringProvider inside viewMapper. The title takes only normalizedValue,
 * the info takes userName then valueToNormalize, and the question takes valueToNormalize then
 * normalizedValue; these argument orders must match the placeholders in each resource.
 */
package com.zaltafen.app.normalization.view

import com.zaltafen.app.R
import com.zaltafen.app.normalization.domain.model.ExperienceCompanyNormalizationData
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider

class ExperienceCompanyNormalizationViewMapper(
    private val stringProvider: StringProvider
) {

    suspend fun mapTitle(data: ExperienceCompanyNormalizationData): String =
        viewMapper {
            stringProvider.getString(
                R.string.normalization_company_title,
                data.normalizedValue
            )
        }

    suspend fun mapInfo(data: ExperienceCompanyNormalizationData): String =
        viewMapper {
            stringProvider.getString(
                R.string.normalization_company_info,
                data.userName,
                data.valueToNormalize
            )
        }

    suspend fun mapQuestion(data: ExperienceCompanyNormalizationData): String =
        viewMapper {
            stringProvider.getString(
                R.string.normalization_company_question,
                data.valueToNormalize,
                data.normalizedValue
            )
        }
}
