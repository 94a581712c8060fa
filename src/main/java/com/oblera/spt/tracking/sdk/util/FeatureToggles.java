/*
 * Holds SDK behaviour switches that a nested builder produces; getDefault returns both toggles set
 * to false.
 */
package com.oblera.spt.tracking.sdk.util;

/**
 * The possibility to change some behavior of the SDK through toggles.
 */
public class FeatureToggles {

  public final boolean disregardCisOptoutState;
  /**
   * Not final, unlike the other toggle, so it can change after construction.
   */
  public boolean reInstantiateAgent;

  private FeatureToggles(boolean disregardCisOptoutState, boolean reInstantiateAgent) {
    this.disregardCisOptoutState = disregardCisOptoutState;
    this.reInstantiateAgent = reInstantiateAgent;
  }

  public static class Builder {
    public boolean disregardCisOptoutState;
    private boolean reinstantiateAgent;

    /**
     * Private, so only code inside FeatureToggles, such as getDefault, can create a builder.
     */
    private Builder() {
      this.disregardCisOptoutState = false;
    }

    public FeatureToggles build() {
      return new FeatureToggles(this.disregardCisOptoutState, this.reinstantiateAgent);
    }
  }

  public static FeatureToggles getDefault(){
    return new FeatureToggles.Builder().build();
  }
}
