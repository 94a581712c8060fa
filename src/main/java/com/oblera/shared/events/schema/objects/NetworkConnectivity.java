package com.oblera.shared.events.schema.objects;

import java.util.List;

/**
 * The networks the device is on when the event is built.
 */
public class NetworkConnectivity extends SchemaObjectWithType {

    public enum NetworkType {
        BLUETOOTH,
        ETHERNET,
        MOBILE,
        VPN,
        WIFI,
        WIMAX
    }

    public enum NetworkState {
        AVAILABLE,
        BOUND,
        CONNECTED
    }

    public static class NetworkDescription {
        public NetworkType networkType;
        public NetworkState networkState;

        public NetworkDescription(NetworkType networkType, NetworkState networkState) {
            this.networkType = networkType;
            this.networkState = networkState;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof NetworkDescription)) {
                return false;
            }
            NetworkDescription that = (NetworkDescription) o;
            // Equal when type and state both match. Two null types or two null states count as
            // equal.
            return networkType == that.networkType && networkState == that.networkState;
        }

        @Override
        public int hashCode() {
            // String.valueOf turns a null enum into "null", so null fields hash without throwing.
            // Hashing names rather than enums keeps the hash stable across runs.
            return 31 * String.valueOf(networkType).hashCode() + String.valueOf(networkState).hashCode();
        }
    }

    /**
     * Holds the list passed in. The constructor does not copy it.
     */
    public List<NetworkDescription> networks;

    public NetworkConnectivity(List<NetworkDescription> networks) {
        this.networks = networks;
    }
}
