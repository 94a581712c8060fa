/*
 * Supplies the activity menu for the offers screen: it inflates the hidden-applications and
 * search-certificate actions and removes the certificate action when the selected country has no
 * certificate URL. onPrepareMenu shows or hides both items using a flag that setTab changes per
 * tab. Selecting an item uses the launchers given through init, so init must run before selections
 * can open anything.
 */
package com.zaltafen.app.myoffers

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.MenuProvider
import com.zaltafen.app.R
import com.zaltafen.applications.ui.SearchJobCertificateEvent
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.country.CountryDataSource

class MyOffersMenuProvider(private val countryDataSource: CountryDataSource, private val eventTracker: EventTracker) : MenuProvider {
    /**
     * Starts false, so both items stay hidden until setTab(0) is called.
     */
    private var visibleMenu: Boolean = false
    private var hiddenApplicationsLauncher: ActivityResultLauncher<Unit>? = null
    private var browserLauncher: ActivityResultLauncher<String>? = null

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        // findItem may return null because onCreateMenu can remove the certificate item.
        menu.findItem(R.id.action_hidden_applications)?.isVisible = visibleMenu
        menu.findItem(R.id.action_applications_download_search_certificate)?.isVisible = visibleMenu
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visible_applications, menu)
        // The URL is checked once, when the menu is created, to decide whether the item exists at
        // all.
        val urlCertificate = countryDataSource.requireCountrySelected().searchJobCertificateUrl
        if (urlCertificate == null) {
            menu.removeItem(R.id.action_applications_download_search_certificate)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            R.id.action_hidden_applications -> {
                // Reports the item as handled even when init was never called and nothing
                // launches.
                hiddenApplicationsLauncher?.launch(Unit)
                true
            }
            R.id.action_applications_download_search_certificate -> {
                var open = false
                // Read again at click time; the event is tracked and the browser opened only with
                // a URL, otherwise false is returned so other handlers can take the item.
                val urlCertificate = countryDataSource.requireCountrySelected().searchJobCertificateUrl
                if (urlCertificate != null) {
                    eventTracker.track(SearchJobCertificateEvent())
                    open = true
                    browserLauncher?.launch(urlCertificate)
                }
                open
            }
            else -> false
        }

    /**
     * The fragment calls this in onViewCreated; a later call replaces the stored launchers.
     */
    fun init(hiddenApplicationsLauncher: ActivityResultLauncher<Unit>, browserLauncher: ActivityResultLauncher<String>) {
        this.hiddenApplicationsLauncher = hiddenApplicationsLauncher
        this.browserLauncher = browserLauncher
    }

    // Menu items are only shown on the applications tab; other positions keep the current state
    fun setTab(position: Int) {
        when (position) {
            0 ->
                visibleMenu = true
            1 ->
                visibleMenu = false
        }
    }
}
