/*
 * Supplies Koin with the object registered under the PresenterBehaviour type, building an
 * AndroidPresenterBehaviour from one dependency resolved in the current scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.view.controller.AndroidPresenterBehaviour
import com.zaltafen.app.base.view.controller.PresenterBehaviour
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AndroidPresenterBehaviourFactory : (Scope, DefinitionParameters) -> PresenterBehaviour {

    override fun invoke(scope: Scope, params: DefinitionParameters): PresenterBehaviour {
        // Injection parameters are ignored, and scope.get() picks its dependency by the
        // constructor parameter's type.
        return AndroidPresenterBehaviour(
            scope.get()
        )
    }

}
