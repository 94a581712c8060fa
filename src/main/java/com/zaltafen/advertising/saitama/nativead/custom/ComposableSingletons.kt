package com.zaltafen.advertising.saitama.nativead.custom

import androidx.compose.runtime.Composable
import coil.compose.SubcomposeAsyncImageScope

/**
 * Shared composable lambdas used by the custom Saitama native ad item.
 */
object `ComposableSingletons$CustomSaitamaNativeAdItemKt` {

    internal var lambda_1: @Composable SubcomposeAsyncImageScope.() -> Unit = {}

    internal var lambda_2: @Composable () -> Unit = {}

    /**
     * Exposed as a plain static field, while the other two lambdas stay internal; all three start
     * as empty no-op lambdas.
     */
    @JvmField
    var lambda_3: @Composable () -> Unit = {}
}
