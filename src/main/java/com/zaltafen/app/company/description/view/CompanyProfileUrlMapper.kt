/*
 * Builds the share-sheet data for a company profile: subject, body, send action, MIME type and
 * chooser title, all taken from string resources.
 */
package com.zaltafen.app.company.description.view

import android.content.Intent
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.share.ShareModel
import com.zaltafen.app.company.description.view.model.CompanyProfileUiModel
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider

class CompanyProfileUrlMapper(private val stringProvider: StringProvider) {
    suspend fun mapShareUrl(model: CompanyProfileUiModel) = viewMapper {
        ShareModel(
            stringProvider.getString(R.string.action_share_company_subject, model.name),
            model.rating?.let {
                stringProvider.getString(R.string.action_share_company_body_with_rating, model.name, it.ratingValue, model.url)
            } ?: stringProvider.getString(R.string.action_share_company_body, model.name, model.url),
            Intent.ACTION_SEND,
            "text/plain",
            stringProvider.getString(R.string.action_share_send_to)
        )
    }
}
