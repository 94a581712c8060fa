/*
 * Keeps composable lambdas as fields of one object, so composableLambdaInstance builds each one
 * once and every use gets the same instance. The casts give the results back their plain
 * composable function type. The two private fields chain together: `lambda$421333978` passes
 * `lambda$2857758` as the content of a material Surface.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

import com.zaltafen.offerlist.ui.R

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsOfferListItemsCompanyItemKt {
    /**
     * Preview content using getCompanyItemPreview() with a click handler that does nothing.
     */
    private val `lambda$2857758`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 2857758,
            tracked = false,
            block = @Composable {
                OfferListItemsCompanyItem(getCompanyItemPreview(), onItemClicked = {})
            }
        ) as @Composable () -> Unit

    /**
     * Wraps the company item preview in a Surface, so it is drawn on a surface background.
     */
    private val `lambda$421333978`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 421333978,
            tracked = false,
            block = @Composable {
                Surface(
                    content = `lambda$2857758`
                )
            }
        ) as @Composable () -> Unit

    /**
     * This field is internal rather than private, so other code in the module can reach it; it
     * shows the premium_company string resource as text.
     */
    internal val `lambda$498598492`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 498598492,
            tracked = false,
            block = @Composable {
                Text(text = stringResource(R.string.premium_company))
            }
        ) as @Composable () -> Unit
}
