package com.zaltafen.app.error.api.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaltafen.app.R
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.ui.widget.EmptyStateView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Shown while the API is down; its button checks again and the screen closes when the API is up.
 */
class ApiErrorActivity : AppCompatActivity(), ApiErrorPresenter.View {

    /**
     * Resolved lazily on first use, with this activity passed as the presenter's view.
     */
    private val presenter: ApiErrorPresenter by inject { parametersOf(this) }

    /**
     * Looked up on every access, so it works only after setContentView.
     */
    private val errorState: EmptyStateView get() = findViewById(R.id.state_error_api)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_api_error)
        errorState.onButtonClick = { presenter.checkApiStatus() }
        // The down state is shown at once, before any check has run.
        showApiDown()
    }

    override fun showApiDown() {
        errorState.hideProgress()
        errorState.visibility = android.view.View.VISIBLE
    }

    override fun close() = finish()

    override fun openApiDownScreen() = showApiDown()

    /**
     * Any request error keeps the screen in the down state instead of being reported separately.
     */
    override fun showGenericRequestError(error: ApiRuntimeControlledException) = showApiDown()

    companion object {
        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, ApiErrorActivity::class.java)
    }
}
