/*
 * Stands in for a real ad by rendering a plain text view that lists the product name, position and
 * ad id, one line each, plus whatever extrInfo adds. Destroying the view only logs.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.product.ProductVersionConstants.PLACEHOLDER_V1_PRODUCT_ID

open class PlaceHolderProduct(
    positionId: PositionId,
    private val productName: String,
) : SelfContainedProduct(PLACEHOLDER_V1_PRODUCT_ID, positionId) {

    override fun createView(context: Context, saitamaAdId: SaitamaAdId?): View {
        Log.d("Saitama", "createView $positionId saitamaAdId $saitamaAdId")
        fun createLabel(context: Context, info: Map<String, String>): TextView {
            val textView = TextView(context).apply {
                isSingleLine = false
                // Each Map.Entry prints as "key=value", so every line reads like "Product=name",
                // and a null saitamaAdId shows as the text "null".
                text = info.entries.joinToString("\n")
            }

            return textView
        }

        val linearLayout = FrameLayout(context).apply {
            // Keys returned by extrInfo replace the built-in ones of the same name, because the
            // right side of a map plus wins.
            addView(
                createLabel(
                    context,
                    mapOf(
                        "Product" to productName,
                        "Position" to positionId.value,
                        "SaitamaAdId" to "$saitamaAdId",
                    ) + extrInfo(),
                ),
            )
        }

        return linearLayout
    }

    /**
     * Subclasses override this to add lines to the label; the default adds none.
     */
    open fun extrInfo(): Map<String, String> =
        emptyMap()

    override fun destroyView(view: View) {
        Log.d("Saitama", "destroyingView $positionId")
    }
}
