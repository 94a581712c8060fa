/*
 * Holds the data part of an identify reply as public string fields, and lets it be compared,
 * printed and passed between Android components in a Parcel. Callers fill the fields directly, and
 * the empty constructor leaves them all null. Parcel support writes and reads the ten fields in
 * one fixed order, and that order is the wire format.
 */
package com.oblera.spt.tracking.sdk.rest.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class IdentifyData implements Parcelable {

    public String cisCookieSet;
    public String environmentId;
    public String anSyncUrl;
    public String anId;
    public String jwe;
    public String userId;
    public String doTracking;
    public String doAnSync;
    public String deviceId;
    public String adId;

    public IdentifyData() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IdentifyData that = (IdentifyData) o;
        // Compares every field except environmentId, so two objects differing only there are
        // equal. hashCode uses the same nine fields, which keeps equals and hashCode consistent.
        return Objects.equals(cisCookieSet, that.cisCookieSet) &&
                Objects.equals(anSyncUrl, that.anSyncUrl) &&
                Objects.equals(anId, that.anId) &&
                Objects.equals(jwe, that.jwe) &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(doTracking, that.doTracking) &&
                Objects.equals(doAnSync, that.doAnSync) &&
                Objects.equals(deviceId, that.deviceId) &&
                Objects.equals(adId, that.adId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cisCookieSet, anSyncUrl, anId, jwe, userId, doTracking, doAnSync, deviceId, adId);
    }

    @Override
    public String toString() {
        return "IdentifyData{" +
                "cisCookieSet='" + cisCookieSet + '\'' +
                ", environmentId='" + environmentId + '\'' +
                ", anSyncUrl='" + anSyncUrl + '\'' +
                ", anId='" + anId + '\'' +
                ", jwe='" + jwe + '\'' +
                ", userId='" + userId + '\'' +
                ", doTracking='" + doTracking + '\'' +
                ", doAnSync='" + doAnSync + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", adId='" + adId + '\'' +
                '}';
    }

    /* Parcelable */

    protected IdentifyData(Parcel in) {
        // Reads in exactly the order writeToParcel writes, cisCookieSet through adId. A new field
        // must go at the same position in both places, or every later field shifts.
        cisCookieSet = in.readString();
        environmentId = in.readString();
        anSyncUrl = in.readString();
        anId = in.readString();
        jwe = in.readString();
        userId = in.readString();
        doTracking = in.readString();
        doAnSync = in.readString();
        deviceId = in.readString();
        adId = in.readString();
    }

    public static final Creator<IdentifyData> CREATOR = new Creator<IdentifyData>() {
        @Override
        public IdentifyData createFromParcel(Parcel in) {
            return new IdentifyData(in);
        }

        @Override
        public IdentifyData[] newArray(int size) {
            return new IdentifyData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here and come back as null from readString.
        dest.writeString(cisCookieSet);
        dest.writeString(environmentId);
        dest.writeString(anSyncUrl);
        dest.writeString(anId);
        dest.writeString(jwe);
        dest.writeString(userId);
        dest.writeString(doTracking);
        dest.writeString(doAnSync);
        dest.writeString(deviceId);
        dest.writeString(adId);
    }
}
