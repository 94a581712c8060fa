/*
 * Shows an embedded YouTube video in a RecyclerView item and reports its playback state, errors
 * and full-screen requests through the callbacks passed in. The first bind of a holder asks the
 * player view for its player and hands over a Callback. Every later bind reuses that Callback and
 * only swaps the video. Once the player is ready, Callback keeps it, attaches a position tracker
 * and a Listener, and replaces both when the video changes, so events always name the video
 * currently shown. Listener turns library player states into VideoStatus values.
 */
package com.zaltafen.app.company.description.view.description.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.company.description.view.description.CompanyMultimediaUiModel
import com.zaltafen.app.company.description.view.model.VideoStatus
import com.zaltafen.app.databinding.ItemCompanyDescriptionMultimediaEmbeddedBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import timber.log.Timber

/**
 * Bound to one video for its whole life, so each state change or error is reported against that
 * video; a different video gets a new Listener instead of a mutated one.
 */
private class Listener(
    private val youtube: CompanyMultimediaUiModel.Video.Embedded,
    private val onVideoStatusChanged: (VideoStatus, CompanyMultimediaUiModel.Video) -> Unit,
    private val onVideoError: (CompanyMultimediaUiModel.Video) -> Unit,
) : AbstractYouTubePlayerListener() {

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        super.onStateChange(youTubePlayer, state)
        // Used as an expression, so the when must cover every player state without an else branch;
        // the mapping is one to one.
        val videoStatus = when (state) {
            PlayerConstants.PlayerState.UNKNOWN -> VideoStatus.UNKNOWN
            PlayerConstants.PlayerState.UNSTARTED -> VideoStatus.UNSTARTED
            PlayerConstants.PlayerState.ENDED -> VideoStatus.ENDED
            PlayerConstants.PlayerState.PLAYING -> VideoStatus.PLAYING
            PlayerConstants.PlayerState.PAUSED -> VideoStatus.PAUSED
            PlayerConstants.PlayerState.BUFFERING -> VideoStatus.BUFFERING
            PlayerConstants.PlayerState.VIDEO_CUED -> VideoStatus.VIDEO_CUED
        }
        onVideoStatusChanged(videoStatus, youtube)
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        super.onError(youTubePlayer, error)
        // The caller is told first, then the error name is logged.
        onVideoError(youtube)
        Timber.e("Error loading youtube video: ${error.name}")
    }
}

/**
 * Outlives a single video: it waits for the player once, then handles every later video of the
 * same holder through update.
 */
private class Callback(
    private val youtubePlayerView: YouTubePlayerView,
    private var embedded: CompanyMultimediaUiModel.Video.Embedded,
    private val onVideoStatusChanged: (VideoStatus, CompanyMultimediaUiModel.Video) -> Unit,
    private val onVideoError: (CompanyMultimediaUiModel.Video) -> Unit,
    private val onVideoFullScreenClick: (CompanyMultimediaUiModel.Video.Embedded) -> Unit,
) : YouTubePlayerCallback {
    /**
     * Stays null until onYouTubePlayer runs.
     */
    private var player: YouTubePlayer? = null
    /**
     * Source of the position handed to full screen.
     */
    private var playerTracker = YouTubePlayerTracker()
    private var listener: Listener? = null

    fun update(embedded: CompanyMultimediaUiModel.Video.Embedded) {
        this.embedded = embedded
        // Before the player is ready, only the stored video changes; onYouTubePlayer cues whatever
        // embedded holds when it finally runs.
        val youTubePlayer = player ?: return
        youTubePlayer.removeListener(playerTracker)
        // A fresh tracker keeps the previous video's position out of a later full-screen handoff.
        playerTracker = YouTubePlayerTracker()
        youTubePlayer.addListener(playerTracker)
        // Without removing the old listener, each event would be reported twice, once against the
        // previous video.
        listener?.let { youTubePlayer.removeListener(it) }
        listener = Listener(embedded, onVideoStatusChanged, onVideoError).also { youTubePlayer.addListener(it) }
        // Starts the new video at its stored second rather than from the beginning.
        youTubePlayer.cueVideo(embedded.url, embedded.second)
    }

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        player = youTubePlayer
        youTubePlayer.addListener(playerTracker)
        val playerUiController = DefaultPlayerUiController(youtubePlayerView, youTubePlayer)
        // Reads embedded when clicked, not when registered, so after update it hands over the
        // current video; with the tracker at 42.5, the copy carries second = 42.5.
        playerUiController.setFullscreenButtonClickListener {
            youTubePlayer.pause()
            // Hand over the current position so full screen playback resumes where it stopped
            onVideoFullScreenClick(embedded.copy(second = playerTracker.currentSecond))
        }
        playerUiController.showFullscreenButton(true)
        playerUiController.showYouTubeButton(false)
        youtubePlayerView.setCustomPlayerUi(playerUiController.rootView)
        // Same listener setup as update, done here for the first video.
        listener = Listener(embedded, onVideoStatusChanged, onVideoError).also { youTubePlayer.addListener(it) }
        youTubePlayer.cueVideo(embedded.url, embedded.second)
    }
}

class CompanyMultimediaEmbeddedViewHolder(
    private val binding: ItemCompanyDescriptionMultimediaEmbeddedBinding,
    private val lifecycle: Lifecycle,
    private val onYoutubeClick: (VideoStatus, CompanyMultimediaUiModel.Video) -> Unit,
    private val onVideoError: (CompanyMultimediaUiModel.Video) -> Unit,
    private val onVideoFullScreenClick: (CompanyMultimediaUiModel.Video.Embedded) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on the first bind and reused for every later bind of this holder.
     */
    private var callback: Callback? = null

    fun bind(embedded: CompanyMultimediaUiModel.Video.Embedded) {
        // Called on every bind; Lifecycle ignores an observer that is already registered.
        lifecycle.addObserver(binding.youtubePlayerView)
        // A callback already exists, so the player has been requested and only the video needs
        // changing.
        callback?.let { it.update(embedded); return }
        binding.youtubePlayerView.getYouTubePlayerWhenReady(
            Callback(
                youtubePlayerView = binding.youtubePlayerView,
                embedded = embedded,
                onVideoStatusChanged = onYoutubeClick,
                onVideoError = onVideoError,
                onVideoFullScreenClick = onVideoFullScreenClick,
            ).also { callback = it }
        )
    }

    companion object {
        /**
         * Inflates without attaching to the parent, leaving attachment to RecyclerView.
         */
        fun build(
            parent: ViewGroup,
            lifecycle: Lifecycle,
            onVideoStatusChanged: (VideoStatus, CompanyMultimediaUiModel.Video) -> Unit,
            onVideoError: (CompanyMultimediaUiModel.Video) -> Unit,
            onVideoFullScreenClick: (CompanyMultimediaUiModel.Video.Embedded) -> Unit,
        ): CompanyMultimediaEmbeddedViewHolder {
            val itemBinding = ItemCompanyDescriptionMultimediaEmbeddedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CompanyMultimediaEmbeddedViewHolder(
                itemBinding,
                lifecycle,
                onVideoStatusChanged,
                onVideoError,
                onVideoFullScreenClick,
            )
        }
    }
}
