/*
 * Shows one company's profile: header image, logo, name, industry, location, website, staff count,
 * description, video preview, image gallery and an offers button. onCreate binds the views,
 * registers the activity with the controller, asks it to load the profile for the company code
 * from the launching intent, and starts the progress bar. The controller answers through
 * descriptionLoaded, which fills the views, fades the content in and stops the bar, and through
 * showOffersButton or hideOffersButton. Click handlers read the stored description to open the
 * website or video, or ask the controller for the profile id and name to open the offers list. The
 * description text toggles between a ten-line cap and its full length.
 */
package com.zaltafen.app.company.description.view.activity.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaltafen.app.R;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.UrlUtils;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.activity.BaseActivity;
import com.zaltafen.app.base.view.errors.UserNotificator;
import com.zaltafen.app.company.description.view.controller.CompanyDescriptionController;
import com.zaltafen.app.company.description.view.model.ViewCompanyDescription;
import com.zaltafen.app.companyofferlist.view.activity.phone.CompanyOfferListActivity;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.text.NumberFormat;

import javax.inject.Inject;

public class CompanyDescriptionActivity extends BaseActivity implements CompanyDescriptionController.View {

    /**
     * Key under which createIntent stores the company code and onCreate reads it back.
     */
    public static final String EXTRA_COMPANY_CODE = "extra_company_code";
    @Inject CompanyDescriptionController controller;
    @Inject Picasso picasso;
    @Inject Xiti xiti;
    @Inject ZaltaFenScreenTracker zaltaFenScreenTracker;
    @Inject ZaltaFenClickTracker zaltaFenClickTracker;

    @BindView(R.id.ll_header_content) View headerContentLL;
    @BindView(R.id.ll_full_content) View fullContentLL;
    @BindView(R.id.rl_company_description_content) View companyDescriptionContentRL;
    @BindView(R.id.rl_company_video_container) View companyVideoRL;
    @BindView(R.id.iv_company_image_header) ImageView companyImageHeaderIV;
    @BindView(R.id.iv_company_logo) ImageView companyLogoIV;
    @BindView(R.id.tv_company_name) TextView companyNameTV;
    @BindView(R.id.tv_company_type_industry) TextView companyTypeIndustryTV;
    @BindView(R.id.tv_company_website) TextView companyWebsiteTV;
    @BindView(R.id.tv_company_location) TextView companyLocationTV;
    @BindView(R.id.tv_company_people) TextView companyPeopleTV;
    @BindView(R.id.tv_company_description) TextView companyDescriptionTV;
    @BindView(R.id.ll_company_image_gallery) LinearLayout companyImageGalleryLL;
    @BindView(R.id.bt_description_see_more) TextView descriptionSeeMoreButton;
    @BindView(R.id.bt_description_see_less) TextView descriptionSeeLessButton;
    @BindView(R.id.iv_company_video) ImageView companyVideoIV;
    @BindView(R.id.bt_view_offers) View offerButton;
    @BindView(R.id.spb) SmoothProgressBar progressBar;

    /**
     * Null until descriptionLoaded runs; the website and video click handlers read it.
     */
    private ViewCompanyDescription description;
    /**
     * Tracks whether the description shows in full. It starts collapsed and each toggle click
     * flips it.
     */
    private boolean isAllDescriptionShown = false;

    /**
     * Puts the company code under EXTRA_COMPANY_CODE, which is where onCreate reads it.
     */
    public static Intent createIntent(Context context, String companyCode) {
        Intent intent = new Intent(context, CompanyDescriptionActivity.class);
        intent.putExtra(EXTRA_COMPANY_CODE, companyCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up every bound id in it.
        setContentView(R.layout.activity_company_description);
        ButterKnife.bind(this);
        // The view is registered before the load request so the controller can call
        // descriptionLoaded and the offers-button methods on it.
        controller.setView(this);
        controller.setProfileId(getIntent().getExtras().getString(EXTRA_COMPANY_CODE));
        controller.getProfileDescription(getIntent().getExtras().getString(EXTRA_COMPANY_CODE));
        // The bar keeps running until descriptionLoaded calls progressiveStop.
        progressBar.progressiveStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        xiti.tagPage("Company-info::Standard::Description::Description-view");
        zaltaFenScreenTracker.companyInfoDetail();
        // When the controller already holds a description, for example on returning from the
        // website or the offers screen, the bar is hidden directly.
        if (controller.getCompanyDescription() != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    @Override protected boolean showError(ErrorEvent errorEvent) {
        // Shows the error as a notification and returns true.
        UserNotificator.show(this, UserNotificator.buildNotificationForError(this, errorEvent));
        return true;
    }

    @Override public boolean isAuthenticationRequired() {
        return false;
    }

    @Override
    public void descriptionLoaded(ViewCompanyDescription description) {
        this.description = description;

        setTitle(description.getName());

        if (description.getHeaderImageURL().isPresent()) {
            // The header view's height is set to the same pixel value as the resize height, so the
            // space is reserved before the image arrives. The width of 0 in resize lets Picasso
            // scale the width to keep the aspect ratio.
            int heightImageHeaderPx = getResources().getDimensionPixelSize(R.dimen.company_logo_height_image_header);
            picasso.load(description.getHeaderImageURL().get())
                    .resize(0, heightImageHeaderPx)
                            .into(companyImageHeaderIV);
            companyImageHeaderIV.getLayoutParams().height = heightImageHeaderPx;
            companyImageHeaderIV.invalidate();
        }

        companyNameTV.setText(description.getName());
        companyTypeIndustryTV.setText(description.getTypeIndustry());
        // Falls back from province to country and then to an empty string, so the field never
        // shows a missing value.
        companyLocationTV.setText(description.getProvince().or(description.getCountry()).or(""));
        companyDescriptionTV.setText(description.getDescription());
        // Text longer than ten lines is capped at ten and see-more is shown. For example, 14 lines
        // gives maxLines 10 and a visible see-more button, while 8 lines hides it. See-less starts
        // hidden either way, matching isAllDescriptionShown being false.
        if (companyDescriptionTV.getLineCount() > 10) {
            companyDescriptionTV.setMaxLines(10);
            descriptionSeeMoreButton.setVisibility(View.VISIBLE);
        } else {
            descriptionSeeMoreButton.setVisibility(View.GONE);
        }
        descriptionSeeLessButton.setVisibility(View.GONE);

        if (description.getWeb().isPresent()) {
            companyWebsiteTV.setVisibility(View.VISIBLE);
            // The shown text drops the protocol, but onCompanyClicked opens the full stored URL.
            companyWebsiteTV.setText(UrlUtils.withoutProtocol(description.getWeb().get()));
        } else {
            companyWebsiteTV.setVisibility(View.GONE);
        }

        // Formats with default-locale grouping, so 12500 shows as 12,500 in an English locale, and
        // then fills the workers placeholder of the number_workers string.
        String numberOfWorkers = NumberFormat.getInstance().format(description.getNumberWorkers());
        companyPeopleTV.setText(Phrase.from(this, R.string.number_workers).put("workers", numberOfWorkers).format().toString());

        if (description.getLogoUrl().isPresent()) {
            // Both sides use the same dimension, so the logo is center-cropped to a square.
            picasso.load(description.getLogoUrl().get())
                    .resizeDimen(R.dimen.company_logo_detail_company_detail, R.dimen.company_logo_detail_company_detail)
                    .centerCrop()
                    .into(companyLogoIV);
        }

        // The video section needs both a video URI and a preview image; if either is missing, the
        // whole container is hidden.
        if (description.getVideoURI().isPresent() && description.getVideoPreviewURI().isPresent()){
            picasso.load(description.getVideoPreviewURI().get())
                    .resize(0, getResources().getDimensionPixelSize(R.dimen.company_logo_height_video))
                    .into(companyVideoIV);
        }else{
            companyVideoRL.setVisibility(View.GONE);
        }

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for(String url : description.getGalleryImages()){
            // Inflated against the gallery for its layout parameters but not attached, then added
            // explicitly below. Each URL gets one card, and an empty list adds none.
            View cardView = inflater.inflate(R.layout.item_company_description_image_gallery, companyImageGalleryLL, false);
            ImageView companyImageGalleryIV = (ImageView) cardView.findViewById(R.id.iv_company_image_gallery);

            picasso.load(url)
                    .into(companyImageGalleryIV);
            companyImageGalleryLL.addView(cardView);
        }

        // Fades in the content filled above and ends the loading indicator.
        fullContentLL.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        fullContentLL.setVisibility(View.VISIBLE);
        progressBar.progressiveStop();
    }

    @Override public void showOffersButton() {
        offerButton.setVisibility(View.VISIBLE);
    }

    @Override public void hideOffersButton() {
        offerButton.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_company_website) public void onCompanyClicked() {
        // Opens the untrimmed website URL in whatever app handles ACTION_VIEW.
        if (description.getWeb().isPresent()) {
            Intent i = new Intent(android.content.Intent.ACTION_VIEW);
            i.setData(Uri.parse(description.getWeb().get()));
            startActivity(i);
        }
    }

    @OnClick(R.id.bt_view_offers) public void onViewOffersButtonClicked() {
        // Does nothing until the controller has a description, because the offers screen is given
        // its name. The company id comes from the controller rather than from the intent.
        if (controller.getCompanyDescription() != null) {
            xiti.tagNavigation("Search-company-offers-button");
            zaltaFenClickTracker.companyInfoDetailOffers();
            Intent intent = new Intent(this, CompanyOfferListActivity.class);
            intent.putExtra("extra_company", controller.getProfileId());
            intent.putExtra("extra_company_name", controller.getCompanyDescription().getName());
            startActivity(intent);
        }
    }

    @OnClick({R.id.bt_description_see_more,R.id.bt_description_see_less}) public void onToggleDescriptionClick(){
        // Flips between the full text (Integer.MAX_VALUE lines) and the ten-line cap, and swaps
        // which of the two buttons is visible.
        isAllDescriptionShown =!isAllDescriptionShown;

        if(isAllDescriptionShown){
            companyDescriptionTV.setMaxLines(Integer.MAX_VALUE);
            descriptionSeeMoreButton.setVisibility(View.GONE);
            descriptionSeeLessButton.setVisibility(View.VISIBLE);
        }else{
            companyDescriptionTV.setMaxLines(10);
            descriptionSeeMoreButton.setVisibility(View.VISIBLE);
            descriptionSeeLessButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.fl_company_video) public void onShowVideoClick(){
        // Opens the stored video URI with any app that handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(description.getVideoURI().get())));
    }
}
