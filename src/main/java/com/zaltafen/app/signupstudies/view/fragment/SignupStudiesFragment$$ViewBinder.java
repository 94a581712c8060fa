/*
 * Connects the views of the studies form layout to fields of SignupStudiesFragment and wires five
 * click handlers, then undoes all of it on request. `bind` returns an `InnerUnbinder`, whose
 * constructor finds each view by id under `source`, checks the type where a field needs one, and
 * attaches debouncing listeners that call the fragment's handler methods. The unbinder keeps its
 * own references to the clicked views so that `unbind` can detach their listeners. `unbind` also
 * nulls every view field on the fragment and drops the target, so it can succeed only once.
 */
package com.zaltafen.app.signupstudies.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.CustomNoFilterAutocompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

@SuppressWarnings("unchecked")
public class SignupStudiesFragment$$ViewBinder<T extends SignupStudiesFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the five clickable views; `bt_save`, `bt_start_date` and `bt_end_date`
   * have no field on the fragment, so these private references are the only way `unbind` can reach
   * them.
   */
  protected static class InnerUnbinder<T extends SignupStudiesFragment> implements Unbinder {
    protected T target;

    private View studyingYesView;
    private View studyingNoView;
    private View saveButtonView;
    private View startDateButtonView;
    private View endDateButtonView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails with an exception when the id is absent from the layout; the
      // quoted text names the field, so that error says which binding could not be satisfied.
      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      target.form = finder.findRequiredView(source, R.id.form, "field 'form'");
      target.titleSpinner = finder.findRequiredViewAsType(source, R.id.s_title, "field 'titleSpinner'", MaterialSpinner.class);
      target.specialitySpinner = finder.findRequiredViewAsType(source, R.id.s_speciality, "field 'specialitySpinner'", MaterialSpinner.class);
      target.courseNameET = finder.findRequiredViewAsType(source, R.id.et_course_name, "field 'courseNameET'", EditText.class);
      target.startDateRL = finder.findRequiredView(source, R.id.rl_start_date, "field 'startDateRL'");
      target.startDateET = finder.findRequiredViewAsType(source, R.id.et_start_date, "field 'startDateET'", EditText.class);
      target.endDateRL = finder.findRequiredView(source, R.id.rl_end_date, "field 'endDateRL'");
      target.endDateET = finder.findRequiredViewAsType(source, R.id.et_end_date, "field 'endDateET'", MaterialEditText.class);
      target.centerET = finder.findRequiredViewAsType(source, R.id.et_center, "field 'centerET'", CustomNoFilterAutocompleteTextView.class);
      // The two radio buttons act as both a field and a click target, so one lookup serves both,
      // and `castView` then checks that the view really is a `RadioButton`.
      View view = finder.findRequiredView(source, R.id.rb_studying_yes, "field 'studyingYesRB' and method 'onClickStudyingYes'");
      target.studyingYesRB = (RadioButton) finder.castView(view, R.id.rb_studying_yes, "field 'studyingYesRB'");
      studyingYesView = view;
      // The debouncing listener ignores further clicks until the previous one has been handled, so
      // a fast double tap runs `onClickStudyingYes` only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickStudyingYes();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_studying_no, "field 'studyingNoRB' and method 'onClickStudyingNo'");
      target.studyingNoRB = (RadioButton) finder.castView(view, R.id.rb_studying_no, "field 'studyingNoRB'");
      studyingNoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickStudyingNo();
        }
      });
      // The save button is bound only for its click handler, so the view is stored here and not on
      // the fragment.
      view = finder.findRequiredView(source, R.id.bt_save, "method 'onSaveButtonClicked'");
      saveButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSaveButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_start_date, "method 'openStartDateDialog'");
      startDateButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openStartDateDialog();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_end_date, "method 'openEndDateDialog'");
      endDateButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openEndDateDialog();
        }
      });
    }

    /**
     * Releases everything bound in the constructor: the fragment's view fields, then the click
     * listeners, then the target itself.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second call finds `target` already null and throws, because the last step below clears
      // it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.progressBar = null;
      target.form = null;
      target.titleSpinner = null;
      target.specialitySpinner = null;
      target.courseNameET = null;
      target.startDateRL = null;
      target.startDateET = null;
      target.endDateRL = null;
      target.endDateET = null;
      target.centerET = null;
      target.studyingYesRB = null;
      target.studyingNoRB = null;

      // Each listener captures `target`, so clearing them stops the views from keeping the
      // fragment reachable through these callbacks.
      studyingYesView.setOnClickListener(null);
      studyingYesView = null;
      studyingNoView.setOnClickListener(null);
      studyingNoView = null;
      saveButtonView.setOnClickListener(null);
      saveButtonView = null;
      startDateButtonView.setOnClickListener(null);
      startDateButtonView = null;
      endDateButtonView.setOnClickListener(null);
      endDateButtonView = null;

      // Clearing the target last is what lets the null check above detect a repeated `unbind`.
      this.target = null;
    }
  }
}
