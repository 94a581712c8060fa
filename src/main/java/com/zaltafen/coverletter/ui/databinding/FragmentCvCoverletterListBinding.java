/*
 * Holds typed references to the cover-letter list layout: a LinearLayout root with an add button,
 * a header, a bottom view, RecyclerView content and a FrameLayout loading area. inflate creates
 * the tree from the layout resource and hands it to bind, which resolves each child by ID in a
 * fixed order. A missing child aborts binding with a NullPointerException that names it, so every
 * public field of a constructed instance refers to a found view.
 */
package com.zaltafen.coverletter.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.coverletter.ui.R;

/**
 * A view binding class for the layout R.layout.fragment_cv_coverletter_list.
 */
public final class FragmentCvCoverletterListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also exposed publicly as rootCoverLetters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with the ID add_coverletter_button.
   */
  @NonNull
  public final Button addCoverletterButton;

  /**
   * A view with the ID coverletter_bottom.
   */
  @NonNull
  public final View coverletterBottom;

  /**
   * A view with the ID coverletter_header.
   */
  @NonNull
  public final LinearLayout coverletterHeader;

  /**
   * A view with the ID cv_coverletter_content.
   */
  @NonNull
  public final RecyclerView cvCoverletterContent;

  /**
   * A view with the ID cv_coverletter_loading.
   */
  @NonNull
  public final FrameLayout cvCoverletterLoading;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayout rootCoverLetters;

  private FragmentCvCoverletterListBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCoverletterButton, @NonNull View coverletterBottom,
      @NonNull LinearLayout coverletterHeader, @NonNull RecyclerView cvCoverletterContent,
      @NonNull FrameLayout cvCoverletterLoading, @NonNull LinearLayout rootCoverLetters) {
    this.rootView = rootView;
    this.addCoverletterButton = addCoverletterButton;
    this.coverletterBottom = coverletterBottom;
    this.coverletterHeader = coverletterHeader;
    this.cvCoverletterContent = cvCoverletterContent;
    this.cvCoverletterLoading = cvCoverletterLoading;
    this.rootCoverLetters = rootCoverLetters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCvCoverletterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. When attachToParent is true, the view is added
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cv_coverletter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCvCoverletterListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports exactly the view that was not found; later
    // views are not searched.
    missingId: {
      id = R.id.add_coverletter_button;
      Button addCoverletterButton = ViewBindings.findChildViewById(rootView, id);
      if (addCoverletterButton == null) {
        break missingId;
      }

      id = R.id.coverletter_bottom;
      // Declared as plain View, so any widget type with this ID satisfies the lookup.
      View coverletterBottom = ViewBindings.findChildViewById(rootView, id);
      if (coverletterBottom == null) {
        break missingId;
      }

      id = R.id.coverletter_header;
      LinearLayout coverletterHeader = ViewBindings.findChildViewById(rootView, id);
      if (coverletterHeader == null) {
        break missingId;
      }

      id = R.id.cv_coverletter_content;
      // findChildViewById is generic, so a view with this ID but another type fails with
      // ClassCastException on assignment, not with the missing-view error.
      RecyclerView cvCoverletterContent = ViewBindings.findChildViewById(rootView, id);
      if (cvCoverletterContent == null) {
        break missingId;
      }

      id = R.id.cv_coverletter_loading;
      FrameLayout cvCoverletterLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvCoverletterLoading == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rootCoverLetters = (LinearLayout) rootView;

      return new FragmentCvCoverletterListBinding((LinearLayout) rootView, addCoverletterButton,
          coverletterBottom, coverletterHeader, cvCoverletterContent, cvCoverletterLoading,
          rootCoverLetters);
    }
    // getResourceName returns the full package:type/entry name; for example, the entry is
    // cv_coverletter_loading if that lookup broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
