package com.zaltafen.app.error.api.view.activity

import com.zaltafen.app.base.view.controller.BasePresenter
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.error.api.domain.ApiStatus
import com.zaltafen.app.error.api.domain.usecase.ObtainApiStatusUseCase

/**
 * Asks whether the API is back; the screen closes once it is.
 */
class ApiErrorPresenter(
    view: View,
    private val obtainApiStatusUseCase: ObtainApiStatusUseCase
) : BasePresenter<ApiErrorPresenter.View, Unit>(view) {

    fun checkApiStatus() {
        obtainApiStatusUseCase.obtainStatus { apiStatus ->
            onView {
                // Only API_UP closes the screen. Every other status returns to the down state.
                if (apiStatus == ApiStatus.API_UP) close() else showApiDown()
            }
        }
    }

    interface View : BaseView {
        fun showApiDown()
        fun close()
    }
}
