/*
 * Common type of the advertising configuration state values observed by the ad composables.
 */
package com.fenlelia.android.saitama.ui

public sealed interface AdvertisingConfigurationStateValue
