package com.fenlelia.spain.captaincrunch.core

/**
 * Consent purposes of the IAB framework, keyed by the purpose id the consent platform uses.
 */
enum class Purpose(val id: String) {
    /**
     * These ids must match the purpose ids in the consent platform; a vendor needing an id that is
     * never enabled is never allowed.
     */
    StoreAndOrAccessInformationOnADevice("cookies"),
    SelectBasicAds("select_basic_ads"),
    CreateAPersonalisedContentProfile("create_content_profile"),
    SelectPersonalisedContent("select_personalized_content"),
    MeasureAdPerformance("measure_ad_performance"),
    MeasureContentPerformance("measure_content_performance"),
    ApplyMarketResearchToGenerateAudienceInsights("market_research"),
    DevelopAndImproveProducts("improve_products"),
    ActivelyScanDeviceCharacteristicsForIdentification("device_characteristics"),
}
