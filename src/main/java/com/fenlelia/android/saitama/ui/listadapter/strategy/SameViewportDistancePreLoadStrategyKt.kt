/*
 * Defines the gap, in adapter positions, between each preload and its real entry.
 */
@file:JvmName("SameViewportDistancePreLoadStrategyKt")

package com.fenlelia.android.saitama.ui.listadapter.strategy

const val VIEWPORT_DISTANCE = 2
