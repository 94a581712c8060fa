/*
 * Wraps an Android Location so it can travel in a Parcel, carrying only longitude, latitude,
 * accuracy and time. writeToParcel and the Parcel constructor must use the same field order. Other
 * Location data, such as altitude, speed or the original provider, is not written and is lost on
 * the way through.
 */
package com.oblera.spt.tracking.sdk.models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class SDKLocation extends Location implements Parcelable {

    public SDKLocation(Location location) {
        super(location);
    }

    /* Parcelable */

    protected SDKLocation(Parcel in) {
        // The rebuilt location always gets the provider name "SPT Tracking", whatever its source
        // was.
        super("SPT Tracking");
        setLongitude(in.readDouble());
        setLatitude(in.readDouble());
        setAccuracy(in.readFloat());
        setTime(in.readLong());
    }

    public static final Creator<SDKLocation> CREATOR = new Creator<SDKLocation>() {
        @Override
        public SDKLocation createFromParcel(Parcel in) {
            return new SDKLocation(in);
        }

        @Override
        public SDKLocation[] newArray(int size) {
            return new SDKLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is longitude, latitude, accuracy, time, and it must match the reads in the
        // Parcel constructor.
        dest.writeDouble(getLongitude());
        dest.writeDouble(getLatitude());
        dest.writeFloat(getAccuracy());
        dest.writeLong(getTime());
    }

    @Override
    public String toString() {
        return "SDKLocation {" +
                "latitude='" + getLatitude() + '\'' +
                ", longitude='" + getLongitude() + '\'' +
                ", accuracy='" + getAccuracy() + '\'' +
                ", time='" + getTime() + '\'' +
                '}';
    }
}
