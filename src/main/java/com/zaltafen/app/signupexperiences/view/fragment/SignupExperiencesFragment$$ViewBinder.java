/*
 * Connects SignupExperiencesFragment to its inflated layout through ButterKnife. bind returns an
 * InnerUnbinder whose constructor looks up each view by id, stores it in the matching
 * package-visible fragment field, and hooks the save button and the two date buttons to fragment
 * methods. The unbinder keeps the three clicked views so unbind can detach their listeners and
 * null every field it set. unbind works once and throws when called a second time.
 */
package com.zaltafen.app.signupexperiences.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.CustomNoFilterAutocompleteTextView;
import com.zaltafen.app.base.view.widget.MaterialErrorTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class SignupExperiencesFragment$$ViewBinder<T extends com.zaltafen.app.signupexperiences.view.fragment.SignupExperiencesFragment> implements ViewBinder<T> {
  /**
   * source is passed straight to the Finder for every lookup; the returned Unbinder must be kept
   * so the views can be released later.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.zaltafen.app.signupexperiences.view.fragment.SignupExperiencesFragment> implements Unbinder {
    /**
     * Held until unbind; a null value here is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listeners that were set on these views.
     */
    private View saveButtonView;

    private View startDateButtonView;

    private View endDateButtonView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with an exception naming the quoted description when the id is
      // absent from the layout, and the AsType variants also check the view's class.
      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      target.form = finder.findRequiredView(source, R.id.form, "field 'form'");
      target.candidateIsWorking = finder.findRequiredViewAsType(source, R.id.rg_candidate_is_working, "field 'candidateIsWorking'", RadioGroup.class);
      target.candidateIsWorkingYes = finder.findRequiredViewAsType(source, R.id.rb_signup_exp_candidate_is_working_yes, "field 'candidateIsWorkingYes'", RadioButton.class);
      target.candidateIsWorkingNo = finder.findRequiredViewAsType(source, R.id.rb_signup_exp_candidate_is_working_no, "field 'candidateIsWorkingNo'", RadioButton.class);
      target.candidateIsWorkingEV = finder.findRequiredViewAsType(source, R.id.ev_error_candidate_is_working, "field 'candidateIsWorkingEV'", MaterialErrorTextView.class);
      target.candidateHasWorkedText = finder.findRequiredViewAsType(source, R.id.tv_signup_exp_candidate_has_worked, "field 'candidateHasWorkedText'", TextView.class);
      target.candidateHasWorked = finder.findRequiredViewAsType(source, R.id.rg_candidate_has_worked, "field 'candidateHasWorked'", RadioGroup.class);
      target.candidateHasWorkedYes = finder.findRequiredViewAsType(source, R.id.rb_signup_exp_candidate_has_worked_yes, "field 'candidateHasWorkedYes'", RadioButton.class);
      target.candidateHasWorkedNo = finder.findRequiredViewAsType(source, R.id.rb_signup_exp_candidate_has_worked_no, "field 'candidateHasWorkedNo'", RadioButton.class);
      target.candidateHasWorkedEV = finder.findRequiredViewAsType(source, R.id.ev_error_candidate_has_worked, "field 'candidateHasWorkedEV'", MaterialErrorTextView.class);
      target.company = finder.findRequiredViewAsType(source, R.id.et_signup_exp_company, "field 'company'", CustomNoFilterAutocompleteTextView.class);
      target.job = finder.findRequiredViewAsType(source, R.id.et_signup_exp_job_title, "field 'job'", CustomNoFilterAutocompleteTextView.class);
      target.linearLayoutDates = finder.findRequiredViewAsType(source, R.id.dates_signup_exp_group, "field 'linearLayoutDates'", LinearLayout.class);
      target.startDate = finder.findRequiredViewAsType(source, R.id.et_signup_exp_start_date, "field 'startDate'", MaterialEditText.class);
      target.relativeLayoutEndDate = finder.findRequiredViewAsType(source, R.id.dates_signup_exp_end, "field 'relativeLayoutEndDate'", RelativeLayout.class);
      target.endDate = finder.findRequiredViewAsType(source, R.id.et_signup_exp_end_date, "field 'endDate'", MaterialEditText.class);
      target.createAlertCB = finder.findRequiredViewAsType(source, R.id.cb_create_alert, "field 'createAlertCB'", CheckBox.class);
      // One lookup serves both the saveButton field and the click handler, so the description
      // names both; castView then types the same view for the field.
      view = finder.findRequiredView(source, R.id.bt_signup_exp_guardar, "field 'saveButton' and method 'onSignupExperiencesButtonClicked'");
      target.saveButton = finder.castView(view, R.id.bt_signup_exp_guardar, "field 'saveButton'");
      saveButtonView = view;
      // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, which keeps
      // a double tap from requesting two saves or opening two date dialogs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSignupExperiencesButtonClicked();
        }
      });
      // The date buttons are only click targets and no fragment field holds them, so the view is
      // remembered here for unbind.
      view = finder.findRequiredView(source, R.id.bt_start_date_ex, "method 'openStartDateDialog'");
      startDateButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openStartDateDialog();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_end_date_ex, "method 'openEndDateDialog'");
      endDateButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openEndDateDialog();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against a second unbind, which would otherwise dereference the listener views that
      // were already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields drops the fragment's references to the view tree, so the views can be
      // released while the fragment itself lives on.
      target.progressBar = null;
      target.form = null;
      target.candidateIsWorking = null;
      target.candidateIsWorkingYes = null;
      target.candidateIsWorkingNo = null;
      target.candidateIsWorkingEV = null;
      target.candidateHasWorkedText = null;
      target.candidateHasWorked = null;
      target.candidateHasWorkedYes = null;
      target.candidateHasWorkedNo = null;
      target.candidateHasWorkedEV = null;
      target.company = null;
      target.job = null;
      target.linearLayoutDates = null;
      target.startDate = null;
      target.relativeLayoutEndDate = null;
      target.endDate = null;
      target.createAlertCB = null;
      target.saveButton = null;

      // Listeners are removed because each one captures target and would keep the fragment
      // reachable from the views.
      saveButtonView.setOnClickListener(null);
      saveButtonView = null;
      startDateButtonView.setOnClickListener(null);
      startDateButtonView = null;
      endDateButtonView.setOnClickListener(null);
      endDateButtonView = null;

      this.target = null;
    }
  }
}
