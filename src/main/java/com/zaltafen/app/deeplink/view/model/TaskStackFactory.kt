/*
 * Builds TaskStackBuilder back stacks from intents, with a fallback stack made of just the country
 * selection screen.
 */
package com.zaltafen.app.deeplink.view.model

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
    fun create(context: Context, vararg intents: Intent): TaskStackBuilder {
        val taskBuilder = TaskStackBuilder.create(context)
        // Adding in reverse makes the last argument the root and the first argument the top:
        // create(ctx, detail, home) puts home at the bottom and shows detail.
        intents.reversed().forEach { i -> taskBuilder.addNextIntent(i) }
        return taskBuilder
    }

}
