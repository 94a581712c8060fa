/*
 * Gson-mapped response item for one campaign logo. JSON keys bind to fields through
 * @SerializedName, and read-only getters expose them to the mapper that turns the fetched list
 * into CampaignLogo objects.
 */
package com.zaltafen.app.offerlist.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import java.net.URL;
import java.util.Map;
import java.util.Set;

public class CampaignLogoDataModel {

    @SerializedName("name")
    private String name;
    @SerializedName("link")
    private URL link;
    @SerializedName("logo")
    private LogoDataModel logo;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("segmentationMatching")
    private Map<String, Set<String>> segmentationMatching;

    public String getName() {
        return name;
    }

    public URL getLink() {
        return link;
    }

    public LogoDataModel getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, Set<String>> getSegmentationMatching() {
        return segmentationMatching;
    }
}
