/*
 * Gives every DidomiEventListener callback a no-op body, so an implementing object overrides only
 * the events it reacts to and ignores the rest. Each override here returns Unit and reads nothing
 * from its event. Because this is an interface rather than a class, an implementer can still
 * extend another class while using these defaults.
 */
package com.fenlelia.spain.captaincrunch.didomi

import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.NoticeClickMoreInfoEvent
import io.didomi.sdk.events.NoticeClickPrivacyPolicyEvent
import io.didomi.sdk.events.NoticeClickViewVendorsEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickCategoryAgreeEvent
import io.didomi.sdk.events.PreferencesClickCategoryDisagreeEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickPurposeAgreeEvent
import io.didomi.sdk.events.PreferencesClickPurposeDisagreeEvent
import io.didomi.sdk.events.PreferencesClickResetAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickVendorAgreeEvent
import io.didomi.sdk.events.PreferencesClickVendorDisagreeEvent
import io.didomi.sdk.events.PreferencesClickVendorSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickViewPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewVendorsEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.SyncDoneEvent
import io.didomi.sdk.functionalinterfaces.DidomiEventListener

/**
 * Default implementation of [DidomiEventListener]
 */
internal interface DefaultDidomiEventListener : DidomiEventListener {

    /**
     * Consent-change events are ignored here, so an implementer that must react when consent
     * changes has to override this one.
     */
    override fun consentChanged(event: ConsentChangedEvent) = Unit

    /**
     * Hiding the notice is ignored, so overriding this is how an implementer learns that the
     * notice was hidden.
     */
    override fun hideNotice(event: HideNoticeEvent) = Unit

    /**
     * The notice-click handlers, from agree through view vendors, do nothing by default, so clicks
     * on the consent notice have no effect through this listener unless they are overridden.
     */
    override fun noticeClickAgree(event: NoticeClickAgreeEvent) = Unit

    override fun noticeClickDisagree(event: NoticeClickDisagreeEvent) = Unit

    override fun noticeClickMoreInfo(event: NoticeClickMoreInfoEvent) = Unit

    override fun noticeClickPrivacyPolicy(event: NoticeClickPrivacyPolicyEvent) = Unit

    override fun noticeClickViewVendors(event: NoticeClickViewVendorsEvent) = Unit

    /**
     * Every preferences-screen click, whether agree or disagree on everything, purposes, vendors
     * or categories, also has an empty default.
     */
    override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) = Unit

    override fun preferencesClickAgreeToAllPurposes(event: PreferencesClickAgreeToAllPurposesEvent) =
        Unit

    override fun preferencesClickAgreeToAllVendors(event: PreferencesClickAgreeToAllVendorsEvent) =
        Unit

    override fun preferencesClickCategoryAgree(event: PreferencesClickCategoryAgreeEvent) = Unit

    override fun preferencesClickCategoryDisagree(event: PreferencesClickCategoryDisagreeEvent) =
        Unit

    override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) = Unit

    override fun preferencesClickDisagreeToAllPurposes(event: PreferencesClickDisagreeToAllPurposesEvent) =
        Unit

    override fun preferencesClickDisagreeToAllVendors(event: PreferencesClickDisagreeToAllVendorsEvent) =
        Unit

    override fun preferencesClickPurposeAgree(event: PreferencesClickPurposeAgreeEvent) = Unit

    override fun preferencesClickPurposeDisagree(event: PreferencesClickPurposeDisagreeEvent) = Unit

    override fun preferencesClickResetAllPurposes(event: PreferencesClickResetAllPurposesEvent) =
        Unit

    override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) = Unit

    override fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) = Unit

    override fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) = Unit

    override fun preferencesClickVendorSaveChoices(event: PreferencesClickVendorSaveChoicesEvent) =
        Unit

    override fun preferencesClickViewPurposes(event: PreferencesClickViewPurposesEvent) = Unit

    override fun preferencesClickViewVendors(event: PreferencesClickViewVendorsEvent) = Unit

    /**
     * Ready, show-notice and sync-done events all fall through to Unit, so tracking the SDK
     * lifecycle needs explicit overrides.
     */
    override fun ready(event: ReadyEvent) = Unit

    override fun showNotice(event: ShowNoticeEvent) = Unit

    override fun syncDone(event: SyncDoneEvent) = Unit

    /**
     * Errors are dropped by default, so an implementer must override this to learn of failures
     * reported through the listener.
     */
    override fun error(event: ErrorEvent) = Unit
}
