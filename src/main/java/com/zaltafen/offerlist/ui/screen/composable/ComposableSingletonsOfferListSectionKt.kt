/*
 * Holds three spacer lambdas, each a composable with a LazyItemScope receiver that emits one
 * Spacer of fixed height. Each lambda is created once by composableLambdaInstance, and the same
 * instance is passed on every use. None of them reads the scope parameter.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsOfferListSectionKt {
    internal val `lambda$782050125`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            key = 782050125,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                Spacer(Modifier.height(8.dp))
            }
        ) as @Composable LazyItemScope.() -> Unit

    /**
     * Gives a 24 dp gap, which is three times the 8 dp of the other two fields.
     */
    internal val `lambda$_1856887713`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            key = -1856887713,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                Spacer(Modifier.height(24.dp))
            }
        ) as @Composable LazyItemScope.() -> Unit

    /**
     * Has the same 8 dp height as `lambda$782050125`, but is a separate instance under its own
     * key.
     */
    internal val `lambda$_190605825`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            key = -190605825,
            tracked = false,
            block = @Composable { _: LazyItemScope ->
                Spacer(Modifier.height(8.dp))
            }
        ) as @Composable LazyItemScope.() -> Unit
}
