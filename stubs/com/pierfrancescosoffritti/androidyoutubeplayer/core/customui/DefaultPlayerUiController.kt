// Stand-in for the android-youtube-player custom-ui module (not served; core is): a player overlay with a fullscreen button.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageButton
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class DefaultPlayerUiController(youTubePlayerView: YouTubePlayerView, youTubePlayer: YouTubePlayer) {
    private val fullscreenButton = ImageButton(youTubePlayerView.context).apply { setImageResource(android.R.drawable.ic_menu_zoom) }

    val rootView: View = FrameLayout(youTubePlayerView.context).apply {
        addView(fullscreenButton, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    fun setFullscreenButtonClickListener(listener: View.OnClickListener) = apply { fullscreenButton.setOnClickListener(listener) }

    fun showFullscreenButton(show: Boolean) = apply { fullscreenButton.visibility = if (show) View.VISIBLE else View.GONE }

    /**
     * Ignores show, since this overlay has no YouTube button; the library's toggles one.
     */
    fun showYouTubeButton(show: Boolean) = this
}
