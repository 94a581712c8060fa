package com.oblera.shared.events.util;

import com.oblera.shared.events.schema.events.BaseRoutableEvent;

/**
 * Switches that change how the tracking SDK behaves; the defaults track in the pro stage.
 */
public final class FeatureToggles {
    /**
     * All four fields are final, so a built instance never changes.
     */
    private final boolean disregardCisOptoutState;
    private final boolean reinstantiateAgent;
    private final BaseRoutableEvent.DeployStage deployStage;
    private final String deployTag;

    /**
     * Copies the builder's values, so later changes to the builder don't affect this instance.
     */
    private FeatureToggles(Builder builder) {
        this.disregardCisOptoutState = builder.disregardCisOptoutState;
        this.reinstantiateAgent = builder.reinstantiateAgent;
        this.deployStage = builder.deployStage;
        this.deployTag = builder.deployTag;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both switches off, stage pro, no deploy tag.
     */
    public static FeatureToggles getDefault() {
        return builder().build();
    }

    /**
     * When true, only the application's tracking choice counts and the CIS opt-out is ignored.
     */
    public boolean getDisregardCisOptoutState() {
        return disregardCisOptoutState;
    }

    /**
     * When true, each init builds a new tracking agent instead of keeping the first one.
     */
    public boolean getReinstantiateAgent() {
        return reinstantiateAgent;
    }

    public BaseRoutableEvent.DeployStage getDeployStage() {
        return deployStage;
    }

    public String getDeployTag() {
        return deployTag;
    }

    public static final class Builder {
        private boolean disregardCisOptoutState;
        private boolean reinstantiateAgent;
        /**
         * Stays pro unless set. setDeployStage(null) is accepted and leaves the stage null.
         */
        private BaseRoutableEvent.DeployStage deployStage = BaseRoutableEvent.DeployStage.pro;
        /**
         * Stays null unless set.
         */
        private String deployTag;

        private Builder() {
        }

        public Builder setDisregardCisOptoutState(boolean disregardCisOptoutState) {
            this.disregardCisOptoutState = disregardCisOptoutState;
            return this;
        }

        public Builder setReinstantiateAgent(boolean reinstantiateAgent) {
            this.reinstantiateAgent = reinstantiateAgent;
            return this;
        }

        public Builder setDeployStage(BaseRoutableEvent.DeployStage deployStage) {
            this.deployStage = deployStage;
            return this;
        }

        public Builder setDeployTag(String deployTag) {
            this.deployTag = deployTag;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several different
         * configurations.
         */
        public FeatureToggles build() {
            return new FeatureToggles(this);
        }
    }
}
