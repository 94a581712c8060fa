/*
 * Koin definition for UrlFixer.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.companymicrosite.view.util.UrlFixer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies or parameters are read; each resolution constructs UrlFixer the same way.
 */
internal object DefaultUrlFixer : Function2<Scope, DefinitionParameters, UrlFixer> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UrlFixer {
        // Each invocation constructs a new UrlFixer.
        return UrlFixer()
    }

}
