/*
 * Supplies Koin with an ApplyNavigationDelegateImpl: invoke resolves five dependencies from the
 * given scope and hands them to its constructor.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.ComponentCallbacks

import com.zaltafen.app.navigation.ApplyNavigationDelegateImpl
import com.zaltafen.app.navigation.OpenFileContract
import com.zaltafen.coverletter.ui.navigation.EditCoverLetterContract
import com.zaltafen.inappreview.domain.InAppReviewManager
import com.zaltafen.personalcv.ui.PickPersonalCvContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ApplyNavigationDelegateImplDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each scope.get resolves by type when Koin runs this definition, and the arguments are
        // positional, so their order must follow the constructor's parameters.
        return ApplyNavigationDelegateImpl(
            scope.get<ComponentCallbacks>(),
            scope.get<EditCoverLetterContract>(),
            scope.get<OpenFileContract>(),
            scope.get<PickPersonalCvContract>(),
            scope.get<InAppReviewManager>()
        )
    }
}
