/*
 * Maps each persisted setting onto a fixed key and routes it through four abstract primitives,
 * readString, storeString, readLong and storeLong, which a subclass binds to real storage. Config
 * travels as a Gson JSON string under the config key. The identify timestamp is the only long
 * value, and user data is reset by writing null strings and a zero timestamp.
 */
package com.oblera.spt.tracking.sdk.configuration;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;

public abstract class AbstractPersistence implements Persistence {

    // Keys de SharedPreferences
    public static final String CONFIG = "config";
    public static final String TRACKING = "doTracking";
    public static final String ENVIRONMENT_ID = "environmentId";
    public static final String USER_ID = "userId";
    public static final String JWE_TOKEN = "jweToken";
    public static final String CIS_PREFERENCE_FILE = "com.oblera.spt.tracking.sdk.CIS_PREFERENCE_FILE";
    public static final String CIS_SYNC_TIME = "cisSyncTime";


    protected abstract long readLong(String key);

    @Override
    public long readLastIdentifyTimestamp() {
        return this.readLong(CIS_SYNC_TIME);
    }

    protected abstract void storeLong(String key, long timestamp);

    @Override
    public void writeLastIdentifyTimestamp(long timestamp) {
        this.storeLong(CIS_SYNC_TIME, timestamp);
    }

    protected abstract String readString(String key);

    protected abstract void storeString(String key, String value);

    @Nullable
    @Override
    public String readJweToken() {
        return this.readString(JWE_TOKEN);
    }

    @Override
    public void writeJweToken(String jweToken) {
        this.storeString(JWE_TOKEN, jweToken);
    }

    @Nullable
    @Override
    public String readDoTracking() {
        return this.readString(TRACKING);
    }

    @Override
    public void writeDoTracking(String tracking) {
        this.storeString(TRACKING, tracking);
    }

    @Nullable
    @Override
    public String readEnvironmentId() {
        return this.readString(ENVIRONMENT_ID);
    }

    @Override
    public void writeEnvironmentId(String environmentId) {
        this.storeString(ENVIRONMENT_ID, environmentId);
    }

    @Nullable
    @Override
    public String readUserId() {
        return this.readString(USER_ID);
    }

    @Override
    public void writeUserId(String userId) {
        this.storeString(USER_ID, userId);
    }

    @Override
    public void writeConfig(Config config) {
        Gson gson = new Gson();
        String json = gson.toJson(config);
        this.storeString(CONFIG, json);
    }

    @Nullable
    @Override
    public Config readConfig() {
        Gson gson = new Gson();
        String configJson = this.readString(CONFIG);
        // Gson returns null for a null string, so with nothing stored this yields null rather than
        // a default Config.
        return gson.fromJson(configJson, Config.class);
    }

    @Override
    public void clearUserRelatedSettings() {
        this.writeJweToken(null);
        this.writeDoTracking(null);
        this.writeUserId(null);
        invalidate();
    }

    public void invalidate() {
        // Zero is also what readLong in SharedPreferencesPersistence returns for a missing key, so
        // an invalidated timestamp reads the same as one never written.
        this.writeLastIdentifyTimestamp(0L);
    }

    @Override
    public void writeIdentifyData(IdentifyData identifyData) {
        // Copies all four fields as given, so a null field in identifyData clears the stored
        // value; the identify timestamp is not touched here and must be written by the caller.
        this.writeJweToken(identifyData.jwe);
        this.writeEnvironmentId(identifyData.environmentId);
        this.writeDoTracking(identifyData.doTracking);
        this.writeUserId(identifyData.userId);
    }


}
