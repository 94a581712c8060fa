/*
 * Adds a SeekBar extension that passes each progress change to a lambda and ignores touch start
 * and stop.
 */
package com.zaltafen.base.ui.extension

import android.widget.SeekBar

fun SeekBar.onChanged(listener: (progress: Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Runs for user drags and programmatic changes alike, because fromUser is not checked.
            listener(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
}
