/*
 * Shows one brand logo ad in the offer list: a background image, a logo, the company name and a
 * subheader, and hides the whole row when there is no ad. create inflates the row and rejects null
 * listeners before calling the private constructor, which reads the logo size from resources and
 * binds the views. render unwraps the OfferLogoBrandAdItem, loads both images through Picasso,
 * sets the texts, installs a click handler for clickListener and the tracker, and calls
 * showListener for each non-null ad it renders.
 */
package com.zaltafen.app.offerlist.view.adapter.viewholder;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.zaltafen.app.R;
import com.zaltafen.app.base.view.adapter.ViewHolder;
import com.zaltafen.app.offerlist.view.event.OfferLogoBrandAdClickListener;
import com.zaltafen.app.offerlist.view.event.OfferLogoBrandAdShowListener;
import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdItem;
import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdViewModel;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.squareup.picasso.Picasso;

public class SingleLogoViewHolder extends ViewHolder {

    private final Picasso picasso;
    private final OfferLogoBrandAdClickListener clickListener;
    private final OfferLogoBrandAdShowListener showListener;
    private final ZaltaFenClickTracker zaltaFenClickTracker;
    @BindView(R.id.iv_background)
    ImageView backgroundIV;
    @BindView(R.id.iv_logo)
    ImageView logoIV;
    @BindView(R.id.tv_company)
    TextView companyTV;
    @BindView(R.id.tv_subheader)
    TextView subheaderTV;
    @BindView(R.id.root)
    View rootView;
    /**
     * Logo width and height in pixels from R.dimen.ad_brand_logo; the cast truncates, so a
     * dimension of 48.7px gives 48.
     */
    final int imageViewSize;

    private SingleLogoViewHolder(View itemView, Picasso picasso, OfferLogoBrandAdClickListener clickListener, OfferLogoBrandAdShowListener showListener, ZaltaFenClickTracker zaltaFenClickTracker) {
        super(itemView);
        this.picasso = picasso;
        this.clickListener = clickListener;
        this.showListener = showListener;
        this.zaltaFenClickTracker = zaltaFenClickTracker;
        this.imageViewSize = (int) getContext().getResources().getDimension(R.dimen.ad_brand_logo);
        ButterKnife.bind(this, itemView);
    }

    public static SingleLogoViewHolder create(LayoutInflater inflater, ViewGroup parent, Picasso picasso, OfferLogoBrandAdClickListener clickListener, OfferLogoBrandAdShowListener showListener, ZaltaFenClickTracker zaltaFenClickTracker) {
        View inflatedView = inflater.inflate(R.layout.item_offer_brand_ad, parent, false);
        // checkNotNull throws right away for a null click or show listener, so the failure shows
        // at creation instead of at a later tap or render; picasso and the tracker are not
        // checked.
        return new SingleLogoViewHolder(inflatedView, picasso, Preconditions.checkNotNull(clickListener), Preconditions.checkNotNull(showListener), zaltaFenClickTracker);
    }

    public void render(final OfferLogoBrandAdItem campaignLogos) {
        // getOfferLogoAds may yield null, which the private render handles by hiding the row.
        render(campaignLogos.getOfferLogoAds());
    }

    private void render(final @Nullable OfferLogoBrandAdViewModel item) {
        if (item == null) {
            // Hiding the item view hides the whole row; a listener set by an earlier render stays
            // attached but cannot be tapped.
            getItemView().setVisibility(View.GONE);
        } else {
            // Restored because a previous render with a null ad may have hidden the row.
            getItemView().setVisibility(View.VISIBLE);
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(item);
                    zaltaFenClickTracker.searchResultsListPiclogo();
                }
            });
            // fit waits until the background view is measured and then scales the image to its
            // bounds, and centerCrop crops whatever does not fit.
            picasso.load(item.getImageURLAsString())
                    .centerCrop()
                    .fit()
                    .into(backgroundIV);
            // The logo is scaled to a square of imageViewSize by imageViewSize pixels.
            picasso.load(item.getLogoURLAsString())
                    .resize(imageViewSize, imageViewSize)
                    .into(logoIV);
            companyTV.setText(item.getTitle());
            subheaderTV.setText(item.getDescription());
            // Called on every render of a non-null ad, so re-rendering the same ad calls onShow
            // again.
            showListener.onShow(item);
        }
    }
}
