package com.oblera.spt.tracking.sdk.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ConfigurationParser {

    public static final String DEFAULT_QUALIFIER = "default";

    private static final String TAG = ConfigurationParser.class.getName();
    private Gson gson;

    public ConfigurationParser() {
        gson = new Gson();
    }

    /**
     * Parses JSON into Config
     * First tries to pull out the Config specific for the given package name,
     * then if not found (or version too high), pulling out the default Config.
     * If none found, null is returned
     */
    public Config parse(@NonNull JsonObject json, @NonNull String installedPackage, int installedVersion) {
        // The default config is parsed up front even when a package-specific one is found, so a
        // malformed default still logs an error.
        Config defaultConfig = parseQualified(json, DEFAULT_QUALIFIER);
        Config config = parseQualified(json, installedPackage, installedVersion);
        if (config == null) {
            config = defaultConfig;
        }
        return config;
    }

    /**
     * Get the Config object from the JSON. Here a qualifier must be provided to extract the JSON config object
     */
    @Nullable
    private Config parseQualified(@NonNull JsonObject json, String qualifier) {
        try {
            // A missing qualifier key gives null here, which is passed on to createConfig.
            return createConfig(json.getAsJsonObject(qualifier));
        } catch (JsonSyntaxException e) {
            SPTLogContainer.logger.e(TAG, "Error parsing json configuration;" + e.getMessage());
            return null;
        }
    }

    private Config parseQualified(JsonObject json, String installedPackage, int installedVersion) {
        List<Config> configs = qualifiedConfigurationsSortedDescendingVersion(json, installedPackage);
        for (Config config : configs) {
            // Configs come sorted by minVersion descending, so the first one at or below the
            // installed version is the newest that applies. With minVersions 2000, 1400, 1000 and
            // version 1401, 1400 is chosen.
            if (config.minVersion <= installedVersion) {
                return config;
            }
        }
        // Falls back to the default when no package config applies.
        return parseQualified(json, DEFAULT_QUALIFIER);
    }

    /**
     * @return a list of <b>sorted</b> Config objects containing the list
     * of most specific configs first
     */
    private List<Config> qualifiedConfigurationsSortedDescendingVersion(JsonObject json, String packageName) {
        List<Config> configs = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            /** only render {@link Config Config} JSON objects qualified for the given package name */
            if (packageName != null && (!entry.getKey().startsWith(packageName) || !(entry.getValue() instanceof JsonObject))) {
                continue;
            }
            configs.add(createConfig((JsonObject) entry.getValue()));
        }

        Collections.sort(configs, new Comparator<Config>() {
            @Override
            /** descending order, most recent version first */
            public int compare(Config lhs, Config rhs) {
                // Subtraction can overflow for far-apart values such as Integer.MAX_VALUE against
                // a negative minVersion, reversing the order.
                return -(lhs.minVersion - rhs.minVersion);
            }
        });
        return configs;
    }

    /**
     * Get the {@link com.oblera.spt.tracking.sdk.configuration.Config Config}
     * object from the JSON (can be null)
     */
    @Nullable
    private Config createConfig(@NonNull JsonObject json) {
        Config.Builder builder = gson.fromJson(json, Config.Builder.class);
        // Gson returns null for a null JSON input, so a missing section gives a null Config
        // instead of a builder.
        return builder != null ? builder.build() : null;
    }
}
