/*
 * Renders a row of up to four brand-ad logos. create inflates the layout and rejects a null click
 * or show listener with checkNotNull. The constructor reads the square logo size and binds the
 * four ImageViews. render fills each slot from the item's list: it loads the image through
 * Picasso, sets the click listener and reports the show.
 */
package com.zaltafen.app.offerlist.view.adapter.viewholder;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.zaltafen.app.R;
import com.zaltafen.app.base.view.adapter.ViewHolder;
import com.zaltafen.app.offerlist.view.event.OfferLogoBrandAdClickListener;
import com.zaltafen.app.offerlist.view.event.OfferLogoBrandAdShowListener;
import com.zaltafen.app.offerlist.view.model.OfferFourLogosBrandAdsItem;
import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdViewModel;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

/**
 * Viewholder to display for offerTypeDisplayed for offersAds with 4 companyLogos
 */
public class OfferFourLogosAdsViewHolder extends ViewHolder {

    @BindView(R.id.iv_logo_1)
    ImageView logo1;
    @BindView(R.id.iv_logo_2)
    ImageView logo2;
    @BindView(R.id.iv_logo_3)
    ImageView logo3;
    @BindView(R.id.iv_logo_4)
    ImageView logo4;

    private final Picasso picasso;
    private final OfferLogoBrandAdClickListener clickListener;
    private final OfferLogoBrandAdShowListener showListener;
    final int imageViewSize;

    private OfferFourLogosAdsViewHolder(View itemView, Picasso picasso,
                                        OfferLogoBrandAdClickListener clickListener,
                                        OfferLogoBrandAdShowListener showListener) {
        super(itemView);
        this.picasso = picasso;
        this.clickListener = clickListener;
        this.showListener = showListener;
        // The dimension is read as a float and truncated to whole pixels; every logo is resized to
        // that square.
        imageViewSize = (int) getContext().getResources().getDimension(R.dimen.ad_four_square);
        ButterKnife.bind(this, itemView);
    }

    public static OfferFourLogosAdsViewHolder create(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     Picasso picasso,
                                                     OfferLogoBrandAdClickListener clickListener,
                                                     OfferLogoBrandAdShowListener showListener) {
        final View inflatedView = inflater.inflate(R.layout.item_offer_four_company_logos, parent, false);
        return new OfferFourLogosAdsViewHolder(inflatedView, picasso, Preconditions.checkNotNull(clickListener), Preconditions.checkNotNull(showListener));
    }


    public void render(OfferFourLogosBrandAdsItem campaignLogos) {
        int campaignLogosCount = campaignLogos.getOfferLogoBrandAds().size();

        List<ImageView> listImageViews = Arrays.asList(
                logo1, logo2, logo3, logo4
        );

        // Slot i gets the i-th ad only when the list has more than i entries, otherwise it is
        // cleared. With two ads, slots 0 and 1 show logos and slots 2 and 3 are cleared; ads after
        // the fourth are ignored.
        for (int i = 0; i < listImageViews.size(); i++) {
            ImageView logoImageView = listImageViews.get(i);

            if (campaignLogosCount > i) {
                render(campaignLogos.getOfferLogoBrandAds().get(i), logoImageView);
            } else {
                render(null, logoImageView);
            }
        }

    }

    private void render(@Nullable OfferLogoBrandAdViewModel item, ImageView logo) {
        if (item == null) {
            // A cleared slot drops its pending load and its old click listener.
            picasso.cancelRequest(logo);
            logo.setOnClickListener(null);
            // A null URI leaves the slot empty, so a recycled row does not keep a logo from an
            // earlier bind.
            logo.setImageURI(null);
        } else {
            logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(item);
                }
            });
            picasso.load(item.getLogoURL().toString())
                    .resize(imageViewSize, imageViewSize)
                    .into(logo);
            // The show is reported on every bind of a filled slot, so rebinding the same item
            // reports its logos again.
            showListener.onShow(item);
        }
    }
}
