/*
 * Binds the six views of an OfferTrainingAdViewHolder row into its package-private fields, and
 * clears them again. bind hands the work to an InnerUnbinder, whose constructor looks up each view
 * by id inside source and assigns it to the target. unbind sets the same fields back to null and
 * then drops the target, so each unbinder can be unbound only once.
 */
package com.zaltafen.app.offerlist.view.adapter.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.IconTextView;

public class OfferTrainingAdViewHolder$$ViewBinder<T extends com.zaltafen.app.offerlist.view.adapter.viewholder.OfferTrainingAdViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder holds the target until unbind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.zaltafen.app.offerlist.view.adapter.viewholder.OfferTrainingAdViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if no view with this id exists in source or if it is not of
      // the given class; the quoted text names the field in that failure.
      target.trainingAdLabel = finder.findRequiredViewAsType(source, R.id.training_ad_label, "field 'trainingAdLabel'", TextView.class);
      target.trainingAdTitle = finder.findRequiredViewAsType(source, R.id.training_ad_title, "field 'trainingAdTitle'", TextView.class);
      target.trainingAdType = finder.findRequiredViewAsType(source, R.id.training_ad_type, "field 'trainingAdType'", TextView.class);
      target.trainingAdCity = finder.findRequiredViewAsType(source, R.id.training_ad_city, "field 'trainingAdCity'", IconTextView.class);
      target.trainingAdProvider = finder.findRequiredViewAsType(source, R.id.training_ad_provider, "field 'trainingAdProvider'", TextView.class);
      // rootView is declared as a plain View, so it is looked up without a type check.
      target.rootView = finder.findRequiredView(source, R.id.training_ad_root, "field 'rootView'");
    }

    @Override public void unbind() {
      T target = this.target;
      // Nulling target at the end of unbind makes a second call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.trainingAdLabel = null;
      target.trainingAdTitle = null;
      target.trainingAdType = null;
      target.trainingAdCity = null;
      target.trainingAdProvider = null;
      target.rootView = null;

      this.target = null;
    }
  }
}
