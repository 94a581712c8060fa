/*
 * Looks up an IntentFactory in the component's Koin container on every invocation. It passes the
 * given qualifier and definition parameters produced by function when invoked, so they reflect
 * state at that moment.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import android.content.ComponentCallbacks
import com.zaltafen.app.base.view.IntentFactory
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectIntentFactory(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: () -> DefinitionParameters
) : () -> IntentFactory {
    override fun invoke(): IntentFactory = callbacks.getKoin().get(IntentFactory::class, qualifier, function)
}
