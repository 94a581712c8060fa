/*
 * Lists the push event kinds for an application. Each has a wire code and a description string
 * resource, and a static map resolves incoming codes to constants. getFormattedDescription fills
 * the resource's format placeholders with the caller's arguments.
 */
package com.zaltafen.app.base.utils.notification.push.application.model;

import android.content.Context;
import android.support.annotation.Nullable;

import com.zaltafen.app.R;

import java.util.HashMap;
import java.util.Map;

public enum ApplicationEventsEnum {

    DISCARDED_CV("6", R.string.candidatePushNotificationDiscardedCVDescription),
    READ_CV("3", R.string.candidatePushNotificationReadCVDescription),
    RED_BUTTON("2", R.string.candidatePushNotificationRedButtonCVDescription);

    /**
     * The map is filled in the static block after the constants exist, keyed by code, so a
     * repeated code would keep only the later constant.
     */
    private static Map<String, ApplicationEventsEnum> codeMapping = new HashMap<>();

    static {
        for (ApplicationEventsEnum elem : values()) {
            codeMapping.put(elem.getCode(), elem);
        }
    }

    private String code;
    private int description;

    ApplicationEventsEnum(final String code, final int description) {

        this.code = code;
        this.description = description;
    }

    @Nullable
    public static ApplicationEventsEnum getCandidateEventByCode(final String code) {
        // Any code not among "6", "3" and "2", including null, returns null.
        return codeMapping.get(code);
    }

    public String getCode() {
        return this.code;
    }

    public int getDescription() {
        return this.description;
    }

    public String getFormattedDescription(final Context applicationContext, final Object... params) {
        // The arguments fill the placeholders in order. The factory passes offer title then
        // employer, so the resource's first placeholder gets the title.
        return String.format(applicationContext.getString(getDescription()), params);
    }
}
