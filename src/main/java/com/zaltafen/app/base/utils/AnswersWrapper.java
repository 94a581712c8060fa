/*
 * Sends the app's analytics events to the Crashlytics Answers singleton. Each public method builds
 * one event, either a custom event or the predefined login, sign-up or share type, adds its
 * attributes and logs it at once. The class holds no state, and its injectable constructor lets
 * callers receive it through dependency injection. Some methods share an event name and differ
 * only by an attribute value, so they appear as one event split by that attribute.
 */
package com.zaltafen.app.base.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.zaltafen.app.base.datasource.api.model.ApiErrorResponse;

import org.joda.time.DateTime;

import javax.inject.Inject;

public class AnswersWrapper {

    @Inject
    public AnswersWrapper() {
    }

    /**
     * Optional search filters become attributes only when present, so an event has between one
     * attribute (Success) and four.
     */
    public void trackSearch(String keyword, int provinceId, String province, int categoryId, String category, boolean success) {
        CustomEvent customEvent = new CustomEvent("Search");
        // TextUtils.isEmpty treats both null and "" as empty, so neither kind of keyword is sent.
        if (!TextUtils.isEmpty(keyword)) {
            customEvent.putCustomAttribute("Keyword", keyword);
        }
        // The id decides, not the name: provinceId 0 omits Province even when a name is passed,
        // and a non-zero id sends the name even if it is null. Category below follows the same
        // rule.
        if (provinceId != 0) {
            customEvent.putCustomAttribute("Province", province);
        }
        if (categoryId != 0) {
            customEvent.putCustomAttribute("Category", category);
        }
        // Written as "True"/"False" through toBooleanString, unlike trackOfferSync, which writes
        // "true"/"false".
        customEvent.putCustomAttribute("Success", toBooleanString(success));
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackApplication() {
        CustomEvent customEvent = new CustomEvent("Apply");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackSignup(boolean success) {
        SignUpEvent signUpEvent = new SignUpEvent().putSuccess(success);
        Answers.getInstance().logSignUp(signUpEvent);
    }

    public void trackLogin(boolean success, boolean isGoogleSmartLock) {
        // The login method label is chosen by the flag, so Answers separates Smart Lock logins
        // from form logins.
        LoginEvent loginEvent = new LoginEvent().putSuccess(success).putMethod(isGoogleSmartLock ? "Google Smart Lock" : "Login form");
        Answers.getInstance().logLogin(loginEvent);
    }

    public void trackCvExperienceEdited() {
        CustomEvent customEvent = new CustomEvent("CV Experience edited");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackSignupEducationEdited() {
        CustomEvent customEvent = new CustomEvent("Signup Education edited");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackSignupExperienceEdited() {
        CustomEvent customEvent = new CustomEvent("Signup Experience edited");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackCvEducationEdited() {
        CustomEvent customEvent = new CustomEvent("CV Education edited");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackSignupPersonalDataEdited() {
        CustomEvent customEvent = new CustomEvent("Signup Personal Data edited");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackCvPersonalDataEdited() {
        CustomEvent customEvent = new CustomEvent("CV Personal Data edited");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackCvFutureJobEdited() {
        CustomEvent customEvent = new CustomEvent("CV Future Job edited");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackValidatedEmail() {
        CustomEvent customEvent = new CustomEvent("Signup Email validated");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackOfferShared(String title, String id) {
        ShareEvent shareEvent = new ShareEvent().putContentName(title).putContentType(id);
        Answers.getInstance().logShare(shareEvent);
    }

    public void trackDeepLinkNotHandled(String data) {
        CustomEvent customEvent = new CustomEvent("DeepLink not handled").putCustomAttribute("uri", data);
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackJobDuration(String tag, long duration) {
        // The tag is the attribute key, not its value, so each job class shows up as its own
        // attribute holding the duration in milliseconds.
        CustomEvent customEvent = new CustomEvent("Job duration millis").putCustomAttribute(tag, duration);
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackCampaign(String campaign) {
        CustomEvent customEvent = new CustomEvent("Campaign").putCustomAttribute("campaign", campaign);
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackNotification(String type, String applicationId) {
        // Combines both values so a single attribute identifies the pair, e.g. type "X" and id
        // "42" give "X-42".
        String key = type + "-" + applicationId;
        CustomEvent customEvent = new CustomEvent("Notifications")
                .putCustomAttribute("key", key)
                .putCustomAttribute("eventCode", type)
                .putCustomAttribute("applicationId", applicationId);
        Answers.getInstance().logCustom(customEvent);
    }

    @NonNull
    private String toBooleanString(boolean status) {
        return status ? "True" : "False";
    }

    public void trackTakePicturePermissionAccepted() {
        // Both storage permission results share one event name and differ only in the Result
        // attribute. The location pair below works the same way.
        CustomEvent customEvent = new CustomEvent("Permission WRITE_EXTERNAL_STORAGE")
                .putCustomAttribute("Result", "Accepted");
        Answers.getInstance().logCustom(customEvent);

    }

    public void trackTakePicturePermissionDenied() {
        CustomEvent customEvent = new CustomEvent("Permission WRITE_EXTERNAL_STORAGE")
                .putCustomAttribute("Result", "Denied");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackLocationPermissionAccepted() {
        CustomEvent customEvent = new CustomEvent("Permission COARSE_LOCATION")
                .putCustomAttribute("Result", "Accepted");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackLocationPermissionDenied() {
        CustomEvent customEvent = new CustomEvent("Permission COARSE_LOCATION")
                .putCustomAttribute("Result", "Denied");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackApiDownView() {
        CustomEvent customEvent = new CustomEvent("API down screen");
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackOfferSync(String candidateName, boolean success) {
        // Hour of day from 0 to 23 in the device's default time zone, sent as a string so sync
        // results can be grouped by time.
        int hour = DateTime.now().getHourOfDay();
        CustomEvent customEvent = new CustomEvent("Offers Sync")
                .putCustomAttribute("success", String.valueOf(success))
                .putCustomAttribute("hour", String.valueOf(hour))
                .putCustomAttribute("candidate", candidateName);
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackHttpError(int httpStatus, ApiErrorResponse apiErrorResponse) {
        CustomEvent customEvent = new CustomEvent("HTTP error");
        customEvent.putCustomAttribute("Http status", String.valueOf(httpStatus));
        // With no parsed error body, only the status is sent. A body whose error field is null
        // still sends the text "null".
        if (apiErrorResponse != null) {
            customEvent.putCustomAttribute("Error", String.valueOf(apiErrorResponse.error));
        }
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackNetworkError(Throwable e) {
        CustomEvent customEvent = new CustomEvent("Network error");
        // Only the exception's class name is recorded, not its message. e must not be null.
        customEvent.putCustomAttribute("Cause", String.valueOf(e.getClass().getName()));
        Answers.getInstance().logCustom(customEvent);
    }

    public void trackFloatingLoginClick() {
        Answers.getInstance().logCustom(new CustomEvent("Floating login click"));
    }

    public void trackOfferSentByNfc() {
        Answers.getInstance().logCustom(new CustomEvent("NFC sending Offer Detail"));
    }

    /**
     * Uses the same event name as trackChatAuthorNotNull. The "Is null" attribute tells the two
     * cases apart.
     */
    public void trackChatAuthorNull() {
        Answers.getInstance().logCustom(new CustomEvent("Chat Author Null").putCustomAttribute("Is null","null"));
    }

    public void trackChatAuthorNotNull() {
        Answers.getInstance().logCustom(new CustomEvent("Chat Author Null").putCustomAttribute("Is null","not null"));
    }
}
