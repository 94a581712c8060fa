/*
 * Wires the fragment's layout to its fields and click handlers with ButterKnife. bind creates an
 * InnerUnbinder, and its constructor runs every lookup at once. Each view is found in source by
 * resource id and assigned to a fragment field. Four views also get debounced click listeners that
 * call fragment methods. The unbinder keeps the target and those four clickable views, so unbind
 * can later null every field and detach every listener. Each lookup is a required one: a missing
 * id or a view of the wrong type throws at bind time, and the message includes the quoted
 * description string.
 */
package com.zaltafen.app.signuppersonaldata.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.MaterialErrorTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

public class SignupPersonalDataFragment$$ViewBinder<T extends SignupPersonalDataFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens in the InnerUnbinder constructor, so the fragment's fields are
    // usable as soon as bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind, plus each view that received a listener, because only those
   * need cleanup beyond nulling the fragment's fields.
   */
  protected static class InnerUnbinder<T extends SignupPersonalDataFragment> implements Unbinder {
    protected T target;

    /**
     * The birth-date view, kept here so unbind can remove its click listener.
     */
    private View view2131886683;

    /**
     * The "lives yes" radio button, kept for listener removal.
     */
    private View view2131886806;

    /**
     * The "lives no" radio button, kept for listener removal.
     */
    private View view2131886807;

    /**
     * The save button. It has no fragment field, so this reference is the only handle unbind has
     * on it.
     */
    private View view2131886809;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType checks the view's class against SmoothProgressBar, so a layout that
      // uses another widget fails here rather than at first use.
      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      target.form = finder.findRequiredView(source, R.id.form, "field 'form'");
      // The view is fetched untyped first because it serves two purposes: it fills the field and
      // it receives the click listener.
      view = finder.findRequiredView(source, R.id.tv_birth_date, "field 'birthDateTV' and method 'onBirthDateClicked'");
      // castView reuses the view already found and only checks its type, so there is no second
      // lookup.
      target.birthDateTV = finder.castView(view, R.id.tv_birth_date, "field 'birthDateTV'");
      view2131886683 = view;
      // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
      // opens one date picker, not two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBirthDateClicked();
        }
      });
      target.genderMaleRB = finder.findRequiredViewAsType(source, R.id.rb_gender_male, "field 'genderMaleRB'", RadioButton.class);
      target.genderFemaleRB = finder.findRequiredViewAsType(source, R.id.rb_gender_female, "field 'genderFemaleRB'", RadioButton.class);
      target.genderEV = finder.findRequiredViewAsType(source, R.id.ev_error_gender, "field 'genderEV'", MaterialErrorTextView.class);
      target.livesEV = finder.findRequiredViewAsType(source, R.id.ev_error_lives, "field 'livesEV'", MaterialErrorTextView.class);
      target.phoneET = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneET'", MaterialEditText.class);
      target.countryTV = finder.findRequiredViewAsType(source, R.id.tv_lives_country, "field 'countryTV'", TextView.class);
      target.postalCodeET = finder.findRequiredViewAsType(source, R.id.et_postal_code, "field 'postalCodeET'", EditText.class);
      target.countrySpinner = finder.findRequiredViewAsType(source, R.id.s_country, "field 'countrySpinner'", MaterialSpinner.class);
      target.provinceSpinner = finder.findRequiredViewAsType(source, R.id.s_province, "field 'provinceSpinner'", MaterialSpinner.class);
      target.cityET = finder.findRequiredViewAsType(source, R.id.et_city, "field 'cityET'", EditText.class);
      target.citySpinner = finder.findRequiredViewAsType(source, R.id.s_city, "field 'citySpinner'", MaterialSpinner.class);
      view = finder.findRequiredView(source, R.id.rb_lives_yes, "field 'livesYesRB' and method 'onLivesYesClicked'");
      target.livesYesRB = finder.castView(view, R.id.rb_lives_yes, "field 'livesYesRB'");
      view2131886806 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLivesYesClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_lives_no, "field 'livesNoRB' and method 'onLivesNoClicked'");
      target.livesNoRB = finder.castView(view, R.id.rb_lives_no, "field 'livesNoRB'");
      view2131886807 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLivesNoClicked();
        }
      });
      // Only a click handler is bound here. The button needs to exist in the layout, but it is
      // never stored on the fragment.
      view = finder.findRequiredView(source, R.id.bt_personal_data_signup, "method 'onSignupPersonalDataButtonClicked'");
      view2131886809 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSignupPersonalDataButtonClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails loudly instead of passing silently, because target was cleared
      // by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.progressBar = null;
      target.form = null;
      target.birthDateTV = null;
      target.genderMaleRB = null;
      target.genderFemaleRB = null;
      target.genderEV = null;
      target.livesEV = null;
      target.phoneET = null;
      target.countryTV = null;
      target.postalCodeET = null;
      target.countrySpinner = null;
      target.provinceSpinner = null;
      target.cityET = null;
      target.citySpinner = null;
      target.livesYesRB = null;
      target.livesNoRB = null;

      // Removing the listeners drops the anonymous handlers, which capture target, so the views no
      // longer reach the fragment.
      view2131886683.setOnClickListener(null);
      view2131886683 = null;
      view2131886806.setOnClickListener(null);
      view2131886806 = null;
      view2131886807.setOnClickListener(null);
      view2131886807 = null;
      view2131886809.setOnClickListener(null);
      view2131886809 = null;

      // Clearing target last is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
