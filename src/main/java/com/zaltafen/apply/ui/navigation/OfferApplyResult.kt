/*
 * Outcome returned to the caller that launched the apply flow.
 */
package com.zaltafen.apply.ui.navigation

enum class OfferApplyResult {
    Applied,
    Cancel,
}
