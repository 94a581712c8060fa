/*
 * Binds the nine views of the offer_detail_requirements_content layout to public fields. These are
 * a ComposeView with a LinearLayout section looked up beside it, a requirements label, a
 * LabeledChipGroup for skills and five LabeledTextView rows. inflate attaches the layout's views
 * to the given parent and binds that parent as root. bind looks the ids up in a fixed order and
 * throws on the first absent one, so every field of a built binding refers to a found view.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.LabeledChipGroup;
import com.zaltafen.app.baselegacy.view.widget.LabeledTextView;

public final class OfferDetailRequirementsContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The ComposeView is only located here; this class sets no content on it, so whatever it shows
   * must be supplied by the code holding the binding.
   */
  @NonNull
  public final ComposeView offerActionableSkills;

  @NonNull
  public final LinearLayout offerActionableSkillsSection;

  @NonNull
  public final LabeledTextView offerDesiredRequirements;

  @NonNull
  public final LabeledTextView offerExperience;

  @NonNull
  public final LabeledTextView offerLanguages;

  @NonNull
  public final LabeledTextView offerMinRequirements;

  @NonNull
  public final TextView offerRequirementsLabel;

  @NonNull
  public final LabeledChipGroup offerSkills;

  @NonNull
  public final LabeledTextView offerStudies;

  /**
   * Private, so bind is the only source of instances and no field can be null.
   */
  private OfferDetailRequirementsContentBinding(@NonNull View rootView,
      @NonNull ComposeView offerActionableSkills,
      @NonNull LinearLayout offerActionableSkillsSection,
      @NonNull LabeledTextView offerDesiredRequirements, @NonNull LabeledTextView offerExperience,
      @NonNull LabeledTextView offerLanguages, @NonNull LabeledTextView offerMinRequirements,
      @NonNull TextView offerRequirementsLabel, @NonNull LabeledChipGroup offerSkills,
      @NonNull LabeledTextView offerStudies) {
    this.rootView = rootView;
    this.offerActionableSkills = offerActionableSkills;
    this.offerActionableSkillsSection = offerActionableSkillsSection;
    this.offerDesiredRequirements = offerDesiredRequirements;
    this.offerExperience = offerExperience;
    this.offerLanguages = offerLanguages;
    this.offerMinRequirements = offerMinRequirements;
    this.offerRequirementsLabel = offerRequirementsLabel;
    this.offerSkills = offerSkills;
    this.offerStudies = offerStudies;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailRequirementsContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a message
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent is both the search root
    // for bind and the view getRoot returns.
    inflater.inflate(R.layout.offer_detail_requirements_content, parent);
    return bind(parent);
  }

  @NonNull
  public static OfferDetailRequirementsContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because the ids are checked in this order, the reported id is always the earliest missing
    // one in the sequence, even when later views are also absent.
    missingId: {
      // The first two ids use snake_case resource names while their fields are camelCase. A
      // missing-view message for them therefore shows offer_actionable_skills or
      // offer_actionable_skills_section, not the field name.
      id = R.id.offer_actionable_skills;
      ComposeView offerActionableSkills = ViewBindings.findChildViewById(rootView, id);
      if (offerActionableSkills == null) {
        break missingId;
      }

      id = R.id.offer_actionable_skills_section;
      LinearLayout offerActionableSkillsSection = ViewBindings.findChildViewById(rootView, id);
      if (offerActionableSkillsSection == null) {
        break missingId;
      }

      id = R.id.offerDesiredRequirements;
      LabeledTextView offerDesiredRequirements = ViewBindings.findChildViewById(rootView, id);
      if (offerDesiredRequirements == null) {
        break missingId;
      }

      id = R.id.offerExperience;
      LabeledTextView offerExperience = ViewBindings.findChildViewById(rootView, id);
      if (offerExperience == null) {
        break missingId;
      }

      id = R.id.offerLanguages;
      LabeledTextView offerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (offerLanguages == null) {
        break missingId;
      }

      id = R.id.offerMinRequirements;
      LabeledTextView offerMinRequirements = ViewBindings.findChildViewById(rootView, id);
      if (offerMinRequirements == null) {
        break missingId;
      }

      id = R.id.offerRequirementsLabel;
      TextView offerRequirementsLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerRequirementsLabel == null) {
        break missingId;
      }

      id = R.id.offerSkills;
      LabeledChipGroup offerSkills = ViewBindings.findChildViewById(rootView, id);
      if (offerSkills == null) {
        break missingId;
      }

      id = R.id.offerStudies;
      LabeledTextView offerStudies = ViewBindings.findChildViewById(rootView, id);
      if (offerStudies == null) {
        break missingId;
      }

      return new OfferDetailRequirementsContentBinding(rootView, offerActionableSkills,
          offerActionableSkillsSection, offerDesiredRequirements, offerExperience, offerLanguages,
          offerMinRequirements, offerRequirementsLabel, offerSkills, offerStudies);
    }
    // For example, if only offerSkills is absent, the first seven lookups succeed, id stays at
    // R.id.offerSkills, and the message names that id. getResourceName itself throws if the id has
    // no resource in this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
