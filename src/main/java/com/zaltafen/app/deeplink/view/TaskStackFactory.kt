/*
 * Builds AndroidX back stacks for deep links from intents given top-first, with a fallback stack
 * that holds only the country selection screen.
 */
package com.zaltafen.app.deeplink.view

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.zaltafen.app.choosecountry.view.activity.phone.SelectCountryActivity

object TaskStackFactory {

    @JvmStatic
    fun createFallback(context: Context): TaskStackBuilder {
        return create(context, Intent(context, SelectCountryActivity::class.java))
    }

    @JvmStatic
    fun create(context: Context, vararg intents: Intent): TaskStackBuilder =
        TaskStackBuilder.create(context).apply {
            // Reversed so the first intent is on top: for (a, b), b is added first as the root and
            // a last as the screen shown.
            intents.reversed().forEach(this::addNextIntent)
        }

}
