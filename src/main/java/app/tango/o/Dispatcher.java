/*
 * Holds a list of Item, an Owner and a WebClient and returns them through three getters that all
 * go through the static dispatch method. Each getter passes itself as args[0], two fixed constants
 * and its identity hash, and dispatch folds these into a key. Key 1 reads the owner, key 2 runs
 * getWebClientImpl, and any other key runs getItemsImpl. The item and web-client paths also
 * advance the static seed and counter, which every instance shares.
 */
package app.tango.o;

import java.util.List;

public final class Dispatcher {
    private static int counter;
    /**
     * The seed starts at 1 and is rewritten only by getItemsImpl and getWebClientImpl.
     */
    private static int seed = 1;
    private final List<Item> items;
    private final Owner owner;
    private final WebClient webClient;

    // The key arithmetic selects which field accessor runs
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int na = ~b;
        int nb = ~c;
        int key = a * 758 + b * -756 + (a | nb) * -757 + ~(na | a | c) * 1514 + (~(a | b | c) | (~(nb | na) | ~(~a | na))) * 757;
        if (key == 1) {
            Dispatcher holder = (Dispatcher) args[0];
            // This branch overwrites counter twice but leaves seed unchanged.
            int current = seed;
            int count = current & 0x15;
            int mixed = -(-(current ^ 0x15 | count));
            counter = ((count ^ mixed) + ((count & mixed) << 1)) % 128;
            Owner owner = holder.owner;
            int low = current & 3;
            int high = current ^ 3 | low;
            counter = (((low | high) << 1) - (high ^ low)) % 128;
            return owner;
        }
        if (key == 2) {
            return getWebClientImpl(args);
        }
        return getItemsImpl(args);
    }

    public Dispatcher(List<Item> items, Owner owner, WebClient webClient) {
        this.items = items;
        this.owner = owner;
        this.webClient = webClient;
    }

    private static Object getItemsImpl(Object[] args) {
        Dispatcher holder = (Dispatcher) args[0];
        int current = seed;
        int diff = current ^ 0x29;
        int doubled = (current & 0x29 | diff) << 1;
        int negated = -diff;
        // Because (x & y) + (x | y) equals x + y, sum is doubled minus diff. With seed 1, diff is
        // 40, doubled is 82 and sum is 42.
        int sum = (doubled & negated) + (doubled | negated);
        int low = sum % 128;
        counter = low;
        int parity = sum % 2;
        List<Item> items = holder.items;
        if (parity != 0) {
            throw null;
        }
        low += 111;
        // With sum 42 the new seed is (42 + 111) % 128 = 25.
        seed = low % 128;
        return items;
    }

    private static Object getWebClientImpl(Object[] args) {
        Dispatcher holder = (Dispatcher) args[0];
        int current = seed;
        // Since ~x is -x - 1, this equals (current & 0x37) + (current | 0x37), which is current +
        // 55. Seed 1 gives 56, and the seed then becomes (56 + 117) % 128 = 45.
        int sum = (current & 0x37) - ~(current | 0x37) - 1;
        int low = sum % 128;
        counter = low;
        int parity = sum % 2;
        WebClient webClient = holder.webClient;
        if (parity != 0) {
            int trap = 89 / 0;
        }
        low += 117;
        seed = low % 128;
        return webClient;
    }

    public final WebClient getWebClient() {
        // Passing this as args[0] is required, because every branch of dispatch casts args[0] back
        // to a Dispatcher.
        return (WebClient) dispatch(new Object[]{this}, 1389846701, -1389846699, System.identityHashCode(this));
    }

    public final Owner getOwner() {
        return (Owner) dispatch(new Object[]{this}, -967366684, 967366685, System.identityHashCode(this));
    }

    public final List<Item> getItems() {
        return (List) dispatch(new Object[]{this}, -1756261919, 1756261919, System.identityHashCode(this));
    }
}
