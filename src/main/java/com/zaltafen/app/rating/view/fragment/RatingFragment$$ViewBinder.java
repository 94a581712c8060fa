/*
 * Binds RatingFragment's four screen containers and eight buttons to their views, and wires each
 * button to the fragment's matching click handler through a debouncing listener. bind creates an
 * InnerUnbinder, whose constructor does every lookup with findRequiredView, so a missing id fails
 * at bind time rather than on first use. Three different later buttons share onClickLater. unbind
 * reverses the work: it clears the fragment's view fields, detaches every listener, drops its own
 * references and nulls target, so a second call throws.
 */
package com.zaltafen.app.rating.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;

public class RatingFragment$$ViewBinder<T extends RatingFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and each clicked view so that unbind can remove exactly the listeners set in
   * the constructor.
   */
  protected static class InnerUnbinder<T extends RatingFragment> implements Unbinder {
    protected T target;

    private View view2131886914;

    private View view2131886915;

    private View view2131886912;

    private View view2131886908;

    private View view2131886909;

    private View view2131886910;

    private View view2131886913;

    private View view2131886911;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The string argument names the field or method in the error raised when the view is
      // missing.
      target.first = finder.findRequiredView(source, R.id.fl_rating_first, "field 'first'");
      target.secondGood = finder.findRequiredView(source, R.id.fl_rating_second_good, "field 'secondGood'");
      target.secondLater = finder.findRequiredView(source, R.id.fl_rating_second_later, "field 'secondLater'");
      target.secondBad = finder.findRequiredView(source, R.id.fl_rating_second_bad, "field 'secondBad'");
      // Each button is kept in a field of its own, because the fragment has no fields for the
      // buttons and unbind still needs them.
      view2131886914 = finder.findRequiredView(source, R.id.bt_rating_second_good_later, "method 'onClickLater'");
      // DebouncingOnClickListener drops clicks that come in quick succession, so a rapid double
      // tap runs the handler once.
      view2131886914.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickLater();
        }
      });
      // A second later button with the same handler; all three later buttons lead to the same
      // action.
      view2131886915 = finder.findRequiredView(source, R.id.bt_rating_second_later, "method 'onClickLater'");
      view2131886915.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickLater();
        }
      });
      view2131886912 = finder.findRequiredView(source, R.id.bt_rating_second_bad_later, "method 'onClickLater'");
      view2131886912.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickLater();
        }
      });
      view2131886908 = finder.findRequiredView(source, R.id.bt_rating_first_good, "method 'onClickFirstGood'");
      view2131886908.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickFirstGood();
        }
      });
      view2131886909 = finder.findRequiredView(source, R.id.bt_rating_first_unknown, "method 'onClickFirstUnknown'");
      view2131886909.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickFirstUnknown();
        }
      });
      view2131886910 = finder.findRequiredView(source, R.id.bt_rating_first_bad, "method 'onClickFirstBad'");
      view2131886910.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickFirstBad();
        }
      });
      view2131886913 = finder.findRequiredView(source, R.id.bt_rating_second_good_rate, "method 'onClickRateApp'");
      view2131886913.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickRateApp();
        }
      });
      view2131886911 = finder.findRequiredView(source, R.id.bt_rating_second_bad_send, "method 'onClickSendEmail'");
      view2131886911.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickSendEmail();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.first = null;
      target.secondGood = null;
      target.secondLater = null;
      target.secondBad = null;

      // Listeners are removed before the references are dropped, so the views stop holding
      // listener objects that refer to target.
      view2131886914.setOnClickListener(null);
      view2131886914 = null;
      view2131886915.setOnClickListener(null);
      view2131886915 = null;
      view2131886912.setOnClickListener(null);
      view2131886912 = null;
      view2131886908.setOnClickListener(null);
      view2131886908 = null;
      view2131886909.setOnClickListener(null);
      view2131886909 = null;
      view2131886910.setOnClickListener(null);
      view2131886910 = null;
      view2131886913.setOnClickListener(null);
      view2131886913 = null;
      view2131886911.setOnClickListener(null);
      view2131886911 = null;

      // Clearing target last makes any further unbind call throw instead of repeating the work.
      this.target = null;
    }
  }
}
