/*
 * Shows the user's saved search alerts in a list and forwards every user action to a presenter,
 * which calls back through the View methods to change what is shown. The presenter is looked up
 * from Koin with this activity as its parameter, and onCreate starts it with onInit once the views
 * are set up. Alert rows, the new-search button and the empty view's button send their clicks to
 * the presenter. The presenter then decides whether to show loading, the list or the empty state,
 * a delete confirmation, or which search screen to open.
 */
package com.zaltafen.app.alerts.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.app.base.utils.dialog.DialogFactory
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.base.view.IntentFactory
import com.zaltafen.app.base.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityAlertsBinding
import com.zaltafen.app.deeplinktooffersearch.view.activity.DeepLinkToOfferSearchParams
import com.zaltafen.feature.search.domain.SearchId
import kotlin.LazyThreadSafetyMode.NONE
import net.zaltafen.mobile.android.R
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class AlertsActivity : BaseActivity(), AlertsPresenter.View {

    private val intentFactory: IntentFactory by lazy(NONE) { getKoin().get<IntentFactory>() }
    /**
     * Created on first use with this activity passed in as its View; NONE skips locking, so it
     * must only be touched from the main thread.
     */
    private val presenter: AlertsPresenter by lazy(NONE) { getKoin().get { parametersOf(this) } }

    private lateinit var binding: ActivityAlertsBinding

    /**
     * The click lambdas reach the presenter only when a row is clicked, so building the adapter
     * does not create the presenter.
     */
    private val adapter = AlertsAdapter().apply {
        onAlertClick = { alert -> presenter.onAlertClicked(alert) }
        onAlertDeleteClick = { alert -> presenter.onDeleteAlertClicked(alert) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertsBinding.inflate(layoutInflater).apply {
            setContentView(root)
            setTitle(getString(R.string.alerts_list_title))
            alerts.layoutManager = LinearLayoutManager(this@AlertsActivity)
            alerts.addItemDecoration(DividerItemDecoration(this@AlertsActivity, DividerItemDecoration.VERTICAL))
            alerts.adapter = adapter
            newSearch.onClick { presenter.onNewSearchClicked() }

            // Content and progress start hidden and stay hidden until the presenter calls
            // showLoading, showAlerts or showEmptyState.
            content.hide()
            progress.hide()

            empty.onButtonClick = { presenter.onNewSearchClicked() }
        }

        // Called last, so that the binding and adapter exist before the presenter can call back
        // into any View method.
        presenter.onInit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        // Returns true for every menu item, but only the home item finishes the activity.
        return true
    }

    override fun showError(event: Exception) = false

    override fun showLoading() {
        binding.progress.show()
    }

    override fun hideLoading() {
        binding.progress.hide()
    }

    override fun showAlerts(viewModels: List<SearchAlertViewModel>) {
        binding.content.show()
        adapter.items = viewModels
    }

    override fun showEmptyState() {
        // Sets the toolbar shadow to zero while the empty view is shown.
        ViewCompat.setElevation(binding.toolbar.root, 0f)
        binding.content.hide()
        binding.empty.show()
    }

    override fun openSearch() {
        startActivity(intentFactory.search.buildIntent(this))
    }

    override fun showAlertDeleteConfirmation(alert: SearchAlertViewModel) {
        // Only the positive button reports to the presenter; cancel just closes the dialog.
        DialogFactory.create(this)
                .setTitle(R.string.alert_list_delete_title)
                .setPositiveButton(R.string.global_remove) { _, _ ->
                    presenter.onDeleteAlertConfirmClicked(alert)
                }
                .setNegativeButton(R.string.global_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    override fun openAlertSearch(searchId: SearchId) {
        // The searchId is passed with null as the second argument.
        val params = DeepLinkToOfferSearchParams.WithSearchId(searchId, null)
        startActivity(intentFactory.deepLinkToOfferSearch.buildIntent(this, params))
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, AlertsActivity::class.java)
        }
    }
}
