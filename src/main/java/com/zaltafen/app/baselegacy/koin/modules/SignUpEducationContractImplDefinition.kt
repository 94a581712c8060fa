/*
 * Returns a newly built SignUpEducationContractImpl to Koin whenever it is invoked. The definition
 * is typed with the concrete Impl class, and it reads nothing from the scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.signup.view.SignUpEducationContractImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignUpEducationContractImplDefinition : Function2<Scope, ParametersHolder, SignUpEducationContractImpl> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SignUpEducationContractImpl {
        return SignUpEducationContractImpl()
    }
}
