/*
 * Enumerates application statuses, each with a numeric id and four flags, and resolves each status
 * to its display resources. A static block fills an id lookup table and four read-only tables
 * keyed by the constant's name: a colour resource, a list label, a detail description and an icon
 * drawable. The lookup methods read those tables and, when a status has no entry, log a
 * NoSuchElementException through Timber and return a fallback instead of throwing. valueOf(int)
 * turns a stored id back into a constant.
 */
package com.zaltafen.app.applicationslist.domain.model;

import android.content.Context;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.zaltafen.app.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import timber.log.Timber;

public enum ApplicationStatus {

    /**
     * Arguments are the id, then whether the status shows in the list, whether it shows in the
     * detail, whether it is final, and whether it is notifiable as a new change; so CV_RECEIVED
     * appears in both views, is not final and does not notify.
     */
    CV_RECEIVED(1, true, true, false, false),
    RED_BUTTON(2, true, true, true, true),
    CV_READ(3, true, true, false, true),
    /**
     * OFFER_REMOVED is final and notifiable but hidden from both the list and the detail, so
     * ApplicationsListModel.getLastStatus passes over it.
     */
    OFFER_REMOVED(4, false, false, true, true),
    IN_PROCESS(5, true, true, false, true),
    REJECTED(6, true, true, true, true),
    CV_REMOVED(7, true, true, true, true),
    SEND_MESSAGE(8, true, true, false, true),
    OFFER_CHANGED(9, false, true, false, true),
    /**
     * OTHERS_CV_READ and CV_MANAGEMENT are hidden in both views; OTHERS_CV_READ also has no entry
     * in any of the four resource tables, so every resource lookup on it takes the logged
     * fallback.
     */
    OTHERS_CV_READ(10, false, false, false, true),
    CV_MANAGEMENT(11, false, false, false, true),
    BACK_TO_BE_IN_PROCESS(12, true, true, false, true),
    SELECTION_PROCESS_CLOSED(13, true, true, true, true),
    SELECTION_PROCESS_OPEN(14, true, true, false, true),
    CV_EXPORT(15, true, true, false, true),
    /**
     * OFFER_REMOVED_FOR_DISCARDED is the only final status that is not notifiable.
     */
    OFFER_REMOVED_FOR_DISCARDED(16, true, true, true, false);

    /**
     * Filled once in the static block from values(); ids must stay unique, since a repeated id
     * would make the later constant in declaration order replace the earlier one.
     */
    private static final Map<Integer, ApplicationStatus> APPLICATION_STATUS_MAP = new HashMap<>();
    /**
     * These four tables are keyed by name() rather than by the constant itself, and each is
     * wrapped unmodifiable once filled, so none can change after class initialisation.
     */
    private static final Map<String, Integer> STATUS_COLORS;
    private static final Map<String, Integer> STATUS_LABELS;
    private static final Map<String, Integer> STATUS_DESCRIPTIONS;
    private static final Map<String, Integer> STATUS_ICONS;

    static {
        // The constants are constructed before this block runs, so values() already holds all
        // sixteen here.
        for (ApplicationStatus status : ApplicationStatus.values()) {
            APPLICATION_STATUS_MAP.put(status.getId(), status);
        }

        Map<String, Integer> colorMap = new HashMap<>();
        colorMap.put(REJECTED.name(), R.color.font_color_application_status_rejected);
        colorMap.put(RED_BUTTON.name(), R.color.font_color_application_status_redbutton);
        colorMap.put(IN_PROCESS.name(), R.color.font_color_application_status_inprocess);
        colorMap.put(SEND_MESSAGE.name(), R.color.font_color_application_status_sendmessage);
        colorMap.put(CV_RECEIVED.name(), R.color.font_color_application_status_cvreceived);
        colorMap.put(SELECTION_PROCESS_CLOSED.name(), R.color.font_color_application_status_closed);
        colorMap.put(SELECTION_PROCESS_OPEN.name(), R.color.font_color_application_status_opened);
        colorMap.put(CV_READ.name(), R.color.font_color_application_status_cvread);
        colorMap.put(CV_MANAGEMENT.name(), R.color.font_color_application_status_cvmanagement);
        colorMap.put(OFFER_REMOVED.name(), R.color.font_color_application_status_removed);
        colorMap.put(OFFER_CHANGED.name(), R.color.font_color_application_status_changed);
        colorMap.put(BACK_TO_BE_IN_PROCESS.name(), R.color.font_color_application_status_cvbackinprocess);
        // CV_REMOVED reuses the rejected colour, just as it reuses the rejected label and
        // description below.
        colorMap.put(CV_REMOVED.name(), R.color.font_color_application_status_rejected);
        colorMap.put(CV_EXPORT.name(), R.color.font_color_application_status_cvexported);
        colorMap.put(OFFER_REMOVED_FOR_DISCARDED.name(), R.color.font_color_application_status_offerremoveddiscarded);
        STATUS_COLORS = Collections.unmodifiableMap(colorMap);

        Map<String, Integer> labelMap = new HashMap<>();
        labelMap.put(REJECTED.name(), R.string.applicationlist_status_rejected);
        labelMap.put(RED_BUTTON.name(), R.string.applicationlist_status_redbutton);
        labelMap.put(IN_PROCESS.name(), R.string.applicationlist_status_inprocess);
        labelMap.put(SEND_MESSAGE.name(), R.string.applicationlist_status_sendmessage);
        labelMap.put(CV_RECEIVED.name(), R.string.applicationlist_status_cvreceived);
        labelMap.put(SELECTION_PROCESS_CLOSED.name(), R.string.applicationlist_status_closed);
        labelMap.put(SELECTION_PROCESS_OPEN.name(), R.string.applicationlist_status_opened);
        labelMap.put(CV_READ.name(), R.string.applicationlist_status_cvread);
        labelMap.put(CV_MANAGEMENT.name(), R.string.applicationlist_status_cvmanagement);
        labelMap.put(OFFER_REMOVED.name(), R.string.applicationlist_status_removed);
        labelMap.put(OFFER_CHANGED.name(), R.string.applicationlist_status_changed);
        labelMap.put(BACK_TO_BE_IN_PROCESS.name(), R.string.applicationlist_status_cvbackinprocess);
        labelMap.put(CV_REMOVED.name(), R.string.applicationlist_status_rejected);
        labelMap.put(CV_EXPORT.name(), R.string.applicationlist_status_cvexport);
        labelMap.put(OFFER_REMOVED_FOR_DISCARDED.name(), R.string.applicationlist_status_offer_removed_for_discard);

        STATUS_LABELS = Collections.unmodifiableMap(labelMap);

        Map<String, Integer> descriptionMap = new HashMap<>();
        descriptionMap.put(REJECTED.name(), R.string.applicationdetail_status_rejected);
        descriptionMap.put(RED_BUTTON.name(), R.string.applicationdetail_status_redbutton);
        descriptionMap.put(IN_PROCESS.name(), R.string.applicationdetail_status_inprocess);
        descriptionMap.put(SEND_MESSAGE.name(), R.string.applicationdetail_status_sendmessage);
        descriptionMap.put(CV_RECEIVED.name(), R.string.applicationdetail_status_cvreceived);
        descriptionMap.put(SELECTION_PROCESS_CLOSED.name(), R.string.applicationdetail_status_closed);
        descriptionMap.put(SELECTION_PROCESS_OPEN.name(), R.string.applicationdetail_status_opened);
        descriptionMap.put(CV_READ.name(), R.string.applicationdetail_status_cvread);
        descriptionMap.put(CV_MANAGEMENT.name(), R.string.applicationdetail_status_cvmanagement);
        descriptionMap.put(OFFER_REMOVED.name(), R.string.applicationdetail_status_removed);
        descriptionMap.put(OFFER_CHANGED.name(), R.string.applicationdetail_status_changed);
        descriptionMap.put(BACK_TO_BE_IN_PROCESS.name(), R.string.applicationdetail_status_cvbackinprocess);
        descriptionMap.put(CV_REMOVED.name(), R.string.applicationdetail_status_rejected);
        descriptionMap.put(CV_EXPORT.name(), R.string.applicationdetail_status_cvexport);
        descriptionMap.put(OFFER_REMOVED_FOR_DISCARDED.name(), R.string.applicationdetail_status_offer_removed_for_discard);

        STATUS_DESCRIPTIONS = Collections.unmodifiableMap(descriptionMap);

        Map<String, Integer> iconMap = new HashMap<>();
        // Several statuses share one drawable from the nested Icon enum; for example REJECTED,
        // RED_BUTTON and SELECTION_PROCESS_CLOSED all map to CLOSE.
        iconMap.put(REJECTED.name(), Icon.CLOSE.getValue());
        iconMap.put(RED_BUTTON.name(), Icon.CLOSE.getValue());
        iconMap.put(IN_PROCESS.name(), Icon.CHECK.getValue());
        iconMap.put(SEND_MESSAGE.name(), Icon.MAIL.getValue());
        iconMap.put(CV_RECEIVED.name(), Icon.CHECK.getValue());
        iconMap.put(SELECTION_PROCESS_CLOSED.name(), Icon.CLOSE.getValue());
        iconMap.put(SELECTION_PROCESS_OPEN.name(), Icon.CHECK.getValue());
        iconMap.put(CV_READ.name(), Icon.EYE.getValue());
        iconMap.put(CV_MANAGEMENT.name(), Icon.EYE.getValue());
        iconMap.put(OFFER_REMOVED.name(), Icon.CLOSE.getValue());
        iconMap.put(OFFER_CHANGED.name(), Icon.EDIT.getValue());
        iconMap.put(BACK_TO_BE_IN_PROCESS.name(), Icon.CHECK.getValue());
        iconMap.put(CV_REMOVED.name(), Icon.CLOSE.getValue());
        iconMap.put(CV_EXPORT.name(), Icon.EYE.getValue());
        iconMap.put(OFFER_REMOVED_FOR_DISCARDED.name(), Icon.CLOSE.getValue());

        STATUS_ICONS = Collections.unmodifiableMap(iconMap);
    }

    private final int id;
    private final boolean showInApplicationsList;
    private final boolean showInApplicationDetail;
    private final boolean finalState;
    private final boolean notifiableAsNewApplicationChange;

    ApplicationStatus(int id, boolean showInApplicationsList, boolean showInApplicationDetail, boolean finalState, boolean notifiableAsNewApplicationChange) {
        this.id = id;
        this.showInApplicationsList = showInApplicationsList;
        this.showInApplicationDetail = showInApplicationDetail;
        this.finalState = finalState;
        this.notifiableAsNewApplicationChange = notifiableAsNewApplicationChange;
    }

    public int getId() {
        return id;
    }

    public boolean isShowInApplicationsList() {
        return showInApplicationsList;
    }

    public boolean isShowInApplicationDetail() {
        return showInApplicationDetail;
    }

    public boolean isNotifiableAsNewApplicationChange() {
        return notifiableAsNewApplicationChange;
    }

    public boolean isFinalState() {
        return finalState;
    }

    @ColorInt
    public int getColour(Context context) {
        // Resolves the colour resource id for this constant, then converts it to a packed colour
        // through the context's resources. A missing entry is logged and falls back to the normal
        // font colour, so callers always receive a usable colour.
        Integer colorResourceId = STATUS_COLORS.get(name());

        if (colorResourceId == null) {
            NoSuchElementException e = new NoSuchElementException("No colour for the given status: " + this.name());
            Timber.e(e, e.getMessage());
            return context.getResources().getColor(R.color.font_color_normal);
        } else {
            return context.getResources().getColor(colorResourceId);
        }
    }

    @DrawableRes
    public int getIcon() {
        // The table holds drawable ids directly, so no Context is needed. Without an entry,
        // callers get the NO_ICON value instead of an exception.
        Integer iconRawId = STATUS_ICONS.get(name());

        if (iconRawId == null) {
            NoSuchElementException e = new NoSuchElementException("No icon for the given status: " + this.name());
            Timber.e(e, e.getMessage());
            return Icon.NO_ICON.getValue();
        } else {

            return iconRawId;
        }
    }

    public String getLabel(Context context) {
        // Without an entry the label is the empty string rather than null, so callers never
        // receive null.
        Integer labelResourceId = STATUS_LABELS.get(name());

        if (labelResourceId == null) {
            NoSuchElementException e = new NoSuchElementException("No label for the given status: " + this.name());
            Timber.e(e, e.getMessage());
            return "";
        } else {
            return context.getString(labelResourceId);
        }
    }

    public String getDescription(Context context) {
        // Same lookup as getLabel but against the detail descriptions; CV_REMOVED resolves to the
        // rejected description text.
        Integer descriptionResourceId = STATUS_DESCRIPTIONS.get(name());

        if (descriptionResourceId == null) {
            NoSuchElementException e = new NoSuchElementException("No description for the given status: " + this.name());
            Timber.e(e, e.getMessage());
            return "";
        } else {
            return context.getString(descriptionResourceId);
        }
    }

    /**
     * Gives each drawable a symbolic name so the icon table reads by shape; NO_ICON serves only as
     * getIcon's fallback.
     */
    private enum Icon {
        NO_ICON(-1),
        CHECK(R.drawable.ic_check_black_24px),
        CLOSE(R.drawable.ic_close_black_24px),
        EYE(R.drawable.ic_view_details_black_24px),
        MAIL(R.drawable.ic_mail_black_24px),
        EDIT(R.drawable.ic_edit_black_24px);

        private final int value;

        Icon(@DrawableRes int value) {
            this.value = value;
        }

        @DrawableRes
        public int getValue() {
            return value;
        }
    }

    /**
     * Overloads the built-in valueOf(String) to look up by id instead. An unknown id returns null
     * rather than throwing, so callers must check the result; for example, valueOf(3) gives
     * CV_READ and valueOf(99) gives null.
     */
    public static ApplicationStatus valueOf(int id) {
        return APPLICATION_STATUS_MAP.get(id);
    }
}
