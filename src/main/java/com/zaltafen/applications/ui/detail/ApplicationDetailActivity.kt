/*
 * Hosts the application detail screen. The activity reads an application id from its launch intent
 * extras and gets three navigation delegates through the navigation() property delegate. It then
 * hands all four to the Compose screen that onCreate sets as content. buildIntent in the companion
 * writes the id under the same key the activity later reads.
 */
package com.zaltafen.applications.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zaltafen.applications.ui.navigation.ApplicationDetailNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationSearchOffersNavigationDelegate
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.navigation.navigation
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate

class ApplicationDetailActivity : BaseUiActivity() {

    /**
     * Read once, on first access during composition, from the extra written by buildIntent; the
     * extra must be present and hold a String.
     */
    private val applicationId: String by lazy { intent?.extras?.get(EXTRA_APPLICATION_ID) as String }
    private val navigationDelegate: ApplicationDetailNavigationDelegate by navigation()
    private val applicationSearchOffersNavigationDelegate: ApplicationSearchOffersNavigationDelegate by navigation()
    private val offerListNavigationDelegate: OfferListNavigationDelegate by navigation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content is set after super.onCreate, so the base activity's own setup runs first.
        setZaltafenContent {
            ApplicationDetailScreen(
                applicationId = applicationId,
                navigationDelegate = navigationDelegate,
                applicationSearchOffersNavigationDelegate = applicationSearchOffersNavigationDelegate,
                offerListNavigationDelegate = offerListNavigationDelegate
            )
        }
    }

    companion object {
        /**
         * This one key is shared by buildIntent and the lazy reader above; renaming it in one
         * place alone would leave the extra unread.
         */
        private const val EXTRA_APPLICATION_ID = "ExtraApplicationId"
        fun buildIntent(context: Context, applicationId: String) = Intent(
            context,
            ApplicationDetailActivity::class.java
        ).apply {
            putExtras(bundleOf(EXTRA_APPLICATION_ID to applicationId))
        }
    }
}
