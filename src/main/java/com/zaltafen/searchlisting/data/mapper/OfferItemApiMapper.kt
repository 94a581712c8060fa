/*
 * Turns API offer list items into legacy OfferItems. It reads fields from each offer's nested
 * location, userData and states objects, and parses the company SDRN through SDRNFactory.
 * mapOffers passes the same optional recommender and referer to every item. mapOffer catches any
 * Exception thrown while building an item, logs it and returns null, so mapOffers drops that offer
 * instead of failing the whole list.
 */
package com.zaltafen.searchlisting.data.mapper

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.offerlist.domain.OfferCompany
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.data.model.OfferItemApiModel
import com.zaltafen.offerlist.data.model.OfferItemCompanyApiModel

import timber.log.Timber

class OfferItemApiMapper(private val sdrnFactory: SDRNFactory) {

  fun mapOffers(
    offers: List<OfferItemApiModel>,
    recommender: String? = null,
    referer: OfferReferer? = null
  ) = offers.mapNotNull { mapOffer(it, recommender, referer) }

  fun mapOffer(
    offer: OfferItemApiModel,
    recommender: String?,
    referer: OfferReferer?
  ) =
    try {
      OffersListLegacyItem.OfferItem(
        id = offer.id,
        title = offer.title,
        company = mapCompany(offer.company),
        city = offer.location.city,
        updated = offer.updated,
        isRead = offer.userData.read,
        hasApplied = offer.userData.applied,
        isBold = offer.states.promoted,
        isExecutive = offer.states.executive,
        isPriority = offer.states.onlineHiring,
        journey = offer.workDay,
        contractType = offer.contractType,
        province = offer.location.province,
        teleworking = offer.teleworking,
        isMultiProvince = offer.location.multiProvince,
        numApplications = offer.numApplications,
        salaryDescription = offer.salaryDescription,
        isFavorite = offer.userData.favorite,
        referer = referer,
        recommender = recommender,
        match = offer.match
      )
    } catch (e: Exception) {
      Timber.e(e, "Returning null because operation failed")
      null
    }

  /**
   * If parseCompanySDRN throws an Exception, mapOffer catches it, so the whole offer is dropped.
   */
  private fun mapCompany(company: OfferItemCompanyApiModel) =
    OfferCompany(
      sdrn = sdrnFactory.parseCompanySDRN(company.sdrn),
      name = company.name,
      logoUrl = company.logoUrl
    )
}
