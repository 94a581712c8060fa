/*
 * Removes every literal lowercase <strong> and </strong> tag from a string and passes null back
 * unchanged, so "<strong>Ma</strong>drid" becomes "Madrid".
 */
package com.zaltafen.app.autocomplete.domain;

public class TextFormatter {

    public static String formatText(String text){

        return text == null ? text : text.replaceAll("<strong>","").replaceAll("<\\/strong>","");
    }
}
