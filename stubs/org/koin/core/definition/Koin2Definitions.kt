// Stand-in for the Koin 2 definition API (Module.rootScope, Module.makeOptions, the 7-argument BeanDefinition, ScopeDefinition.save) that two module files call; each definition is registered through Koin 4's Module.single / factory.
package org.koin.core.definition

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class ScopeDefinition(val module: Module) {
    /**
     * Does nothing, because BeanDefinition has already registered the definition with the module.
     */
    fun save(definition: KoinDefinition<*>) = Unit
}

class Options(val override: Boolean, val createdAtStart: Boolean)

val Module.rootScope get() = ScopeDefinition(this)

fun Module.makeOptions(override: Boolean, createdAtStart: Boolean = false) = Options(override, createdAtStart)

@Suppress("FunctionName", "UNUSED_PARAMETER")
inline fun <reified T> BeanDefinition(scope: ScopeDefinition, primaryType: KClass<*>, qualifier: Qualifier?, noinline definition: Definition<T>, kind: Kind, secondaryTypes: List<KClass<*>>, options: Options): KoinDefinition<T> =
    if (kind == Kind.Factory) scope.module.factory(qualifier, definition) else scope.module.single(qualifier, options.createdAtStart, definition)
