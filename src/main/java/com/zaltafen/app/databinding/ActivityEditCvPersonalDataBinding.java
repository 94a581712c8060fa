/*
 * Holds typed references to the views of the CV personal-data editing layout under a
 * RelativeLayout root. These are text fields, spinners, radio-button pairs, a gender error text, a
 * scroll view with a form container, a progress bar and a toolbar. Both inflate overloads inflate
 * that layout and hand the root to bind, which makes thirty lookups by id in a fixed order. If
 * every lookup succeeds, bind returns a holder whose public fields are all set; at the first
 * absent id it stops and throws, naming that id. The root is exposed both through getRoot and
 * through cvPersonalDataRoot.
 */
package com.zaltafen.app.databinding;

import com.zaltafen.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.baselegacy.view.widget.MaterialErrorTextView;
import com.zaltafen.app.baselegacy.view.widget.SpinnerLikeMaterialEditText;
import com.zaltafen.base.ui.widget.materialedittext.MaterialEditText;
import com.zaltafen.base.ui.widget.materialspinner.MaterialSpinner;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityEditCvPersonalDataBinding implements ViewBinding {
  /**
   * Same object as cvPersonalDataRoot, since bind derives both from the view it is given; this is
   * what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialEditText address;

  /**
   * Typed as SpinnerLikeMaterialEditText, as are driverLicenses, nationalities and workPermits.
   * findChildViewById returns a generic type that is cast at the assignment, so a view of another
   * type under this id throws ClassCastException there rather than returning null.
   */
  @NonNull
  public final SpinnerLikeMaterialEditText birthDate;

  /**
   * The city has both a free-text field and a spinner, and bind requires both to be present in the
   * layout. Neither can be removed from the XML without also changing bind.
   */
  @NonNull
  public final MaterialEditText cityEditText;

  @NonNull
  public final MaterialSpinner citySpinner;

  @NonNull
  public final MaterialSpinner country;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot always
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout cvPersonalDataRoot;

  @NonNull
  public final MaterialSpinner documentType;

  @NonNull
  public final SpinnerLikeMaterialEditText driverLicenses;

  @NonNull
  public final MaterialErrorTextView errorGender;

  /**
   * form and personalDataScroll are found with findChildViewById, which calls findViewById on each
   * child and so searches nested views too. Their depth in the XML therefore does not matter to
   * bind.
   */
  @NonNull
  public final LinearLayout form;

  /**
   * The freelance, gender and own-vehicle choices are each bound as two separate RadioButtons.
   * This class holds no group or checked state, so reading a choice means checking each button of
   * the pair.
   */
  @NonNull
  public final RadioButton freelanceNo;

  @NonNull
  public final RadioButton freelanceYes;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final MaterialEditText name;

  @NonNull
  public final MaterialEditText nationalIdentityCard;

  @NonNull
  public final SpinnerLikeMaterialEditText nationalities;

  @NonNull
  public final RadioButton ownVehicleNo;

  @NonNull
  public final RadioButton ownVehicleYes;

  @NonNull
  public final ScrollView personalDataScroll;

  @NonNull
  public final MaterialEditText phoneInternational;

  @NonNull
  public final MaterialEditText phoneLand;

  @NonNull
  public final MaterialEditText phoneMobile;

  @NonNull
  public final MaterialEditText postalCode;

  @NonNull
  public final MaterialSpinner preferredPhone;

  /**
   * Uses the same R.id.progressBar as the microsite binding. Ids are shared across the app, so
   * bind tells views apart only by searching within the root it is given.
   */
  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final MaterialSpinner province;

  @NonNull
  public final MaterialEditText surname1;

  @NonNull
  public final MaterialEditText surname2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SpinnerLikeMaterialEditText workPermits;

  /**
   * Private, so instances come only from bind, which passes only views it has already found
   * non-null.
   */
  private ActivityEditCvPersonalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialEditText address, @NonNull SpinnerLikeMaterialEditText birthDate,
      @NonNull MaterialEditText cityEditText, @NonNull MaterialSpinner citySpinner,
      @NonNull MaterialSpinner country, @NonNull RelativeLayout cvPersonalDataRoot,
      @NonNull MaterialSpinner documentType, @NonNull SpinnerLikeMaterialEditText driverLicenses,
      @NonNull MaterialErrorTextView errorGender, @NonNull LinearLayout form,
      @NonNull RadioButton freelanceNo, @NonNull RadioButton freelanceYes,
      @NonNull RadioButton genderFemale, @NonNull RadioButton genderMale,
      @NonNull MaterialEditText name, @NonNull MaterialEditText nationalIdentityCard,
      @NonNull SpinnerLikeMaterialEditText nationalities, @NonNull RadioButton ownVehicleNo,
      @NonNull RadioButton ownVehicleYes, @NonNull ScrollView personalDataScroll,
      @NonNull MaterialEditText phoneInternational, @NonNull MaterialEditText phoneLand,
      @NonNull MaterialEditText phoneMobile, @NonNull MaterialEditText postalCode,
      @NonNull MaterialSpinner preferredPhone, @NonNull SmoothProgressBar progressBar,
      @NonNull MaterialSpinner province, @NonNull MaterialEditText surname1,
      @NonNull MaterialEditText surname2, @NonNull MaterialToolbar toolbar,
      @NonNull SpinnerLikeMaterialEditText workPermits) {
    // Each field is final, and the checks in bind guarantee that it is non-null.
    this.rootView = rootView;
    this.address = address;
    this.birthDate = birthDate;
    this.cityEditText = cityEditText;
    this.citySpinner = citySpinner;
    this.country = country;
    this.cvPersonalDataRoot = cvPersonalDataRoot;
    this.documentType = documentType;
    this.driverLicenses = driverLicenses;
    this.errorGender = errorGender;
    this.form = form;
    this.freelanceNo = freelanceNo;
    this.freelanceYes = freelanceYes;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.name = name;
    this.nationalIdentityCard = nationalIdentityCard;
    this.nationalities = nationalities;
    this.ownVehicleNo = ownVehicleNo;
    this.ownVehicleYes = ownVehicleYes;
    this.personalDataScroll = personalDataScroll;
    this.phoneInternational = phoneInternational;
    this.phoneLand = phoneLand;
    this.phoneMobile = phoneMobile;
    this.postalCode = postalCode;
    this.preferredPhone = preferredPhone;
    this.progressBar = progressBar;
    this.province = province;
    this.surname1 = surname1;
    this.surname2 = surname2;
    this.toolbar = toolbar;
    this.workPermits = workPermits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCvPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCvPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root, which bind
    // later casts. A given parent only supplies layout params, and attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_edit_cv_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCvPersonalDataBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first failure, so only one id is ever
    // reported. For example, with name and surname1 both missing, the checks from address through
    // gender_male pass, the name check breaks out with id set to R.id.name, and surname1 is never
    // looked up.
    missingId: {
      id = R.id.address;
      MaterialEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.birth_date;
      SpinnerLikeMaterialEditText birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.city_edit_text;
      MaterialEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.city_spinner;
      MaterialSpinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.country;
      MaterialSpinner country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById only searches
      // the root's descendants. A root that is not a RelativeLayout throws ClassCastException
      // here, but only after the first five lookups have passed, so a missing address, birth_date,
      // city_edit_text, city_spinner or country is reported first.
      RelativeLayout cvPersonalDataRoot = (RelativeLayout) rootView;

      id = R.id.document_type;
      MaterialSpinner documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.driver_licenses;
      SpinnerLikeMaterialEditText driverLicenses = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenses == null) {
        break missingId;
      }

      id = R.id.error_gender;
      MaterialErrorTextView errorGender = ViewBindings.findChildViewById(rootView, id);
      if (errorGender == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.freelance_no;
      RadioButton freelanceNo = ViewBindings.findChildViewById(rootView, id);
      if (freelanceNo == null) {
        break missingId;
      }

      id = R.id.freelance_yes;
      RadioButton freelanceYes = ViewBindings.findChildViewById(rootView, id);
      if (freelanceYes == null) {
        break missingId;
      }

      id = R.id.gender_female;
      RadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_male;
      RadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.national_identity_card;
      MaterialEditText nationalIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdentityCard == null) {
        break missingId;
      }

      id = R.id.nationalities;
      SpinnerLikeMaterialEditText nationalities = ViewBindings.findChildViewById(rootView, id);
      if (nationalities == null) {
        break missingId;
      }

      id = R.id.own_vehicle_no;
      RadioButton ownVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (ownVehicleNo == null) {
        break missingId;
      }

      id = R.id.own_vehicle_yes;
      RadioButton ownVehicleYes = ViewBindings.findChildViewById(rootView, id);
      if (ownVehicleYes == null) {
        break missingId;
      }

      id = R.id.personal_data_scroll;
      ScrollView personalDataScroll = ViewBindings.findChildViewById(rootView, id);
      if (personalDataScroll == null) {
        break missingId;
      }

      id = R.id.phone_international;
      MaterialEditText phoneInternational = ViewBindings.findChildViewById(rootView, id);
      if (phoneInternational == null) {
        break missingId;
      }

      id = R.id.phone_land;
      MaterialEditText phoneLand = ViewBindings.findChildViewById(rootView, id);
      if (phoneLand == null) {
        break missingId;
      }

      id = R.id.phone_mobile;
      MaterialEditText phoneMobile = ViewBindings.findChildViewById(rootView, id);
      if (phoneMobile == null) {
        break missingId;
      }

      id = R.id.postal_code;
      MaterialEditText postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.preferred_phone;
      MaterialSpinner preferredPhone = ViewBindings.findChildViewById(rootView, id);
      if (preferredPhone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.province;
      MaterialSpinner province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.surname1;
      MaterialEditText surname1 = ViewBindings.findChildViewById(rootView, id);
      if (surname1 == null) {
        break missingId;
      }

      id = R.id.surname2;
      MaterialEditText surname2 = ViewBindings.findChildViewById(rootView, id);
      if (surname2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.work_permits;
      SpinnerLikeMaterialEditText workPermits = ViewBindings.findChildViewById(rootView, id);
      if (workPermits == null) {
        break missingId;
      }

      // The cast repeats the one made for cvPersonalDataRoot, so both fields hold the same view.
      return new ActivityEditCvPersonalDataBinding((RelativeLayout) rootView, address, birthDate,
          cityEditText, citySpinner, country, cvPersonalDataRoot, documentType, driverLicenses,
          errorGender, form, freelanceNo, freelanceYes, genderFemale, genderMale, name,
          nationalIdentityCard, nationalities, ownVehicleNo, ownVehicleYes, personalDataScroll,
          phoneInternational, phoneLand, phoneMobile, postalCode, preferredPhone, progressBar,
          province, surname1, surname2, toolbar, workPermits);
    }
    // getResourceName turns the int back into its package:type/entry name, so a missing
    // postal_code view gives a message ending in id/postal_code. The exception thrown is a
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
