/*
 * Wires the views of an OfferModelViewHolder. bind builds an InnerUnbinder, whose constructor
 * finds each view by id in the source and stores it in the matching holder field; unbind sets
 * those fields back to null. The title, company, city, date, applied badge and logo are looked up
 * with their concrete types. The other three badges, the type indicator and the logo container are
 * kept as plain Views. Every lookup is required, so a missing id or a wrong view type fails during
 * binding.
 */
package com.zaltafen.app.offerlist.view.adapter.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.IconTextView;

public class OfferModelViewHolder$$ViewBinder<T extends OfferModelViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OfferModelViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.titleView = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
            target.companyView = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'companyView'", TextView.class);
            target.cityView = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'cityView'", IconTextView.class);
            target.dateView = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'dateView'", IconTextView.class);
            target.badgeApplicatedView = finder.findRequiredViewAsType(source, R.id.badge_applicated, "field 'badgeApplicatedView'", IconTextView.class);
            // This badge is stored as a plain View; the holder only changes its visibility, so no
            // concrete type is checked.
            target.badgePreferentView = finder.findRequiredView(source, R.id.badge_preferent, "field 'badgePreferentView'");
            target.badgeUrgentView = finder.findRequiredView(source, R.id.badge_urgent, "field 'badgeUrgentView'");
            target.badgeExecutiveView = finder.findRequiredView(source, R.id.badge_executive, "field 'badgeExecutiveView'");
            target.indicatorView = finder.findRequiredView(source, R.id.v_type_indicator, "field 'indicatorView'");
            target.logoImageView = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'logoImageView'", ImageView.class);
            target.logoLayout = finder.findRequiredView(source, R.id.rl_logo, "field 'logoLayout'");
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is the only record of whether unbinding has happened, so a second call throws
            // here instead of nulling the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.titleView = null;
            target.companyView = null;
            target.cityView = null;
            target.dateView = null;
            target.badgeApplicatedView = null;
            target.badgePreferentView = null;
            target.badgeUrgentView = null;
            target.badgeExecutiveView = null;
            target.indicatorView = null;
            target.logoImageView = null;
            target.logoLayout = null;

            this.target = null;
        }
    }
}
