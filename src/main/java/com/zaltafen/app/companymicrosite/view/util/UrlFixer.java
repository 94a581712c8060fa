/*
 * Gives a company URL a scheme by prefixing "https:" when it lacks http: and https:.
 */
package com.zaltafen.app.companymicrosite.view.util;

public class UrlFixer {

    public String getFixedUrl(String companyUrl) {
        if (!companyUrl.startsWith("http:") && !companyUrl.startsWith("https:")) {
            return "https:" + companyUrl;
        } else {
            return companyUrl;
        }
    }
}
