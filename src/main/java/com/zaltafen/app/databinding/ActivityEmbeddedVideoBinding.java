package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zaltafen.app.R;

/**
 * Binding for activity_embedded_video: the full-screen YouTube player.
 */
public final class ActivityEmbeddedVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityEmbeddedVideoBinding(@NonNull FrameLayout rootView, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmbeddedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmbeddedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params. When attachToParent is true, parent must
    // be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_embedded_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmbeddedVideoBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed. The one lookup throws directly,
    // with the resource name of the missing id.
    int id = R.id.youtube_player_view;
    YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
    if (youtubePlayerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires the layout's root to be a FrameLayout.
    return new ActivityEmbeddedVideoBinding((FrameLayout) rootView, youtubePlayerView);
  }
}
