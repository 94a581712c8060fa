/*
 * Legacy host screen for hidden applications. On creation it sets the layout and title, gives the
 * injected menu provider this activity's browser launcher, and places a hidden-applications list
 * fragment in the content container.
 */
package com.zaltafen.app.applications.view.list

import android.os.Bundle
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.myoffers.ApplicationsListFragmentFactory
import com.zaltafen.base.ui.BrowserActivityContract
import org.koin.android.ext.android.inject

class HiddenApplicationsLegacyActivity : BaseActivity() {

    private val applicationsListFragmentFactory: ApplicationsListFragmentFactory by inject()
    private val browserActivityContract: BrowserActivityContract by inject()
    /**
     * Registered in a field initializer, because result launchers must be registered before the
     * activity is started.
     */
    private val browserLauncher =
        registerForActivityResult(browserActivityContract) { }
    private val hiddenApplicationsMenuProvider: HiddenApplicationsMenuProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hidden_applications)
        title = getString(R.string.hidden_applications_title)

        hiddenApplicationsMenuProvider.init(browserLauncher)
        // Removing first keeps the same injected provider from being attached twice, which would
        // duplicate its menu items.
        removeMenuProvider(hiddenApplicationsMenuProvider)
        addMenuProvider(hiddenApplicationsMenuProvider)

        val fragment = applicationsListFragmentFactory.hiddenApplicationsNewInstance()
        // This runs on every creation, including recreation, so any fragment restored by the
        // fragment manager is replaced with a new instance.
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
    }

}
