/*
 * Provides one Didomi-backed ConsentsManager for the app, built from the application, a key
 * string, a Timber logger and a notice ID chosen by build type.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.debug.TimberLogger
import com.fenlelia.spain.captaincrunch.didomi.DidomiConsentsManager
import com.zaltafen.base.utils.extensions.isDebug
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module

object CookiesModule {
    operator fun invoke() =
        module {
            // It is built once, on the first request for ConsentsManager. getNoticeId is a Scope
            // extension so that it can read androidContext() inside this lambda.
            single<ConsentsManager> {
                DidomiConsentsManager(
                    androidApplication(),
                    "DIDOMI_API_KEY_PLACEHOLDER",
                    TimberLogger(),
                    getNoticeId(),
                )
            }
        }

    // Debug builds use a separate consent notice.
    private fun Scope.getNoticeId(): String =
        if (androidContext().isDebug()) {
            "DEBUG_NOTICE_ID_PLACEHOLDER"
        } else {
            "RELEASE_NOTICE_ID_PLACEHOLDER"
        }
}
