/*
 * Shows one training ad row in the offer list and opens the ad's URL when the row is tapped.
 * create inflates the row layout without attaching it to the parent, and the constructor binds the
 * annotated view fields, which stay null until ButterKnife.bind runs. render fills the texts from
 * a TrainingAdsDomainModel, hides the city when there is no location, and sets a click listener
 * that starts a view intent and then reports the click to both trackers.
 */
package com.zaltafen.app.offerlist.view.adapter.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltafen.app.R;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.adapter.ViewHolder;
import com.zaltafen.app.base.view.widget.IconTextView;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel;

public class OfferTrainingAdViewHolder extends ViewHolder {

    /**
     * Both trackers are used only inside the click listener, after the URL's activity has been
     * started.
     */
    private final Xiti xiti;
    private final ZaltaFenClickTracker zaltaFenClickTracker;
    @BindView(R.id.training_ad_label)
    TextView trainingAdLabel;
    @BindView(R.id.training_ad_title)
    TextView trainingAdTitle;
    @BindView(R.id.training_ad_type)
    TextView trainingAdType;
    @BindView(R.id.training_ad_city)
    IconTextView trainingAdCity;
    @BindView(R.id.training_ad_provider)
    TextView trainingAdProvider;
    @BindView(R.id.training_ad_root)
    View rootView;

    public static OfferTrainingAdViewHolder create(LayoutInflater inflater, ViewGroup parent, Xiti xiti, ZaltaFenClickTracker zaltaFenClickTracker) {
        View view = inflater.inflate(R.layout.item_offer_training_ad, parent, false);
        return new OfferTrainingAdViewHolder(view, xiti, zaltaFenClickTracker);
    }

    public OfferTrainingAdViewHolder(View itemView, Xiti xiti, ZaltaFenClickTracker zaltaFenClickTracker) {
        super(itemView);
        this.xiti = xiti;
        this.zaltaFenClickTracker = zaltaFenClickTracker;
        // Fills every @BindView field below from itemView; the constructor assigns the trackers
        // first, but render must not run before this line.
        ButterKnife.bind(OfferTrainingAdViewHolder.this, itemView);
    }

    public void render(final TrainingAdsDomainModel trainingAdsDomainModel) {
        // The label and provider texts are fixed resources and do not depend on the model.
        trainingAdLabel.setText(R.string.training_ad_label_formacion);
        trainingAdTitle.setText(trainingAdsDomainModel.getName());
        trainingAdType.setText(trainingAdsDomainModel.getDegree());
        // TextUtils.isEmpty is true for both null and "", so either hides the city; GONE also
        // frees its space in the layout.
        if (TextUtils.isEmpty(trainingAdsDomainModel.getLocation())) {
            trainingAdCity.setVisibility(View.GONE);
        } else {
            trainingAdCity.setText(trainingAdsDomainModel.getLocation());
            // VISIBLE is set again because an earlier render on this holder may have hidden the
            // city.
            trainingAdCity.setVisibility(View.VISIBLE);
        }
        trainingAdProvider.setText(getContext().getText(R.string.training_ad_provider_lectiva));
        // Each render replaces the previous listener, so a tap always uses the model from the
        // latest render.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = trainingAdsDomainModel.getUrl();
                // With a null URL the tap does nothing and nothing is tracked; any non-null
                // string, even empty, is parsed and sent as the intent data.
                if (url != null) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    getContext().startActivity(i);
                    xiti.tagNavigation("Training-ads-lectiva");
                    zaltaFenClickTracker.searchResultsListTrainingAdsLectiva();
                }
            }
        });
    }
}
