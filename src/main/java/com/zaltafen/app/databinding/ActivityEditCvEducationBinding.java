/*
 * Holds typed references to the views of the CV education editing screen, each found once by
 * resource id so callers can use fields instead of repeated lookups. Both inflate overloads build
 * the layout from its resource and pass the resulting tree to bind. bind searches that tree for
 * twelve required views plus the toolbar, and constructs the binding only if every one is present.
 * If any is absent, bind throws with the resource name of the first missing id in its lookup
 * order, so a caller never receives a partly filled binding.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.base.ui.widget.ExposedDropdownMenu;
import com.zaltafen.base.ui.widget.SelectorFieldView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import net.zaltafen.mobile.android.R;

public final class ActivityEditCvEducationBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot hands it back so the caller can
   * attach or display the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView centerAutoComplete;

  @NonNull
  public final TextInputLayout centerEt;

  @NonNull
  public final TextInputLayout courseSelector;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final SelectorFieldView endDateSelector;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final SelectorFieldView gradeSelector;

  @NonNull
  public final MaterialCheckBox hideCheckbox;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final ExposedDropdownMenu specialitySelector;

  @NonNull
  public final SelectorFieldView startDateSelector;

  @NonNull
  public final ExposedDropdownMenu titleSpinner;

  /**
   * Private so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityEditCvEducationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatAutoCompleteTextView centerAutoComplete,
      @NonNull TextInputLayout centerEt, @NonNull TextInputLayout courseSelector,
      @NonNull RelativeLayout root, @NonNull MaterialButton deleteButton,
      @NonNull SelectorFieldView endDateSelector, @NonNull LinearLayout form,
      @NonNull SelectorFieldView gradeSelector, @NonNull MaterialCheckBox hideCheckbox,
      @NonNull SmoothProgressBar progressBar, @NonNull ExposedDropdownMenu specialitySelector,
      @NonNull SelectorFieldView startDateSelector, @NonNull ExposedDropdownMenu titleSpinner,
      @NonNull ItemToolbarSimpleBinding toolbar) {
    this.rootView = rootView;
    this.centerAutoComplete = centerAutoComplete;
    this.centerEt = centerEt;
    this.courseSelector = courseSelector;
    this.deleteButton = deleteButton;
    this.endDateSelector = endDateSelector;
    this.form = form;
    this.gradeSelector = gradeSelector;
    this.hideCheckbox = hideCheckbox;
    this.progressBar = progressBar;
    this.specialitySelector = specialitySelector;
    this.startDateSelector = startDateSelector;
    this.titleSpinner = titleSpinner;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityEditCvEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCvEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent create the root's layout params from the
    // layout's attributes, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_edit_cv_education, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and which contains every id below; each lookup
   * searches the subtree under rootView.
   */
  @NonNull
  public static ActivityEditCvEducationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.centerAutoComplete;
      AppCompatAutoCompleteTextView centerAutoComplete = rootView.findViewById(id);
      if (centerAutoComplete == null) {
        break missingId;
      }

      id = R.id.center_et;
      TextInputLayout centerEt = rootView.findViewById(id);
      if (centerEt == null) {
        break missingId;
      }

      id = R.id.courseSelector;
      TextInputLayout courseSelector = rootView.findViewById(id);
      if (courseSelector == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups, so a root of another type throws
      // ClassCastException here, and only when those three views exist.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.delete_button;
      MaterialButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.end_date_selector;
      SelectorFieldView endDateSelector = rootView.findViewById(id);
      if (endDateSelector == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = rootView.findViewById(id);
      if (form == null) {
        break missingId;
      }

      id = R.id.gradeSelector;
      SelectorFieldView gradeSelector = rootView.findViewById(id);
      if (gradeSelector == null) {
        break missingId;
      }

      id = R.id.hide_checkbox;
      MaterialCheckBox hideCheckbox = rootView.findViewById(id);
      if (hideCheckbox == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SmoothProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.specialitySelector;
      ExposedDropdownMenu specialitySelector = rootView.findViewById(id);
      if (specialitySelector == null) {
        break missingId;
      }

      id = R.id.start_date_selector;
      SelectorFieldView startDateSelector = rootView.findViewById(id);
      if (startDateSelector == null) {
        break missingId;
      }

      id = R.id.title_spinner;
      ExposedDropdownMenu titleSpinner = rootView.findViewById(id);
      if (titleSpinner == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View and then wrapped by
      // ItemToolbarSimpleBinding.bind, which casts it to MaterialToolbar; a toolbar id on another
      // view type fails with ClassCastException, not the missing-view error.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ItemToolbarSimpleBinding binding_toolbar = ItemToolbarSimpleBinding.bind(toolbar);

      // Reached only after every lookup succeeded; the same root object is passed both as rootView
      // and as root.
      return new ActivityEditCvEducationBinding((RelativeLayout) rootView, centerAutoComplete,
          centerEt, courseSelector, root, deleteButton, endDateSelector, form, gradeSelector,
          hideCheckbox, progressBar, specialitySelector, startDateSelector, titleSpinner,
          binding_toolbar);
    }
    // Reached only through a break, while id still holds the id that failed; for example, a
    // missing delete button gives a name of the form package:id/delete_button in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
