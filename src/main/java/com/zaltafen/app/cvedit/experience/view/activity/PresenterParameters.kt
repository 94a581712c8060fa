/*
 * Builds the Koin parameters for the presenter: the view plus the activity's params when they are
 * present, or the view alone when params is null. Params are read when invoked.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import com.zaltafen.app.base.view.controller.BaseView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class PresenterParameters(private val view: BaseView, private val activity: EditCvExperienceActivity) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters =
            activity.params?.let { params -> parametersOf(view, params) } ?: parametersOf(view)
}
