/*
 * Sends analytics tags through the AT Internet library for page views, clicks and ad impressions
 * or clicks. init creates the shared ATTag, and it must run before any tagging method or
 * countryChanged. Each tag method builds a fresh ATParams, adds a visitor identifier when a
 * candidate id is stored in preferences, shows it through the debug helper, then sendTag appends
 * the referrer and sends it. Login state is read from shared preferences on every call rather than
 * cached.
 */
package com.zaltafen.app.base.utils;

import android.content.Context;
import android.support.annotation.Nullable;

import com.atinternet.tag.ATParams;
import com.atinternet.tag.ATTag;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.base.country.Country;
import com.zaltafen.app.base.utils.xiti.XitiDebug;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Xiti {

    public static final String CAMPAIGN_ID_IN_APP_NOTIFICATION = "4";
    public static final String CAMPAIGN_NAME_NOTIFICATION_CV_READ = "2";
    public static final String CAMPAIGN_NAME_NOTIFICATION_CV_DISCARDED = "3";
    public static final String CAMPAIGN_NAME_NOTIFICATION_CV_RED_BUTTON = "5";
    public static final String CAMPAIGN_ID_DAILY_OFFERS = "1";
    public static final String CAMPAIGN_ID_DAILY_OFFERS_ERROR = "15";
    public static final String CAMPAIGN_ID_DAILY_OFFERS_NO_INTERNET = "14";
    public static final String CAMPAIGN_ID_WEB_REDIRECT_LOGIN = "16";
    public static final String CAMPAIGN_ID_WEB_REDIRECT_LOGIN_APPLY = "17";
    public static final String CAMPAIGN_ID_DAILY_RECOMMENDATIONS_ERROR = "19";

    /**
     * Appended to click names so the login flag travels inside the click label itself.
     */
    public static final String X1_TAG = "&x1=";

    /**
     * Used both as the page custom criterion and as the x1 value in click names.
     */
    public static final String NOT_LOGGEDIN = "0";
    public static final String LOGGEDIN = "1";
    public static final String SUBDOMAIN = "logs11";
    public static final String SITEID = "550623";
    public static final String SUBSITE = "Zaltafen.mobile";

    public static final String FORMAT_PUSH = "[push-notification]";
    public static final String FORMAT_ALARM = "[alarm]";

    /**
     * Stays null until init runs; public so other code can reach the tag object directly.
     */
    public ATTag attag;
    private XitiDebug xitiDebug;
    private CountryDataSource countryDataSource;
    private final Context context;
    /**
     * Remains null until setReferrer is called, in which case no ref parameter is added to tags.
     */
    private String referrer;

    @Inject
    public Xiti(XitiDebug xitiDebug, CountryDataSource countryDataSource, @ForApplication Context context) {
        this.xitiDebug = xitiDebug;
        this.countryDataSource = countryDataSource;
        this.context = context;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    /**
     * Must run before any tag or countryChanged call, since attag stays null until then.
     */
    public void init(Context applicationContext) {
        // The site id comes from getXitiSiteId, so it is SITEID no matter which country is
        // selected.
        this.attag = ATTag.init(applicationContext, SUBDOMAIN, getXitiSiteId(), SUBSITE);
        this.attag.setModeHttps(true);
        this.attag.setModeDebug(false);
    }

    /**
     * Every country reports to SITEID: the selected Country carries no Xiti site id of its own.
     */
    private String getXitiSiteId() {
        return SITEID;
    }

    /**
     * Attaches the login flag as custom criterion "1" and the visitor id when logged in, then
     * sends the page name.
     */
    public void tagPage(String pageName) {
        String isLoggedIn = NOT_LOGGEDIN;
        final ATParams atp = new ATParams();

        // isLoggedIn reads preferences here, and fillVisitorIdentifierField reads them again, so
        // both steps reflect the stored candidate id at the time of each read.
        if (this.isLoggedIn()) {
            isLoggedIn = LOGGEDIN;
        }
        fillVisitorIdentifierField(atp);
        atp.setCustomCritera("1", isLoggedIn);
        atp.setPage(pageName);
        xitiDebug.showInfo(context, atp);
        this.sendTag(atp);
    }

    public void tagAction(String clickName) {
        tagClick(clickName, ATParams.clicType.action);
    }

    public void tagNavigation(String clickName) {
        tagClick(clickName, ATParams.clicType.navigation);
    }

    public void tagExit(String clickName) {
        tagClick(clickName, ATParams.clicType.exitPage);
    }

    /**
     * Shared by the action, navigation and exit variants, which differ only in the click type
     * passed to the library.
     */
    private void tagClick(String clickName, ATParams.clicType clicType) {
        final ATParams atp = new ATParams();
        boolean isLoggedIn = this.isLoggedIn();
        fillVisitorIdentifierField(atp);
        // The login state captured once above determines the x1 suffix; for example, a logged-in
        // tap on "apply" is sent as "apply&x1=1".
        atp.xt_click("2", this.calculateClickName(isLoggedIn, clickName), clicType);
        xitiDebug.showInfo(context, atp);
        this.sendTag(atp);
    }

    /**
     * Anonymous visitors get no identifier field at all; logged-in ones are identified by their
     * stored candidate id.
     */
    private void fillVisitorIdentifierField(ATParams atp) {
        if (this.isLoggedIn()) {
            atp.setVisitorIdentified(false, getCandidateId(), "2");
        }
    }

    /**
     * Self-promotion tags pass true as the second flag and the fixed last value "Push"; the first
     * flag is true for impressions and false for clicks.
     */
    public void tagSelfPromotionImpression(String campaignName) {
        final ATParams atp = new ATParams();
        atp.xt_ad(true, true, campaignName, "", "", "", "", "", "", "Push");
        xitiDebug.showInfo(context, atp);
        this.sendTag(atp);
    }

    public void tagSelfPromotionClick(String campaignId) {
        final ATParams atp = new ATParams();
        atp.xt_ad(false, true, campaignId, "", "", "", "", "", "", "Push");
        xitiDebug.showInfo(context, atp);
        this.sendTag(atp);
    }

    /**
     * Publisher tags pass false as the second flag and carry the caller's format (such as
     * FORMAT_PUSH or FORMAT_ALARM) in place of "Push".
     */
    public void tagPublisherImpression(String campaignName, String format) {
        final ATParams atp = new ATParams();
        atp.xt_ad(true, false, campaignName, format, "", "", "", "", "", "");
        xitiDebug.showInfo(context, atp);
        this.sendTag(atp);
    }

    public void tagPublisherClick(String campaignId, String format) {
        final ATParams atp = new ATParams();
        atp.xt_ad(false, false, campaignId, format, "", "", "", "", "", "");
        xitiDebug.showInfo(context, atp);
        this.sendTag(atp);
    }

    /**
     * A null country changes nothing; otherwise the site id is reapplied, which is always SITEID,
     * and attag must already exist or this throws.
     */
    public void countryChanged(@Nullable Country newCountry) {
        if (newCountry != null) {
            attag.setSiteId(getXitiSiteId());
        }
    }

    private String getCandidateId() {
        // A missing key yields null, which every caller treats as logged out.
        return context.getSharedPreferences("AUTHORIZE", Context.MODE_PRIVATE).getString("prefCandidateId", null);
    }

    private boolean isLoggedIn() {
        return getCandidateId() != null;
    }

    private String calculateClickName(boolean isLoggedIn, String clickName) {
        String x1value = NOT_LOGGEDIN;
        if (isLoggedIn) {
            x1value = LOGGEDIN;
        }
        return clickName + X1_TAG + x1value;
    }

    /**
     * All tag methods funnel through here, so common parameters are added in one place just before
     * sending.
     */
    private void sendTag(ATParams atp) {
        this.putCommonParams(atp);
        atp.xt_sendTag();
    }

    private void putCommonParams(ATParams atp) {
        if (referrer != null) {
            atp.put("ref", referrer);
        }
    }
}
