/*
 * Recommendation layouts, each paired with an offers count; VERTICAL uses 2.
 */
package com.zaltafen.app.recommendations.view

enum class RecommendationLayout(val offers: Int) {
    VERTICAL(2)
}
