/*
 * Butter Knife binder that fills the fragment's four view fields from the inflated layout and
 * routes clicks on the signup button to onSignupPreferencesButtonClicked. bind creates an
 * InnerUnbinder that does the lookups in its constructor and keeps the target and the button.
 * unbind then clears those fields and detaches the listener.
 */
package com.zaltafen.app.signuppreferences.view.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.CustomNoFilterAutocompleteTextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.ganfra.materialspinner.MaterialSpinner;

public class SignupPreferencesFragment$$ViewBinder<T extends SignupPreferencesFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SignupPreferencesFragment> implements Unbinder {
    protected T target;

    private View signupButton;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails at bind time when the id is missing or the view is not the given
      // type. The quoted name is used in that error message.
      target.keywordET = finder.findRequiredViewAsType(source, R.id.et_preferences_keyword, "field 'keywordET'", CustomNoFilterAutocompleteTextView.class);
      target.preferredProvinceSpinner = finder.findRequiredViewAsType(source, R.id.s_preferred_province, "field 'preferredProvinceSpinner'", MaterialSpinner.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      target.createAlertCB = finder.findRequiredViewAsType(source, R.id.cb_create_alert, "field 'createAlertCB'", CheckBox.class);
      View view;
      view = finder.findRequiredView(source, R.id.bt_preferences_signup, "method 'onSignupPreferencesButtonClicked'");
      // The button is kept only so unbind can remove its click listener.
      signupButton = view;
      // The debouncing listener drops repeat clicks that arrive before it re-enables, so a double
      // tap does not send two signup requests.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSignupPreferencesButtonClicked();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.keywordET = null;
      target.preferredProvinceSpinner = null;
      target.progressBar = null;
      target.createAlertCB = null;

      signupButton.setOnClickListener(null);
      // The listener is removed first, because the anonymous listener holds the target fragment.
      signupButton = null;

      this.target = null;
    }
  }
}
