/*
 * Wraps the view tree of the layout activity_experience_company_normalization in an object that
 * holds typed references to its required views. Callers either call inflate, which builds the tree
 * and can attach it to a parent before passing the root on, or call bind directly on a tree they
 * already hold. bind looks up each required child by id and stops at the first one it cannot find.
 * A successful bind yields an object whose fields stay fixed for its lifetime.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zaltafen.app.R;

public final class ActivityExperienceCompanyNormalizationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same FrameLayout as editCvExperienceRootView, because bind
   * passes the one root object for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonCorrect;

  @NonNull
  public final MaterialButton buttonIncorrect;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView close;

  /**
   * The root itself rather than a child. bind gets it by casting, since a search below the root
   * cannot return the root.
   */
  @NonNull
  public final FrameLayout editCvExperienceRootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView normalizationInfo;

  @NonNull
  public final TextView normalizationQuestion;

  @NonNull
  public final TextView normalizationTitle;

  private ActivityExperienceCompanyNormalizationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonCorrect, @NonNull MaterialButton buttonIncorrect,
      @NonNull LinearLayout buttons, @NonNull ImageView close,
      @NonNull FrameLayout editCvExperienceRootView, @NonNull ProgressBar loading,
      @NonNull TextView normalizationInfo, @NonNull TextView normalizationQuestion,
      @NonNull TextView normalizationTitle) {
    this.rootView = rootView;
    this.buttonCorrect = buttonCorrect;
    this.buttonIncorrect = buttonIncorrect;
    this.buttons = buttons;
    this.close = close;
    this.editCvExperienceRootView = editCvExperienceRootView;
    this.loading = loading;
    this.normalizationInfo = normalizationInfo;
    this.normalizationQuestion = normalizationQuestion;
    this.normalizationTitle = normalizationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperienceCompanyNormalizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceCompanyNormalizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent's
    // type. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_experience_company_normalization, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceCompanyNormalizationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Views are checked in this fixed order, so the error names the earliest absent one. For
    // example, if both buttonCorrect and close are absent, the message names buttonCorrect.
    missingId: {
      id = R.id.buttonCorrect;
      MaterialButton buttonCorrect = ViewBindings.findChildViewById(rootView, id);
      if (buttonCorrect == null) {
        break missingId;
      }

      id = R.id.buttonIncorrect;
      MaterialButton buttonIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncorrect == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a FrameLayout, even when every child
      // lookup has succeeded.
      FrameLayout editCvExperienceRootView = (FrameLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.normalizationInfo;
      TextView normalizationInfo = ViewBindings.findChildViewById(rootView, id);
      if (normalizationInfo == null) {
        break missingId;
      }

      id = R.id.normalizationQuestion;
      TextView normalizationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (normalizationQuestion == null) {
        break missingId;
      }

      id = R.id.normalizationTitle;
      TextView normalizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalizationTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all constructor arguments are non-null.
      return new ActivityExperienceCompanyNormalizationBinding((FrameLayout) rootView,
          buttonCorrect, buttonIncorrect, buttons, close, editCvExperienceRootView, loading,
          normalizationInfo, normalizationQuestion, normalizationTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
