/*
 * Binds one offer to a list row. create rejects a null click listener and inflates the row; the
 * constructor binds the views and caches colours and typefaces from resources. render applies the
 * offer's state in a fixed order: text, read style, applied badge, upselling badges and
 * background, logo, click handler and row indicator. Each badge and visibility step sets both the
 * shown and the hidden case, so a recycled row follows the new offer. The only write back to the
 * model clears the new-application flag after its animation.
 */
package com.zaltafen.app.offerlist.view.adapter.viewholder;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.zaltafen.app.R;
import com.zaltafen.app.base.view.adapter.ViewHolder;
import com.zaltafen.app.base.view.widget.IconTextView;
import com.zaltafen.app.offerlist.view.adapter.listener.OnOfferItemClickListener;
import com.zaltafen.app.offerlist.view.model.OfferViewModel;
import com.squareup.picasso.Picasso;

/**
 * ViewHolder de una oferta de la lista
 */
public class OfferModelViewHolder extends ViewHolder {

    private final Picasso picasso;
    private final OnOfferItemClickListener onOfferItemClickListener;

    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.tv_company)
    TextView companyView;
    @BindView(R.id.tv_city)
    IconTextView cityView;
    @BindView(R.id.tv_date)
    IconTextView dateView;
    @BindView(R.id.badge_applicated)
    IconTextView badgeApplicatedView;
    @BindView(R.id.badge_preferent)
    View badgePreferentView;
    @BindView(R.id.badge_urgent)
    View badgeUrgentView;
    @BindView(R.id.badge_executive)
    View badgeExecutiveView;
    @BindView(R.id.v_type_indicator)
    View indicatorView;
    @BindView(R.id.iv_logo)
    ImageView logoImageView;
    @BindView(R.id.rl_logo)
    View logoLayout;

    /**
     * Read once per holder, so each bind only switches between these cached values instead of
     * reading resources.
     */
    private int titleColor;
    private int secondaryColor;
    private int selectedColor;
    private int readColor;
    private Typeface boldTypeface;
    private Typeface normalTypeface;

    public static ViewHolder create(LayoutInflater inflater, ViewGroup parent, Picasso picasso, OnOfferItemClickListener onOfferItemClickListener) {
        Preconditions.checkNotNull(onOfferItemClickListener, "Tried to create OfferModelViewHolder with null click listener");
        final View inflatedView = inflater.inflate(R.layout.item_offer, parent, false);
        final ViewHolder holder = new OfferModelViewHolder(inflatedView, picasso, onOfferItemClickListener);
        return holder;
    }

    public OfferModelViewHolder(View itemView, Picasso picasso, OnOfferItemClickListener onOfferItemClickListener) {
        super(itemView);
        this.picasso = picasso;
        this.onOfferItemClickListener = onOfferItemClickListener;
        ButterKnife.bind(this, itemView);

        Resources resources = getContext().getResources();
        this.titleColor = resources.getColor(R.color.font_color_title);
        this.secondaryColor = resources.getColor(R.color.font_color_sec);
        this.selectedColor = resources.getColor(R.color.font_color_sec_selected);
        this.readColor = resources.getColor(R.color.font_color_title_readed);
        this.boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        this.normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
    }

    public void render(final OfferViewModel offer) {

        renderBasicInfo(offer);  // title, company, city and date
        renderOpened(offer);
        renderApplicated(offer);
        renderBold(offer);
        renderColor(offer);
        renderUrgent(offer);
        renderExecutive(offer);
        renderCompanyLogo(offer);
        setListeners(offer);
        applyRowIndicator(offer);
    }

    private void setListeners(final OfferViewModel offer) {
        // The listener is replaced on every bind, so a tap always carries the offer rendered last.
        // The position is read when the tap happens, not when the row was bound.
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOfferItemClickListener.onOfferItemClick(offer, getLastAdapterPosition());
            }
        });
    }

    private void renderExecutive(OfferViewModel offer) {
        if (offer.isExecutive()) {
            badgeExecutiveView.setVisibility(View.VISIBLE);
        } else {
            badgeExecutiveView.setVisibility(View.GONE);
        }
    }

    private void renderUrgent(OfferViewModel offer) {
        if (offer.isUrgentUpselling()) {
            badgeUrgentView.setVisibility(View.VISIBLE);
        } else {
            badgeUrgentView.setVisibility(View.GONE);
        }
    }

    /**
     * Bold upselling drives both this preferent badge and the company logo shown by
     * renderCompanyLogo.
     */
    private void renderBold(OfferViewModel offer) {
        if (offer.isBoldUpselling()) {
            badgePreferentView.setVisibility(View.VISIBLE);
        } else {
            badgePreferentView.setVisibility(View.GONE);
        }
    }

    /**
     * The background is always reset to colour-upselling or plain white, since a recycled row may
     * carry the other one.
     */
    private void renderColor(OfferViewModel offer) {
        if (offer.isColorUpselling()) {
            getItemView().setBackgroundResource(R.drawable.selector_background_colorupselling_button);
        } else {
            getItemView().setBackgroundResource(R.drawable.selector_background_white_button);
        }
    }

    private void renderApplicated(OfferViewModel offer) {
        if (offer.isApplicated()) {
            badgeApplicatedView.setVisibility(View.VISIBLE);
        } else {
            badgeApplicatedView.setVisibility(View.GONE);
        }
    }

    private void renderOpened(OfferViewModel offer) {
        if (offer.isOpened()) {
            applyOpenStyle();
        } else {
            applyDefaultStyle();
        }
    }

    private void renderBasicInfo(OfferViewModel offer) {
        this.titleView.setText(offer.getOfferTitle());
        this.cityView.setText(offer.getCity());
        this.dateView.setText(offer.getDate());

        // Only null is tested, so a null company hides the line while an empty string still shows
        // it.
        if (offer.getCompany() != null) {
            this.companyView.setText(offer.getCompany());
            this.companyView.setVisibility(View.VISIBLE);
        } else {
            this.companyView.setVisibility(View.GONE);
        }
    }

    private void renderCompanyLogo(OfferViewModel offerViewModel) {
        if (offerViewModel.isBoldUpselling()) {
            String logoUrl = offerViewModel.getLogoUrl();
            if (TextUtils.isEmpty(logoUrl)) {
                // Cancelling first stops an earlier load for this recycled ImageView from later
                // replacing the default logo.
                this.picasso.cancelRequest(this.logoImageView);
                this.logoImageView.setImageResource(R.drawable.pic_company_description_logo_default);
            } else {
                // Resizes to the company_logo_item_offer dimension on both sides and centre-crops
                // to fill that square.
                this.picasso.load(logoUrl).resizeDimen(R.dimen.company_logo_item_offer, R.dimen.company_logo_item_offer).centerCrop().into(this.logoImageView);
            }
            this.logoLayout.setVisibility(View.VISIBLE);
        } else {
            // Offers without bold upselling show no logo container at all, whatever their logo
            // URL.
            this.logoLayout.setVisibility(View.GONE);
        }
    }

    private void applyRowIndicator(OfferViewModel offerViewModel) {
        Resources resources = getContext().getResources();
        // Only applied offers show the indicator, in the applied colour; other rows keep its space
        // through INVISIBLE.
        if (offerViewModel.isApplicated()) {

            this.indicatorView.setBackgroundColor(resources.getColor(R.color.font_color_applicated));
            this.indicatorView.setVisibility(View.VISIBLE);

            // Check if is a new application
            if (offerViewModel.isNewApplication()) {
                // Both animations last 1000 ms: the indicator slides in from the left, and the
                // applied badge, already made visible by renderApplicated, slides in from the
                // right. The flag is cleared straight after, so rebinding the same model does not
                // replay them.
                Animation indicatorAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
                indicatorAnimation.setDuration(1000);

                Animation badgeAnimation = AnimationUtils.makeInAnimation(getContext(), false);
                badgeAnimation.setDuration(1000);

                // Start animation
                this.indicatorView.startAnimation(indicatorAnimation);
                this.badgeApplicatedView.startAnimation(badgeAnimation);

                // Clean flag
                offerViewModel.setNewApplication(false);
            }
        } else {
            this.indicatorView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unread offers get a bold title in the title colour, secondary-coloured text and the selected
     * colour on the city and date icons.
     */
    private void applyDefaultStyle() {
        titleView.setTextColor(titleColor);
        titleView.setTypeface(boldTypeface);
        companyView.setTextColor(secondaryColor);
        cityView.setTextColor(secondaryColor);
        cityView.setIconColor(selectedColor);
        dateView.setTextColor(secondaryColor);
        dateView.setIconColor(selectedColor);
    }

    /**
     * Read offers get a normal-weight title in the read colour and city and date text in the
     * selected colour. Icon colours are not set here.
     */
    private void applyOpenStyle() {
        titleView.setTextColor(readColor);
        titleView.setTypeface(normalTypeface);
        companyView.setTextColor(secondaryColor);
        cityView.setTextColor(selectedColor);
        dateView.setTextColor(selectedColor);
    }
}
