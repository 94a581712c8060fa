/*
 * Holds an immutable remote tracking configuration whose isEnabled flag is derived once at
 * construction from the running Android API level and the presence of both the cis and
 * datacollector strings. Instances come from the field constructor, from Builder, or from a
 * Parcel; the Parcel path restores isEnabled as written instead of recomputing it. equals and
 * hashCode cover every field, including timestamp and the derived flag.
 */
package com.oblera.spt.tracking.sdk.configuration;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

/**
 * Represents a remote tracking configuration for the event-sdk.
 */
public final class Config implements Parcelable {

    public final String comment;
    public final String cis;
    public final String datacollector;
    /**
     * The minimum supported API level
     */
    public final int minVersion;
    public final long cisRefreshInterval;
    public final long timestamp;
    /**
     * Will be set according to SDK level, and whether cis and datacollector are set.
     */
    public final Boolean isEnabled;

    public Config() {
        // Integer.MAX_VALUE as minVersion exceeds any SDK_INT, so a default Config is always
        // disabled; it is stamped with the current time and a refresh interval of one day,
        // 86,400,000 ms.
        this(Integer.MAX_VALUE,
                null,
                null,
                null,
                System.currentTimeMillis(),
                TimeUnit.DAYS.toMillis(1));
    }

    protected Config(Parcel in) {
        // isEnabled is tri-state: 0x02 means null, 0x00 false and any other byte true; fields must
        // be read in exactly the order writeToParcel writes them or values shift into the wrong
        // fields.
        byte isEnabledByte = in.readByte();
        isEnabled = isEnabledByte == 0x02 ? null : isEnabledByte != 0x00;
        minVersion = in.readInt();
        cis = in.readString();
        datacollector = in.readString();
        comment = in.readString();
        timestamp = in.readLong();
        cisRefreshInterval = in.readLong();
    }

    public Config(int minVersion, String cis, String datacollector, String comment, long timestamp, long cisRefreshInterval) {
        this.minVersion = minVersion;
        this.cis = cis;
        this.datacollector = datacollector;
        this.comment = comment;
        this.timestamp = timestamp;
        // Example: minVersion 21 on an API 26 device with both strings set gives true; a null
        // datacollector gives false regardless of API level.
        this.isEnabled = Build.VERSION.SDK_INT >= minVersion && cis != null && datacollector != null;
        this.cisRefreshInterval = cisRefreshInterval;
    }

    public Config(Builder builder) {
        this.minVersion = builder.minVersion;
        this.cis = builder.cis;
        this.datacollector = builder.datacollector;
        this.comment = builder.comment;
        this.timestamp = builder.timestamp;
        // Builder fields left unset default to 0 or null, so minVersion 0 passes the API check on
        // any device and a config built without setTimestamp carries timestamp 0.
        this.isEnabled = Build.VERSION.SDK_INT >= this.minVersion && this.cis != null && this.datacollector != null;
        this.cisRefreshInterval = builder.cisRefreshInterval;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Config config = (Config) o;

        if (minVersion != config.minVersion) return false;
        if (timestamp != config.timestamp) return false;
        if (cisRefreshInterval != config.cisRefreshInterval) return false;
        if (isEnabled != null ? !isEnabled.equals(config.isEnabled) : config.isEnabled != null)
            return false;
        if (cis != null ? !cis.equals(config.cis) : config.cis != null) return false;
        if (datacollector != null ? !datacollector.equals(config.datacollector) : config.datacollector != null)
            return false;
        return comment != null ? comment.equals(config.comment) : config.comment == null;

    }

    @Override
    public int hashCode() {
        int result = isEnabled != null ? isEnabled.hashCode() : 0;
        result = 31 * result + minVersion;
        result = 31 * result + (cis != null ? cis.hashCode() : 0);
        result = 31 * result + (datacollector != null ? datacollector.hashCode() : 0);
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        // Folds the 64-bit timestamp into 32 bits by XORing its high half onto its low half;
        // cisRefreshInterval below is folded the same way.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (int) (cisRefreshInterval ^ (cisRefreshInterval >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Config{" +
                "isEnabled=" + isEnabled +
                ", minVersion=" + minVersion +
                ", cis='" + cis + '\'' +
                ", datacollector='" + datacollector + '\'' +
                ", comment='" + comment + '\'' +
                ", timestamp=" + timestamp +
                ", cisRefreshInterval=" + cisRefreshInterval +
                '}';
    }

    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes null as 0x02 so the Parcel constructor can restore all three states of isEnabled;
        // the seven values follow in a fixed order that constructor depends on.
        if (isEnabled == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (isEnabled ? 0x01 : 0x00));
        }
        dest.writeInt(minVersion);
        dest.writeString(cis);
        dest.writeString(datacollector);
        dest.writeString(comment);
        dest.writeLong(timestamp);
        dest.writeLong(cisRefreshInterval);
    }


    /**
     * Mutable collector whose setters return nothing, so calls cannot be chained; build passes it
     * to the Config(Builder) constructor, which computes isEnabled from the values set so far.
     */
    public static class Builder {
        private int minVersion;
        private String cis;
        private String comment;
        private String datacollector;
        private long cisRefreshInterval;
        private long timestamp;

        public Builder() {
        }

        public void setCis(String cis) {
            this.cis = cis;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDatacollector(String datacollector) {
            this.datacollector = datacollector;
        }

        public void setMinVersion(int minVersion) {
            this.minVersion = minVersion;
        }

        public void setCisRefreshInterval(long cisRefreshInterval) {
            this.cisRefreshInterval = cisRefreshInterval;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public Config build() {
            return new Config(this);
        }
    }

}
