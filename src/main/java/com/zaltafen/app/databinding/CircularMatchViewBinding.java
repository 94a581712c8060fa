/*
 * Binds a layout that is inflated directly into an existing parent, so the parent becomes the
 * binding's root, and exposes its progress bar and state icon. bind looks both up by ID and throws
 * a NullPointerException naming the first one missing.
 */
package com.zaltafen.app.databinding;

import com.zaltafen.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class CircularMatchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar circularMatchProgressBar;

  @NonNull
  public final ImageView matchStateIcon;

  private CircularMatchViewBinding(@NonNull View rootView,
      @NonNull ProgressBar circularMatchProgressBar, @NonNull ImageView matchStateIcon) {
    this.rootView = rootView;
    this.circularMatchProgressBar = circularMatchProgressBar;
    this.matchStateIcon = matchStateIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull annotation at runtime, since the annotation alone
    // does not stop a null argument; the message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, so bind receives parent
    // rather than a separate root, and the lookups search beneath it.
    inflater.inflate(R.layout.circular_match_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CircularMatchViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.circularMatchProgressBar;
      ProgressBar circularMatchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularMatchProgressBar == null) {
        break missingId;
      }

      id = R.id.matchStateIcon;
      ImageView matchStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchStateIcon == null) {
        break missingId;
      }

      return new CircularMatchViewBinding(rootView, circularMatchProgressBar, matchStateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
