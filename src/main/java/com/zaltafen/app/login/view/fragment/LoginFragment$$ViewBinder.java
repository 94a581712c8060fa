/*
 * Connects LoginFragment's view fields and click handlers to the views of an inflated layout and
 * later detaches them. bind creates an InnerUnbinder, whose constructor looks up each required
 * view by id and stores it in the fragment's field. It also attaches a debouncing click listener
 * to the two forgot-password views, the login button and the signup button. unbind nulls those
 * fragment fields and removes the listeners. It may run only once per binding.
 */
package com.zaltafen.app.login.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned unbinder is what later undoes every assignment and listener made here.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked views so that unbind can reach them after the fragment's
   * fields are cleared.
   */
  protected static class InnerUnbinder<T extends LoginFragment> implements Unbinder {
    protected T target;

    /**
     * Kept here because the login and signup buttons have no field on the target, and unbind still
     * needs every view whose listener it set.
     */
    private View btForgotPasswordFormView;

    private View btForgotPasswordBottomView;

    private View btLoginView;

    private View btSignupView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws if the id is missing from source, so a layout without any of
      // these views fails at bind time rather than later.
      target.usernameACTV = finder.findRequiredViewAsType(source, R.id.et_login_user, "field 'usernameACTV'", EditText.class);
      target.passwordET = finder.findRequiredViewAsType(source, R.id.et_login_password, "field 'passwordET'", EditText.class);
      target.showPasswordButton = finder.findRequiredViewAsType(source, R.id.bt_show_password, "field 'showPasswordButton'", TextView.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      target.zaltafenLogo = finder.findRequiredView(source, R.id.zaltafen_logo, "field 'zaltafenLogo'");
      // One lookup serves two purposes: it is stored as a field and also gets the forgetPassword
      // click handler.
      View view = finder.findRequiredView(source, R.id.bt_forgot_password_form, "field 'btForgotPasswordForm' and method 'forgetPassword'");
      target.btForgotPasswordForm = view;
      btForgotPasswordFormView = view;
      // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
      // forgetPassword once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.forgetPassword();
        }
      });
      // Both forgot-password views route to the same forgetPassword method.
      view = finder.findRequiredView(source, R.id.bt_forgot_password_bottom, "field 'btForgotPasswordBottom' and method 'forgetPassword'");
      target.btForgotPasswordBottom = view;
      btForgotPasswordBottomView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.forgetPassword();
        }
      });
      target.loginForm = finder.findRequiredViewAsType(source, R.id.loginForm, "field 'loginForm'", ViewGroup.class);
      // The login button is looked up only to attach doLogin, so the target gets no field for it.
      view = finder.findRequiredView(source, R.id.bt_login, "method 'doLogin'");
      btLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doLogin();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_signup, "method 'doSignup'");
      btSignupView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doSignup();
        }
      });
    }

    @Override public void unbind() {
      // A second unbind finds target already null and throws instead of silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.usernameACTV = null;
      target.passwordET = null;
      target.showPasswordButton = null;
      target.progressBar = null;
      target.zaltafenLogo = null;
      target.btForgotPasswordForm = null;
      target.btForgotPasswordBottom = null;
      target.loginForm = null;

      // Listeners are removed before the views are dropped, so the views no longer hold anonymous
      // classes that reference the target.
      btForgotPasswordFormView.setOnClickListener(null);
      btForgotPasswordFormView = null;
      btForgotPasswordBottomView.setOnClickListener(null);
      btForgotPasswordBottomView = null;
      btLoginView.setOnClickListener(null);
      btLoginView = null;
      btSignupView.setOnClickListener(null);
      btSignupView = null;

      // Clearing target last marks this binding as spent for the check at the top.
      this.target = null;
    }
  }
}
