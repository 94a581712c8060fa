/*
 * Wraps the view tree of the layout activity_signup, exposing its text inputs, buttons, checkbox,
 * links, password-strength views, progress bar, scroll view and toolbar as typed fields. inflate
 * creates the tree, optionally adds it to a parent and then calls bind. bind checks each required
 * id in a fixed order and throws on the first one it cannot find. The root appears twice in the
 * result, as rootView for getRoot and as signupRoot. Callers therefore work only with views that
 * are confirmed present and of the expected types.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.materialedittext.MaterialEditText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same RelativeLayout as signupRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLogin;

  /**
   * Typed as a TextView, not a Button, so only TextView members are available through this field.
   */
  @NonNull
  public final TextView btShowPassword;

  @NonNull
  public final Button btSignup;

  @NonNull
  public final CheckBox checkboxLegalConditions;

  @NonNull
  public final TextView enterZaltafenLink;

  /**
   * These four input fields use the MaterialEditText widget from the base module, so bind requires
   * those views to be of that class.
   */
  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final MaterialEditText etName;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etSurname;

  @NonNull
  public final TextView legalConditionsLink;

  /**
   * The three password-security views are typed as plain View, so any view class under these ids
   * satisfies bind. Only View members are reachable through these fields.
   */
  @NonNull
  public final View passwordSecurity1;

  @NonNull
  public final View passwordSecurity2;

  @NonNull
  public final View passwordSecurity3;

  /**
   * A SmoothProgressBar from the smoothprogressbar library, not a framework ProgressBar, so only
   * that class's API applies.
   */
  @NonNull
  public final SmoothProgressBar progressBar;

  /**
   * A LinearLayout despite the rl prefix in its name, matching the type bind looks up.
   */
  @NonNull
  public final LinearLayout rlPasswordSecurity;

  @NonNull
  public final TextView signupLoginLink;

  /**
   * Obtained by casting the root, not by searching below it.
   */
  @NonNull
  public final RelativeLayout signupRoot;

  /**
   * The ScrollView that holds the form content.
   */
  @NonNull
  public final ScrollView svSignup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvErrorLegalConditions;

  @NonNull
  public final TextView tvPasswordSecurity;

  private ActivitySignupBinding(@NonNull RelativeLayout rootView, @NonNull Button btLogin,
      @NonNull TextView btShowPassword, @NonNull Button btSignup,
      @NonNull CheckBox checkboxLegalConditions, @NonNull TextView enterZaltafenLink,
      @NonNull MaterialEditText etEmail, @NonNull MaterialEditText etName,
      @NonNull MaterialEditText etPassword, @NonNull MaterialEditText etSurname,
      @NonNull TextView legalConditionsLink, @NonNull View passwordSecurity1,
      @NonNull View passwordSecurity2, @NonNull View passwordSecurity3,
      @NonNull SmoothProgressBar progressBar, @NonNull LinearLayout rlPasswordSecurity,
      @NonNull TextView signupLoginLink, @NonNull RelativeLayout signupRoot,
      @NonNull ScrollView svSignup, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvErrorLegalConditions, @NonNull TextView tvPasswordSecurity) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btShowPassword = btShowPassword;
    this.btSignup = btSignup;
    this.checkboxLegalConditions = checkboxLegalConditions;
    this.enterZaltafenLink = enterZaltafenLink;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etSurname = etSurname;
    this.legalConditionsLink = legalConditionsLink;
    this.passwordSecurity1 = passwordSecurity1;
    this.passwordSecurity2 = passwordSecurity2;
    this.passwordSecurity3 = passwordSecurity3;
    this.progressBar = progressBar;
    this.rlPasswordSecurity = rlPasswordSecurity;
    this.signupLoginLink = signupLoginLink;
    this.signupRoot = signupRoot;
    this.svSignup = svSignup;
    this.toolbar = toolbar;
    this.tvErrorLegalConditions = tvErrorLegalConditions;
    this.tvPasswordSecurity = tvPasswordSecurity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root's layout params fit the
    // parent's type. The next step decides whether to add it.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Lookups run in the order below, so the error names the earliest absent id. For example, if
    // both et_email and tv_password_security are absent, et_email is reported.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_show_password;
      TextView btShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btShowPassword == null) {
        break missingId;
      }

      id = R.id.bt_signup;
      Button btSignup = ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
        break missingId;
      }

      id = R.id.checkbox_legal_conditions;
      CheckBox checkboxLegalConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLegalConditions == null) {
        break missingId;
      }

      id = R.id.enter_zaltafen_link;
      TextView enterZaltafenLink = ViewBindings.findChildViewById(rootView, id);
      if (enterZaltafenLink == null) {
        break missingId;
      }

      id = R.id.et_email;
      MaterialEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      MaterialEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      MaterialEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_surname;
      MaterialEditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.legal_conditions_link;
      TextView legalConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (legalConditionsLink == null) {
        break missingId;
      }

      id = R.id.password_security_1;
      // A plain View target, so this lookup accepts any widget class with that id. The same holds
      // for the next two.
      View passwordSecurity1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecurity1 == null) {
        break missingId;
      }

      id = R.id.password_security_2;
      View passwordSecurity2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecurity2 == null) {
        break missingId;
      }

      id = R.id.password_security_3;
      View passwordSecurity3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecurity3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The found view must be a SmoothProgressBar.
      SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_password_security;
      LinearLayout rlPasswordSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordSecurity == null) {
        break missingId;
      }

      id = R.id.signupLoginLink;
      TextView signupLoginLink = ViewBindings.findChildViewById(rootView, id);
      if (signupLoginLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. Views looked up before this
      // point are already confirmed present.
      RelativeLayout signupRoot = (RelativeLayout) rootView;

      id = R.id.sv_signup;
      ScrollView svSignup = ViewBindings.findChildViewById(rootView, id);
      if (svSignup == null) {
        break missingId;
      }

      // Checked after the root cast, so this and the later ids are only verified when the root
      // type is correct.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_legal_conditions;
      TextView tvErrorLegalConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLegalConditions == null) {
        break missingId;
      }

      id = R.id.tv_password_security;
      TextView tvPasswordSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordSecurity == null) {
        break missingId;
      }

      // All twenty-one views are non-null here. The root is passed as both rootView and
      // signupRoot.
      return new ActivitySignupBinding((RelativeLayout) rootView, btLogin, btShowPassword, btSignup,
          checkboxLegalConditions, enterZaltafenLink, etEmail, etName, etPassword, etSurname,
          legalConditionsLink, passwordSecurity1, passwordSecurity2, passwordSecurity3, progressBar,
          rlPasswordSecurity, signupLoginLink, signupRoot, svSignup, toolbar,
          tvErrorLegalConditions, tvPasswordSecurity);
    }
    // Reached only through a break. getResourceName yields a package:id/entry name for the
    // recorded id, which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
