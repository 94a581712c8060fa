/*
 * A read-only property delegate that gives an Android component its search form navigation
 * delegate.
 */
package com.zaltafen.searchform.ui

import android.content.ComponentCallbacks
import com.zaltafen.searchform.ui.navigation.SearchFormNavigationDelegate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/*
 * Resolves the navigation delegate from the component's Koin scope,
 * passing the component itself as parameter.
 */
class SearchFormActivityNavigationProperty(
    callbacks: ComponentCallbacks
) : ReadOnlyProperty<ComponentCallbacks, SearchFormNavigationDelegate> {
    /**
     * The lookup runs once, in the constructor, so the Koin definition must already exist at that
     * point. Every read then returns this same instance.
     */
    private val navigationDelegate: SearchFormNavigationDelegate =
        callbacks.get<SearchFormNavigationDelegate> { parametersOf(callbacks) }

    /**
     * thisRef and property are ignored, and the instance bound at construction is returned.
     */
    override fun getValue(thisRef: ComponentCallbacks, property: KProperty<*>) = navigationDelegate
}
