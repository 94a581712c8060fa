/*
 * Loads an offer through the use case, maps it into an OfferDetailViewModel and reports the
 * outcome to a View; it also starts the apply and company description screens. requestOfferDetail
 * gets the selected country from the application context, which must be a BaseApplication. The
 * load callback stores the view model and the training ad in fields. getOfferDetail,
 * getTrainingAd, openCompanyDescription and isEpreselecNoticeNeeded read those fields later, so
 * they depend on a load having completed. setView must be called before the callback fires, since
 * the callback calls the view unconditionally.
 */
package com.zaltafen.app.offerdetail.view.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.zaltafen.app.apply.view.activity.phone.ApplyActivity;
import com.zaltafen.app.base.application.BaseApplication;
import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.app.base.utils.SPTEventTrackerWrapper;
import com.zaltafen.app.base.utils.country.Country;
import com.zaltafen.app.base.view.formatter.PublicationDateFormatter;
import com.zaltafen.app.base.view.formatter.SalaryFormatter;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.company.description.view.activity.phone.CompanyDescriptionActivity;
import com.zaltafen.app.offerdetail.domain.callback.ShowOfferDetailsCallback;
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator;
import com.zaltafen.app.offerdetail.domain.usecase.ShowOfferDetailsUseCase;
import com.zaltafen.app.offerdetail.view.model.OfferDetailViewModel;
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OfferDetailController {

    /**
     * The request code passed to startActivityForResult, so the launching activity can match the
     * apply screen's result in onActivityResult.
     */
    public static final int ACTIVITY_APPLY_REQUEST_CODE = 42;
    private final PublicationDateFormatter publicationDateFormatter;
    private final SalaryFormatter salaryFormatter;
    private final OfferDetailLabelCreator labelCreator;
    private final Context context;
    private final SPTEventTrackerWrapper sptEventTracker;
    private final Session session;
    /**
     * Null until a non-null offer loads. A later load that returns a null offer leaves the
     * previous value in place.
     */
    private OfferDetailViewModel offerDetail;
    private View view;
    private ShowOfferDetailsUseCase showOfferDetails;
    /**
     * Overwritten on every load callback, even when the offer itself is null.
     */
    private TrainingAdsDomainModel trainingAd;

    @Inject
    public OfferDetailController(ShowOfferDetailsUseCase showOfferDetails,
                                 PublicationDateFormatter publicationDateFormatter,
                                 SalaryFormatter salaryFormatter, OfferDetailLabelCreator labelCreator,
                                 @ForApplication Context context, SPTEventTrackerWrapper sptEventTracker, Session session) {
        this.showOfferDetails = showOfferDetails;
        this.publicationDateFormatter = publicationDateFormatter;
        this.salaryFormatter = salaryFormatter;
        this.labelCreator = labelCreator;
        this.context = context;
        this.sptEventTracker = sptEventTracker;
        this.session = session;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void openApplyScreen(Activity activity, String offerId, String offerTitle, String refererTrace) {
        Intent intent = new Intent(activity, ApplyActivity.class);
        intent.putExtra("extra_offer_id", offerId);
        intent.putExtra("refererTrace", refererTrace);
        intent.putExtra("extra_offer_title", offerTitle);
        activity.startActivityForResult(intent, ACTIVITY_APPLY_REQUEST_CODE);
    }

    public TrainingAdsDomainModel getTrainingAd() {
        return trainingAd;
    }

    /**
     * Returns null when no candidate is logged in; otherwise it returns that candidate's email as
     * given by Candidate.
     */
    @Nullable
    public String obtainEmail() {
        Candidate loggedCandidate = session.getLoggedCandidate();
        return loggedCandidate != null ? loggedCandidate.getEmail() : null;
    }

    public void requestOfferDetail(String filterId, String idSearch, String provinceName, String refererTrace) {
        // The cast throws ClassCastException unless the injected application context is a
        // BaseApplication.
        Country country = ((BaseApplication) context).getCountrySelected();

        showOfferDetails.show(filterId, idSearch, provinceName, country,
                refererTrace, new ShowOfferDetailsCallback() {
            @Override
            public void onOfferLoaded(Offer offer, TrainingAdsDomainModel trainingAd) {
                // A null offer skips all mapping and tracking, but the view is still notified
                // below and ends up in the not-accessible branch.
                if (offer != null) {
                    offerDetail = new OfferDetailViewModel();
                    offerDetail.setId(offer.getId());
                    offerDetail.setTitle(offer.getTitle());
                    // The author, city, province and application count are dereferenced directly,
                    // so the offer must carry them non-null.
                    offerDetail.setCompany(offer.getAuthor().getName());
                    offerDetail.setComanyCode(offer.getAuthor().getId());
                    offerDetail.setCorporateWebsiteUrl(offer.getAuthor().getCorporateWebsiteUrl());
                    // Joins the city and province with a comma, e.g. city "Getafe" and province
                    // "Madrid" give "Getafe, Madrid".
                    offerDetail.setLocation(offer.getCity().concat(", ").concat(offer.getProvince()));
                    offerDetail.setSalary(salaryFormatter.getSalary(offer.getSalary()));
                    offerDetail.setPublishDate(publicationDateFormatter.formatAbsolute(offer.getUpdated()));
                    offerDetail.setApplications(offer.getApplications().intValue());
                    offerDetail.setLocation(offer.getCity().concat(", ").concat(offer.getProvince()));
                    offerDetail.setWorkDay(labelCreator.getJourney(offer));
                    offerDetail.setDescription(offer.getDescription());
                    offerDetail.setMinStudies(offer.getStudiesMin());
                    offerDetail.setMinExperience(offer.getExperienceMin());
                    offerDetail.setMinRequirements(offer.getMinRequirements());
                    offerDetail.setHasKillerQuestions(offer.getHasKillerQuestions());
                    offerDetail.setHasOpenQuestions(offer.getHasOpenQuestions());
                    offerDetail.setCategory(offer.getCategory());
                    offerDetail.setDepartment(offer.getDepartment());
                    offerDetail.setReference(offer.getReferenceId());
                    // Copies the skills into a new list, so a null skills list becomes an empty
                    // list and the view model never holds null skills.
                    List<String> skills = new ArrayList<>();
                    if (offer.getSkillsList() != null) {
                        for (String skill : offer.getSkillsList()) {
                            skills.add(skill);
                        }
                    }
                    offerDetail.setSkills(skills);
                    offerDetail.setExternalUrlForm(offer.getExternalUrlForm());
                    offerDetail.setMicrosite(offer.getAuthor().isMicrosite());
                    offerDetail.setLogoUrl(offer.getAuthor().getLogoUrl());

                    // Uses the default locale's grouping, e.g. 1500 workers becomes "1,500" in an
                    // English locale and "1.500" in a Spanish one.
                    offerDetail.setNumberWorkers(NumberFormat.getNumberInstance().format(offer.getAuthor().getNumberWorkers()));
                    offerDetail.setLink(offer.getLink());
                    offerDetail.setIsExecutive(offer.isExecutive());
                    offerDetail.setUrgentUpselling(offer.isUrgentUpselling());
                    offerDetail.setBoldUpselling(offer.isBoldUpselling());
                    offerDetail.setEpreselec(offer.isEpreselec());
                    offerDetail.setFiscalAddress(offer.getFiscalAddress());
                    offerDetail.setHiddenProfile(offer.isHiddenProfile());

                    // Logged once per successful load, only for non-null offers.
                    sptEventTracker.logOfferDetailView(offer);
                }

                OfferDetailController.this.trainingAd = trainingAd;
                // Called on every callback before the access check. After it, the view receives
                // exactly one of onAlreadyApplied or onOfferNotAccessible.
                view.onOfferLoaded();
                // The offer must be non-null, active, not archived and not deleted. For example,
                // an active but archived offer goes to onOfferNotAccessible, and a live offer
                // passes its applied flag to the view.
                if (offer != null && offer.isActive() && !offer.isArchived() && !offer.isDeleted()) {
                    view.onAlreadyApplied(offer.isApplicated());
                } else {
                    view.onOfferNotAccessible();
                }


            }
        });
    }

    public void openCompanyDescription(Activity activity) {
        // Needs offerDetail from a successful load; before that the field is null and this call
        // throws.
        Intent intent = CompanyDescriptionActivity.createIntent(activity, offerDetail.getComanyCode());
        activity.startActivity(intent);
    }

    public OfferDetailViewModel getOfferDetail() {
        return this.offerDetail;
    }

    public boolean isEpreselecNoticeNeeded() {
        // Requires a loaded offer. For example, epreselec true with a visible profile gives true,
        // and the same offer with a hidden profile gives false.
        return offerDetail.isEpreselec() && !offerDetail.isHiddenProfile();
    }

    public interface View {
        void onOfferLoaded();
        void onAlreadyApplied(boolean alreadyApplied);
        void onOfferNotAccessible();
    }
}
