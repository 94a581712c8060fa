/*
 * Wires the four logo ImageViews of an OfferFourLogosAdsViewHolder. bind builds an InnerUnbinder,
 * whose constructor finds each view by id in the source and stores it in the holder's field;
 * unbind later sets those fields back to null. Each lookup is required and typed, so a layout
 * missing an id, or holding another view type, fails at bind time. A second unbind throws
 * IllegalStateException because the first call clears target.
 */
package com.zaltafen.app.offerlist.view.adapter.viewholder;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;

public class OfferFourLogosAdsViewHolder$$ViewBinder<T extends OfferFourLogosAdsViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OfferFourLogosAdsViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.logo1 = finder.findRequiredViewAsType(source, R.id.iv_logo_1, "field 'logo1'", ImageView.class);
            target.logo2 = finder.findRequiredViewAsType(source, R.id.iv_logo_2, "field 'logo2'", ImageView.class);
            target.logo3 = finder.findRequiredViewAsType(source, R.id.iv_logo_3, "field 'logo3'", ImageView.class);
            target.logo4 = finder.findRequiredViewAsType(source, R.id.iv_logo_4, "field 'logo4'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.logo1 = null;
            target.logo2 = null;
            target.logo3 = null;
            target.logo4 = null;

            this.target = null;
        }
    }
}
