/*
 * Binds the personal-data signup layout to typed widget references, so callers can reach its
 * widgets without looking each one up. Callers either inflate the layout, which ends in bind, or
 * pass an already inflated root straight to bind. Both paths build the object through the private
 * constructor, so each field is set once and stays final. bind checks eighteen child ids in a
 * fixed order and throws NullPointerException naming the first one it cannot find, so a returned
 * binding never holds a null widget. The root must be a RelativeLayout, and that same object backs
 * both getRoot and signupPersonalDataRoot.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.MaterialErrorTextView;
import com.zaltafen.app.baselegacy.view.widget.SpinnerLikeMaterialEditText;
import com.zaltafen.base.ui.widget.materialedittext.MaterialEditText;
import com.zaltafen.base.ui.widget.materialspinner.MaterialSpinner;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivitySignupPersonalDataBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy; bind passes the same cast rootView here and into
   * signupPersonalDataRoot, so both fields hold one instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btPersonalDataSignup;

  @NonNull
  public final MaterialEditText etCity;

  @NonNull
  public final MaterialEditText etPhone;

  @NonNull
  public final MaterialEditText etPostalCode;

  @NonNull
  public final MaterialErrorTextView evErrorGender;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextView livesCountry;

  @NonNull
  public final MaterialErrorTextView livesError;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final RadioButton rbGenderFemale;

  @NonNull
  public final RadioButton rbGenderMale;

  @NonNull
  public final RadioButton rbLivesNo;

  @NonNull
  public final RadioButton rbLivesYes;

  @NonNull
  public final MaterialSpinner sCity;

  @NonNull
  public final MaterialSpinner sCountry;

  @NonNull
  public final MaterialSpinner sProvince;

  /**
   * Not found by id: bind casts rootView itself into this field, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout signupPersonalDataRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SpinnerLikeMaterialEditText tvBirthDate;

  /**
   * Private so instances come only from bind, which has already rejected every null argument
   * before calling here.
   */
  private ActivitySignupPersonalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btPersonalDataSignup, @NonNull MaterialEditText etCity,
      @NonNull MaterialEditText etPhone, @NonNull MaterialEditText etPostalCode,
      @NonNull MaterialErrorTextView evErrorGender, @NonNull LinearLayout form,
      @NonNull TextView livesCountry, @NonNull MaterialErrorTextView livesError,
      @NonNull SmoothProgressBar progressBar, @NonNull RadioButton rbGenderFemale,
      @NonNull RadioButton rbGenderMale, @NonNull RadioButton rbLivesNo,
      @NonNull RadioButton rbLivesYes, @NonNull MaterialSpinner sCity,
      @NonNull MaterialSpinner sCountry, @NonNull MaterialSpinner sProvince,
      @NonNull RelativeLayout signupPersonalDataRoot, @NonNull MaterialToolbar toolbar,
      @NonNull SpinnerLikeMaterialEditText tvBirthDate) {
    this.rootView = rootView;
    this.btPersonalDataSignup = btPersonalDataSignup;
    this.etCity = etCity;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.evErrorGender = evErrorGender;
    this.form = form;
    this.livesCountry = livesCountry;
    this.livesError = livesError;
    this.progressBar = progressBar;
    this.rbGenderFemale = rbGenderFemale;
    this.rbGenderMale = rbGenderMale;
    this.rbLivesNo = rbLivesNo;
    this.rbLivesYes = rbLivesYes;
    this.sCity = sCity;
    this.sCountry = sCountry;
    this.sProvince = sProvince;
    this.signupPersonalDataRoot = signupPersonalDataRoot;
    this.toolbar = toolbar;
    this.tvBirthDate = tvBirthDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout return type narrows ViewBinding's View result, so callers need no cast to
    // use RelativeLayout methods.
    return rootView;
  }

  @NonNull
  public static ActivitySignupPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no LayoutParams derived from a parent, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the layout root's attributes into LayoutParams for
    // that parent. attachToRoot stays false so that the call returns the layout's own root rather
    // than parent; any attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_signup_personal_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // findChildViewById searches only beneath root, so attaching to parent first does not change
    // which views bind finds.
    return bind(root);
  }

  @NonNull
  public static ActivitySignupPersonalDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it holds exactly the id that failed.
      // For example, if bt_personal_data_signup is found but et_city is not, the break leaves id
      // equal to R.id.et_city, and the error names that resource.
      id = R.id.bt_personal_data_signup;
      Button btPersonalDataSignup = ViewBindings.findChildViewById(rootView, id);
      if (btPersonalDataSignup == null) {
        break missingId;
      }

      id = R.id.et_city;
      MaterialEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MaterialEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      MaterialEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.ev_error_gender;
      MaterialErrorTextView evErrorGender = ViewBindings.findChildViewById(rootView, id);
      if (evErrorGender == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.lives_country;
      TextView livesCountry = ViewBindings.findChildViewById(rootView, id);
      if (livesCountry == null) {
        break missingId;
      }

      id = R.id.lives_error;
      MaterialErrorTextView livesError = ViewBindings.findChildViewById(rootView, id);
      if (livesError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_gender_female;
      RadioButton rbGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbGenderFemale == null) {
        break missingId;
      }

      id = R.id.rb_gender_male;
      RadioButton rbGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (rbGenderMale == null) {
        break missingId;
      }

      id = R.id.rb_lives_no;
      RadioButton rbLivesNo = ViewBindings.findChildViewById(rootView, id);
      if (rbLivesNo == null) {
        break missingId;
      }

      id = R.id.rb_lives_yes;
      RadioButton rbLivesYes = ViewBindings.findChildViewById(rootView, id);
      if (rbLivesYes == null) {
        break missingId;
      }

      id = R.id.s_city;
      MaterialSpinner sCity = ViewBindings.findChildViewById(rootView, id);
      if (sCity == null) {
        break missingId;
      }

      id = R.id.s_country;
      MaterialSpinner sCountry = ViewBindings.findChildViewById(rootView, id);
      if (sCountry == null) {
        break missingId;
      }

      id = R.id.s_province;
      MaterialSpinner sProvince = ViewBindings.findChildViewById(rootView, id);
      if (sProvince == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so no null check applies. The cast
      // throws ClassCastException if bind is given a root that is not a RelativeLayout.
      RelativeLayout signupPersonalDataRoot = (RelativeLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birth_date;
      SpinnerLikeMaterialEditText tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded; rootView is cast again here for the
      // rootView field.
      return new ActivitySignupPersonalDataBinding((RelativeLayout) rootView, btPersonalDataSignup,
          etCity, etPhone, etPostalCode, evErrorGender, form, livesCountry, livesError, progressBar,
          rbGenderFemale, rbGenderMale, rbLivesNo, rbLivesYes, sCity, sCountry, sProvince,
          signupPersonalDataRoot, toolbar, tvBirthDate);
    }
    // getResourceName returns the full package:type/entry form, so a missing et_city is reported
    // as the app package followed by :id/et_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of storing null lets callers dereference every public field without
    // checking it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
