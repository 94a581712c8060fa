/*
 * Immutable AppNexus placement descriptor. The constructor rejects any null input.
 * getInventoryCode joins the site's country code, site code, a fixed device segment, section, page
 * and code with hyphens. The result is the inventory code that the banner sends along with the
 * member id.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.placement;

import com.renvivan.adplacementmanager.domain.Site;

public class AppNexusPlacement {

    private final Integer memberId;
    private final String device;
    private final Site site;
    private final String section;
    private final String page;
    private final String code;

    /**
     * Each null argument is refused with an IllegalArgumentException that names it. Empty strings
     * pass and produce empty segments between the hyphens.
     */
    public AppNexusPlacement(Integer memberId, Site site, String section, String page, String code) {
        if (memberId == null) {
            throw new IllegalArgumentException("Member Id is required");
        }
        if (site == null) {
            throw new IllegalArgumentException("Site is required");
        }
        if (section == null) {
            throw new IllegalArgumentException("Section is required");
        }
        if (page == null) {
            throw new IllegalArgumentException("Page is required");
        }
        if (code == null) {
            throw new IllegalArgumentException("Code is required");
        }

        this.memberId = memberId;
        // The device is fixed rather than taken from the caller, so every inventory code carries
        // the same third segment.
        this.device = "apa";
        this.site = site;
        this.section = section;
        this.page = page;
        this.code = code;
    }

    public String getInventoryCode() {
        // Example: country code C, site code S, section home, page list and code top give
        // C-S-apa-home-list-top.
        return site.country().code() + "-" + site.code() + "-" + device + "-" + section + "-" + page + "-" + code;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public String getDevice() {
        return device;
    }

    public Site getSite() {
        return site;
    }

    public String getSection() {
        return section;
    }

    public String getPage() {
        return page;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "AppNexusPlacement{" +
                "memberId=" + memberId +
                ", device='" + device + '\'' +
                ", site=" + site +
                ", section='" + section + '\'' +
                ", page='" + page + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
