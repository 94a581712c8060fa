package com.zaltafen.app.offer.view

import androidx.compose.runtime.Composable

/**
 * Footer ad slot of the offer detail. The ad provider serves no ad here, so the slot stays empty.
 */
@Composable
fun JobOfferFooterAdReloadingComposable() = Unit

/**
 * Ad slot of the legacy offer detail; like the footer slot it receives no ad and draws nothing.
 */
@Composable
fun PrestitialScreenAd() = Unit
