/*
 * Binds the views of the alert_keyword_normalization_bottom_sheet layout to typed fields so
 * callers can reach them without repeated lookups. A caller either calls inflate, which builds the
 * layout and hands the resulting root to bind, or calls bind directly on a view tree it already
 * has. bind looks up each child by id, and the private constructor runs only once every lookup has
 * succeeded, so no field is ever null on a returned instance.
 */
package com.zaltafen.alerts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zaltafen.alerts.ui.R;

public final class AlertKeywordNormalizationBottomSheetBinding implements ViewBinding {
  /**
   * Holds the same object as alertNormalizationRoot, because bind passes the root view for both;
   * getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout alertNormalizationRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearProgressIndicator loading;

  @NonNull
  public final View pickerDraggableHolder;

  @NonNull
  public final LinearLayout statusSuccess;

  @NonNull
  public final TextView statusSuccessSubtitle;

  @NonNull
  public final TextView statusSuccessTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RadioGroup suggestions;

  @NonNull
  public final TextView title;

  private AlertKeywordNormalizationBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout alertNormalizationRoot, @NonNull ImageView close,
      @NonNull LinearLayout content, @NonNull LinearProgressIndicator loading,
      @NonNull View pickerDraggableHolder, @NonNull LinearLayout statusSuccess,
      @NonNull TextView statusSuccessSubtitle, @NonNull TextView statusSuccessTitle,
      @NonNull TextView subtitle, @NonNull RadioGroup suggestions, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertNormalizationRoot = alertNormalizationRoot;
    this.close = close;
    this.content = content;
    this.loading = loading;
    this.pickerDraggableHolder = pickerDraggableHolder;
    this.statusSuccess = statusSuccess;
    this.statusSuccessSubtitle = statusSuccessSubtitle;
    this.statusSuccessTitle = statusSuccessTitle;
    this.subtitle = subtitle;
    this.suggestions = suggestions;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout
   * parameters. When attachToParent is true the root is added afterwards with addView, which needs
   * a non-null parent or it throws a NullPointerException.
   */
  @NonNull
  public static AlertKeywordNormalizationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_keyword_normalization_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertKeywordNormalizationBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order, and the first one that returns null skips the rest, so the error
    // names only the earliest missing id. For example, if both R.id.loading and R.id.title are
    // absent, the message reports loading.
    missingId: {
      // The root itself is the alertNormalizationRoot view, so it is cast rather than looked up. A
      // root that is not a FrameLayout fails here with a ClassCastException before any id is
      // checked.
      FrameLayout alertNormalizationRoot = (FrameLayout) rootView;

      id = R.id.close;
      // findChildViewById searches the views under rootView, not rootView itself.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pickerDraggableHolder;
      View pickerDraggableHolder = ViewBindings.findChildViewById(rootView, id);
      if (pickerDraggableHolder == null) {
        break missingId;
      }

      id = R.id.statusSuccess;
      LinearLayout statusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (statusSuccess == null) {
        break missingId;
      }

      id = R.id.statusSuccessSubtitle;
      TextView statusSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.statusSuccessTitle;
      TextView statusSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSuccessTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.suggestions;
      RadioGroup suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The same root is passed twice, once as the
      // private rootView and once as the public alertNormalizationRoot.
      return new AlertKeywordNormalizationBottomSheetBinding((FrameLayout) rootView,
          alertNormalizationRoot, close, content, loading, pickerDraggableHolder, statusSuccess,
          statusSuccessSubtitle, statusSuccessTitle, subtitle, suggestions, title);
    }
    // Reached only through a break, so id still holds the resource that was not found.
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
