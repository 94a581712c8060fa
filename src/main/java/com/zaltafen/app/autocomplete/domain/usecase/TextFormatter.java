/*
 * Removes bold markup: "<strong>Ja</strong>va" becomes "Java", and null comes back as null.
 */
package com.zaltafen.app.autocomplete.domain.usecase;

public class TextFormatter {

    public static String formatText(String text) {
        return text != null ?
                text.replaceAll("<strong>", "")
                        .replaceAll("<\\/strong>", "") :
                text;
    }
}
