/*
 * Binds the views of the competency layout: left and right labels and a score container holding
 * ten image views numbered 0 to 9. Unlike the activity bindings, inflate puts the layout straight
 * into a required parent and binds that parent. The root is therefore the parent, not a view of
 * the layout itself. bind resolves the thirteen children by id in a fixed order and throws a
 * NullPointerException naming the first one not found.
 */
package com.zaltafen.competencies.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.competencies.ui.R;

public final class CompetencyBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView competencyLeft;

  @NonNull
  public final TextView competencyRight;

  @NonNull
  public final LinearLayoutCompat competencyScore;

  /**
   * Ten indicator images, numbered 0 to 9 to match their ids competency_score_0 to
   * competency_score_9.
   */
  @NonNull
  public final ImageView competencyScore0;

  @NonNull
  public final ImageView competencyScore1;

  @NonNull
  public final ImageView competencyScore2;

  @NonNull
  public final ImageView competencyScore3;

  @NonNull
  public final ImageView competencyScore4;

  @NonNull
  public final ImageView competencyScore5;

  @NonNull
  public final ImageView competencyScore6;

  @NonNull
  public final ImageView competencyScore7;

  @NonNull
  public final ImageView competencyScore8;

  @NonNull
  public final ImageView competencyScore9;

  private CompetencyBinding(@NonNull View rootView, @NonNull TextView competencyLeft,
      @NonNull TextView competencyRight, @NonNull LinearLayoutCompat competencyScore,
      @NonNull ImageView competencyScore0, @NonNull ImageView competencyScore1,
      @NonNull ImageView competencyScore2, @NonNull ImageView competencyScore3,
      @NonNull ImageView competencyScore4, @NonNull ImageView competencyScore5,
      @NonNull ImageView competencyScore6, @NonNull ImageView competencyScore7,
      @NonNull ImageView competencyScore8, @NonNull ImageView competencyScore9) {
    this.rootView = rootView;
    this.competencyLeft = competencyLeft;
    this.competencyRight = competencyRight;
    this.competencyScore = competencyScore;
    this.competencyScore0 = competencyScore0;
    this.competencyScore1 = competencyScore1;
    this.competencyScore2 = competencyScore2;
    this.competencyScore3 = competencyScore3;
    this.competencyScore4 = competencyScore4;
    this.competencyScore5 = competencyScore5;
    this.competencyScore6 = competencyScore6;
    this.competencyScore7 = competencyScore7;
    this.competencyScore8 = competencyScore8;
    this.competencyScore9 = competencyScore9;
  }

  /**
   * Returns the given view as a plain View, since the root's type is not fixed.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetencyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here, with the
    // message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the layout to parent, so its views become children of parent.
    inflater.inflate(R.layout.competency, parent);
    // Binding the parent means the ids are searched under parent as a whole, not only under the
    // views just inflated.
    return bind(parent);
  }

  @NonNull
  public static CompetencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each null result breaks out of this labeled block with id naming that view, skipping the
    // constructor call.
    missingId: {
      id = R.id.competency_left;
      TextView competencyLeft = ViewBindings.findChildViewById(rootView, id);
      if (competencyLeft == null) {
        break missingId;
      }

      id = R.id.competency_right;
      TextView competencyRight = ViewBindings.findChildViewById(rootView, id);
      if (competencyRight == null) {
        break missingId;
      }

      // The container is checked before its images, so a missing container is reported ahead of
      // them.
      id = R.id.competency_score;
      LinearLayoutCompat competencyScore = ViewBindings.findChildViewById(rootView, id);
      if (competencyScore == null) {
        break missingId;
      }

      // The ten score images are checked in ascending order, so when several are missing the
      // lowest number is reported.
      id = R.id.competency_score_0;
      ImageView competencyScore0 = ViewBindings.findChildViewById(rootView, id);
      if (competencyScore0 == null) {
        break missingId;
      }

      id = R.id.competency_score_1;
      ImageView competencyScore1 = ViewBindings.findChildViewById(rootView, id);
      if (competencyScore1 == null) {
        break missingId;
      }

      id = R.id.competency_score_2;
      ImageView competencyScore2 = ViewBindings.findChildViewById(rootView, id);
      if (competencyScore2 == null) {
        break missingId;
      }

      id = R.id.competency_score_3;
      ImageView competencyScore3 = ViewBindings.findChildViewById(rootView, id);
      if (competencyScore3 == null) {
        break missingId;
      }

      id = R.id.competency_score_4;
      ImageView competencyScore4 = ViewBindings.findChildViewById(rootView, id);
      if (competencyScore4 == null) {
        break missingId;
      }

      id = R.id.competency_score_5;
      ImageView competencyScore5 = ViewBindings.findChildViewById(rootView, id);
      if (competencyScore5 == null) {
        break missingId;
      }

      id = R.id.competency_score_6;
      ImageView competencyScore6 = ViewBindings.findChildViewById(rootView, id);
      if (competencyScore6 == null) {
        break missingId;
      }

      id = R.id.competency_score_7;
      ImageView competencyScore7 = ViewBindings.findChildViewById(rootView, id);
      if (competencyScore7 == null) {
        break missingId;
      }

      id = R.id.competency_score_8;
      ImageView competencyScore8 = ViewBindings.findChildViewById(rootView, id);
      if (competencyScore8 == null) {
        break missingId;
      }

      id = R.id.competency_score_9;
      ImageView competencyScore9 = ViewBindings.findChildViewById(rootView, id);
      if (competencyScore9 == null) {
        break missingId;
      }

      // No cast here: the root is kept with whatever type bind received.
      return new CompetencyBinding(rootView, competencyLeft, competencyRight, competencyScore,
          competencyScore0, competencyScore1, competencyScore2, competencyScore3, competencyScore4,
          competencyScore5, competencyScore6, competencyScore7, competencyScore8, competencyScore9);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
