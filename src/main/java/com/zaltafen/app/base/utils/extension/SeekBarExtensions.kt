/*
 * Forwards every progress change to the listener, whether it comes from the user or from code, and
 * ignores touch start and stop.
 */
package com.zaltafen.app.base.utils.extension

import android.widget.SeekBar

inline fun SeekBar.onChanged(crossinline listener: (progress: Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
            listener(progress)
        override fun onStartTrackingTouch(p0: SeekBar) = Unit
        override fun onStopTrackingTouch(p0: SeekBar) = Unit
    })
}
