/*
 * Enumerates the supported sites, each carrying a short code and a Country, read through code()
 * and country().
 */
package com.renvivan.adplacementmanager.domain;

public enum Site {
    /**
     * Codes are not unique: ZALTAFEN and ZALTAFEN_IT share "ij" and differ only by country.
     */
    FOTOCASA("fc", Country.SPAIN),
    ZALTAFEN("ij", Country.SPAIN),
    ZALTAFEN_IT("ij", Country.ITALY),
    COCHESNET("cn", Country.SPAIN),
    MOTOSNET("mn", Country.SPAIN),
    MILANUNCIOS("ma", Country.SPAIN),
    VIBBO("vb", Country.SPAIN);

    private final String code;
    private final Country country;

    Site(String code, Country country) {
        this.code = code;
        this.country = country;
    }

    public String code() {
        return code;
    }

    public Country country() {
        return country;
    }

    /**
     * Replaces the default enum toString, which would return the constant name, so output shows
     * the code and country instead, e.g. FOTOCASA prints as Site{code='fc', country=...}.
     */
    @Override
    public String toString() {
        return "Site{" +
                "code='" + code + '\'' +
                ", country=" + country +
                '}';
    }
}
