/*
 * Koin factory that builds an AggregatorOffersMapper around a CustomDateFormat resolved under the
 * ZuluWithSeconds qualifier, ignoring the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.CustomDateFormat
import com.zaltafen.app.search.domain.mapper.AggregatorOffersMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AggregatorOffersMapperDefinition: Function2<Scope, DefinitionParameters, AggregatorOffersMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AggregatorOffersMapper {

        // The qualifier picks which CustomDateFormat binding is used, and resolution fails if none
        // is registered under it.
        val customDateZulu = scope.get<CustomDateFormat>(
                qualifier = DateQualifier.ZuluWithSeconds
        )

        return AggregatorOffersMapper(customDateZulu)
    }

}
