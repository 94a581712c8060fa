/*
 * Holds the settings for one ad request. WebViewPAO.setAd reads the environment, site, page,
 * position, page number and query to build the URL it loads, and WebViewClientPAO reads the open
 * mode when a click has no listener. Every field except site starts with a default: HTTP,
 * production, open in app, plain ad, page number "1" and empty strings. getProtocol and getSiteId
 * turn their enums into the strings used as parameters. site has no default, so setSite must run
 * before getSiteId or setAd, or the switch on a null enum throws NullPointerException.
 */
package com.renvivan.pao;

public class FilterPAO {

    private Protocol protocol = Protocol.HTTP;
    /**
     * No default value; getSiteId switches on it, so a null here throws rather than returning an
     * empty id.
     */
    private Site site;
    private String position = "";
    private String query = "";
    private String page = "";
    /**
     * Sent ahead of the query as "oasNumPage=<value>" inside the encoded query parameter built by
     * setAd.
     */
    private String numPage = "1";
    /**
     * Chooses the page that setAd loads; PRE and QA also turn on WebView content debugging on
     * KitKat and later.
     */
    private Enviroment isDebug = Enviroment.PRO;
    /**
     * Only consulted by WebViewClientPAO when no click listener is set: APP opens
     * ActivityMarketplacePAO, BROWSER sends a VIEW intent.
     */
    private TypeOpenAd typeOpenAd = TypeOpenAd.APP;
    private TypeAd typeAd = TypeAd.AD;
    private Boolean captionPublicity = false;
    private String htmlHead = "";
    private String htmlFoot = "";

    public enum TypeAd {
        AD,
        MARKETPLACE
    }

    public enum Protocol {
        HTTP,
        HTTPS
    }

    public enum Site {
        FOTOCASA,
        SEGUNDAMANO,
        COCHES,
        MOTOS,
        ZALTAFEN
    }

    public enum TypeOpenAd {
        BROWSER,
        APP
    }

    public enum Enviroment {
        PRE,
        PRO,
        QA
    }

    public enum Load {
        NONE,
        LOAD_INI,
        REDIRECT
    }

    public TypeAd getTypeAd() {
        return typeAd;
    }

    public void setTypeAd(TypeAd typeAd) {
        this.typeAd = typeAd;
    }

    /////////////////////////////////////////////////
    //  Getters and Setters
    //  Function to manage parameters
    ////////////////////////////////////////////////

    public String getProtocol() {
        // Maps the enum to a lowercase scheme; the empty default is kept only if the switch
        // matches no case.
        String l_result = "";
        switch (protocol) {
            case HTTP:
                l_result = "http";
                break;
            case HTTPS:
                l_result = "https";
                break;
            default:
                break;
        }
        return l_result;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public String getSiteId() {
        // For example SEGUNDAMANO yields "2", which setAd sends as site=2.
        String l_result = "";
        switch (site) {
            case FOTOCASA:
                // Site ids are fixed strings sent as the site query parameter, from "1" for
                // FOTOCASA to "5" for ZALTAFEN.
                l_result = "1";
                break;
            case SEGUNDAMANO:
                l_result = "2";
                break;
            case COCHES:
                l_result = "3";
                break;
            case MOTOS:
                l_result = "4";
                break;
            case ZALTAFEN:
                l_result = "5";
                break;
            default:
                break;
        }
        return l_result;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getQuery() {
        return query;
    }

    /**
     * setAd URL-decodes this value, puts it after "oasNumPage=<numPage>&" and encodes the whole
     * string as one parameter, so numPage "2" and query "a%3Db" become "oasNumPage%3D2%26a%3Db".
     */
    public void setQuery(String query) {
        this.query = query;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getNumPage() {
        return numPage;
    }

    public void setNumPage(String numPage) {
        this.numPage = numPage;
    }

    public Enviroment getIsDebug() {
        return isDebug;
    }

    public void setIsDebug(Enviroment isDebug) {
        this.isDebug = isDebug;
    }

    public TypeOpenAd getTypeOpenAd() {
        return typeOpenAd;
    }

    public void setTypeOpenAd(TypeOpenAd typeOpenAd) {
        this.typeOpenAd = typeOpenAd;
    }

    public Boolean getCaptionPublicity() {
        return captionPublicity;
    }

    public void setCaptionPublicity(Boolean captionPublicity) {
        this.captionPublicity = captionPublicity;
    }

    public String getHtmlHead() {
        return htmlHead;
    }

    public void setHtmlHead(String htmlHead) {
        this.htmlHead = htmlHead;
    }

    public String getHtmlFoot() {
        return htmlFoot;
    }

    public void setHtmlFoot(String htmlFoot) {
        this.htmlFoot = htmlFoot;
    }

}
