/*
 * Plays one video full screen and hands back the second the user stopped at. The caller launches
 * it with an intent from buildIntent that carries EmbeddedVideoParams. onCreate prefers a copy
 * saved in instance state over the intent copy, waits until the player view is ready, then loads
 * the video at that second. The YouTubePlayerTracker registered as a player listener is the shared
 * state: both back press and onSaveInstanceState copy its currentSecond into the params. Back
 * press sets RESULT_OK with those params, and parseResult reads them back.
 */
package com.zaltafen.app.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityEmbeddedVideoBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

private const val EXTRA_PARAMS = "extra_params"

class FullScreenVideoActivity : BaseActivity() {

    private lateinit var binding: ActivityEmbeddedVideoBinding

    /**
     * Read from the intent once, on first access; the cast throws if the extra is missing, because
     * null cannot be cast to the non-null type.
     */
    private val params by lazy { intent?.extras?.get(EXTRA_PARAMS) as EmbeddedVideoParams }
    private val youTubePlayerTracker = YouTubePlayerTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEmbeddedVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the saved copy holds the tracked second, so playback resumes there
        // instead of at the launch second; otherwise the intent params are used.
        val currentParams = savedInstanceState
            ?.takeIf { it.containsKey(EXTRA_PARAMS) }?.let {
            it.getParcelable<EmbeddedVideoParams>(EXTRA_PARAMS) ?: params
        } ?: params

        setTitle("")
        lifecycle.addObserver(binding.youtubePlayerView)

        binding.youtubePlayerView.getYouTubePlayerWhenReady(
            object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.addListener(youTubePlayerTracker)
                    youTubePlayer.loadVideo(currentParams.videoId, currentParams.second)
                }
            }
        )

        addBackPressedCallback {
            // Only second differs between intent and saved params, so copying from the intent
            // params still returns the right videoId.
            val updatedParams = params.copy(second = youTubePlayerTracker.currentSecond)
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PARAMS, updatedParams))
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(
            EXTRA_PARAMS,
            params.copy(second = youTubePlayerTracker.currentSecond)
        )
    }

    override fun isAuthenticationRequired() = false

    companion object {
        fun buildIntent(context: Context, params: EmbeddedVideoParams) =
            Intent(context, FullScreenVideoActivity::class.java).putExtra(EXTRA_PARAMS, params)

        fun parseResult(result: Intent) =
            result.getParcelableExtra<EmbeddedVideoParams>(EXTRA_PARAMS)
    }
}
