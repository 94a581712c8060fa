/*
 * Holds a scoped instance that this factory does not build itself: get returns the stored value or
 * throws, isCreated reports whether a value is stored, and drop and dropAll both clear it whatever
 * the scope.
 */
package org.koin.core.instance

import org.koin.core.definition.BeanDefinition
import org.koin.core.scope.Scope

/**
 * Definition instance
 */
class DeclaredScopedInstance<T> protected constructor(beanDefinition: BeanDefinition<T>) : InstanceFactory<T>(
    beanDefinition
) {

    lateinit var scopeID : String
        private set
    private var value: T? = null

    /**
     * Get instance
     */
    override fun get(context: ResolutionContext): T {
        return value ?: throw IllegalStateException("Scoped instance not found for ${context.scope.id} in $beanDefinition")
    }

    override fun isCreated(context: ResolutionContext?): Boolean = value != null

    override fun drop(scope: Scope?) { value = null }

    override fun dropAll() { value = null }
}
