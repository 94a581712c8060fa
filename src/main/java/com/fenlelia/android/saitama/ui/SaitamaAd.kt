/*
 * Renders one ad slot from the advertising configuration. SaitamaAd watches the view model's state
 * and draws nothing until it holds the ready variant. It then looks up the Position by the id's
 * configurationId, ties an optional status listener to it, and registers an optional placeholder.
 * Finally it passes the position's product, with a full-width, minimum-height modifier, to a view
 * picked by product type.
 */
package com.fenlelia.android.saitama.ui

import android.util.Log

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner

import com.fenlelia.android.saitama.domain.placeholder.PlaceHolder
import com.fenlelia.android.saitama.domain.placeholder.PlaceHolderRegistry
import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.product.ChainV1Product
import com.fenlelia.android.saitama.domain.product.SelfContainedProduct

import org.koin.java.KoinJavaComponent.get

@Composable
public fun SaitamaAd(
  id: SaitamaAdId,
  modifier: Modifier = Modifier,
  listener: Position.StatusListener? = null,
  model: AdvertisingViewModel = get(AdvertisingViewModel::class.java),
  placeholder: (@Composable (type: PlaceHolder.ProductType) -> Unit)? = null,
) {
  val state = model.advertisingConfigurationState.observeAsState()
  val positionId = PositionId(id.configurationId)

  // A null or not-ready state exits here, so nothing is drawn. observeAsState recomposes this
  // function when a ready value arrives.
  val advertisingConfiguration = state.value as? ReadyAdvertisingConfigurationStateValue ?: return
  // The lookup may yield null. Every helper below accepts a null position and then subscribes
  // nothing, reserves no height and draws no product.
  val position = advertisingConfiguration.advertisingConfiguration.getPosition(positionId)
  SubscribeListener(position, listener, LocalLifecycleOwner, id)

  // Any exception thrown while registering the placeholder or composing the product view is caught
  // and dropped, so the slot shows nothing instead of propagating the error.
  runCatching {
    if (placeholder != null) PlaceHolderRegistry.add(id.configurationId, placeholder)
    ProductView(
      position = position,
      saitamaId = id,
      modifier = applyRemoteModifier(position, modifier),
    )
  }
}

@Composable
private fun SubscribeListener(
  position: Position?,
  listener: Position.StatusListener?,
  localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>,
  id: SaitamaAdId,
) {
  if (position == null) {
    return
  }
  if (listener != null) {
    position.subscribe(listener)
    // Keyed on the current lifecycle owner. The listener is unsubscribed when this leaves
    // composition or the owner changes.
    DisposableEffect(localLifecycleOwner.current) {
      onDispose {
        Log.d("Saitama-SaitamaAd", "SaitamaAd: onDispose $id")
        position.unsubscribe(listener)
      }
    }
  }
}

// Reserve height from the configuration + extra received modifier
@Composable
private fun applyRemoteModifier(position: Position?, modifier: Modifier): Modifier {
  // A missing position, configuration or reservedMinHeight gives Dp.Unspecified, which sets no
  // minimum height. For example, a reservedMinHeight of 250 becomes 250.dp.
  val height = position?.configuration?.reservedMinHeight?.dp ?: Dp.Unspecified
  // The caller's modifier is chained after the full width and reserved height, so it is applied on
  // top of them.
  return Modifier
    .fillMaxWidth()
    .heightIn(min = height)
    .then(modifier)
}

@Composable
private fun ProductView(position: Position?, saitamaId: SaitamaAdId, modifier: Modifier) {
  val product = position?.product ?: return
  // Only ChainV1Product and SelfContainedProduct are handled. A null product returns early and
  // draws nothing.
  when (product) {
    is ChainV1Product -> ChainV1ProductView(saitamaAdId = saitamaId, product = product, modifier = modifier)
    is SelfContainedProduct -> {
      SelfContainedProductView(
        saitamaAdId = saitamaId,
        product = product,
        modifier = modifier,
      )
    }
  }
}
