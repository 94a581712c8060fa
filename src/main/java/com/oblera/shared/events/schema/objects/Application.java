package com.oblera.shared.events.schema.objects;

import android.support.annotation.Nullable;

import com.oblera.shared.events.util.ModelUtil;

public class Application extends BaseContent {

    public String version;

    public Application(
            @Nullable String businessDomain,
            String appIdVersionName,
            String version) {
        // A null businessDomain falls back to "oblera"; a given one must pass checkaz09DashDot
        // before it becomes the environment part of the id.
        super(
                businessDomain != null ? ModelUtil.checkaz09DashDot(businessDomain, "businessDomain") : "oblera",
                "application",
                appIdVersionName
        );
        this.version = version;
    }

    @Override
    public String toString() {
        return "Application{" +
                "id='" + id + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
