/*
 * Calls the AppsFlyerLib singleton directly. init sets the currency, starts the SDK, turns off
 * IMEI and Android ID collection, and then links the candidate. The link reads the candidate SDRN
 * from SDRNFactory and stores its string form as the customer user id.
 */
package com.zaltafen.app.base.utils

import android.app.Application
import android.content.Context

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.zaltafen.app.sdrn.SDRNFactory

import timber.log.Timber

class AppsFlyerWrapperImpl(private val sdrnFactory: SDRNFactory) : AppsFlyerWrapper {

    override fun init(application: Application) {
        AppsFlyerLib.getInstance().setCurrencyCode("EUR")
        AppsFlyerLib.getInstance().start(application, "YOUR_APPSFLYER_DEV_KEY")
        AppsFlyerLib.getInstance().setCollectIMEI(false)
        AppsFlyerLib.getInstance().setCollectAndroidID(false)
        relateCandidateWithAppsflyer()
    }

    override fun relateCandidateWithAppsflyer() {
        val candidateSDRN = sdrnFactory.getCandidateSDRN()
        // With no candidate SDRN, nothing is sent and the customer user id is left as it was. A
        // RuntimeException from the SDK is logged and swallowed, so init still completes.
        if (candidateSDRN != null) {
            try {
                AppsFlyerLib.getInstance().setCustomerUserId(candidateSDRN.toString())
            } catch (e: RuntimeException) {
                Timber.e(e, "Error on relateCandidateWithAppsflyer")
            }
        }
    }

    /**
     * Returns whatever AppsFlyerLib gives. The cookie-compliant wrapper adds the null result when
     * consent is missing.
     */
    override fun getAppsFlyerId(context: Context) =
        AppsFlyerLib.getInstance().getAppsFlyerUID(context)

    override fun registerConversionListener(
        context: Context,
        appsFlyerConversionListener: AppsFlyerConversionListener,
    ) {
        AppsFlyerLib.getInstance().registerConversionListener(context, appsFlyerConversionListener)
    }
}
