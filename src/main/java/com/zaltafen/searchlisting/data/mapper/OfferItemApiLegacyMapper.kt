/*
 * Converts legacy OfferItemApiModel entries into OfferItem list items and attaches the caller's
 * recommender and referer to each one. The company is resolved through SDRNFactory. mapOffers runs
 * mapOffer over the whole list and drops every offer whose mapping throws, so one malformed entry
 * shortens the list instead of failing it.
 */
package com.zaltafen.searchlisting.data.mapper

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.offerlist.data.model.OfferItemApiModel
import com.zaltafen.offerlist.data.model.OfferItemCompanyApiModel
import com.zaltafen.offerlist.domain.OfferCompany
import com.zaltafen.offerlist.domain.OffersListLegacyItem.OfferItem
import timber.log.Timber

class OfferItemApiLegacyMapper(
	private val sdrnFactory: SDRNFactory
) {
	fun mapOffer(
		offer: OfferItemApiModel,
		recommender: String?,
		referer: OfferReferer?
	): OfferItem? {
		// Any exception raised while building the item, including one from parseCompanySDRN, is
		// logged through Timber and turned into a null result.
		return try {
			val author = mapCompany(offer.company)
			OfferItem(
				id = offer.id,
				title = offer.title,
				company = author,
				city = offer.location.city,
				updated = offer.updated,
				isRead = offer.userData.read,
				hasApplied = offer.userData.applied,
				isMultiProvince = offer.location.multiProvince,
				isBold = offer.states.promoted,
				isExecutive = offer.states.executive,
				isFavorite = offer.userData.favorite,
				isPriority = offer.states.onlineHiring,
				journey = offer.workDay,
				contractType = offer.contractType,
				numApplications = offer.numApplications,
				province = offer.location.province,
				salaryDescription = offer.salaryDescription,
				teleworking = offer.teleworking,
				referer = referer,
				recommender = recommender,
				match = offer.match
			)
		} catch (exception: Exception) {
			Timber.e(exception, "Returning null because operation failed")
			null
		}
	}

	fun mapOffers(
		offers: List<OfferItemApiModel>,
		recommender: String? = null,
		referer: OfferReferer? = null
	): List<OfferItem> {
		// Order is kept and failed entries vanish. For example, three offers where the second
		// throws give a two-item list, and an empty input gives an empty list.
		return offers.mapNotNull { offer -> mapOffer(offer = offer, recommender = recommender, referer = referer) }
	}

	/**
	 * The company SDRN is parsed from the API string, so a malformed value makes mapOffer return
	 * null.
	 */
	private fun mapCompany(company: OfferItemCompanyApiModel): OfferCompany = OfferCompany(
		sdrn = sdrnFactory.parseCompanySDRN(company.sdrn),
		name = company.name,
		logoUrl = company.logoUrl
	)
}
