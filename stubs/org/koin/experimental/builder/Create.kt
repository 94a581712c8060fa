// Stand-in for koin-core-ext 2.x org.koin.experimental.builder.create (no release fits Koin 4): builds T through its constructor, each parameter resolved from the scope by its type.
package org.koin.experimental.builder

import org.koin.core.scope.Scope

inline fun <reified T : Any> Scope.create(): T = create(T::class.java)

@Suppress("UNCHECKED_CAST")
fun <T> Scope.create(type: Class<T>): T {
    val constructor = type.constructors.first { !it.isSynthetic }
    return constructor.newInstance(*constructor.parameterTypes.map { get<Any>(it.kotlin) }.toTypedArray()) as T
}
