/*
 * Per-offer applied and read flags plus optional referer and recommender; equal only when all four
 * fields match.
 */
package com.zaltafen.offerlist.ui.model

import com.zaltafen.base.referrer.OfferReferer

data class OfferItemMetadataUiModel(val hasApplied: Boolean, val isRead: Boolean,
                                    val referer: OfferReferer?,
                                    val recommender: String?)
