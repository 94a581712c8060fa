/*
 * Connects EditCvEducationFragment's @BindView fields and @OnClick methods to the views of an
 * inflated layout using Butter Knife. bind creates an InnerUnbinder, and its constructor does all
 * of the work. It looks up each required view in source, assigns it to the fragment field, and
 * attaches a debouncing click listener to four views. Each listener calls one fragment method.
 * unbind reverses this: it nulls the fields, detaches the listeners and clears the target. A
 * second call to unbind throws.
 */
package com.zaltafen.app.cvedit.education.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.CustomNoFilterAutocompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * This code is generated using butterknife-compiler.  Do not modify!
 */
public class EditCvEducationFragment$$ViewBinder<T extends EditCvEducationFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the four clickable views so unbind can still reach them after the
   * fragment's fields are nulled.
   */
  protected static class InnerUnbinder<T extends EditCvEducationFragment> implements Unbinder {
    protected T target;

    /**
     * These four fields keep the views that received click listeners; the two date buttons have no
     * fragment field, so this is the only reference to them.
     */
    private View view2131886632;
    private View view2131886640;
    private View view2131886635;
    private View view2131886637;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is missing from source or the view is not of the
      // given class, and the quoted description goes into that error message.
      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      target.form = finder.findRequiredView(source, R.id.form, "field 'form'");
      target.titleSpinner = finder.findRequiredViewAsType(source, R.id.s_title, "field 'titleSpinner'", MaterialSpinner.class);
      target.specialitySpinner = finder.findRequiredViewAsType(source, R.id.s_speciality, "field 'specialitySpinner'", MaterialSpinner.class);
      target.courseNameET = finder.findRequiredViewAsType(source, R.id.et_course_name, "field 'courseNameET'", EditText.class);
      // A single lookup serves both the field and the click method bound to the same id.
      view = finder.findRequiredView(source, R.id.v_course_name_for_dialog, "field 'courseNameViewForDialog' and method 'openEndGradeNameDialog'");
      target.courseNameViewForDialog = view;
      view2131886632 = view;
      // DebouncingOnClickListener filters rapid repeated clicks, so one tap opens the dialog once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openEndGradeNameDialog();
        }
      });
      target.startDateRL = finder.findRequiredView(source, R.id.rl_start_date, "field 'startDateRL'");
      target.startDateET = finder.findRequiredViewAsType(source, R.id.et_start_date, "field 'startDateET'", EditText.class);
      target.endDateET = finder.findRequiredViewAsType(source, R.id.et_end_date, "field 'endDateET'", MaterialEditText.class);
      target.centerET = finder.findRequiredViewAsType(source, R.id.et_center, "field 'centerET'", CustomNoFilterAutocompleteTextView.class);
      target.hiddenCB = finder.findRequiredViewAsType(source, R.id.cb_hide, "field 'hiddenCB'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.bt_delete, "field 'deleteButton' and method 'onDeleteButtonClicked'");
      target.deleteButton = view;
      view2131886640 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onDeleteButtonClicked();
        }
      });
      // The start and end date buttons are bound only for their click methods and never assigned
      // to a fragment field.
      view = finder.findRequiredView(source, R.id.bt_start_date, "method 'openStartDateDialog'");
      view2131886635 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openStartDateDialog();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_end_date, "method 'openEndDateDialog'");
      view2131886637 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openEndDateDialog();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; a second call fails here instead of dereferencing
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.progressBar = null;
      target.form = null;
      target.titleSpinner = null;
      target.specialitySpinner = null;
      target.courseNameET = null;
      target.courseNameViewForDialog = null;
      target.startDateRL = null;
      target.startDateET = null;
      target.endDateET = null;
      target.centerET = null;
      target.hiddenCB = null;
      target.deleteButton = null;

      // Listeners are removed through the saved views because the fragment fields were just nulled
      // and two of the buttons never had a field.
      view2131886632.setOnClickListener(null);
      view2131886632 = null;
      view2131886640.setOnClickListener(null);
      view2131886640 = null;
      view2131886635.setOnClickListener(null);
      view2131886635 = null;
      view2131886637.setOnClickListener(null);
      view2131886637 = null;

      // Clearing target makes the guard above reject any later unbind call.
      this.target = null;
    }
  }
}
