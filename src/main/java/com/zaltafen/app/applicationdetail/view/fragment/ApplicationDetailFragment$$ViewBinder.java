/*
 * Connects ApplicationDetailFragment's view fields and its openOffer handler to an inflated
 * layout. bind creates an InnerUnbinder. Its constructor looks up each view by id in source
 * through the Finder, throws if a required view is missing, stores the views in the target's
 * fields and attaches debounced click listeners to offerDetailButton and ll_offer_header. unbind
 * reverses all of this: it nulls the fields, detaches both listeners and drops the target, and a
 * second call throws.
 */
package com.zaltafen.app.applicationdetail.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.IconTextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * The generic bound lets subclasses of the fragment be bound with the same code.
 */
public class ApplicationDetailFragment$$ViewBinder<T extends ApplicationDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplicationDetailFragment> implements Unbinder {
    protected T target;

    /**
     * Both clickable views are kept here only so that unbind can detach their listeners.
     * ll_offer_header has no field on the target.
     */
    private View offerDetailButtonView;

    private View llOfferHeaderView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
      target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LinearLayout.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      target.iconTextApplications = finder.findRequiredViewAsType(source, R.id.icontext_applications, "field 'iconTextApplications'", IconTextView.class);
      target.tv_last_company_movement = finder.findRequiredViewAsType(source, R.id.tv_last_company_movement, "field 'tv_last_company_movement'", TextView.class);
      target.divider = finder.findRequiredView(source, R.id.divider, "field 'divider'");
      // A single lookup serves both the field and the click binding, and the description string
      // names both for the missing-view error.
      View view = finder.findRequiredView(source, R.id.offerDetailButton, "field 'offerDetailButton' and method 'openOffer'");
      target.offerDetailButton = (TextView) finder.castView(view, R.id.offerDetailButton, "field 'offerDetailButton'");
      offerDetailButtonView = view;
      // The listener captures the constructor's target parameter, so the view holds a reference to
      // the fragment until unbind clears the listener.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openOffer();
        }
      });
      target.buttonDivider = finder.findRequiredView(source, R.id.v_button_divider, "field 'buttonDivider'");
      // ll_offer_header carries only the click binding and opens the same offer as the button.
      view = finder.findRequiredView(source, R.id.ll_offer_header, "method 'openOffer'");
      llOfferHeaderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openOffer();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Clearing this.target at the end makes a repeated unbind fail here instead of a null
      // dereference further down.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_title = null;
      target.tv_company = null;
      target.list = null;
      target.progressBar = null;
      target.iconTextApplications = null;
      target.tv_last_company_movement = null;
      target.divider = null;
      target.offerDetailButton = null;
      target.buttonDivider = null;

      // Detaching the listeners releases the views' references to the fragment.
      offerDetailButtonView.setOnClickListener(null);
      offerDetailButtonView = null;
      llOfferHeaderView.setOnClickListener(null);
      llOfferHeaderView = null;

      this.target = null;
    }
  }
}
