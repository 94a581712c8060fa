/*
 * Connects the fragment's view fields and click handlers to its inflated layout, and later
 * disconnects them. bind creates an InnerUnbinder whose constructor looks up each required view by
 * resource id in the source, casts it to the field's type and stores it on the target. The three
 * clickable text views also get debouncing listeners that call the fragment's picker methods.
 * unbind nulls every field, removes those three listeners and drops the target, so a second unbind
 * throws. The target's view fields are only usable between the InnerUnbinder's construction and
 * unbind.
 */
package com.zaltafen.app.cvedit.futurejob.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.CustomNoFilterAutocompleteTextView;
import com.zaltafen.app.base.view.widget.MaterialErrorTextView;
import com.wefika.flowlayout.FlowLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

public class EditCvFutureJobFragment$$ViewBinder<T extends EditCvFutureJobFragment> implements ViewBinder<T> {
  /**
   * The returned unbinder already holds the bound views, and the caller keeps it so it can call
   * unbind when the view goes away.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three views that received click listeners, so unbind can clear
   * exactly those listeners.
   */
  protected static class InnerUnbinder<T extends EditCvFutureJobFragment> implements Unbinder {
    /**
     * Set to null by unbind, and a null value is how unbind detects that the bindings were already
     * cleared.
     */
    protected T target;

    /**
     * Holds the subcategory text view, kept only so unbind can detach its click listener.
     */
    private View view2131886646;

    /**
     * Holds the contract type text view, kept only so unbind can detach its click listener.
     */
    private View view2131886678;

    /**
     * Holds the preferred destination text view, kept only so unbind can detach its click
     * listener.
     */
    private View view2131886676;

    /**
     * The required lookups fail when a view is missing or has a different type, and each
     * description string names the field, or the field and method, for that failure message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      target.form = finder.findRequiredView(source, R.id.form, "field 'form'");
      target.workingYesRB = finder.findRequiredViewAsType(source, R.id.rb_working_yes, "field 'workingYesRB'", RadioButton.class);
      target.workingNoRB = finder.findRequiredViewAsType(source, R.id.rb_working_no, "field 'workingNoRB'", RadioButton.class);
      target.workingSpinner = finder.findRequiredViewAsType(source, R.id.s_working, "field 'workingSpinner'", MaterialSpinner.class);
      target.workingError = finder.findRequiredViewAsType(source, R.id.ev_error_working, "field 'workingError'", MaterialErrorTextView.class);
      target.motivationET = finder.findRequiredViewAsType(source, R.id.et_motivation, "field 'motivationET'", EditText.class);
      target.lastJobSpinner = finder.findRequiredViewAsType(source, R.id.s_last_job, "field 'lastJobSpinner'", MaterialSpinner.class);
      target.preferredPositionET = finder.findRequiredViewAsType(source, R.id.et_preferred_position, "field 'preferredPositionET'", CustomNoFilterAutocompleteTextView.class);
      target.jobGoalsET = finder.findRequiredViewAsType(source, R.id.et_job_goals, "field 'jobGoalsET'", EditText.class);
      target.categorySpinner = finder.findRequiredViewAsType(source, R.id.s_category, "field 'categorySpinner'", MaterialSpinner.class);
      // A single lookup serves both the field and the click handler, so the description names
      // both, and castView then narrows the view to the field's TextView type.
      view = finder.findRequiredView(source, R.id.tv_subcategory, "field 'subcategoryTV' and method 'onSubcategoryPDClicked'");
      target.subcategoryTV = finder.castView(view, R.id.tv_subcategory, "field 'subcategoryTV'");
      view2131886646 = view;
      // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
      // quick double tap opens the picker only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSubcategoryPDClicked();
        }
      });
      target.subcategoryLayout = finder.findRequiredView(source, R.id.ll_subcategories, "field 'subcategoryLayout'");
      view = finder.findRequiredView(source, R.id.tv_preferred_destination, "field 'preferredDestinationTV' and method 'onPreferredDestinationPDClicked'");
      target.preferredDestinationTV = finder.castView(view, R.id.tv_preferred_destination, "field 'preferredDestinationTV'");
      view2131886676 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onPreferredDestinationPDClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_contract_type, "field 'contractTypeTV' and method 'onContractTypePDClicked'");
      target.contractTypeTV = finder.castView(view, R.id.tv_contract_type, "field 'contractTypeTV'");
      view2131886678 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onContractTypePDClicked();
        }
      });
      target.travelSpinner = finder.findRequiredViewAsType(source, R.id.s_travel, "field 'travelSpinner'", MaterialSpinner.class);
      target.changeHomeSpinner = finder.findRequiredViewAsType(source, R.id.s_change_home, "field 'changeHomeSpinner'", MaterialSpinner.class);
      target.workDaySpinner = finder.findRequiredViewAsType(source, R.id.s_workday, "field 'workDaySpinner'", MaterialSpinner.class);
      target.spinnerSalaryPeriod = finder.findRequiredViewAsType(source, R.id.s_salary_period, "field 'spinnerSalaryPeriod'", MaterialSpinner.class);
      target.spinnerSalaryMin = finder.findRequiredViewAsType(source, R.id.s_salary_min, "field 'spinnerSalaryMin'", MaterialSpinner.class);
      target.spinnerSalaryMax = finder.findRequiredViewAsType(source, R.id.s_salary_max, "field 'spinnerSalaryMax'", MaterialSpinner.class);
      target.subcategoriesFL = finder.findRequiredViewAsType(source, R.id.fl_subcategories, "field 'subcategoriesFL'", FlowLayout.class);
    }

    /**
     * Must be called at most once per bind, because the second call finds target already null and
     * throws.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.progressBar = null;
      target.form = null;
      target.workingYesRB = null;
      target.workingNoRB = null;
      target.workingSpinner = null;
      target.workingError = null;
      target.motivationET = null;
      target.lastJobSpinner = null;
      target.preferredPositionET = null;
      target.jobGoalsET = null;
      target.categorySpinner = null;
      target.subcategoryTV = null;
      target.subcategoryLayout = null;
      target.preferredDestinationTV = null;
      target.contractTypeTV = null;
      target.travelSpinner = null;
      target.changeHomeSpinner = null;
      target.workDaySpinner = null;
      target.spinnerSalaryPeriod = null;
      target.spinnerSalaryMin = null;
      target.spinnerSalaryMax = null;
      target.subcategoriesFL = null;

      // Removing the listeners drops the anonymous objects that capture target, so these views no
      // longer keep the fragment reachable.
      view2131886646.setOnClickListener(null);
      view2131886646 = null;
      view2131886678.setOnClickListener(null);
      view2131886678 = null;
      view2131886676.setOnClickListener(null);
      view2131886676 = null;

      this.target = null;
    }
  }
}
