/*
 * Wraps an inflated competencies layout by looking up its four required child views once and
 * exposing them as final fields alongside the ConstraintLayout root. Callers can call inflate,
 * which builds the view tree and then delegates to bind, or call bind directly on an existing view
 * tree. bind checks the children in a fixed order and stops at the first one that is absent,
 * reporting its resource name in a NullPointerException. A returned binding therefore has every
 * field set.
 */
package com.zaltafen.competencies.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaltafen.competencies.ui.R;

/**
 * A view binding class for the layout R.layout.fragment_competencies.
 */
public final class FragmentCompetenciesBinding implements ViewBinding {
  /**
   * Same object as cvCompetenciesRoot; both come from the single cast of the bound view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view with the ID actionIcon.
   */
  @NonNull
  public final ImageView actionIcon;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final ConstraintLayout cvCompetenciesRoot;

  /**
   * A view with the ID leadingIcon.
   */
  @NonNull
  public final ShapeableImageView leadingIcon;

  /**
   * A view with the ID subtitle.
   */
  @NonNull
  public final TextView subtitle;

  /**
   * A view with the ID title.
   */
  @NonNull
  public final TextView title;

  private FragmentCompetenciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull ConstraintLayout cvCompetenciesRoot,
      @NonNull ShapeableImageView leadingIcon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.cvCompetenciesRoot = cvCompetenciesRoot;
    this.leadingIcon = leadingIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Attaching is
    // then done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_competencies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetenciesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID just searched.
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // This cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // here, after actionIcon has already been found.
      ConstraintLayout cvCompetenciesRoot = (ConstraintLayout) rootView;

      id = R.id.leadingIcon;
      ShapeableImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCompetenciesBinding((ConstraintLayout) rootView, actionIcon,
          cvCompetenciesRoot, leadingIcon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
