/*
 * Preloads fullscreen ad products by building their views before they are shown. In the
 * PLACEHOLDER environment it first draws a gray 100dp bar listing the ids. Once the view model's
 * state is ready, it resolves each id to a position and asks its product for a view using the
 * current context. Each view that gets built is logged and then discarded.
 */
package com.fenlelia.android.saitama.ui

import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId

import org.koin.java.KoinJavaComponent.get

/**
 * A composable that triggers fullscreen ads preloading.
 * Does not output UI unless environment is [Environment.PLACEHOLDER]
 * @param ids List of saitamaAdIds of the fullscreen ads to preload
 */
@Composable
public fun SaitamaAdsPreloader(
    ids: List<SaitamaAdId> = emptyList(),
    viewModel: AdvertisingViewModel = get(AdvertisingViewModel::class.java),
    advertisingContext: AdvertisingContext = get(AdvertisingContext::class.java),
) {
  // The debug bar is drawn before the readiness check, so it appears even while the configuration
  // is not ready.
  if (advertisingContext.environment == Environment.PLACEHOLDER) {
    Column(
        modifier = Modifier
            .background(Color.Gray)
            .fillMaxWidth()
            .height(100.dp)
    ) {
      Text("SaitamaAdsPreloader ids = $ids")
    }
  }
  val state = viewModel.advertisingConfigurationState.observeAsState()
  // No preloading happens until the state is ready. The observed state recomposes this when it
  // changes, and the loop then runs for every id.
  val readySaitamaAdvertisingConfiguration = state.value as? ReadyAdvertisingConfigurationStateValue ?: return
  ids.forEach { adId ->
    val fullScreenPosition = readySaitamaAdvertisingConfiguration.advertisingConfiguration.getPosition(PositionId(adId.configurationId))
    // Building each product's view is what triggers the preload. The view is discarded.
    val fullScreenProductView = fullScreenPosition?.product?.getProductView(adId, LocalContext.current)
    // An id with no matching position or product yields null and is skipped without a log entry.
    if (fullScreenProductView != null) {
      Log.d("Saitama-Notification", "preloaded view $adId")
    }
  }
}
