/*
 * Maps each cookie vendor to the consent purposes it uses, so consent code can read a vendor's
 * purposes from its entry. Each entry holds a plain list, one entry shares another entry's list,
 * and one entry declares no purposes.
 */
package com.fenlelia.spain.captaincrunch.vendors

import com.fenlelia.spain.captaincrunch.core.Purpose

/**
 * Purposes keep the order written here; the list is neither sorted nor deduplicated.
 */
enum class CookieVendorPurposes(val purposes: List<Purpose>) {
    AdobeAnalytics(
        purposes = listOf(
            Purpose.StoreAndOrAccessInformationOnADevice,
            Purpose.MeasureContentPerformance,
            Purpose.DevelopAndImproveProducts,
        ),
    ),
    Appsflyer(
        purposes = listOf(
            Purpose.StoreAndOrAccessInformationOnADevice,
            Purpose.MeasureAdPerformance,
            Purpose.MeasureContentPerformance,
            Purpose.ApplyMarketResearchToGenerateAudienceInsights,
            Purpose.ActivelyScanDeviceCharacteristicsForIdentification,
        ),
    ),
    AbTestingProvider(
        purposes = listOf(
            Purpose.DevelopAndImproveProducts,
        ),
    ),
    /**
     * Reuses the same list object as AbTestingProvider. This works because enum entries are built
     * in declaration order, so AbTestingProvider already exists at this point; moving this entry
     * above it would break that.
     */
    Apptimize(
        purposes = AbTestingProvider.purposes,
    ),
    Braze(
        purposes = listOf(
            Purpose.StoreAndOrAccessInformationOnADevice,
            Purpose.CreateAPersonalisedContentProfile,
            Purpose.SelectPersonalisedContent,
            Purpose.MeasureContentPerformance,
            Purpose.ApplyMarketResearchToGenerateAudienceInsights,
            Purpose.DevelopAndImproveProducts,
            Purpose.ActivelyScanDeviceCharacteristicsForIdentification,
        ),
    ),
    Comscore(
        purposes = listOf(
            Purpose.SelectBasicAds,
            Purpose.DevelopAndImproveProducts,
        ),
    ),
    FirebaseAnalytics(
        purposes = listOf(
            Purpose.DevelopAndImproveProducts,
        ),
    ),
    GFK(
        purposes = listOf(
            Purpose.StoreAndOrAccessInformationOnADevice,
            Purpose.MeasureContentPerformance,
            Purpose.ApplyMarketResearchToGenerateAudienceInsights,
        ),
    ),
    Xandr(
        purposes = listOf(
            Purpose.StoreAndOrAccessInformationOnADevice,
            Purpose.SelectBasicAds,
            Purpose.MeasureAdPerformance,
        ),
    ),
    /**
     * The list is empty, so any check over Segment's purposes finds nothing.
     */
    Segment(
        purposes = listOf(),
    ),
    ;
}
