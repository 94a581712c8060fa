/*
 * Binds OfferDetailFragment's annotated fields to views in its layout and wires four click
 * handlers. bind returns an InnerUnbinder whose constructor finds each view by id, checks or casts
 * it to the field's type and stores it on the target. It also gives the clickable views debounced
 * listeners: the company label and the inline title logo both call
 * openCompanyMicrositeFromCompany, the header calls openCompanyMicrositeFromHeader, and the apply
 * button calls startApplicationFlow. The unbinder keeps the target and those four views so that
 * unbind can clear every field and detach the listeners, and it can be used only once.
 */
package com.zaltafen.app.offerdetail.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.IconTextView;
import com.wefika.flowlayout.FlowLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class OfferDetailFragment$$ViewBinder<T extends OfferDetailFragment> implements ViewBinder<T> {
  /**
   * Called each time the fragment's view is bound; the returned Unbinder is the only handle that
   * can later clear these references.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OfferDetailFragment> implements Unbinder {
    /**
     * Cleared by unbind; a null value is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Holds the offer_company view so unbind can remove its click listener after the target's
     * field has been nulled.
     */
    private View view2131886727;

    /**
     * Holds the bt_apply view, whose listener starts the application flow.
     */
    private View view2131886714;

    /**
     * Holds the ll_header_content view, whose listener opens the microsite from the header.
     */
    private View view2131886294;

    /**
     * Holds the fl_logo_inlined_with_title view, which shares the company label's click method.
     */
    private View view2131886725;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails if the id is absent from source or the view has another type;
      // the quoted text names the field in that failure message.
      target.title = finder.findRequiredViewAsType(source, R.id.offer_title, "field 'title'", TextView.class);
      // Clickable views are first fetched untyped, so the same instance can be cast into the
      // field, kept for unbind and given a listener; the description names both the field and the
      // method for error messages.
      view = finder.findRequiredView(source, R.id.offer_company, "field 'company' and method 'openCompanyMicrositeFromCompany'");
      target.company = (TextView) finder.castView(view, R.id.offer_company, "field 'company'");
      view2131886727 = view;
      // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has
      // run its re-enable step, so a fast double tap calls openCompanyMicrositeFromCompany only
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openCompanyMicrositeFromCompany();
        }
      });
      target.location = finder.findRequiredViewAsType(source, R.id.offer_location, "field 'location'", TextView.class);
      target.salary = finder.findRequiredViewAsType(source, R.id.offer_salary, "field 'salary'", TextView.class);
      target.publishDate1 = finder.findRequiredViewAsType(source, R.id.offer_publishDate1, "field 'publishDate1'", TextView.class);
      target.publishDate2 = finder.findRequiredViewAsType(source, R.id.offer_publishDate2, "field 'publishDate2'", TextView.class);
      target.workDay = finder.findRequiredViewAsType(source, R.id.offer_workDay, "field 'workDay'", TextView.class);
      target.description = finder.findRequiredViewAsType(source, R.id.offer_description, "field 'description'", TextView.class);
      target.minStudies = finder.findRequiredViewAsType(source, R.id.minStudies, "field 'minStudies'", TextView.class);
      target.minExperience = finder.findRequiredViewAsType(source, R.id.minExperience, "field 'minExperience'", TextView.class);
      target.minRequirements = finder.findRequiredViewAsType(source, R.id.minRequirements, "field 'minRequirements'", TextView.class);
      target.applications1 = finder.findRequiredViewAsType(source, R.id.offer_applications1, "field 'applications1'", TextView.class);
      target.applications2 = finder.findRequiredViewAsType(source, R.id.offer_applications2, "field 'applications2'", TextView.class);
      target.offerCategory = finder.findRequiredViewAsType(source, R.id.offer_category, "field 'offerCategory'", TextView.class);
      target.offerReference = finder.findRequiredViewAsType(source, R.id.offer_reference, "field 'offerReference'", TextView.class);
      target.offerDepartment = finder.findRequiredViewAsType(source, R.id.offer_department, "field 'offerDepartment'", TextView.class);
      target.skills = finder.findRequiredViewAsType(source, R.id.skills, "field 'skills'", FlowLayout.class);
      target.killerQuestionsText = finder.findRequiredViewAsType(source, R.id.killerQuestions, "field 'killerQuestionsText'", TextView.class);
      // Section containers are bound as plain View because the fragment only changes their
      // visibility or starts animations on them.
      target.expanded_offer = finder.findRequiredView(source, R.id.ll_expanded_offer, "field 'expanded_offer'");
      target.form_min_requirements = finder.findRequiredView(source, R.id.formMinRequirements, "field 'form_min_requirements'");
      target.form_skills = finder.findRequiredView(source, R.id.formSkills, "field 'form_skills'");
      target.form_location = finder.findRequiredView(source, R.id.formLocation, "field 'form_location'");
      target.form_salary = finder.findRequiredView(source, R.id.formSalary, "field 'form_salary'");
      target.form_journey = finder.findRequiredView(source, R.id.formJourney, "field 'form_journey'");
      target.form_reference = finder.findRequiredView(source, R.id.ll_form_reference, "field 'form_reference'");
      target.form_department = finder.findRequiredView(source, R.id.formDepartment, "field 'form_department'");
      target.form_killer_questions = finder.findRequiredView(source, R.id.formKillerQuestions, "field 'form_killer_questions'");
      target.badgePreferentView = finder.findRequiredView(source, R.id.badge_preferent, "field 'badgePreferentView'");
      target.badgeUrgentView = finder.findRequiredView(source, R.id.badge_urgent, "field 'badgeUrgentView'");
      target.badgeExecutiveView = finder.findRequiredView(source, R.id.badge_executive, "field 'badgeExecutiveView'");
      target.executiveLeftBar = finder.findRequiredView(source, R.id.executive_left_bar, "field 'executiveLeftBar'");
      // The applyButton field is a plain View, so no cast is needed; the same instance is kept in
      // view2131886714 for unbind.
      view = finder.findRequiredView(source, R.id.bt_apply, "field 'applyButton' and method 'startApplicationFlow'");
      target.applyButton = view;
      view2131886714 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startApplicationFlow();
        }
      });
      target.applyButtonLabel = finder.findRequiredViewAsType(source, R.id.bt_apply_label, "field 'applyButtonLabel'", TextView.class);
      target.applyButtonProgress = finder.findRequiredView(source, R.id.bt_apply_progress, "field 'applyButtonProgress'");
      target.mainSrollView = finder.findRequiredView(source, R.id.sv_main, "field 'mainSrollView'");
      target.progressBar = finder.findRequiredViewAsType(source, R.id.spb, "field 'progressBar'", SmoothProgressBar.class);
      target.lastDivider = finder.findRequiredView(source, R.id.v_last_divider, "field 'lastDivider'");
      target.applyDivider = finder.findRequiredView(source, R.id.applyDivider, "field 'applyDivider'");
      target.img_companyLogo = finder.findRequiredViewAsType(source, R.id.iv_company_logo_at_header, "field 'img_companyLogo'", ImageView.class);
      target.img_companyLogoBackground = finder.findRequiredView(source, R.id.img_company_logo_background, "field 'img_companyLogoBackground'");
      view = finder.findRequiredView(source, R.id.ll_header_content, "field 'headerContent' and method 'openCompanyMicrositeFromHeader'");
      target.headerContent = view;
      view2131886294 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openCompanyMicrositeFromHeader();
        }
      });
      target.mainContent = finder.findRequiredView(source, R.id.rl_main_content, "field 'mainContent'");
      target.tv_header_company = finder.findRequiredViewAsType(source, R.id.offer_header_company, "field 'tv_header_company'", TextView.class);
      target.tv_header_location = finder.findRequiredViewAsType(source, R.id.offer_header_location, "field 'tv_header_location'", TextView.class);
      target.headerPeopleTV = finder.findRequiredViewAsType(source, R.id.offer_header_people, "field 'headerPeopleTV'", TextView.class);
      target.zeroFound = finder.findRequiredView(source, R.id.zero_found, "field 'zeroFound'");
      target.companyLogoInTitle = finder.findRequiredViewAsType(source, R.id.iv_company_logo_in_title, "field 'companyLogoInTitle'", ImageView.class);
      // This is a second view wired to openCompanyMicrositeFromCompany, matching the fragment's
      // @OnClick that lists both offer_company and this id.
      view = finder.findRequiredView(source, R.id.fl_logo_inlined_with_title, "field 'companyLogoInTitleLayout' and method 'openCompanyMicrositeFromCompany'");
      target.companyLogoInTitleLayout = view;
      view2131886725 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openCompanyMicrositeFromCompany();
        }
      });
      target.trainingAdLabel = finder.findRequiredViewAsType(source, R.id.training_ad_label, "field 'trainingAdLabel'", TextView.class);
      target.trainingAdTitle = finder.findRequiredViewAsType(source, R.id.training_ad_title, "field 'trainingAdTitle'", TextView.class);
      target.trainingAdType = finder.findRequiredViewAsType(source, R.id.training_ad_type, "field 'trainingAdType'", TextView.class);
      // This view must be an IconTextView; a plain TextView at training_ad_city would fail the
      // type check and stop the binding.
      target.trainingAdCity = finder.findRequiredViewAsType(source, R.id.training_ad_city, "field 'trainingAdCity'", IconTextView.class);
      target.trainingAdProvider = finder.findRequiredViewAsType(source, R.id.training_ad_provider, "field 'trainingAdProvider'", TextView.class);
      target.trainingRootView = finder.findRequiredView(source, R.id.training_ad_root, "field 'trainingRootView'");
      target.trainingAdLayout = finder.findRequiredView(source, R.id.fl_training_ad, "field 'trainingAdLayout'");
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since every field and stored view would already be null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling every field lets the destroyed view hierarchy be released while the fragment
      // instance lives on; fragment code that reads these fields after unbind sees null.
      target.title = null;
      target.company = null;
      target.location = null;
      target.salary = null;
      target.publishDate1 = null;
      target.publishDate2 = null;
      target.workDay = null;
      target.description = null;
      target.minStudies = null;
      target.minExperience = null;
      target.minRequirements = null;
      target.applications1 = null;
      target.applications2 = null;
      target.offerCategory = null;
      target.offerReference = null;
      target.offerDepartment = null;
      target.skills = null;
      target.killerQuestionsText = null;
      target.expanded_offer = null;
      target.form_min_requirements = null;
      target.form_skills = null;
      target.form_location = null;
      target.form_salary = null;
      target.form_journey = null;
      target.form_reference = null;
      target.form_department = null;
      target.form_killer_questions = null;
      target.badgePreferentView = null;
      target.badgeUrgentView = null;
      target.badgeExecutiveView = null;
      target.executiveLeftBar = null;
      target.applyButton = null;
      target.applyButtonLabel = null;
      target.applyButtonProgress = null;
      target.mainSrollView = null;
      target.progressBar = null;
      target.lastDivider = null;
      target.applyDivider = null;
      target.img_companyLogo = null;
      target.img_companyLogoBackground = null;
      target.headerContent = null;
      target.mainContent = null;
      target.tv_header_company = null;
      target.tv_header_location = null;
      target.headerPeopleTV = null;
      target.zeroFound = null;
      target.companyLogoInTitle = null;
      target.companyLogoInTitleLayout = null;
      target.trainingAdLabel = null;
      target.trainingAdTitle = null;
      target.trainingAdType = null;
      target.trainingAdCity = null;
      target.trainingAdProvider = null;
      target.trainingRootView = null;
      target.trainingAdLayout = null;

      // Each listener refers to the target, so leaving one attached would keep the fragment
      // reachable from its view; the stored view is then dropped too.
      view2131886727.setOnClickListener(null);
      view2131886727 = null;
      view2131886714.setOnClickListener(null);
      view2131886714 = null;
      view2131886294.setOnClickListener(null);
      view2131886294 = null;
      view2131886725.setOnClickListener(null);
      view2131886725 = null;

      this.target = null;
    }
  }
}
