/*
 * Binds the search preferences screen. inflate builds the layout and passes its root to bind,
 * which looks up the buttons, containers and toolbar and finds four step layouts plus a workday
 * layout by id. Each of those five included views is handed to its own binding's bind, so the
 * screen binding holds nested bindings rather than raw views. A missing view at this level throws
 * a NullPointerException naming its id. A missing view inside an included layout throws from that
 * nested bind with the nested id instead.
 */
package com.zaltafen.search.preferences.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.search.preferences.ui.R;

public final class SearchPreferencesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrevious;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ContractTypeLayoutBinding contractTypeLayout;

  @NonNull
  public final JobPositionLayoutBinding jobPositionLayout;

  @NonNull
  public final ProvinceLayoutBinding provinceLayout;

  @NonNull
  public final SalaryLayoutBinding salaryLayout;

  @NonNull
  public final LinearLayout searchPreferencesRoot;

  @NonNull
  public final FrameLayout searchPrefsLoading;

  @NonNull
  public final FrameLayout stepsContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WorkdayLayoutBinding workdayLayout;

  private SearchPreferencesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFinish, @NonNull Button buttonNext, @NonNull Button buttonPrevious,
      @NonNull LinearLayout buttonsContainer, @NonNull ContractTypeLayoutBinding contractTypeLayout,
      @NonNull JobPositionLayoutBinding jobPositionLayout, @NonNull ProvinceLayoutBinding provinceLayout,
      @NonNull SalaryLayoutBinding salaryLayout, @NonNull LinearLayout searchPreferencesRoot,
      @NonNull FrameLayout searchPrefsLoading, @NonNull FrameLayout stepsContainer,
      @NonNull MaterialToolbar toolbar, @NonNull WorkdayLayoutBinding workdayLayout) {
    this.rootView = rootView;
    this.buttonFinish = buttonFinish;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.buttonsContainer = buttonsContainer;
    this.contractTypeLayout = contractTypeLayout;
    this.jobPositionLayout = jobPositionLayout;
    this.provinceLayout = provinceLayout;
    this.salaryLayout = salaryLayout;
    this.searchPreferencesRoot = searchPreferencesRoot;
    this.searchPrefsLoading = searchPrefsLoading;
    this.stepsContainer = stepsContainer;
    this.toolbar = toolbar;
    this.workdayLayout = workdayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPreferencesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPreferencesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attaching is always false here. When parent is
    // non-null, it only supplies layout params. Attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_preferences_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the inflated root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static SearchPreferencesActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_finish;
      Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_previous;
      Button buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.contract_type_layout;
      // The included layout is found as a plain View and then passed to
      // ContractTypeLayoutBinding.bind, which casts it and checks its own children. For example,
      // if contract_type_title is absent inside this include, the exception names
      // contract_type_title, not contract_type_layout.
      View contractTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeLayout == null) {
        break missingId;
      }
      ContractTypeLayoutBinding binding_contractTypeLayout = ContractTypeLayoutBinding.bind(contractTypeLayout);

      id = R.id.job_position_layout;
      View jobPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionLayout == null) {
        break missingId;
      }
      // Same pattern as the contract type include. A failure inside JobPositionLayoutBinding.bind
      // escapes from this call, and the remaining lookups below are skipped.
      JobPositionLayoutBinding binding_jobPositionLayout = JobPositionLayoutBinding.bind(jobPositionLayout);

      id = R.id.province_layout;
      View provinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceLayout == null) {
        break missingId;
      }
      ProvinceLayoutBinding binding_provinceLayout = ProvinceLayoutBinding.bind(provinceLayout);

      id = R.id.salary_layout;
      View salaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (salaryLayout == null) {
        break missingId;
      }
      // SalaryLayoutBinding.bind finds its three filter views before casting, so its error for a
      // broken include depends on which of those are present.
      SalaryLayoutBinding binding_salaryLayout = SalaryLayoutBinding.bind(salaryLayout);

      // The cast comes after the button, container and four include lookups. A root that is not a
      // LinearLayout but still holds those views throws a ClassCastException here. The same object
      // is later stored as both rootView and searchPreferencesRoot.
      LinearLayout searchPreferencesRoot = (LinearLayout) rootView;

      id = R.id.search_prefs_loading;
      FrameLayout searchPrefsLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchPrefsLoading == null) {
        break missingId;
      }

      id = R.id.steps_container;
      FrameLayout stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workday_layout;
      View workdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (workdayLayout == null) {
        break missingId;
      }
      // The workday include is bound the same way as the other includes: found by id, then passed
      // to WorkdayLayoutBinding.bind.
      WorkdayLayoutBinding binding_workdayLayout = WorkdayLayoutBinding.bind(workdayLayout);

      // Reached only when every lookup and nested bind succeeded, so all fields, including the
      // five nested bindings, are non-null.
      return new SearchPreferencesActivityBinding((LinearLayout) rootView, buttonFinish, buttonNext,
          buttonPrevious, buttonsContainer, binding_contractTypeLayout, binding_jobPositionLayout,
          binding_provinceLayout, binding_salaryLayout, searchPreferencesRoot, searchPrefsLoading,
          stepsContainer, toolbar, binding_workdayLayout);
    }
    // id is the last id assigned at this level before the break. For example, if steps_container
    // is missing, the message names steps_container and the toolbar and workday lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
