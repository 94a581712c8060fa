package com.zaltafen.search.preferences.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.search.preferences.ui.R;

/**
 * Binds the multiple job titles sheet (multiple_job_title_layout) to its four children.
 */
public final class MultipleJobTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView multipleJobTitleCloseIcon;

  @NonNull
  public final TextView multipleJobTitleTitle;

  @NonNull
  public final Button multipleJobTitleTitleAdd;

  @NonNull
  public final TextView multipleJobTitleTitleSubtitle;

  /**
   * Private: instances come only from bind or inflate, after every child has been found.
   */
  private MultipleJobTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView multipleJobTitleCloseIcon, @NonNull TextView multipleJobTitleTitle,
      @NonNull Button multipleJobTitleTitleAdd, @NonNull TextView multipleJobTitleTitleSubtitle) {
    this.rootView = rootView;
    this.multipleJobTitleCloseIcon = multipleJobTitleCloseIcon;
    this.multipleJobTitleTitle = multipleJobTitleTitle;
    this.multipleJobTitleTitleAdd = multipleJobTitleTitleAdd;
    this.multipleJobTitleTitleSubtitle = multipleJobTitleTitleSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleJobTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params. Attaching is done
    // below, and both paths bind the same root.
    View root = inflater.inflate(R.layout.multiple_job_title_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleJobTitleLayoutBinding bind(@NonNull View rootView) {
    // Holds the id last looked up. After a break it names the first view that was missing.
    int id;
    missingId: {
      id = R.id.multiple_job_title_close_icon;
      ImageView multipleJobTitleCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (multipleJobTitleCloseIcon == null) {
        break missingId;
      }

      id = R.id.multiple_job_title_title;
      TextView multipleJobTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (multipleJobTitleTitle == null) {
        break missingId;
      }

      id = R.id.multiple_job_title_title_add;
      Button multipleJobTitleTitleAdd = ViewBindings.findChildViewById(rootView, id);
      if (multipleJobTitleTitleAdd == null) {
        break missingId;
      }

      id = R.id.multiple_job_title_title_subtitle;
      TextView multipleJobTitleTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (multipleJobTitleTitleSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root throws
      // ClassCastException.
      return new MultipleJobTitleLayoutBinding((LinearLayout) rootView, multipleJobTitleCloseIcon,
          multipleJobTitleTitle, multipleJobTitleTitleAdd, multipleJobTitleTitleSubtitle);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
