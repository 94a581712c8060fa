/*
 * Wraps the cover letter editing screen so callers reach its scroll area, two loading indicators,
 * app bar, text input and toolbar through typed final fields instead of repeated id lookups. Both
 * inflate overloads build the tree from edit_cover_letter_activity and pass it to bind. bind finds
 * each required child and either builds the object or throws, naming the first id it could not
 * find. A caller may also skip inflate and pass an already inflated tree to bind.
 */
package com.zaltafen.coverletter.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.coverletter.ui.R;

public final class EditCoverLetterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FrameLayout contentLoading;

  @NonNull
  public final AppBarLayout coverLetterAppBar;

  @NonNull
  public final TextInputLayout coverLetterText;

  @NonNull
  public final ProgressBar partialLoading;

  /**
   * This is the same object as the private root view, kept under the layout's own name; bind fills
   * it by casting, not by lookup.
   */
  @NonNull
  public final LinearLayout rootEditCoverLetter;

  @NonNull
  public final MaterialToolbar toolbar;

  private EditCoverLetterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView content, @NonNull FrameLayout contentLoading,
      @NonNull AppBarLayout coverLetterAppBar, @NonNull TextInputLayout coverLetterText,
      @NonNull ProgressBar partialLoading, @NonNull LinearLayout rootEditCoverLetter,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.contentLoading = contentLoading;
    this.coverLetterAppBar = coverLetterAppBar;
    this.coverLetterText = coverLetterText;
    this.partialLoading = partialLoading;
    this.rootEditCoverLetter = rootEditCoverLetter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCoverLetterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add it to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCoverLetterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than the
    // parent, and attaching is done by hand afterwards; if attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.edit_cover_letter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCoverLetterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // holding the first missing view, which the code after the block turns into a resource name
    // for the error.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLoading;
      FrameLayout contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.coverLetterAppBar;
      AppBarLayout coverLetterAppBar = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterAppBar == null) {
        break missingId;
      }

      id = R.id.coverLetterText;
      TextInputLayout coverLetterText = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterText == null) {
        break missingId;
      }

      id = R.id.partialLoading;
      ProgressBar partialLoading = ViewBindings.findChildViewById(rootView, id);
      if (partialLoading == null) {
        break missingId;
      }

      // The root itself is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException here, before the toolbar is checked.
      LinearLayout rootEditCoverLetter = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EditCoverLetterActivityBinding((LinearLayout) rootView, content, contentLoading,
          coverLetterAppBar, coverLetterText, partialLoading, rootEditCoverLetter, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
