/*
 * Hands out an EditCvSkillPresenter from the Koin scope of the given Android component each time
 * it is invoked, passing the optional qualifier and parameters through.
 */
package com.zaltafen.app.cvedit.skill.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EditCvSkillPresenterFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {
    /**
     * The scope is looked up again on each call, so the component's Koin scope must be available
     * whenever this factory is invoked.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(EditCvSkillPresenter::class, qualifier, parameters)
}
