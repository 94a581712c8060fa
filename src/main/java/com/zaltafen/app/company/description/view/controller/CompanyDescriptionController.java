/*
 * Loads a company description through the use case and keeps the loaded model. It then pushes a
 * view-ready copy to the attached View and tells the View whether to show the offers button.
 * setView must be called before the use case calls back, because the callback uses view directly.
 */
package com.zaltafen.app.company.description.view.controller;

import com.zaltafen.app.company.description.domain.callback.ShowCompanyDescriptionCallback;
import com.zaltafen.app.company.description.domain.model.CompanyDescription;
import com.zaltafen.app.company.description.domain.usecase.ShowCompanyDescriptionUseCase;
import com.zaltafen.app.company.description.view.mapper.ViewCompanyDescriptionMapper;
import com.zaltafen.app.company.description.view.model.ViewCompanyDescription;

public class CompanyDescriptionController {

    private final ShowCompanyDescriptionUseCase showCompanyDescription;
    private View view;
    /**
     * Last description delivered by the use case: it is null until the first callback and is
     * replaced on each later load.
     */
    private CompanyDescription viewProfile;
    /**
     * Only the accessors read or write this field; getProfileDescription takes its id as an
     * argument and leaves this field untouched.
     */
    private String profileId;

    public CompanyDescriptionController(ShowCompanyDescriptionUseCase showCompanyDescription) {
        this.showCompanyDescription = showCompanyDescription;
    }

    public void setView(View view) {
        this.view = view;
    }

    public CompanyDescription getCompanyDescription() {
        return viewProfile;
    }


    /**
     * The result arrives through the callback, so getCompanyDescription still returns the earlier
     * value, or null, until onDescriptionLoaded runs.
     */
    public void getProfileDescription(String profileId) {
        showCompanyDescription.show(profileId, new ShowCompanyDescriptionCallback() {
            @Override
            public void onDescriptionLoaded(CompanyDescription companyDescription) {
                viewProfile = companyDescription;
                view.descriptionLoaded(ViewCompanyDescriptionMapper.convert(viewProfile));
                // Blind profiles hide the offers button and every other profile shows it.
                if (viewProfile.isBlindProfile()) {
                    view.hideOffersButton();
                } else {
                    view.showOffersButton();
                }
            }
        });
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public static interface View {
        void descriptionLoaded(ViewCompanyDescription viewCompanyDescription);

        void showOffersButton();
        void hideOffersButton();
    }

}
