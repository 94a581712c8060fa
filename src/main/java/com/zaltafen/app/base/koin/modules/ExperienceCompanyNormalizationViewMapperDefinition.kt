/*
 * Koin factory that creates an ExperienceCompanyNormalizationViewMapper with one dependency taken
 * from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.normalization.view.ExperienceCompanyNormalizationViewMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExperienceCompanyNormalizationViewMapperDefinition : Function2<Scope, DefinitionParameters, ExperienceCompanyNormalizationViewMapper> {
    /**
     * The explicit return type fixes the produced type, and the single get is typed by the
     * constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExperienceCompanyNormalizationViewMapper =
        ExperienceCompanyNormalizationViewMapper(scope.get())
}
