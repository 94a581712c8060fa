/*
 * Stores a Boolean in a Parcel as an int, 1 or 0.
 */
@file:JvmName("LabeledRadioButtonKt")

package com.zaltafen.app.base.view.widget

import android.os.Parcel

internal fun Parcel.readBooleanCompat() = readInt() != 0

internal fun Parcel.writeBooleanCompat(value: Boolean) = writeInt(if (value) 1 else 0)
