package com.fenlelia.android.extensions.koin

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.ext.getFullName

/**
 * Reuses the scope already bound to this activity instance, creating it only on first access.
 */
private fun ComponentActivity.getOrCreateActivityScope(): Scope {
    return getKoin().getScopeOrNull(getScopeId()) ?: createAndBindScope()
}

private fun ComponentActivity.createAndBindScope(): Scope {
    // The scope closes on onDestroy, so it never outlives the activity that created it.
    val scope = getKoin().createScope(getScopeId(), named(ACTIVITY_SCOPE_QUALIFIER), this)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            scope.close()
        }
    })
    return scope
}

/**
 * Declares the activity scope in this module.
 * @receiver
 * @param [scopeSet] of the dependency tree.
 */
fun Module.activityScope(scopeSet: ScopeDSL.() -> Unit) {
    scope(named(ACTIVITY_SCOPE_QUALIFIER), scopeSet)
}

/**
 * Get [LifecycleOwner] scope id to be passed when creating activity scope instance.
 * @receiver
 * @return [String]
 */
fun LifecycleOwner.getScopeId(): String =
    "${this::class.getFullName()}@${System.identityHashCode(this)}"

/**
 * Get or create activity scope for any [ComponentActivity].
 * @receiver
 * @return [Scope]
 */
fun ComponentActivity.getActivityScope() =
    getOrCreateActivityScope()

private const val ACTIVITY_SCOPE_QUALIFIER = "activityScope"
