/*
 * Outcome of the apply screen, either applied or cancelled.
 */
package com.zaltafen.app.apply.view.navigation

enum class OfferApplyResult {
    Applied,
    Cancel,
}
