/*
 * Renders a branded company ad row in the offers list. inflate first injects dependencies through
 * the hosting BaseActivity and then binds the row's views. render reports a display trace, loads
 * the background and logo with Picasso, fills the texts, and installs a click handler that reports
 * a click trace and opens either the company description or the microsite. Trace failures go to
 * the shared callback, which logs them to Crashlytics.
 */
package com.zaltafen.app.listoffers.view.render.offerslist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.v6.ButterKnife;
import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;
import com.zaltafen.app.R;
import com.zaltafen.app.base.application.BaseApplication;
import com.zaltafen.app.base.domain.callback.TraceSentCallback;
import com.zaltafen.app.base.domain.mapper.TraceMapper;
import com.zaltafen.app.base.domain.usercase.SendTrace;
import com.zaltafen.app.base.utils.UrlParser;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.activity.BaseActivity;
import com.zaltafen.app.company.description.view.activity.phone.CompanyDescriptionActivity;
import com.zaltafen.app.companymicrosite.view.activity.phone.CompanyMicrositeActivity;
import com.zaltafen.app.listoffers.domain.model.BrandAd;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.pedrogomez.renderers.Renderer;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class OfferBrandAdRenderer extends Renderer<OffersListItem> {

    @InjectView(R.id.iv_background) ImageView backgroundIV;
    @InjectView(R.id.iv_logo) ImageView logoIV;
    @InjectView(R.id.tv_company) TextView companyTV;
    @InjectView(R.id.tv_subheader) TextView subheaderTV;
    @InjectView(R.id.root) View rootView;

    @Inject UrlParser urlParser;
    @Inject SendTrace sendTrace;
    @Inject TraceMapper traceMapper;

    private final Picasso picasso;
    private final Context context;

    public OfferBrandAdRenderer(Picasso picasso, Context context) {
        this.picasso = picasso;
        this.context = context;
    }

    @Override
    public void setUpView(View view) {

    }

    @Override
    protected void hookListeners(View view) {
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        // Injection must come before render, which uses sendTrace, traceMapper and urlParser;
        // doing it here gives each inflated renderer its fields before it draws content.
        inject(this);
        View inflate = inflater.inflate(R.layout.item_offer_brand_ad, parent, false);
        ButterKnife.inject(this, inflate);
        return inflate;
    }

    @Override
    public void render() {
        // Assumes the content is a BrandAd; any other OffersListItem makes this cast throw.
        render((BrandAd) getContent());
    }

    public void render(final BrandAd ad) {
        // trace "1" is sent when the ad is shown, "2" when it is clicked
        sendTrace.send("1", traceMapper.convertFromBrandAd(ad), callback);
        picasso.load(ad.getUrlBackgroundPicture()).into(backgroundIV);
        picasso.load(ad.getUrlMainPicture()).into(logoIV);
        companyTV.setText(ad.getCompanyName());
        subheaderTV.setText(context.getString(R.string.brand_ad_company_recruiting));
        BaseApplication application = (BaseApplication) context.getApplicationContext();
        // Read once per render and captured by the click handler, so the host check uses the
        // country selected when the row was drawn.
        final String topLevelDomain = application.getCountrySelected().getCodeTopLevelDomain();
        rootView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String url = ad.getTargetUrl();
                                            // A null target URL makes the click do nothing: no
                                            // click trace, no exit tag, no navigation.
                                            if (url != null) {
                                                sendTrace.send("2", traceMapper.convertFromBrandAd(ad), callback);
                                                Xiti.tagExit("Results-piclogo", context);
                                                // With a domain code of "es", the URL must contain
                                                // the host prefix followed by "es" to open the
                                                // description screen by parsed company id; any other
                                                // URL opens the microsite with the raw URL.
                                                if (url.contains("www.zaltafen.".concat(topLevelDomain))) {
                                                    Intent intent = new Intent(context, CompanyDescriptionActivity.class);
                                                    intent.putExtra("extra_company_code", urlParser.getCompanyId(url));
                                                    context.startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(context, CompanyMicrositeActivity.class);
                                                    intent.putExtra("extra_company_url", url);
                                                    context.startActivity(intent);
                                                }
                                            }
                                        }

                                    }
        );
    }

    /**
     * Shared by the display and click traces; only failures are handled, and they are logged as
     * non-fatal exceptions.
     */
    TraceSentCallback callback = new TraceSentCallback() {
        @Override
        public void onError(Exception error) {
            Crashlytics.logException(error);
        }
    };

    /**
     * Casts the constructor's context to BaseActivity, so this renderer works only when built with
     * an activity of that type.
     */
    public void inject(Object object) {
        ((BaseActivity) context).inject(object);
    }
}
