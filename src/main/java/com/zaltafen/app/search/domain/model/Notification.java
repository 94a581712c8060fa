/*
 * Holds a notification's title, body and tag id. It has no setters or constructor, so these fields
 * stay null unless something sets them by reflection.
 */
package com.zaltafen.app.search.domain.model;

public class Notification {

    private String xitiSelfPromotionTagId;
    private String title;
    private String body;

    public String getXitiSelfPromotionTagId() {
        return xitiSelfPromotionTagId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
