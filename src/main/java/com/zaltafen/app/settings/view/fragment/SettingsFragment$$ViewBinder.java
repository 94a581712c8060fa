/*
 * Connects the settings layout's views to SettingsFragment's fields and click handlers with
 * ButterKnife. bind creates an InnerUnbinder, whose constructor looks up each view by id in the
 * source and stores it in the matching field. For clickable views it also installs a
 * DebouncingOnClickListener that calls the named fragment method. The unbinder keeps its own
 * reference to every view that got a listener, so unbind can clear both the fragment's fields and
 * those listeners. unbind may be called only once; a second call throws.
 */
package com.zaltafen.app.settings.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import net.zaltafen.mobile.android.R;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked views between bind and unbind; target becomes null after
   * unbind, which is how a repeated unbind is detected.
   */
  protected static class InnerUnbinder<T extends SettingsFragment> implements Unbinder {
    protected T target;

    /**
     * Each view field below keeps one view that received a click listener, so unbind can remove
     * it; views that are only read, such as the version text, are not kept here.
     */
    private View view2131755605;

    private View view2131755608;

    private View view2131755610;

    private View view2131755603;

    private View view2131755609;

    private View view2131755606;

    private View view2131755615;

    private View view2131755614;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView and findRequiredViewAsType fail instead of returning null when the id is
      // absent, and the quoted text names the field and method for that error message.
      target.text_candidate_notifications = finder.findRequiredViewAsType(source, R.id.text_candidate_notifications, "field 'text_candidate_notifications'", TextView.class);
      View view;
      // This row is both stored in a field and given a click handler, so the description names
      // both.
      view = finder.findRequiredView(source, R.id.disableGenericNotifications, "field 'disableGenericNotificationsLayout' and method 'toggleCheckboxGenericNotifications'");
      target.disableGenericNotificationsLayout = view;
      view2131755603 = view;
      // DebouncingOnClickListener ignores further clicks on any debounced view until a reset
      // posted to the main thread has run, so a quick double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.toggleCheckboxGenericNotifications();
        }
      });
      view = finder.findRequiredView(source, R.id.tb_generic_notifications, "field 'genericNotifications' and method 'editGenericNotificationSettings'");
      // castView converts the found view to CheckBox and fails with the given description if the
      // view is of another type.
      target.genericNotifications = (CheckBox) finder.castView(view, R.id.tb_generic_notifications, "field 'genericNotifications'");
      view2131755605 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.editGenericNotificationSettings();
        }
      });
      view = finder.findRequiredView(source, R.id.tb_candidate_notifications, "field 'candidateNotifications' and method 'editCandidateNotificationSettings'");
      target.candidateNotifications = (CheckBox) finder.castView(view, R.id.tb_candidate_notifications, "field 'candidateNotifications'");
      view2131755608 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.editCandidateNotificationSettings();
        }
      });
      view = finder.findRequiredView(source, R.id.tb_offer_notifications, "field 'offerNotifications' and method 'editDailyOfferNotificationSettings'");
      target.offerNotifications = (CheckBox) finder.castView(view, R.id.tb_offer_notifications, "field 'offerNotifications'");
      view2131755610 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.editDailyOfferNotificationSettings();
        }
      });
      target.apkVersion = finder.findRequiredViewAsType(source, R.id.apk_version_name, "field 'apkVersion'", TextView.class);
      target.logoutButton = finder.findRequiredViewAsType(source, R.id.bt_logout, "field 'logoutButton'", TextView.class);
      target.logoutDivider = finder.findRequiredView(source, R.id.v_logout_divider, "field 'logoutDivider'");
      view = finder.findRequiredView(source, R.id.bt_swrve, "field 'swrveButton' and method 'openSwrveAdminScreen'");
      target.swrveButton = view;
      view2131755615 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openSwrveAdminScreen();
        }
      });
      // This row only gets a click handler and no fragment field, so the view is held only by the
      // unbinder.
      view = finder.findRequiredView(source, R.id.disableDailyNotifications, "method 'toggleCheckboxDailyNotifications'");
      view2131755609 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.toggleCheckboxDailyNotifications();
        }
      });
      view = finder.findRequiredView(source, R.id.disableCandidateNotifications, "method 'toggleCheckboxCandidateNotifications'");
      view2131755606 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.toggleCheckboxCandidateNotifications();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_licenses, "method 'openLicenses'");
      view2131755614 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openLicenses();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here because the first one set target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.text_candidate_notifications = null;
      target.disableGenericNotificationsLayout = null;
      target.genericNotifications = null;
      target.candidateNotifications = null;
      target.offerNotifications = null;
      target.apkVersion = null;
      target.logoutButton = null;
      target.logoutDivider = null;
      target.swrveButton = null;

      // Listeners are removed so the views no longer hold anonymous classes that reference the
      // fragment.
      view2131755603.setOnClickListener(null);
      view2131755603 = null;
      view2131755605.setOnClickListener(null);
      view2131755605 = null;
      view2131755608.setOnClickListener(null);
      view2131755608 = null;
      view2131755610.setOnClickListener(null);
      view2131755610 = null;
      view2131755615.setOnClickListener(null);
      view2131755615 = null;
      view2131755609.setOnClickListener(null);
      view2131755609 = null;
      view2131755606.setOnClickListener(null);
      view2131755606 = null;
      view2131755614.setOnClickListener(null);
      view2131755614 = null;

      this.target = null;
    }
  }
}
