/*
 * Converts search API models into list items: OfferApiModel becomes OfferItem and
 * AggregatedOfferApiModel becomes AggregatorOfferItem. Both use getDate, which rethrows parse
 * failures as RuntimeException, so an unreadable date fails the conversion instead of producing a
 * partial item. The company SDRN is built as a profile id from the author id.
 */
package com.zaltafen.searchlisting.data.mapper

import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.dictionary.data.PullDownApiModel
import com.zaltafen.offerlist.domain.OfferCompany
import com.zaltafen.offerlist.domain.OffersListItem
import com.zaltafen.offerlist.domain.OffersListLegacyItem.OfferItem
import com.zaltafen.search.data.model.AuthorApiModel
import com.zaltafen.searchlisting.data.model.AggregatedOfferApiModel
import com.zaltafen.search.data.model.OfferApiModel
import java.text.ParseException
import java.util.Date

class OffersMapper(
	private val dateFormat: CustomDateFormat,
	private val sdrnFactory: SDRNFactory
) {

	/**
	 * An offer that is multi-province with teleworking id TELEWORKING_ONLY_ID has its city hidden
	 * and is not flagged multi-province. For example, multi-province with teleworking id 2 gives
	 * showCity false and isMultiProvince false, while teleworking id 1 gives true for both.
	 * recommender is always null here, and a missing match defaults to true.
	 */
	fun convert(apiModel: OfferApiModel): OfferItem = OfferItem(
		id = apiModel.id,
		title = apiModel.title,
		company = apiModel.author.run(::mapCompany),
		city = apiModel.city,
		showCity = !apiModel.isMultiProvinceWithTeleworkingOnly(),
		updated = apiModel.updated.run(::getDate),
		isRead = apiModel.isViewedByCandidate,
		hasApplied = apiModel.isApply,
		isMultiProvince = apiModel.isMultiProvince && !apiModel.isMultiProvinceWithTeleworkingOnly(),
		isBold = apiModel.isBold,
		isExecutive = apiModel.isExecutive,
		isFavorite = apiModel.isFavorite,
		isPriority = apiModel.priority,
		journey = apiModel.workDay.value,
		contractType = apiModel.contractType?.value,
		numApplications = apiModel.applications.toLong(),
		province = apiModel.province.value,
		salaryDescription = apiModel.salaryDescription,
		teleworking = apiModel.teleworking?.value,
		recommender = null,
		match = apiModel.match ?: true
	)

	/**
	 * Only the date is transformed. Every other field is copied unchanged from the API model.
	 */
	fun convert(apiModel: AggregatedOfferApiModel) = OffersListItem.AggregatorOfferItem(
		company = apiModel.company,
		date = getDate(apiModel.date),
		description = apiModel.description,
		id = apiModel.id,
		location = apiModel.location,
		salary = apiModel.salary,
		title = apiModel.title,
		url = apiModel.url,
		jobBoard = apiModel.jobBoard,
		jobType = apiModel.jobType
	)

	private fun OfferApiModel.isMultiProvinceWithTeleworkingOnly(): Boolean =
		isMultiProvince && isTeleworkingOnly(teleworking)

	/**
	 * A null teleworking value gives a null id, which never equals the constant, so the result is
	 * false.
	 */
	private fun isTeleworkingOnly(teleworking: PullDownApiModel?): Boolean =
		teleworking?.id == TELEWORKING_ONLY_ID

	private fun mapCompany(apiModel: AuthorApiModel) = OfferCompany(
		sdrn = sdrnFactory.companySDRN(CompanyId.Profile(apiModel.id)),
		name = apiModel.name,
		logoUrl = apiModel.logoUrl
	)

	/**
	 * The ParseException is kept as the cause of the RuntimeException, so the original parse error
	 * stays visible in stack traces.
	 */
	private fun getDate(date: String): Date = try {
		dateFormat.parse(date)
	} catch (e: ParseException) {
		throw RuntimeException("Error parsing updated date", e)
	}

	private companion object {
		const val TELEWORKING_ONLY_ID = 2
	}
}
