/*
 * Connects the fragment_signup layout to SignupFragment. It stores fifteen views in the fragment's
 * fields and routes three buttons to its click methods. bind creates an InnerUnbinder whose
 * constructor performs every lookup. That unbinder keeps the three clickable views so unbind can
 * later detach their listeners and clear the fields. A lookup fails at bind time if a required id
 * is missing or has the wrong type, and a second unbind throws.
 */
package com.zaltafen.app.signup.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class SignupFragment$$ViewBinder<T extends SignupFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target until unbind clears it, and that null doubles as the already-unbound marker.
   */
  protected static class InnerUnbinder<T extends SignupFragment> implements Unbinder {
    protected T target;

    private View loginBTView;

    private View showPasswordButtonView;

    private View signupBTView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for the three buttons, which each need both a field assignment and a click listener
      // on the same view.
      View view;
      // The description string only appears in the exception Butter Knife raises when the view is
      // absent or is not a ScrollView.
      target.scrollView = finder.findRequiredViewAsType(source, R.id.sv_signup, "field 'scrollView'", ScrollView.class);
      target.emailET = finder.findRequiredViewAsType(source, R.id.et_email, "field 'emailET'", EditText.class);
      target.passwordET = finder.findRequiredViewAsType(source, R.id.et_password, "field 'passwordET'", EditText.class);
      // The button is looked up as a plain View, then cast to the field's declared type. It is
      // also kept in loginBTView so its listener can be removed in unbind.
      view = finder.findRequiredView(source, R.id.bt_login, "field 'loginBT' and method 'onEnterZaltafenFromErrorButtonClicked'");
      target.loginBT = finder.castView(view, R.id.bt_login, "field 'loginBT'");
      loginBTView = view;
      // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
      // has been posted back to the main thread. A quick double tap therefore reaches the fragment
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEnterZaltafenFromErrorButtonClicked();
        }
      });
      target.passwordSecurityTV = finder.findRequiredViewAsType(source, R.id.tv_password_security, "field 'passwordSecurityTV'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_show_password, "field 'showPasswordButton' and method 'showPassword'");
      target.showPasswordButton = finder.castView(view, R.id.bt_show_password, "field 'showPasswordButton'");
      showPasswordButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showPassword();
        }
      });
      target.nameET = finder.findRequiredViewAsType(source, R.id.et_name, "field 'nameET'", EditText.class);
      target.surnameET = finder.findRequiredViewAsType(source, R.id.et_surname, "field 'surnameET'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_signup, "field 'signupBT' and method 'onSignupButtonClicked'");
      target.signupBT = finder.castView(view, R.id.bt_signup, "field 'signupBT'");
      signupBTView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSignupButtonClicked();
        }
      });
      // The three strength-bar segments are plain View fields, so no type check or cast is
      // applied.
      target.passwordSecurity1 = finder.findRequiredView(source, R.id.v_password_security_1, "field 'passwordSecurity1'");
      target.passwordSecurity2 = finder.findRequiredView(source, R.id.v_password_security_2, "field 'passwordSecurity2'");
      target.passwordSecurity3 = finder.findRequiredView(source, R.id.v_password_security_3, "field 'passwordSecurity3'");
      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      target.enterZaltaFenLink = finder.findRequiredViewAsType(source, R.id.enter_zaltafen_link, "field 'enterZaltaFenLink'", TextView.class);
      target.legalConditionsLink = finder.findRequiredViewAsType(source, R.id.legal_link, "field 'legalConditionsLink'", TextView.class);
    }

    @Override
    public void unbind() {
      // Copied to a local before the null check, so the rest of unbind works on the captured
      // reference.
      T target = this.target;
      // Calling unbind a second time fails here rather than silently nulling fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.scrollView = null;
      target.emailET = null;
      target.passwordET = null;
      target.loginBT = null;
      target.passwordSecurityTV = null;
      target.showPasswordButton = null;
      target.nameET = null;
      target.surnameET = null;
      target.signupBT = null;
      target.passwordSecurity1 = null;
      target.passwordSecurity2 = null;
      target.passwordSecurity3 = null;
      target.progressBar = null;
      target.enterZaltaFenLink = null;
      target.legalConditionsLink = null;

      // Removing the listeners drops the anonymous classes that hold the target. After that, the
      // views no longer reach the fragment.
      loginBTView.setOnClickListener(null);
      loginBTView = null;
      showPasswordButtonView.setOnClickListener(null);
      showPasswordButtonView = null;
      signupBTView.setOnClickListener(null);
      signupBTView = null;

      // Cleared last, so the guard above detects any later call.
      this.target = null;
    }
  }
}
