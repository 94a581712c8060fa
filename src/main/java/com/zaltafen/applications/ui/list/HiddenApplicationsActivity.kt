/*
 * Shows the applications list filtered to the hidden status and reports back to the caller whether
 * any item's visibility changed. The list screen drives two pieces of state: a visibility-changed
 * flag, which the back-press handler reads to pick the activity result, and a certificate URL held
 * in Compose state, which the top bar reads to show an overflow action. Tapping that action tracks
 * an event and opens the URL through the same navigation delegate the list uses.
 */
package com.zaltafen.applications.ui.list

import android.app.Activity
import android.os.Bundle
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.applications.ui.R
import com.zaltafen.applications.ui.SearchJobCertificateEvent
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.applications.ui.navigation.ApplicationSearchOffersNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationsListNavigationDelegate
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.navigation.navigation
import com.zaltafen.base.ui.BaseUiActivity
import org.koin.android.ext.android.inject

class HiddenApplicationsActivity : BaseUiActivity() {

    private val eventTracker: EventTracker by inject()
    private val applicationsListNavigationDelegate: ApplicationsListNavigationDelegate by navigation()
    private val applicationSearchOffersNavigationDelegate: ApplicationSearchOffersNavigationDelegate by navigation()
    /**
     * Only ever set to true, so a single change makes the result OK, even if the item is later
     * made visible or hidden again.
     */
    private var itemsVisibilityChanged: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press always finishes with a result code; pressing back without touching any item's
        // visibility yields RESULT_CANCELED.
        addBackPressedCallback {
            if (itemsVisibilityChanged) {
                setResult(Activity.RESULT_OK)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        }

        setZaltafenContent {
            // An empty string stands for "no URL yet"; remember keeps it across recompositions
            // only, not across activity recreation.
            var certificatePdfUrl by remember { mutableStateOf("") }

            IJScaffold(
                topBar = {
                    ZaltafenTopBar(
                        title = { Text(text = stringResource(id = R.string.hidden_applications_title)) },
                        actions = {
                            // The certificate action is only offered once the list has provided its URL
                            if (certificatePdfUrl.isNotEmpty()) {
                                overflowAction(
                                    content = { Text(text = stringResource(id = R.string.applications_certificate_action)) }
                                ) {
                                    // The lambda reads the current state at click time, so the URL
                                    // is checked again before tracking and navigating.
                                    if (certificatePdfUrl.isNotEmpty()) {
                                        eventTracker.track(SearchJobCertificateEvent())
                                        applicationsListNavigationDelegate.navigateToUrl(certificatePdfUrl)
                                    }
                                }
                            }
                        },
                        navigationIcon = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
                    )
                }
            ) {
                // Setting a non-empty URL through onShowBae updates the state, which recomposes
                // the top bar and adds the certificate action.
                ApplicationsListScreen(
                    params = ApplicationListVisibilityParam(ApplicationListVisibilityParam.Status.HIDDEN),
                    navigationDelegate = applicationsListNavigationDelegate,
                    applicationSearchOffersNavigationDelegate = applicationSearchOffersNavigationDelegate,
                    onItemVisibilityChanged = { itemsVisibilityChanged = true },
                    onShowBae = { certificatePdfUrl = it }
                )
            }
        }
    }
}
