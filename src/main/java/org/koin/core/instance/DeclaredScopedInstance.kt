package org.koin.core.instance

/**
 * Definition instance
 */
class DeclaredScopedInstance<T> protected constructor() : InstanceFactory<T>(
    null
) {

    lateinit var scopeID : String
        private set
    private var value: T? = null

    /**
     * Get instance
     */
    override fun get(context: ResolutionContext): T {
        // Throws if no value is held, naming the scope id and definition so the failing lookup can
        // be traced.
        return value ?: throw IllegalStateException("Scoped instance not found for ${context.scope.id} in $beanDefinition")
    }
}
