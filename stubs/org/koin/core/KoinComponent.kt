// Stand-in for the Koin 2 names org.koin.core.KoinComponent, inject and get (moved to org.koin.core.component in Koin 3; the build uses Koin 4.1.0).
package org.koin.core

import org.koin.core.component.get as componentGet
import org.koin.core.component.inject as componentInject

typealias KoinComponent = org.koin.core.component.KoinComponent

inline fun <reified T : Any> KoinComponent.inject(): Lazy<T> = componentInject()

inline fun <reified T : Any> KoinComponent.get(): T = componentGet()
