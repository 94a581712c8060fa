package com.zaltafen.app.base.utils;

public final class UrlUtils {

    private UrlUtils() {
    }

    /** The url without its http:// or https:// prefix, as it is shown to the user. */
    public static String withoutProtocol(String url) {
        return url == null ? null : url.replaceFirst("^(?i)https?://", "");
    }
}
