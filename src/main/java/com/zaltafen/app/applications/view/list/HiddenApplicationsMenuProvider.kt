/*
 * Supplies the hidden-applications toolbar menu. The download-certificate item is shown only when
 * the selected country has a certificate URL, and choosing it tracks an event and opens that URL.
 * The host must call init with a browser launcher first; without it, a selection is still tracked
 * and consumed but opens nothing.
 */
package com.zaltafen.app.applications.view.list

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.MenuProvider
import com.zaltafen.app.R
import com.zaltafen.applications.ui.SearchJobCertificateEvent
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.country.CountryDataSource

class HiddenApplicationsMenuProvider(
    private val countryDataSource: CountryDataSource,
    private val eventTracker: EventTracker,
) : MenuProvider {

    /**
     * Stays null until init is called.
     */
    private var browserLauncher: ActivityResultLauncher<String>? = null

    fun init(browserLauncher: ActivityResultLauncher<String>) {
        this.browserLauncher = browserLauncher
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_hidden_applications, menu)

        val country = countryDataSource.requireCountrySelected()
        // For example, a country whose certificate URL is null loses the item, so its id never
        // reaches onMenuItemSelected.
        if (country.searchJobCertificateUrl == null) {
            menu.removeItem(R.id.action_applications_download_search_certificate)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_applications_download_search_certificate) {
            // The country is read again here rather than reused from menu creation, and a null URL
            // falls through to false.
            val country = countryDataSource.requireCountrySelected()
            val proofUrl = country.searchJobCertificateUrl
            if (proofUrl != null) {
                eventTracker.track(SearchJobCertificateEvent())
                browserLauncher?.launch(proofUrl)
                return true
            }
        }
        // Returning false lets the activity or other providers handle items that were not consumed
        // here.
        return false
    }

}
