/*
 * Checked error whose message is prefixed by the factory's simple class name in brackets.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.placement;

public class PlacementNotFoundException extends Exception {

    public PlacementNotFoundException(Class<? extends AppNexusPlacementFactory> factoryClass, String message) {
        super("[" + factoryClass.getSimpleName() + "] " + message);
    }
}
