package com.zaltafen.app.cvedit.personaldata.domain.model;

/**
 * A city found for a zip code; only its name is kept.
 */
public class City {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
