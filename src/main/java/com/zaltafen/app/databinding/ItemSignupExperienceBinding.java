/*
 * Wraps a view tree inflated from the item_signup_experience layout and holds direct references to
 * its nine named child views, all looked up once. inflate builds the tree without attaching it,
 * optionally adds it to the parent, then hands it to bind. bind looks up each required child by ID
 * in a fixed order and, if any lookup returns null, throws a NullPointerException naming that ID's
 * resource; otherwise it casts the root to ConstraintLayout and stores everything in final fields.
 */
package com.zaltafen.app.databinding;

import com.zaltafen.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemSignupExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertRequested;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView dateSeparator;

  @NonNull
  public final ImageView editExperience;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextView jobDescription;

  @NonNull
  public final TextView jobPosition;

  @NonNull
  public final TextView startDate;

  private ItemSignupExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertRequested, @NonNull TextView company, @NonNull TextView dateSeparator,
      @NonNull ImageView editExperience, @NonNull TextView endDate,
      @NonNull FrameLayout iconContainer, @NonNull TextView jobDescription,
      @NonNull TextView jobPosition, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.alertRequested = alertRequested;
    this.company = company;
    this.dateSeparator = dateSeparator;
    this.editExperience = editExperience;
    this.endDate = endDate;
    this.iconContainer = iconContainer;
    this.jobDescription = jobDescription;
    this.jobPosition = jobPosition;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignupExperienceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout's own root rather
    // than the parent, so bind receives the ConstraintLayout; the parent is still passed so the
    // root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.item_signup_experience, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignupExperienceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this labelled block
    // leaves id holding the first ID that failed, in the order listed here; views after it are not
    // checked.
    missingId: {
      id = R.id.alert_requested;
      TextView alertRequested = ViewBindings.findChildViewById(rootView, id);
      if (alertRequested == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.dateSeparator;
      TextView dateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparator == null) {
        break missingId;
      }

      id = R.id.editExperience;
      ImageView editExperience = ViewBindings.findChildViewById(rootView, id);
      if (editExperience == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.job_description;
      TextView jobDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobDescription == null) {
        break missingId;
      }

      id = R.id.job_position;
      TextView jobPosition = ViewBindings.findChildViewById(rootView, id);
      if (jobPosition == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new ItemSignupExperienceBinding((ConstraintLayout) rootView, alertRequested, company,
          dateSeparator, editExperience, endDate, iconContainer, jobDescription, jobPosition,
          startDate);
    }
    // Reached only through a break; the numeric ID is turned into its full resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
