/*
 * Builds Payload objects from a single getSystemResourceAsStream value or from an array of them,
 * using PayloadBuilder.invoke for every create, append and build step. buildSingle, dispatchStream
 * and buildPackage pass their input as args[0] with fixed constants. dispatch runs
 * buildFromStreams when its key is 1 and buildFromStream otherwise. buildFromStreams maps the
 * whole array through PayloadMappers.fromStream and appends it in one step, while buildFromStream
 * appends four fields of one stream in order. Both paths read and write the static counter and
 * state, so each call depends on earlier calls.
 */
package app.tango.o;

final class PackageBuilder {
    /**
     * counter starts at 1 and state at 0, and both build methods write both fields.
     */
    private static int counter = 1;
    private static int state;

    // The key arithmetic selects single-stream or stream-array building
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int onlyB = ~(~a | b);
        int notB = ~b;
        int notC = ~c;
        if (a * -1975 + b * 989 + (c | onlyB) * 988 + (~(a | notC) | ~(notB | a)) * -1976
                + (~(notB | c) | onlyB | ~(b | notC)) * 988 != 1) {
            return buildFromStream(args);
        }
        return buildFromStreams(args);
    }

    private static Object buildFromStreams(Object[] args) {
        Object[] buildArgs = new Object[1];
        Object[] appendArgs = new Object[2];
        Object[] mapArgs = new Object[2];
        com.welrorel.protection.model.getSystemResourceAsStream[] streams = (com.welrorel.protection.model.getSystemResourceAsStream[]) args[0];
        // With counter still at its initial 1, state becomes 12. At the end next is 73, so counter
        // is 73 and the odd value reaches the return.
        state = (counter + 11) % 128;
        PayloadBuilder builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[0],
                852469724, -852469715, (int) System.currentTimeMillis());
        // mapArgs holds the mapper and the array, and the resulting Iterable becomes the second
        // argument of the append call.
        mapArgs[0] = PayloadMappers.fromStream;
        mapArgs[1] = streams;
        appendArgs[0] = builder;
        appendArgs[1] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(mapArgs,
                1832985630, -1832985628, (int) System.currentTimeMillis());
        // The inner append call runs first and stores its builder in buildArgs[0]. Its identity
        // hash then feeds the outer build call.
        Payload payload = (Payload) PayloadBuilder.invoke(buildArgs, -659327873, 659327881,
                System.identityHashCode(buildArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(appendArgs,
                -987929964, 987929968, System.identityHashCode(builder))));
        int next = state + 61;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return payload;
    }

    private static Object buildFromStream(Object[] args) {
        com.welrorel.protection.model.getSystemResourceAsStream stream = (com.welrorel.protection.model.getSystemResourceAsStream) args[0];
        int current = state;
        // Doubling (current | 0x76) and subtracting (current ^ 0x76) gives current + 0x76, so next
        // is current + 117. From state 0 next is 117, which is odd and takes the returning branch.
        int next = ((current | 0x76) << 1) - (current ^ 0x76) - 1;
        counter = next % 128;
        int parity = next % 2;
        Object[] emptyArgs = new Object[0];
        long currentTimeMillis = System.currentTimeMillis();
        // Each step stores its builder as args[0] of the next step and passes that builder's
        // identity hash as the third argument, so the four calls must run in this order.
        if (parity != 0) {
            Object[] buildArgs = new Object[1];
            Object[] fourthArgs = new Object[2];
            Object[] thirdArgs = new Object[2];
            Object[] secondArgs = new Object[2];
            Object[] firstArgs = new Object[2];
            PayloadBuilder builder = (PayloadBuilder) (firstArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(emptyArgs,
                    852469724, -852469715, (int) currentTimeMillis));
            // The stream's fields go in the fixed order setY, setNavigationOnClickListener, setX,
            // onPageCommitVisible.
            firstArgs[1] = stream.setY;
            PayloadBuilder withFirst = (PayloadBuilder) (secondArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(firstArgs,
                    -1686739676, 1686739682, System.identityHashCode(builder)));
            secondArgs[1] = stream.setNavigationOnClickListener;
            PayloadBuilder withSecond = (PayloadBuilder) (thirdArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(secondArgs,
                    -1686739676, 1686739682, System.identityHashCode(withFirst)));
            thirdArgs[1] = stream.setX;
            // This third append uses different selector constants from the other three appends.
            PayloadBuilder withThird = (PayloadBuilder) (fourthArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(thirdArgs,
                    -916416657, 916416662, System.identityHashCode(withSecond)));
            fourthArgs[1] = stream.onPageCommitVisible;
            Payload payload = (Payload) PayloadBuilder.invoke(buildArgs, -659327873, 659327881,
                    System.identityHashCode(buildArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(fourthArgs,
                    -1686739676, 1686739682, System.identityHashCode(withThird))));
            int latest = counter;
            // (x ^ y) + ((x & y) << 1) equals x + y, so state becomes (counter + 121) % 128.
            // Counter 117 gives 238 % 128 = 110.
            state = ((latest ^ 0x79) + ((latest & 0x79) << 1)) % 128;
            return payload;
        }
        Object[] buildArgs = new Object[1];
        Object[] fourthArgs = new Object[2];
        Object[] thirdArgs = new Object[2];
        Object[] secondArgs = new Object[2];
        Object[] firstArgs = new Object[2];
        PayloadBuilder builder = (PayloadBuilder) (firstArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(emptyArgs,
                852469724, -852469715, (int) currentTimeMillis));
        firstArgs[1] = stream.setY;
        PayloadBuilder withFirst = (PayloadBuilder) (secondArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(firstArgs,
                -1686739676, 1686739682, System.identityHashCode(builder)));
        secondArgs[1] = stream.setNavigationOnClickListener;
        PayloadBuilder withSecond = (PayloadBuilder) (thirdArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(secondArgs,
                -1686739676, 1686739682, System.identityHashCode(withFirst)));
        thirdArgs[1] = stream.setX;
        PayloadBuilder withThird = (PayloadBuilder) (fourthArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(thirdArgs,
                -916416657, 916416662, System.identityHashCode(withSecond)));
        fourthArgs[1] = stream.onPageCommitVisible;
        Payload payload = (Payload) PayloadBuilder.invoke(buildArgs, -659327873, 659327881,
                System.identityHashCode(buildArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(fourthArgs,
                -1686739676, 1686739682, System.identityHashCode(withThird))));
        throw null;
    }

    static Payload buildSingle(com.welrorel.protection.model.getSystemResourceAsStream stream) {
        return (Payload) dispatch(new Object[]{stream}, -1614006850, 1614006850, (int) System.currentTimeMillis());
    }

    /**
     * It passes the same constants as buildSingle, so it reaches the same dispatch branch.
     */
    private static Payload dispatchStream(com.welrorel.protection.model.getSystemResourceAsStream stream) {
        return (Payload) dispatch(new Object[]{stream}, -1614006850, 1614006850, (int) System.currentTimeMillis());
    }

    static Payload buildPackage(com.welrorel.protection.model.getSystemResourceAsStream[] builders) {
        // The whole array travels as the single element args[0].
        return (Payload) dispatch(new Object[]{builders}, 1291423864, -1291423863, (int) System.currentTimeMillis());
    }
}
