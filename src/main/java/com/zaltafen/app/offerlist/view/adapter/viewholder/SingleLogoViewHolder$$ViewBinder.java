/*
 * Binds the five views of a SingleLogoViewHolder row into its package-private fields and clears
 * them again. bind creates an InnerUnbinder that looks up each view by id in source; unbind nulls
 * those fields and the target, so a second unbind fails.
 */
package com.zaltafen.app.offerlist.view.adapter.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;

public class SingleLogoViewHolder$$ViewBinder<T extends com.zaltafen.app.offerlist.view.adapter.viewholder.SingleLogoViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.zaltafen.app.offerlist.view.adapter.viewholder.SingleLogoViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the id is missing from source or the view is not of the given class;
      // the text names the field.
      target.backgroundIV = finder.findRequiredViewAsType(source, R.id.iv_background, "field 'backgroundIV'", ImageView.class);
      target.logoIV = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'logoIV'", ImageView.class);
      target.companyTV = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'companyTV'", TextView.class);
      target.subheaderTV = finder.findRequiredViewAsType(source, R.id.tv_subheader, "field 'subheaderTV'", TextView.class);
      // rootView is taken as a plain View, so no type check applies.
      target.rootView = finder.findRequiredView(source, R.id.root, "field 'rootView'");
    }

    @Override public void unbind() {
      T target = this.target;
      // Set to null at the end of unbind, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backgroundIV = null;
      target.logoIV = null;
      target.companyTV = null;
      target.subheaderTV = null;
      target.rootView = null;

      this.target = null;
    }
  }
}
