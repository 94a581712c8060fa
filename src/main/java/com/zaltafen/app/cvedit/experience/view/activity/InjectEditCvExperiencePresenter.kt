/*
 * Looks up an EditCvExperiencePresenter in the component's Koin container on every invocation. It
 * uses the given qualifier and builds the definition parameters from function at call time, not at
 * construction.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectEditCvExperiencePresenter(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: () -> DefinitionParameters
) : () -> EditCvExperiencePresenter {
    override fun invoke(): EditCvExperiencePresenter = callbacks.getKoin().get(EditCvExperiencePresenter::class, qualifier, function)
}
