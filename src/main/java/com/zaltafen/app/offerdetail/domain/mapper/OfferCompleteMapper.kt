/*
 * Builds a domain Offer from the offer-detail API models, copying scalar fields and turning
 * nullable pull-down values into dictionary items or plain strings only when they are present and,
 * for several of them, have a non-zero id. The public convert wraps convertOfferDetails and then
 * adds the candidate-specific flags (applied, full CV, following, favorite, job title) from the
 * complete model. The author is built first from the profile, with an SDRN that comes from the
 * company id parsed out of the corporate website URL when one can be found, and otherwise from the
 * profile id. Date parsing failures are logged and leave the publication date null rather than
 * failing the mapping.
 */
package com.zaltafen.app.offerdetail.domain.mapper

import com.zaltafen.app.baselegacy.domain.model.Author
import com.zaltafen.app.baselegacy.domain.model.Offer
import com.zaltafen.app.baselegacy.domain.model.OfferMinPay
import com.zaltafen.app.offerdetail.datasource.api.model.OfferCompleteApiModel
import com.zaltafen.app.offerdetail.datasource.api.model.OfferDetailApiModel
import com.zaltafen.app.offerdetail.datasource.api.model.ProfileApiModel
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.utils.UrlParser
import com.zaltafen.dictionary.data.PullDownApiModel
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.offer.domain.model.OfferDetailJobTitle
import com.zaltafen.offer.domain.model.OfferDetailLanguage

import java.text.ParseException

import timber.log.Timber

class OfferCompleteMapper constructor(
    private val simpleDateFormat: CustomDateFormat,
    private val urlParser: UrlParser,
    private val sdrnFactory: SDRNFactory
    ) {

    /**
     * Maps the shared detail fields first through convertOfferDetails, so the flags set here are
     * layered on top of that result and any detail field of the same name would be overwritten.
     */
    fun convert(
        offerCompleteApiModel: OfferCompleteApiModel,
        refererTrace: OfferReferer?
    ): Offer {
        val apiModel = offerCompleteApiModel.offer
        val offer = convertOfferDetails(apiModel, refererTrace)

        // Applied means only that an application object came back; its contents are not read.
        offer.isApplied = offerCompleteApiModel.application != null
        offer.isHasFullCv = offerCompleteApiModel.candidate.isHasFullCv
        offer.isFollowing = offerCompleteApiModel.isFollowing
        offer.isFavorite = offerCompleteApiModel.isFavoriteOffer
        // The job title stays null when the API sends none; otherwise its value and normalized ids
        // are carried over unchanged.
        offer.jobTitle = offerCompleteApiModel.jobTitle?.run {
            OfferDetailJobTitle(value, normalizedIds)
        }

        return offer
    }

    fun convertOfferDetails(offerDetailApiModel: OfferDetailApiModel, refererTrace: OfferReferer?): Offer {
        val offer = Offer()
        offer.setTitle(offerDetailApiModel.title)
        offer.id = offerDetailApiModel.id
        offer.newBOId = offerDetailApiModel.newBOId
        if (offerDetailApiModel.province != null) {
            offer.setProvince(
                DictionaryItem(
                    offerDetailApiModel.province.id,
                    offerDetailApiModel.province.key,
                    offerDetailApiModel.province.value
                )
            )
        }

        // The author is built and set before the corporate fields further down, because those
        // lines write into offer.author and depend on it being non-null.
        val author = convertAuthor(offerDetailApiModel.profile)
        offer.setAuthor(author)

        offer.setCity(offerDetailApiModel.city)
        offer.setApplications(offerDetailApiModel.applications)

        if (offerDetailApiModel.journey != null) {
            offer.setJourney(offerDetailApiModel.journey.value)
        }

        // An id of 0 is treated as no value, so a teleworking entry with id 0 leaves the offer's
        // teleworking unset.
        if (offerDetailApiModel.teleworking != null && offerDetailApiModel.teleworking.id != 0) {
            offer.setTeleworking(DictionaryItem(offerDetailApiModel.teleworking.id, null, offerDetailApiModel.teleworking.value))
        }

        if (offerDetailApiModel.contractType != null && offerDetailApiModel.contractType.id != 0) {
            offer.setContractType(offerDetailApiModel.contractType.value)
        }

        offer.setContractDuration(offerDetailApiModel.contractDuration)

        if (offerDetailApiModel.profile.typeIndustry != null && offerDetailApiModel.profile.typeIndustry.id != 0) {
            offer.setTypeIndustry(offerDetailApiModel.profile.typeIndustry.value)
        }

        offer.setDescription(offerDetailApiModel.description)
        offer.enrichedDescription = offerDetailApiModel.enrichedDescription
        offer.setPriority(offerDetailApiModel.priority)
        if (offerDetailApiModel.multiProvince != null) {
            // Multi-province is turned off when the offer is teleworking-only: with multiProvince
            // true and teleworking null or id 2 the result is false, while with teleworking id 1
            // it stays true. When multiProvince is null the setter is not called at all.
            offer.setMultiProvince(offerDetailApiModel.multiProvince && !isMultiProvinceWithTeleworkingOnly(offerDetailApiModel))
        }
        offer.setMinRequirements(offerDetailApiModel.minRequirements)
        offer.setDesiredRequirements(offerDetailApiModel.desiredRequirements)
        offer.setBenefits(offerDetailApiModel.benefits)

        if (offerDetailApiModel.experienceMin != null) {
            offer.setExperienceMin(offerDetailApiModel.experienceMin.value)
        }

        if (offerDetailApiModel.studiesMin != null) {
            offer.setStudiesMin(DictionaryItem(offerDetailApiModel.studiesMin.id, null, offerDetailApiModel.studiesMin.value))
        }

        if (offerDetailApiModel.category != null) {
            offer.setCategory(offerDetailApiModel.category.value)
        }

        if (offerDetailApiModel.subcategory != null) {
            offer.setSubcategory(offerDetailApiModel.subcategory.value)
        }

        offer.setLink(offerDetailApiModel.link)
        offer.setArchived(offerDetailApiModel.isArchived)
        offer.setActive(offerDetailApiModel.isActive)

        // The skills list is always reset to an empty list first, so the loop below can add to it
        // and a null API list leaves it empty rather than null.
        offer.setSkillsList(ArrayList())
        if (offerDetailApiModel.skillsList != null) {
            for (skill in offerDetailApiModel.skillsList) {
                offer.getSkillsList().add(skill.skill)
            }
        }

        // Languages carry only their name and level text; both dictionary items get id 0 and a
        // null key.
        offer.languages = offerDetailApiModel.languages.map {
            OfferDetailLanguage(DictionaryItem(0, null, it.name), DictionaryItem(0, null, it.level))
        }

        offer.department = offerDetailApiModel.department
        offer.referenceId = offerDetailApiModel.referenceId
        offer.hasKillerQuestions = offerDetailApiModel.hasKillerQuestions
        offer.hasOpenQuestions = offerDetailApiModel.hasOpenQuestions
        offer.hasPersonalCvModule = offerDetailApiModel.hasPersonalCvUploadModule

        offer.externalUrlForm = offerDetailApiModel.externalUrlForm
        if (offerDetailApiModel.upsellings != null) {
            offer.isBoldUpselling = offerDetailApiModel.upsellings.isHighlightSubcategory
        }

        try {
            // Both dates share one try block: if updateDate fails to parse, updated is not set and
            // published is forced to null; if only creationDate fails, updated keeps its parsed
            // value and published is null.
            offer.updated = simpleDateFormat.parse(offerDetailApiModel.updateDate)
            offer.setPublished(simpleDateFormat.parse(offerDetailApiModel.creationDate))
        } catch (e: ParseException) {
            Timber.d(e, "error parsing date")
            offer.setPublished(null)
        }

        // The corporate website URL is copied onto the author only here, after convertAuthor has
        // used it for the SDRN.
        offer.author.corporateWebsiteUrl = offerDetailApiModel.profile.corporateWebsiteUrl
        offer.author.isCorporateResponsive = offerDetailApiModel.profile.isCorporateResponsive
        offer.author.isShowCorporativeHeader = offerDetailApiModel.profile.isShowCorporativeHeader
        offer.isEpreselec = offerDetailApiModel.isEpreselec

        offer.isShouldAskExportConsent = offerDetailApiModel.isShouldAskExportConsent
        offer.exportConsentName = offerDetailApiModel.exportConsentName

        offer.isHiddenProfile = offerDetailApiModel.profile.isHidden

        offer.salaryDescription = offerDetailApiModel.salaryDescription
        // minPay is left untouched when the API sends none, so it keeps whatever default Offer
        // has.
        offerDetailApiModel.minPay?.run {
            offer.minPay = OfferMinPay(amountId, periodId)
        }

        // An empty schedule string is ignored the same way as a null one.
        if (offerDetailApiModel.schedule?.isNotEmpty() == true) {
            offer.schedule = offerDetailApiModel.schedule
        }

        // The let yields null when the pull-down or its id is null, so the comparison with true
        // treats missing values like ids of 0 or below and skips them.
        if (offerDetailApiModel.staffInCharge?.id?.let { it > 0 } == true) {
            offer.staffInCharge = offerDetailApiModel.staffInCharge.value
        }
        if (offerDetailApiModel.jobLevel?.id?.let { it > 0 } == true) {
            offer.setJobLevel(offerDetailApiModel.jobLevel.value)
        }
        offer.setVacancies(offerDetailApiModel.vacancies)
        // The data layer is always a new HashMap: a copy of the API map when present, an empty one
        // otherwise, so later changes on the offer do not touch the API model.
        if (offerDetailApiModel.dataLayer != null) {
            offer.setDataLayer(HashMap(offerDetailApiModel.dataLayer))
        } else {
            offer.setDataLayer(HashMap())
        }
        offer.setReferer(refererTrace)
        return offer
    }

    /**
     * The author id is a profile-based CompanyId built from profile.id; this same value is passed
     * to createAuthorSDRN as the fallback.
     */
    private fun convertAuthor(profile: ProfileApiModel): Author {
        val id = profile.id
        val companyId = CompanyId.Profile(id)
        val authorSdrn = createAuthorSDRN(profile, companyId)
        return Author().apply {
            this.id = companyId
            this.sdrn = authorSdrn
            this.name = profile.name
            this.logoUrl = profile.logoUrl
            this.headerUrl = profile.headerImageUrl
            this.isShowCorporativeHeader = profile.isShowCorporativeHeader
            this.isCorporateResponsive = profile.isCorporateResponsive
            this.numberWorkers = profile.numberWorkers
            this.isFollowable = profile.isFollowable
            this.withoutAds = profile.isWithoutAds
        }
    }

    // Prefers the company id found in the corporate website URL over the profile id
    private fun createAuthorSDRN(profile: ProfileApiModel, companyId: CompanyId.Profile): CompanySDRN {
        var authorSdrn: CompanySDRN = sdrnFactory.companySDRN(companyId)
        // Without a URL, or when the parser returns no company id from it, the SDRN built from the
        // profile id is kept.
        if (profile.corporateWebsiteUrl != null) {
            val solrCompanyId = urlParser.getCompanyId(profile.corporateWebsiteUrl)
            if (solrCompanyId != null) {
                authorSdrn = sdrnFactory.companySDRN(solrCompanyId)
            }
        }
        return authorSdrn
    }

    private fun isMultiProvinceWithTeleworkingOnly(apiModel: OfferDetailApiModel): Boolean {
        return apiModel.multiProvince && isTeleworkingOnly(apiModel.teleworking)
    }

    /**
     * A missing teleworking pull-down counts as teleworking-only, the same as one with id 2.
     */
    private fun isTeleworkingOnly(teleworking: PullDownApiModel?): Boolean {
        return teleworking == null || teleworking.id == 2
    }

    companion object
}
