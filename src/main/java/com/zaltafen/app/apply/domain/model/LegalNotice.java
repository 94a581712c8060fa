/*
 * Holds a legal text for an offer, together with whether the applicant must accept it; it cannot
 * be changed once built.
 */
package com.zaltafen.app.apply.domain.model;

public class LegalNotice {

    private final String terms;
    private final boolean needsToBeAccepted;

    public LegalNotice(String terms, boolean needsToBeAccepted) {
        this.terms = terms;
        this.needsToBeAccepted = needsToBeAccepted;
    }

    public String getTerms() {
        return terms;
    }

    public boolean needsToBeAccepted() {
        return needsToBeAccepted;
    }
}
