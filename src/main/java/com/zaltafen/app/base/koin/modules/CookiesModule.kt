/*
 * Builds the Koin module that supplies one app-wide consent manager. It is a Didomi-backed
 * implementation created from the Android application, an API key string and a fixed vendor list.
 * The list is a public property, so other code can read the same vendor instances.
 */
package com.zaltafen.app.base.koin.modules

import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.didomi.DidomiConsentsManager
import com.zaltafen.app.cookies.AdobeCookieVendor
import com.zaltafen.app.cookies.AppsFlyerCookieVendor
import com.zaltafen.app.cookies.BrazeCookieVendor
import com.zaltafen.app.cookies.ComscoreCookieVendor
import com.zaltafen.app.cookies.FirebaseAnalyticsCookieVendor
import com.zaltafen.app.cookies.OptimizelyCookieVendor
import com.zaltafen.app.cookies.SegmentCookieVendor
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

object CookiesModule {
    /**
     * Each vendor listed here is passed to the consent manager; a vendor left out of this list is
     * not handed to it.
     */
    val vendors: List<CookieVendor> = listOf(
        AppsFlyerCookieVendor,
        OptimizelyCookieVendor,
        BrazeCookieVendor,
        ComscoreCookieVendor,
        FirebaseAnalyticsCookieVendor,
        SegmentCookieVendor,
        AdobeCookieVendor
    )

    operator fun invoke() = module {
        single<ConsentsManager> {
            DidomiConsentsManager(
                androidApplication(),
                "YOUR_DIDOMI_API_KEY",
                vendors
            )
        }
    }
}
