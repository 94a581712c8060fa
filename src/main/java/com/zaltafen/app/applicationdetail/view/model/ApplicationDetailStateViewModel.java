/*
 * Mutable holder for one state row of an application's detail screen: a label, a time text, an
 * optional icon with its tint, a finisher flag and the status it stands for. Callers fill it
 * through the setters and read it back through the getters; nothing is computed or checked in
 * between.
 */
package com.zaltafen.app.applicationdetail.view.model;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.zaltafen.app.applicationslist.domain.model.ApplicationStatus;

public class ApplicationDetailStateViewModel {

    private String label;

    private String when;

    /**
     * Boxed so that "no icon" can stay null; the getter returns null until setIcon is called, so
     * unboxing it straight into an int throws a NullPointerException.
     */
    private Integer icon;

    /**
     * Defaults to false until setFinisher(true) is called.
     */
    private boolean finisher;

    /**
     * Holds a packed ARGB colour, not a colour resource id; it is null until set, like icon.
     */
    private Integer iconColor;

    private ApplicationStatus statusType;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    @DrawableRes
    public Integer getIcon() {
        return icon;
    }

    public void setIcon(@DrawableRes Integer icon) {
        this.icon = icon;
    }

    public boolean isFinisher() {
        return finisher;
    }

    public void setFinisher(boolean finisher) {
        this.finisher = finisher;
    }

    @ColorInt
    public Integer getIconColor() {
        return iconColor;
    }

    public void setIconColor(@ColorInt Integer iconColor) {
        this.iconColor = iconColor;
    }

    public ApplicationStatus getStatusType() {
        return statusType;
    }

    public void setStatusType(ApplicationStatus status) {
        this.statusType = status;
    }
}
