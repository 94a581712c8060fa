/*
 * Displays a list of CV items through a passive view that a presenter drives, and forwards every
 * user action back to that presenter. onCreate inflates the binding and wires the listeners before
 * calling presenter.onInit, so the presenter's callbacks can touch the views. The presenter then
 * switches the screen among four mutually exclusive states (empty, list, connection error, not
 * logged in) and toggles a progress indicator on its own. Login, CV update, company profile and
 * external URL navigation are started from here, and a finished login is reported back to the
 * presenter.
 */
package com.zaltafen.app.cvseen.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.cvseen.CvSeenPresenter
import com.zaltafen.app.cvseen.view.adapter.CvSeenListAdapter
import com.zaltafen.app.cvseen.view.model.CvSeenItemUiModel
import com.zaltafen.app.databinding.CvseenActivityBinding
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.EmptyStateView
import com.zaltafen.company.ui.CompanyTabDestination
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class CvSeenActivity : BaseActivity(), CvSeenPresenter.View {

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, CvSeenActivity::class.java)
        }
    }

    /**
     * Resolved from the Koin scope on first use, with this activity passed as the view parameter;
     * the first access happens in onCreate.
     */
    private val presenter: CvSeenPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<CvSeenPresenter> { parametersOf(this) }
    }

    private val intentFactory: IntentFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<IntentFactory>()
    }

    private lateinit var binding: CvseenActivityBinding

    /**
     * Created when the activity is constructed, so onCreate can attach its click callbacks before
     * any data arrives.
     */
    private val cvSeenListAdapter = CvSeenListAdapter()

    private val screenNotificator: ScreenNotificator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ScreenNotificator>()
    }

    private val browserActivityContract: BrowserActivityContract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<BrowserActivityContract>()
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED; the result callback is empty, so nothing happens when
     * the browser returns.
     */
    private val browserLauncher = registerForActivityResult(browserActivityContract) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CvseenActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = getString(R.string.cv_seen_title)

        binding.cvSeenStateNoLogin.setOnButtonActionListener(object : EmptyStateView.OnButtonActionListener {
            override fun onButtonAction() {
                presenter.onLoginClick()
            }
        })
        // Hands the list view to the error view as its content.
        binding.cvSeenZerocaseErrorConnection.setContentView(binding.cvSeenList)
        // Retry asks the presenter to request the companies again.
        binding.cvSeenZerocaseErrorConnection.setOnRetry { presenter.onCompaniesRequested() }
        binding.cvSeenStateEmpty.setOnButtonActionListener(object :
            EmptyStateView.OnButtonActionListener {
            override fun onButtonAction() {
                presenter.onUpdateCvClick()
            }
        })

        binding.cvSeenList.adapter = cvSeenListAdapter
        binding.cvSeenList.layoutManager = LinearLayoutManager(this)
        // Each row click passes that row's CompanySDRN to the presenter.
        cvSeenListAdapter.onCompanyClickListener = { companySdrn ->
            presenter.onCompanySelected(companySdrn)
        }
        cvSeenListAdapter.onShowMoreClickListener = { presenter.onShowMore() }
        presenter.onInit()
    }
    
    override fun startLoginView() {
        // Request code 666 identifies the login result in onActivityResult
        startActivityForResult(intentFactory.login.buildIntent(this), 666)
    }

    override fun startUpdateCvActivity() {
        startActivity(intentFactory.cv.createIntent(this))
    }

    override fun setCvSeenList(cvSeenListView: List<CvSeenItemUiModel>) {
        cvSeenListAdapter.itemList = cvSeenListView
        // The whole backing list is replaced, so every row is redrawn rather than only the changed
        // ones.
        cvSeenListAdapter.notifyDataSetChanged()
    }

    override fun openCompanyUrl(url: String) {
        browserLauncher.launch(url)
    }

    override fun openCompanyDescription(companySDRN: CompanySDRN) {
        startActivity(
            intentFactory.companyProfile.buildIntent(
                this@CvSeenActivity,
                companySDRN,
                null,
                CompanyTabDestination.INFO
            )
        )
    }

    override fun notifyError(exception: Exception) {
        screenNotificator.showError(this, exception)
    }

    /**
     * Each of the four mode methods shows exactly one of the four state views and hides the other
     * three; the progress view is not touched here.
     */
    override fun setEmptyMode() {
        binding.cvSeenStateEmpty.show()
        binding.cvSeenZerocaseErrorConnection.hide()
        binding.cvSeenStateNoLogin.hide()
        binding.cvSeenList.hide()
    }

    override fun setListMode() {
        binding.cvSeenStateEmpty.hide()
        binding.cvSeenZerocaseErrorConnection.hide()
        binding.cvSeenStateNoLogin.hide()
        binding.cvSeenList.show()
    }

    override fun setErrorMode() {
        binding.cvSeenStateEmpty.hide()
        binding.cvSeenZerocaseErrorConnection.show()
        binding.cvSeenStateNoLogin.hide()
        binding.cvSeenList.hide()
    }

    override fun setNotLoggedMode() {
        binding.cvSeenStateEmpty.hide()
        binding.cvSeenZerocaseErrorConnection.hide()
        binding.cvSeenStateNoLogin.show()
        binding.cvSeenList.hide()
    }

    override fun showLoadingIndicator() {
        binding.cvSeenProgress.show()
    }

    override fun hideLoadingIndicator() {
        binding.cvSeenProgress.hide()
    }

    /**
     * Tells BaseActivity that this screen can open without a session; the logged-out case is shown
     * through setNotLoggedMode instead.
     */
    override fun isAuthenticationRequired(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // resultCode is not checked, so the presenter hears of a login for any result returned
            // under request code 666, including a cancel.
            666 -> onLoginSucceed()
            else -> {
            }
        }
    }

    private fun onLoginSucceed() {
        presenter.onLoginSucceed()
    }

}
