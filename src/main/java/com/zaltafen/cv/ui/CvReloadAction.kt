/*
 * Reloads the CV by calling the view model's suspending loadCv; its Unit argument carries no data.
 */
package com.zaltafen.cv.ui

class CvReloadAction(
    private val viewModel: CvViewModel
) {
    suspend operator fun invoke(unit: Unit) {
        viewModel.loadCv()
    }
}
