/*
 * Connects EditCvPersonalDataFragment's view fields to the widgets of an inflated layout and sends
 * taps on four text views to the fragment's handler methods. bind creates an InnerUnbinder, and
 * its constructor does every lookup through the Finder and keeps references to the four clickable
 * views. unbind later nulls every bound fragment field, removes those click listeners and drops
 * the target. The layout must contain every listed id with a widget of the matching type, and each
 * binding can be undone only once.
 */
package com.zaltafen.app.cvedit.personaldata.view.fragment;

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

public class EditCvPersonalDataFragment$$ViewBinder<T extends EditCvPersonalDataFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only way to undo this binding, so the caller must keep it to
    // release the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the fragment plus the four views that received click listeners, because unbind still
   * needs those views after it has nulled the fragment's own fields.
   */
  protected static class InnerUnbinder<T extends EditCvPersonalDataFragment> implements Unbinder {
    protected T target;

    /**
     * Held apart from target.birthDateTV because unbind clears that field before it removes this
     * view's listener; the three fields below follow the same pattern.
     */
    private View birthDateView;

    private View driverLicensesView;

    private View workPermitsView;

    private View nationalitiesView;

    /**
     * Every lookup is required: a missing id or a widget of the wrong type makes the Finder throw,
     * and the description string, such as "field 'nameET'", names the fragment member in that
     * failure.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      target.form = finder.findRequiredView(source, R.id.form, "field 'form'");
      target.nameET = finder.findRequiredViewAsType(source, R.id.et_name, "field 'nameET'", EditText.class);
      target.surname1ET = finder.findRequiredViewAsType(source, R.id.et_surname1, "field 'surname1ET'", EditText.class);
      target.surname2ET = finder.findRequiredViewAsType(source, R.id.et_surname2, "field 'surname2ET'", EditText.class);
      target.nationalIdentityCardET = finder.findRequiredViewAsType(source, R.id.et_national_identity_card, "field 'nationalIdentityCardET'", EditText.class);
      // One lookup serves both the field and the click handler, so its description names both;
      // castView then narrows the found view to the field's type.
      View view = finder.findRequiredView(source, R.id.tv_birth_date, "field 'birthDateTV' and method 'onBirthDateClicked'");
      target.birthDateTV = finder.castView(view, R.id.tv_birth_date, "field 'birthDateTV'");
      birthDateView = view;
      // DebouncingOnClickListener ignores further clicks until the current one has been handled,
      // so a fast double tap opens the date picker once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBirthDateClicked();
        }
      });
      target.cityET = finder.findRequiredViewAsType(source, R.id.et_city, "field 'cityET'", EditText.class);
      target.postalCodeET = finder.findRequiredViewAsType(source, R.id.et_postal_code, "field 'postalCodeET'", EditText.class);
      target.addressET = finder.findRequiredViewAsType(source, R.id.et_address, "field 'addressET'", EditText.class);
      target.phoneMobileET = finder.findRequiredViewAsType(source, R.id.et_phone_mobile, "field 'phoneMobileET'", MaterialEditText.class);
      target.phoneLandET = finder.findRequiredViewAsType(source, R.id.et_phone_land, "field 'phoneLandET'", MaterialEditText.class);
      target.phoneInternationalET = finder.findRequiredViewAsType(source, R.id.et_phone_international, "field 'phoneInternationalET'", MaterialEditText.class);
      // The local view variable is reused for each clickable widget, while the matching private
      // field keeps its own reference for unbind.
      view = finder.findRequiredView(source, R.id.tv_driver_licenses, "field 'driverLicensesTV' and method 'onDriverLicenseClicked'");
      target.driverLicensesTV = finder.castView(view, R.id.tv_driver_licenses, "field 'driverLicensesTV'");
      driverLicensesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDriverLicenseClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_work_permits, "field 'workPermitsTV' and method 'onWorkPermitClicked'");
      target.workPermitsTV = finder.castView(view, R.id.tv_work_permits, "field 'workPermitsTV'");
      workPermitsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onWorkPermitClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_nationalities, "field 'nationalitiesTV' and method 'onNationalityClicked'");
      target.nationalitiesTV = finder.castView(view, R.id.tv_nationalities, "field 'nationalitiesTV'");
      nationalitiesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNationalityClicked();
        }
      });
      target.genderMaleRB = finder.findRequiredViewAsType(source, R.id.rb_gender_male, "field 'genderMaleRB'", RadioButton.class);
      target.genderFemaleRB = finder.findRequiredViewAsType(source, R.id.rb_gender_female, "field 'genderFemaleRB'", RadioButton.class);
      target.ownVehicleYesRB = finder.findRequiredViewAsType(source, R.id.rb_own_vehicle_yes, "field 'ownVehicleYesRB'", RadioButton.class);
      target.ownVehicleNoRB = finder.findRequiredViewAsType(source, R.id.rb_own_vehicle_no, "field 'ownVehicleNoRB'", RadioButton.class);
      target.freelanceYesRB = finder.findRequiredViewAsType(source, R.id.rb_freelance_yes, "field 'freelanceYesRB'", RadioButton.class);
      target.freelanceNoRB = finder.findRequiredViewAsType(source, R.id.rb_freelance_no, "field 'freelanceNoRB'", RadioButton.class);
      // The spinners are bound as MaterialSpinner so the fragment can call setError on them when
      // validation fails.
      target.documentTypeSpinner = finder.findRequiredViewAsType(source, R.id.s_document_type, "field 'documentTypeSpinner'", MaterialSpinner.class);
      target.countrySpinner = finder.findRequiredViewAsType(source, R.id.s_country, "field 'countrySpinner'", MaterialSpinner.class);
      target.citySpinner = finder.findRequiredViewAsType(source, R.id.s_city, "field 'citySpinner'", MaterialSpinner.class);
      target.provinceSpinner = finder.findRequiredViewAsType(source, R.id.s_province, "field 'provinceSpinner'", MaterialSpinner.class);
      target.preferredPhoneSpinner = finder.findRequiredViewAsType(source, R.id.s_preferred_phone, "field 'preferredPhoneSpinner'", MaterialSpinner.class);
      target.genderEV = finder.findRequiredViewAsType(source, R.id.ev_error_gender, "field 'genderEV'", MaterialErrorTextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, instead of returning silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.progressBar = null;
      target.form = null;
      target.nameET = null;
      target.surname1ET = null;
      target.surname2ET = null;
      target.nationalIdentityCardET = null;
      target.birthDateTV = null;
      target.cityET = null;
      target.postalCodeET = null;
      target.addressET = null;
      target.phoneMobileET = null;
      target.phoneLandET = null;
      target.phoneInternationalET = null;
      target.driverLicensesTV = null;
      target.workPermitsTV = null;
      target.nationalitiesTV = null;
      target.genderMaleRB = null;
      target.genderFemaleRB = null;
      target.ownVehicleYesRB = null;
      target.ownVehicleNoRB = null;
      target.freelanceYesRB = null;
      target.freelanceNoRB = null;
      target.documentTypeSpinner = null;
      target.countrySpinner = null;
      target.citySpinner = null;
      target.provinceSpinner = null;
      target.preferredPhoneSpinner = null;
      target.genderEV = null;

      // The listeners are removed through the stored views because the fragment fields pointing at
      // the same widgets were nulled just above.
      birthDateView.setOnClickListener(null);
      birthDateView = null;
      driverLicensesView.setOnClickListener(null);
      driverLicensesView = null;
      workPermitsView.setOnClickListener(null);
      workPermitsView = null;
      nationalitiesView.setOnClickListener(null);
      nationalitiesView = null;

      // Clearing target last marks this binder as used up for the check at the top of unbind.
      this.target = null;
    }
  }
}
