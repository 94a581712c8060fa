/*
 * Connects CompanyDescriptionActivity's view fields and click handlers to the views of an inflated
 * layout. bind creates an InnerUnbinder whose constructor does all the work at once: each id is
 * looked up in source through the Finder, cast to the field's type and stored on the target. Five
 * views get click listeners that forward to the activity's handler methods. The unbinder keeps
 * those five views so that unbind can later detach their listeners, and it keeps the target so
 * that a second unbind can be detected.
 */
package com.zaltafen.app.company.description.view.activity.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class CompanyDescriptionActivity$$ViewBinder<T extends CompanyDescriptionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens in the constructor, and the returned object is the only way to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CompanyDescriptionActivity> implements Unbinder {
    /**
     * unbind sets this to null, so a null target means the bindings were already cleared.
     */
    protected T target;

    /**
     * These are the views that carry click listeners, kept only so unbind can remove them. The
     * video container has no field on the activity, so this is the only reference held to it.
     */
    private View companyWebsiteView;
    private View descriptionSeeMoreView;
    private View descriptionSeeLessView;
    private View offerButtonView;
    private View videoContainerView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView fails when the id is absent from source, and the quoted text names the
      // field in that failure message.
      target.headerContentLL = finder.findRequiredView(source, R.id.ll_header_content, "field 'headerContentLL'");
      target.fullContentLL = finder.findRequiredView(source, R.id.ll_full_content, "field 'fullContentLL'");
      target.companyDescriptionContentRL = finder.findRequiredView(source, R.id.rl_company_description_content, "field 'companyDescriptionContentRL'");
      target.companyVideoRL = finder.findRequiredView(source, R.id.rl_company_video_container, "field 'companyVideoRL'");
      target.companyImageHeaderIV = finder.findRequiredViewAsType(source, R.id.iv_company_image_header, "field 'companyImageHeaderIV'", ImageView.class);
      target.companyLogoIV = finder.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'companyLogoIV'", ImageView.class);
      target.companyNameTV = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'companyNameTV'", TextView.class);
      target.companyTypeIndustryTV = finder.findRequiredViewAsType(source, R.id.tv_company_type_industry, "field 'companyTypeIndustryTV'", TextView.class);
      // One lookup serves both the field and the click handler, and the message names both so that
      // a missing view reports every use it affects.
      View view = finder.findRequiredView(source, R.id.tv_company_website, "field 'companyWebsiteTV' and method 'onCompanyClicked'");
      target.companyWebsiteTV = finder.castView(view, R.id.tv_company_website, "field 'companyWebsiteTV'");
      companyWebsiteView = view;
      // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself,
      // so a double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCompanyClicked();
        }
      });
      target.companyLocationTV = finder.findRequiredViewAsType(source, R.id.tv_company_location, "field 'companyLocationTV'", TextView.class);
      target.companyPeopleTV = finder.findRequiredViewAsType(source, R.id.tv_company_people, "field 'companyPeopleTV'", TextView.class);
      target.companyDescriptionTV = finder.findRequiredViewAsType(source, R.id.tv_company_description, "field 'companyDescriptionTV'", TextView.class);
      target.companyImageGalleryLL = finder.findRequiredViewAsType(source, R.id.ll_company_image_gallery, "field 'companyImageGalleryLL'", LinearLayout.class);
      // The see-more and see-less buttons both forward to the same toggle method; the activity
      // decides from its own flag which way to switch.
      view = finder.findRequiredView(source, R.id.bt_description_see_more, "field 'descriptionSeeMoreButton' and method 'onToggleDescriptionClick'");
      target.descriptionSeeMoreButton = finder.castView(view, R.id.bt_description_see_more, "field 'descriptionSeeMoreButton'");
      descriptionSeeMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onToggleDescriptionClick();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_description_see_less, "field 'descriptionSeeLessButton' and method 'onToggleDescriptionClick'");
      target.descriptionSeeLessButton = finder.castView(view, R.id.bt_description_see_less, "field 'descriptionSeeLessButton'");
      descriptionSeeLessView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onToggleDescriptionClick();
        }
      });
      target.companyVideoIV = finder.findRequiredViewAsType(source, R.id.iv_company_video, "field 'companyVideoIV'", ImageView.class);
      view = finder.findRequiredView(source, R.id.bt_view_offers, "field 'offerButton' and method 'onViewOffersButtonClicked'");
      // Stored without castView because the activity field is a plain View.
      target.offerButton = view;
      offerButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewOffersButtonClicked();
        }
      });
      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      // This id is bound only for its click, and nothing is assigned to the activity.
      view = finder.findRequiredView(source, R.id.fl_company_video, "method 'onShowVideoClick'");
      videoContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShowVideoClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the last step below sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.headerContentLL = null;
      target.fullContentLL = null;
      target.companyDescriptionContentRL = null;
      target.companyVideoRL = null;
      target.companyImageHeaderIV = null;
      target.companyLogoIV = null;
      target.companyNameTV = null;
      target.companyTypeIndustryTV = null;
      target.companyWebsiteTV = null;
      target.companyLocationTV = null;
      target.companyPeopleTV = null;
      target.companyDescriptionTV = null;
      target.companyImageGalleryLL = null;
      target.descriptionSeeMoreButton = null;
      target.descriptionSeeLessButton = null;
      target.companyVideoIV = null;
      target.offerButton = null;
      target.progressBar = null;

      // Listeners are cleared so the views no longer reach the activity through the anonymous
      // listener classes, which hold the target.
      companyWebsiteView.setOnClickListener(null);
      companyWebsiteView = null;
      descriptionSeeMoreView.setOnClickListener(null);
      descriptionSeeMoreView = null;
      descriptionSeeLessView.setOnClickListener(null);
      descriptionSeeLessView = null;
      offerButtonView.setOnClickListener(null);
      offerButtonView = null;
      videoContainerView.setOnClickListener(null);
      videoContainerView = null;

      // Marks the bindings as cleared for the check at the top of this method.
      this.target = null;
    }
  }
}
