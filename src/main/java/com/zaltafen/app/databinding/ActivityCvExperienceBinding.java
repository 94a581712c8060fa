/*
 * Inflates the activity_cv_experience layout and exposes typed references to its text inputs,
 * dropdown selectors, date selectors, checkboxes, chip group, progress bar and buttons. inflate
 * hands the inflated view to bind, which looks up each required view by id in a fixed order and
 * stops at the first one that is absent, reporting it by resource name. Only when every lookup
 * succeeds does bind call the private constructor, which copies the found views into final fields.
 * The root must be a LinearLayout. descriptionEditText and the toolbar are required by bind even
 * though the class has no field for them, so removing either from the layout still makes binding
 * fail.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.base.ui.widget.ExposedDropdownMenu;
import com.zaltafen.base.ui.widget.SelectorFieldView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import net.zaltafen.mobile.android.R;

public final class ActivityCvExperienceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExposedDropdownMenu categorySelector;

  @NonNull
  public final ExposedDropdownMenu companyIndustrySelector;

  @NonNull
  public final TextInputLayout companySelector;

  /**
   * Looked up under its own id, separately from companySelector, so both ids must exist in the
   * layout.
   */
  @NonNull
  public final AutoCompleteTextView companySelectorAutoComplete;

  @NonNull
  public final ImageView cvEditExperienceSuggestionDislike;

  @NonNull
  public final ConstraintLayout cvEditExperienceSuggestionFeedback;

  @NonNull
  public final ImageView cvEditExperienceSuggestionLike;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final TextInputLayout description;

  @NonNull
  public final SelectorFieldView endDate;

  /**
   * hideExperience, hideSalary and noSalary share the MaterialCheckBox type and are told apart
   * only by id, so an id mixed up in the layout still binds without error but attaches the wrong
   * box.
   */
  @NonNull
  public final MaterialCheckBox hideExperience;

  @NonNull
  public final MaterialCheckBox hideSalary;

  @NonNull
  public final TextInputLayout jobTitle;

  @NonNull
  public final AutoCompleteTextView jobTitleAutoComplete;

  @NonNull
  public final ExposedDropdownMenu levelSelector;

  @NonNull
  public final ExposedDropdownMenu managerLevelSelector;

  @NonNull
  public final MaterialCheckBox noSalary;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final ExposedDropdownMenu salaryMax;

  @NonNull
  public final ExposedDropdownMenu salaryMin;

  @NonNull
  public final ExposedDropdownMenu salaryPeriod;

  @NonNull
  public final TextView salaryTitle;

  @NonNull
  public final AutoCompleteTextView skillsAutoComplete;

  @NonNull
  public final ChipGroup skillsGroup;

  @NonNull
  public final TextInputLayout skillsInputText;

  @NonNull
  public final ExposedDropdownMenu staffInChargeSelector;

  @NonNull
  public final SelectorFieldView startDate;

  @NonNull
  public final SelectorFieldView subCategorySelector;

  private ActivityCvExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull ExposedDropdownMenu categorySelector,
      @NonNull ExposedDropdownMenu companyIndustrySelector,
      @NonNull TextInputLayout companySelector,
      @NonNull AutoCompleteTextView companySelectorAutoComplete,
      @NonNull ImageView cvEditExperienceSuggestionDislike,
      @NonNull ConstraintLayout cvEditExperienceSuggestionFeedback,
      @NonNull ImageView cvEditExperienceSuggestionLike, @NonNull MaterialButton delete,
      @NonNull TextInputLayout description,
      @NonNull TextInputEditText descriptionEditText, @NonNull LinearLayout content,
      @NonNull SelectorFieldView endDate, @NonNull MaterialCheckBox hideExperience,
      @NonNull MaterialCheckBox hideSalary, @NonNull TextInputLayout jobTitle,
      @NonNull AutoCompleteTextView jobTitleAutoComplete,
      @NonNull ExposedDropdownMenu levelSelector,
      @NonNull ExposedDropdownMenu managerLevelSelector, @NonNull MaterialCheckBox noSalary,
      @NonNull SmoothProgressBar progressBar, @NonNull ExposedDropdownMenu salaryMax,
      @NonNull ExposedDropdownMenu salaryMin, @NonNull ExposedDropdownMenu salaryPeriod,
      @NonNull TextView salaryTitle, @NonNull AutoCompleteTextView skillsAutoComplete,
      @NonNull ChipGroup skillsGroup, @NonNull TextInputLayout skillsInputText,
      @NonNull ExposedDropdownMenu staffInChargeSelector, @NonNull SelectorFieldView startDate,
      @NonNull SelectorFieldView subCategorySelector,
      @NonNull ItemToolbarSimpleBinding toolbar) {
    // The root is stored as given; bind passes the same view it cast for content.
    this.rootView = rootView;
    this.categorySelector = categorySelector;
    this.companyIndustrySelector = companyIndustrySelector;
    this.companySelector = companySelector;
    this.companySelectorAutoComplete = companySelectorAutoComplete;
    this.cvEditExperienceSuggestionDislike = cvEditExperienceSuggestionDislike;
    this.cvEditExperienceSuggestionFeedback = cvEditExperienceSuggestionFeedback;
    this.cvEditExperienceSuggestionLike = cvEditExperienceSuggestionLike;
    this.delete = delete;
    this.description = description;
    this.endDate = endDate;
    this.hideExperience = hideExperience;
    this.hideSalary = hideSalary;
    this.jobTitle = jobTitle;
    this.jobTitleAutoComplete = jobTitleAutoComplete;
    this.levelSelector = levelSelector;
    this.managerLevelSelector = managerLevelSelector;
    this.noSalary = noSalary;
    this.progressBar = progressBar;
    this.salaryMax = salaryMax;
    this.salaryMin = salaryMin;
    this.salaryPeriod = salaryPeriod;
    this.salaryTitle = salaryTitle;
    this.skillsAutoComplete = skillsAutoComplete;
    this.skillsGroup = skillsGroup;
    this.skillsInputText = skillsInputText;
    this.staffInChargeSelector = staffInChargeSelector;
    this.startDate = startDate;
    this.subCategorySelector = subCategorySelector;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCvExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCvExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below so the value returned by
    // inflate, and passed to bind, is the layout root itself.
    View root = inflater.inflate(R.layout.activity_cv_experience, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCvExperienceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first absent view in
    // this order, which is what the exception reports.
    missingId: {
      id = R.id.categorySelector;
      // findViewById searches the whole subtree, so the view may sit at any depth under the root;
      // the result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      ExposedDropdownMenu categorySelector = rootView.findViewById(id);
      if (categorySelector == null) {
        break missingId;
      }

      id = R.id.companyIndustrySelector;
      ExposedDropdownMenu companyIndustrySelector = rootView.findViewById(id);
      if (companyIndustrySelector == null) {
        break missingId;
      }

      id = R.id.companySelector;
      TextInputLayout companySelector = rootView.findViewById(id);
      if (companySelector == null) {
        break missingId;
      }

      id = R.id.companySelectorAutoComplete;
      AutoCompleteTextView companySelectorAutoComplete = rootView.findViewById(id);
      if (companySelectorAutoComplete == null) {
        break missingId;
      }

      // The dislike, feedback and like views are each required on their own; a view with gone
      // visibility is still found, but removing any of these ids from the layout makes bind throw.
      id = R.id.cv_edit_experience_suggestion_dislike;
      ImageView cvEditExperienceSuggestionDislike = rootView.findViewById(id);
      if (cvEditExperienceSuggestionDislike == null) {
        break missingId;
      }

      id = R.id.cv_edit_experience_suggestion_feedback;
      ConstraintLayout cvEditExperienceSuggestionFeedback = rootView.findViewById(id);
      if (cvEditExperienceSuggestionFeedback == null) {
        break missingId;
      }

      id = R.id.cv_edit_experience_suggestion_like;
      ImageView cvEditExperienceSuggestionLike = rootView.findViewById(id);
      if (cvEditExperienceSuggestionLike == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputLayout description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // descriptionEditText must exist in the layout alongside description; without it bind stops
      // here.
      id = R.id.descriptionEditText;
      TextInputEditText descriptionEditText = rootView.findViewById(id);
      if (descriptionEditText == null) {
        break missingId;
      }

      // The root cast sits after the first ten lookups, so with a root of the wrong type a missing
      // view among those ten is reported first, and ClassCastException only comes once all ten are
      // found.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.endDate;
      SelectorFieldView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.hideExperience;
      MaterialCheckBox hideExperience = rootView.findViewById(id);
      if (hideExperience == null) {
        break missingId;
      }

      id = R.id.hideSalary;
      MaterialCheckBox hideSalary = rootView.findViewById(id);
      if (hideSalary == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextInputLayout jobTitle = rootView.findViewById(id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.jobTitleAutoComplete;
      AutoCompleteTextView jobTitleAutoComplete = rootView.findViewById(id);
      if (jobTitleAutoComplete == null) {
        break missingId;
      }

      id = R.id.levelSelector;
      ExposedDropdownMenu levelSelector = rootView.findViewById(id);
      if (levelSelector == null) {
        break missingId;
      }

      id = R.id.managerLevelSelector;
      ExposedDropdownMenu managerLevelSelector = rootView.findViewById(id);
      if (managerLevelSelector == null) {
        break missingId;
      }

      id = R.id.noSalary;
      MaterialCheckBox noSalary = rootView.findViewById(id);
      if (noSalary == null) {
        break missingId;
      }

      // The layout must declare a SmoothProgressBar under R.id.progressBar, or the typed lookup
      // fails with ClassCastException.
      id = R.id.progressBar;
      SmoothProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.salaryMax;
      ExposedDropdownMenu salaryMax = rootView.findViewById(id);
      if (salaryMax == null) {
        break missingId;
      }

      id = R.id.salaryMin;
      ExposedDropdownMenu salaryMin = rootView.findViewById(id);
      if (salaryMin == null) {
        break missingId;
      }

      id = R.id.salaryPeriod;
      ExposedDropdownMenu salaryPeriod = rootView.findViewById(id);
      if (salaryPeriod == null) {
        break missingId;
      }

      id = R.id.salaryTitle;
      TextView salaryTitle = rootView.findViewById(id);
      if (salaryTitle == null) {
        break missingId;
      }

      id = R.id.skillsAutoComplete;
      AutoCompleteTextView skillsAutoComplete = rootView.findViewById(id);
      if (skillsAutoComplete == null) {
        break missingId;
      }

      id = R.id.skillsGroup;
      ChipGroup skillsGroup = rootView.findViewById(id);
      if (skillsGroup == null) {
        break missingId;
      }

      id = R.id.skillsInputText;
      TextInputLayout skillsInputText = rootView.findViewById(id);
      if (skillsInputText == null) {
        break missingId;
      }

      id = R.id.staffInChargeSelector;
      ExposedDropdownMenu staffInChargeSelector = rootView.findViewById(id);
      if (staffInChargeSelector == null) {
        break missingId;
      }

      id = R.id.startDate;
      SelectorFieldView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.subCategorySelector;
      SelectorFieldView subCategorySelector = rootView.findViewById(id);
      if (subCategorySelector == null) {
        break missingId;
      }

      // The toolbar is looked up last, so any missing view listed earlier is reported before a
      // missing toolbar.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding rather than handled as a raw View.
      ItemToolbarSimpleBinding binding_toolbar = ItemToolbarSimpleBinding.bind(toolbar);

      // Arguments must follow the constructor's parameter order; many neighbours share a type,
      // such as salaryMax, salaryMin and salaryPeriod as ExposedDropdownMenu, so swapping two of
      // them compiles but puts the wrong widget in a field.
      return new ActivityCvExperienceBinding((LinearLayout) rootView, categorySelector,
          companyIndustrySelector, companySelector, companySelectorAutoComplete,
          cvEditExperienceSuggestionDislike, cvEditExperienceSuggestionFeedback,
          cvEditExperienceSuggestionLike, delete, description, descriptionEditText, content, endDate,
          hideExperience, hideSalary, jobTitle, jobTitleAutoComplete, levelSelector,
          managerLevelSelector, noSalary, progressBar, salaryMax, salaryMin, salaryPeriod,
          salaryTitle, skillsAutoComplete, skillsGroup, skillsInputText, staffInChargeSelector,
          startDate, subCategorySelector, binding_toolbar);
    }
    // For example, if skillsGroup were absent, id holds R.id.skillsGroup here and the message ends
    // with id/skillsGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
