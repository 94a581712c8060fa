/*
 * Declares the log tag used by the client's Android log calls.
 */
package com.fenlelia.android.mushroom

const val MUSHROOM_TAG = "mushroom"
