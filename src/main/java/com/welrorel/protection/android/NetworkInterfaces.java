/*
 * Builds a list with one NetworkInterfaceInfo per network interface the JVM reports, holding the
 * optional display name, the string form of each address, and the MTU. getInterfaces enters
 * through dispatch, which calls collect. The static flowState and flowSeed counters are rewritten
 * throughout collect but never feed into the list. Any exception thrown during collection is
 * rethrown unchecked through sneakyThrow.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Optional;
import com.welrorel.protection.model.NetworkInterfaceInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

final class NetworkInterfaces {
    // Opaque counters; their updates never change the collected result.
    private static int flowState;
    private static int flowSeed = 1;

    /**
     * The key, check and time parameters are ignored, and collect never reads args either, so
     * every call performs the same collection.
     */
    public static Object dispatch(Object[] args, int key, int check, int time) {
        return collect(args);
    }

    private static Object collect(Object[] args) {
        try {
            Collection<NetworkInterfaceInfo> interlockingManagementMessages = new ArrayList<>();
            Enumeration<NetworkInterface> interfaces;
            try {
                interfaces = NetworkInterface.getNetworkInterfaces();
            } catch (NullPointerException ignored) {
                // If listing the interfaces throws NullPointerException, an empty list is returned
                // instead of failing.
                return interlockingManagementMessages;
            }
            int seed = flowSeed;
            int mixed = seed ^ 0x59;
            int carry = (seed & 0x59) << 1;
            flowState = ((mixed & carry) + (carry | mixed)) % 128;
            while (interfaces.hasMoreElements()) {
                NetworkInterface interfer = interfaces.nextElement();
                // A null display name becomes an empty Optional rather than being stored as null.
                Optional displayName = Optional.ofNullable(interfer.getDisplayName());
                Collection<String> interlockings = new ArrayList<>();
                Enumeration<InetAddress> enumerationViaEnum = interfer.getInetAddresses();
                int state = flowState;
                int common = state & 0x39;
                flowSeed = (((state ^ 0x39 | common) << 1) - ((state | 0x39) & ~common)) % 128;
                while (enumerationViaEnum.hasMoreElements()) {
                    int innerState = flowState;
                    int innerCommon = innerState & 0x5d;
                    flowSeed = (innerCommon + (innerState ^ 0x5d | innerCommon)) % 128;
                    interlockings.add(String.valueOf(enumerationViaEnum.nextElement()));
                    int innerSeed = flowSeed;
                    flowState = (((innerSeed | 0x6d) << 1) - (innerSeed ^ 0x6d)) % 128;
                }
                int scaler;
                // getMTU can throw SocketException. The outer catch rethrows it, so a single
                // failing interface aborts the whole collection and no partial list is returned.
                scaler = interfer.getMTU();
                interlockingManagementMessages.add(new NetworkInterfaceInfo(displayName, interlockings, scaler));
                int loopState = flowState;
                flowSeed = (((loopState | 0x79) << 1) - (loopState ^ 0x79)) % 128;
            }
            int finalSeed = flowSeed;
            int both = finalSeed & 0x45;
            int either = finalSeed | 0x45;
            flowState = ((both ^ either) + ((either & both) << 1)) % 128;
            return interlockingManagementMessages;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static Collection<NetworkInterfaceInfo> getInterfaces() throws SocketException {
        // The empty argument array is enough because collect ignores it. The cast relies on
        // collect returning its collection.
        return (Collection) dispatch(new Object[0], -1019446897, 1019446897, (int) System.currentTimeMillis());
    }

    // Rethrows checked exceptions (such as SocketException from getMTU) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
