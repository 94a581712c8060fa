/*
 * Turns TabLayout's three tab callbacks into optional lambdas: each override forwards its tab to
 * the matching lambda, and any lambda not passed defaults to doing nothing.
 */
package com.zaltafen.app.base.view.adapter

import com.google.android.material.tabs.TabLayout

open class OnTabSelectedListenerAdapter(
    private val tabSelected: (TabLayout.Tab) -> Unit = {},
    private val tabReselected: (TabLayout.Tab) -> Unit = {},
    private val tabUnselected: (TabLayout.Tab) -> Unit = {}
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) = tabReselected(tab)

    override fun onTabUnselected(tab: TabLayout.Tab) = tabUnselected(tab)

    override fun onTabSelected(tab: TabLayout.Tab) = tabSelected(tab)
}
