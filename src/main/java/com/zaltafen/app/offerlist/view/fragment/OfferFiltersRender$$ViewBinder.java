/*
 * Fills the view fields of an OfferFiltersRender from a layout source and later clears them. bind
 * hands back an InnerUnbinder whose constructor looks up each id through the Finder and assigns
 * the result to the target's field. unbind nulls those same fields and then forgets the target, so
 * each binder can be released only once.
 */
package com.zaltafen.app.offerlist.view.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;

public class OfferFiltersRender$$ViewBinder<T extends com.zaltafen.app.offerlist.view.fragment.OfferFiltersRender> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.zaltafen.app.offerlist.view.fragment.OfferFiltersRender> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The last argument names the field in the error Butter Knife raises when the id is absent
      // from the source, so a layout missing any of these seven ids fails at bind time instead of
      // later at use.
      target.llFilterMain = finder.findRequiredView(source, R.id.ll_filter_main, "field 'llFilterMain'");
      target.tvFilterMain = finder.findRequiredViewAsType(source, R.id.tv_filter_main, "field 'tvFilterMain'", TextView.class);
      target.tvFilterCity = finder.findRequiredViewAsType(source, R.id.tv_filter_city, "field 'tvFilterCity'", TextView.class);
      target.tvFilterStudies = finder.findRequiredViewAsType(source, R.id.tv_filter_studies, "field 'tvFilterStudies'", TextView.class);
      target.tvFilterExperience = finder.findRequiredViewAsType(source, R.id.tv_filter_experience, "field 'tvFilterExperience'", TextView.class);
      target.tvFilterJourney = finder.findRequiredViewAsType(source, R.id.tv_filter_journey, "field 'tvFilterJourney'", TextView.class);
      target.tvFilterContracttype = finder.findRequiredViewAsType(source, R.id.tv_filter_contracttype, "field 'tvFilterContracttype'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails loudly instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llFilterMain = null;
      target.tvFilterMain = null;
      target.tvFilterCity = null;
      target.tvFilterStudies = null;
      target.tvFilterExperience = null;
      target.tvFilterJourney = null;
      target.tvFilterContracttype = null;

      // Dropping the target lets the render be collected even while this unbinder is still
      // referenced.
      this.target = null;
    }
  }
}
