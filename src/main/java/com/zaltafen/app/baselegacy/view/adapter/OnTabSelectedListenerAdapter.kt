/*
 * Turns TabLayout's three-callback listener into optional lambdas that default to doing nothing,
 * so callers pass only the events they handle; each override hands the tab straight to its lambda.
 */
package com.zaltafen.app.baselegacy.view.adapter

import com.google.android.material.tabs.TabLayout

open class OnTabSelectedListenerAdapter(
    private val tabSelected: (tab: TabLayout.Tab) -> Unit = {},
    private val tabReselected: (tab: TabLayout.Tab) -> Unit = {},
    private val tabUnselected: (tab: TabLayout.Tab) -> Unit = {}
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
        tabReselected(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tabUnselected(tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        tabSelected(tab)
    }
}
