/*
 * Builds the URL of the web help page, starting from the endpoint's base URL. When both a category
 * and a question are given, it targets the question page and adds a zero-padded questionKey
 * parameter; otherwise it targets the general help page. Device info, if present, is
 * Base64-encoded without line breaks and added as a device parameter.
 */
package com.zaltafen.app.help.view.controller;

import com.zaltafen.app.base.datasource.api.retrofit.endpoint.WebEndpoint;
import com.zaltafen.app.base.utils.Base64Encoder;

import io.mikael.urlbuilder.UrlBuilder;

import java.util.Locale;

import javax.inject.Inject;

public class HelpController {

    public static final String HELP_PATH = "/candidate/help/help-android.xhtml";
    public static final String HELP_QUESTION_KEY_PATH = "/candidate/help/help-androidQuestion.xhtml";
    public static final String DEVICE = "device";
    public static final String QUESTION_KEY = "questionKey";
    public static final String QUESTION_KEY_VALUE = "android.help.category.%02d.question.%02d";

    private WebEndpoint webEndpoint;
    private Base64Encoder base64Encoder;

    @Inject
    public HelpController(WebEndpoint webEndpoint, Base64Encoder base64Encoder) {
        this.webEndpoint = webEndpoint;
        this.base64Encoder = base64Encoder;
    }

    public String getHelpUrl(CharSequence deviceInfo, String category, String question) {
        UrlBuilder builder = UrlBuilder.fromString(webEndpoint.getUrl());
        // Both values must be non-null; if only one is given, the general help page is used.
        if (category != null && question != null) {
            builder = builder.withPath(HELP_QUESTION_KEY_PATH).addParameter(QUESTION_KEY, getQuestionKey(category, question));
        } else {
            builder = builder.withPath(HELP_PATH);
        }
        // The device parameter is omitted when the info is null or equal to the empty string.
        if (deviceInfo != null && !deviceInfo.equals(""))
            builder = builder.addParameter(DEVICE, base64Encoder.encodeWithoutLineTerminators(deviceInfo.toString()));
        return builder.toString();
    }

    private String getQuestionKey(String category, String question) {
        // Locale.ROOT keeps ASCII digits whatever the device locale; for example, category "3" and
        // question "12" give android.help.category.03.question.12, and non-numeric input throws
        // NumberFormatException.
        return String.format(Locale.ROOT,
                QUESTION_KEY_VALUE, Integer.valueOf(category), Integer.valueOf(question));
    }
}
