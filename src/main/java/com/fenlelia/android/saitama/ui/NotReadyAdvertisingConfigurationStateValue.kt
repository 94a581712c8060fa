/*
 * Any state other than the ready one makes SaitamaAd render nothing.
 */
package com.fenlelia.android.saitama.ui

internal class NotReadyAdvertisingConfigurationStateValue : AdvertisingConfigurationStateValue
