/*
 * Renders a web-based advertisement row in the offers list. render builds a FilterPAO from the
 * item's position and segmentation variables and the selected country, attaches it to a new
 * WebViewPAO, and swaps that view into the bound FrameLayout. For the carousel position it also
 * fixes the ad height and installs ZaltaFenOnAdClickListener, which sends a click to an external
 * browser or to a company screen depending on position, page and URL content.
 */
package com.zaltafen.app.listoffers.view.render.offerslist;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.v6.ButterKnife;
import butterknife.InjectView;

import com.zaltafen.app.R;
import com.zaltafen.app.adsegmentation.model.SegmentationVariables;
import com.zaltafen.app.base.application.BaseApplication;
import com.zaltafen.app.base.utils.UrlParser;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.base.country.Country;
import com.zaltafen.base.country.Italy;
import com.zaltafen.app.company.description.view.activity.phone.CompanyDescriptionActivity;
import com.zaltafen.app.companymicrosite.view.activity.phone.CompanyMicrositeActivity;
import com.zaltafen.app.companyofferlist.view.activity.phone.CompanyOfferListActivity;
import com.zaltafen.app.listoffers.view.model.OffersListAds;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.pedrogomez.renderers.Renderer;
import com.renvivan.pao.FilterPAO;
import com.renvivan.pao.OnAdClickListener;
import com.renvivan.pao.WebViewPAO;

import javax.inject.Inject;

public class OfferAdsRender extends Renderer<OffersListItem> {

    public static final String RENVIVAN_AD_POSITION = "x65";
    public static final String ZALTAFEN_ITALY_ADD_PAGE  = "parrillait";
    public static final String ZALTAFEN_SPAIN_ADD_PAGE  = "parrilla";
    public static final String ZALTAFEN_CARROUSEL_POSITION = "x91";


    @Inject UrlParser urlParser;

    /**
     * Bound by ButterKnife in inflate and null until then, so render relies on inflate having run
     * first.
     */
    @InjectView(R.id.webview_ad) FrameLayout linearLayout;

    private final Activity activity;

    public OfferAdsRender(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void setUpView(View view) {
    }

    @Override
    protected void hookListeners(View view) {
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_offer_four_ads, parent, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void render() {
        render((OffersListAds) getContent());

    }

    public void render(OffersListAds offersListAds) {
        WebViewPAO adDetail = new WebViewPAO(activity);
        FilterPAO filter = new FilterPAO();
        filter.setSite(FilterPAO.eSite.ZALTAFEN);
        filter.setProtocol(FilterPAO.eProtocol.HTTP);

        filter.setPosition(offersListAds.getAdPosition());

        // Assumes the application object is a BaseApplication; any other type makes this cast
        // throw ClassCastException.
        BaseApplication application = (BaseApplication) activity.getApplication();
        Country country = application.getCountrySelected();

        // Italy selects the Italian page constant; every other country, including a null
        // selection, falls back to the Spanish page.
        if (country instanceof Italy){
            filter.setPage(ZALTAFEN_ITALY_ADD_PAGE);
        }else {
            filter.setPage(ZALTAFEN_SPAIN_ADD_PAGE);
        }
        // Without segmentation variables the page number defaults to "1"; otherwise the stored
        // page number is passed through unchanged.
        if(offersListAds.getSegmentationVariables()!=null) {
            filter.setNumPage(offersListAds.getSegmentationVariables().getPageNumber());
        }else{
            filter.setNumPage("1");
        }
        filter.setQuery(buildQuery(offersListAds));
        filter.setCaptionPublicity(false);
        filter.setTypeOpenAd(FilterPAO.eTypeOpenAd.APP);
        filter.setIsDebug(FilterPAO.eEnviroment.PRO);


        adDetail.setAd(filter);

        // Only the carousel ad gets a fixed height and in-app click handling
        if(offersListAds.getAdPosition().equals(ZALTAFEN_CARROUSEL_POSITION)){
            // getDimension returns a float in pixels that the cast truncates; the same value
            // becomes the container's minimum height, so the container is at least as tall as the
            // ad view.
            adDetail.setHeight((int) activity.getResources().getDimension(R.dimen.ad_4square));
            linearLayout.setMinimumHeight((int) activity.getResources().getDimension(R.dimen.ad_4square));
            adDetail.setOnAdClickListener(new ZaltaFenOnAdClickListener(offersListAds.getAdPosition(), filter.getPage()));
        }

        // Renderers are reused across rows, so the previous ad view is removed first; otherwise a
        // reused row would show the old ad beside the new one.
        linearLayout.removeAllViews();
        linearLayout.addView(adDetail);
    }

    /**
     * Joins category, province, keyword and candidate attributes in that order, skipping nulls and
     * putting "&" between present values. With only category "it" and keyword "java" set, the
     * result is "it&java"; with no segmentation variables, or all four null, it is the empty
     * string.
     */
    private String buildQuery(OffersListAds offerListAds) {
        String query = "";
        SegmentationVariables segmentationVariables = offerListAds.getSegmentationVariables();
        if(segmentationVariables == null){
            return query;
        }
        if(segmentationVariables.getCategory()!=null){
            query=query.concat(segmentationVariables.getCategory());
        }
        if(segmentationVariables.getProvince()!=null){
            query = concatSeparator(query);
            query=query.concat(segmentationVariables.getProvince());
        }
        if(segmentationVariables.getKeyword()!=null){
            query = concatSeparator(query);
            query=query.concat(segmentationVariables.getKeyword());
        }
        if(segmentationVariables.getCandidateAttributes()!=null){
            query = concatSeparator(query);
            query=query.concat(segmentationVariables.getCandidateAttributes());
        }
        return query;
    }

    /**
     * Adds "&" only after existing text, which keeps a leading separator off the query when
     * earlier fields were null.
     */
    private String concatSeparator(String query) {
        if(!query.isEmpty()){
            query = query.concat("&");
        }
        return query;
    }

    class ZaltaFenOnAdClickListener implements OnAdClickListener{
        String adPosition;
        String page;

        public ZaltaFenOnAdClickListener(String adPosition, String page) {
            this.adPosition = adPosition;
            this.page = page;
        }

        @Override
        public void onAdClick(WebViewPAO view, String url) {
            Xiti.tagExit("Results-display", activity);
            // A matching ad position opens the URL in an external app through an ACTION_VIEW
            // intent.
            if(adPosition.equals(RENVIVAN_AD_POSITION)){
                Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(openBrowserIntent);
            } else{
                // On the Italian page, a URL containing "/em-i" but not the excluded path opens
                // the company's offer list with the parsed company id and an empty name; any other
                // URL opens the microsite screen with the raw URL.
                if(page.equals(ZALTAFEN_ITALY_ADD_PAGE)){
                    if(url.contains("/em-i") && !url.contains("www.zaltafen.it/lavoro/")){
                        Intent intent = new Intent(activity, CompanyOfferListActivity.class);
                        intent.putExtra("extra_company", urlParser.getCompanyId(url));
                        intent.putExtra("extra_company_name", "");
                        activity.startActivity(intent);
                    } else{
                        Intent intent = new Intent(activity, CompanyMicrositeActivity.class);
                        intent.putExtra("extra_company_url", url);
                        activity.startActivity(intent);
                    }
                } else{
                    // On other pages, URLs containing the host string checked here open the
                    // company description by parsed id, and the rest open the microsite.
                    if(url.contains("www.zaltafen.net")){
                        Intent intent = new Intent(activity, CompanyDescriptionActivity.class);
                        intent.putExtra("extra_company_code", urlParser.getCompanyId(url));
                        activity.startActivity(intent);
                    } else{
                        Intent intent = new Intent(activity, CompanyMicrositeActivity.class);
                        intent.putExtra("extra_company_url", url);
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }
}
