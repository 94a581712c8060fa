/*
 * ButterKnife view binder for EditCvExperienceFragment. bind creates an InnerUnbinder whose
 * constructor finds each view by id in source through the Finder. It stores each view in the
 * matching fragment field and puts debounced click listeners on five views that call fragment
 * methods. unbind reverses that: it nulls the fragment fields, removes the five listeners and
 * drops the target, so a second unbind throws.
 */
package com.zaltafen.app.cvedit.experience.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.CustomNoFilterAutocompleteTextView;
import com.wefika.flowlayout.FlowLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

public class EditCvExperienceFragment$$ViewBinder<T extends EditCvExperienceFragment>
    implements ViewBinder<T> {
  /**
   * Every lookup and every listener is set up inside the InnerUnbinder constructor before this
   * returns.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment and the five clickable views, so that unbind can clear exactly what the
   * constructor set.
   */
  protected static class InnerUnbinder<T extends EditCvExperienceFragment> implements Unbinder {
    protected T target;

    /**
     * These five fields keep the views that got click listeners. The two date buttons have no
     * fragment field, so these fields are the only reference unbind has for detaching their
     * listeners.
     */
    private View subcategoryView;

    private View noSalaryView;

    private View deleteView;

    private View startDateButtonView;

    private View endDateButtonView;

    /**
     * findRequiredView and findRequiredViewAsType throw when the id is absent from source, and the
     * quoted description goes into that error. The AsType form also casts to the given class, so a
     * layout that changes a widget's type fails here rather than later.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.form = finder.findRequiredView(source, R.id.form, "field 'form'");
      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      target.spinnerLevel = finder.findRequiredViewAsType(source, R.id.s_level, "field 'spinnerLevel'", MaterialSpinner.class);
      target.spinnerManagerLevel = finder.findRequiredViewAsType(source, R.id.s_manager_level, "field 'spinnerManagerLevel'", MaterialSpinner.class);
      target.spinnerCategory = finder.findRequiredViewAsType(source, R.id.s_category, "field 'spinnerCategory'", MaterialSpinner.class);
      target.spinnerStaffOnCharge = finder.findRequiredViewAsType(source, R.id.s_staff_on_charge, "field 'spinnerStaffOnCharge'", MaterialSpinner.class);
      target.spinnerIndustry = finder.findRequiredViewAsType(source, R.id.s_industry, "field 'spinnerIndustry'", MaterialSpinner.class);
      View view;
      // This view serves both a field and a click handler, so it is found once, cast for the field
      // and kept in subcategoryView for unbind.
      view = finder.findRequiredView(source, R.id.tv_subcategory, "field 'subcategoryTV' and method 'onSubcategoryPDClicked'");
      target.subcategoryTV = finder.castView(view, R.id.tv_subcategory, "field 'subcategoryTV'");
      subcategoryView = view;
      // The anonymous listener captures target, so the view keeps a path to the fragment until
      // unbind removes it. DebouncingOnClickListener drops a repeat click that lands before it
      // re-enables itself.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSubcategoryPDClicked();
        }
      });
      target.spinnerSalaryPeriod = finder.findRequiredViewAsType(source, R.id.s_salary_period, "field 'spinnerSalaryPeriod'", MaterialSpinner.class);
      target.spinnerSalaryMin = finder.findRequiredViewAsType(source, R.id.s_salary_min, "field 'spinnerSalaryMin'", MaterialSpinner.class);
      target.spinnerSalaryMax = finder.findRequiredViewAsType(source, R.id.s_salary_max, "field 'spinnerSalaryMax'", MaterialSpinner.class);
      target.startDateET = finder.findRequiredViewAsType(source, R.id.et_start_date, "field 'startDateET'", EditText.class);
      target.endDateET = finder.findRequiredViewAsType(source, R.id.et_end_date, "field 'endDateET'", EditText.class);
      target.jobTitleET = finder.findRequiredViewAsType(source, R.id.et_job_title, "field 'jobTitleET'", CustomNoFilterAutocompleteTextView.class);
      target.jobDescriptionET = finder.findRequiredViewAsType(source, R.id.et_job_description, "field 'jobDescriptionET'", EditText.class);
      target.companyET = finder.findRequiredViewAsType(source, R.id.et_company, "field 'companyET'", CustomNoFilterAutocompleteTextView.class);
      target.hideSalaryCB = finder.findRequiredViewAsType(source, R.id.cb_hide_salary, "field 'hideSalaryCB'", CheckBox.class);
      target.hideExperienceCB = finder.findRequiredViewAsType(source, R.id.cb_hide_experience, "field 'hideExperienceCB'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.cb_no_salary, "field 'noSalaryCB' and method 'onNoSalarySelected'");
      target.noSalaryCB = finder.castView(view, R.id.cb_no_salary, "field 'noSalaryCB'");
      noSalaryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onNoSalarySelected();
        }
      });
      target.subcategoryLayout = finder.findRequiredView(source, R.id.ll_subcategory_spinner_form, "field 'subcategoryLayout'");
      target.skillsFL = finder.findRequiredViewAsType(source, R.id.fl_skills, "field 'skillsFL'", FlowLayout.class);
      target.skillsET = finder.findRequiredViewAsType(source, R.id.et_skills, "field 'skillsET'", CustomNoFilterAutocompleteTextView.class);
      target.skillsCounterTV = finder.findRequiredViewAsType(source, R.id.tv_skills_counter, "field 'skillsCounterTV'", TextView.class);
      target.salaryFormLayout = finder.findRequiredView(source, R.id.ll_salary_form, "field 'salaryFormLayout'");
      // deleteButton is declared as a plain View, so the found view is assigned without a cast.
      view = finder.findRequiredView(source, R.id.bt_delete, "field 'deleteButton' and method 'onDeleteButtonClicked'");
      target.deleteButton = view;
      deleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onDeleteButtonClicked();
        }
      });
      // The date buttons only need a click handler, so nothing is stored on the fragment for them.
      view = finder.findRequiredView(source, R.id.bt_start_date_ex, "method 'openStartDateDialog'");
      startDateButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openStartDateDialog();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_end_date_ex, "method 'openEndDateDialog'");
      endDateButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openEndDateDialog();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeat call throws IllegalStateException
      // instead of touching views already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, fragment code that reads any of these fields gets null.
      target.form = null;
      target.progressBar = null;
      target.spinnerLevel = null;
      target.spinnerManagerLevel = null;
      target.spinnerCategory = null;
      target.spinnerStaffOnCharge = null;
      target.spinnerIndustry = null;
      target.subcategoryTV = null;
      target.spinnerSalaryPeriod = null;
      target.spinnerSalaryMin = null;
      target.spinnerSalaryMax = null;
      target.startDateET = null;
      target.endDateET = null;
      target.jobTitleET = null;
      target.jobDescriptionET = null;
      target.companyET = null;
      target.hideSalaryCB = null;
      target.hideExperienceCB = null;
      target.noSalaryCB = null;
      target.subcategoryLayout = null;
      target.skillsFL = null;
      target.skillsET = null;
      target.skillsCounterTV = null;
      target.salaryFormLayout = null;
      target.deleteButton = null;

      // Removing each listener breaks the link from the view back to the fragment captured by the
      // anonymous listener.
      subcategoryView.setOnClickListener(null);
      subcategoryView = null;
      noSalaryView.setOnClickListener(null);
      noSalaryView = null;
      deleteView.setOnClickListener(null);
      deleteView = null;
      startDateButtonView.setOnClickListener(null);
      startDateButtonView = null;
      endDateButtonView.setOnClickListener(null);
      endDateButtonView = null;

      // Clearing target arms the check at the top of unbind.
      this.target = null;
    }
  }
}
