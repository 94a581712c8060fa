/*
 * Builds a Payload from a setLayoutDirection. dispatch ignores its three int arguments and always
 * calls buildPackage. buildPackage makes a root PayloadBuilder and passes it the string from
 * direction.setX. It then fills a second builder with direction.onPageCommitVisible, builds that
 * into a Payload, nests it into the root, and adds direction.setNavigationOnClickListener before
 * the final build. A PayloadException at any step gives an empty Payload. The static counters
 * change on each call but never affect the result.
 */
package app.tango.protection;

import com.welrorel.protection.model.setLayoutDirection;

final class PayloadAssembler {
    private static int stepCounter = 0;
    private static int stepResult = 1;

    PayloadAssembler() {
    }

    /**
     * The three ints are ignored by dispatch, so this simply runs buildPackage with direction.
     */
    static Payload lookupPackage(setLayoutDirection direction) {
        return (Payload) dispatch(new Object[]{direction}, 2096693089, -2096693089, (int) System.currentTimeMillis());
    }

    private static Object buildPackage(Object[] args) {
        Object[] rootArgs = new Object[1];
        Object[] mergeArgs = new Object[2];
        Object[] nestArgs = new Object[2];
        Object[] wrapArgs = new Object[1];
        Object[] childArgs = new Object[2];
        Object[] nameArgs = new Object[2];
        setLayoutDirection direction = (setLayoutDirection) args[0];
        int counter = PayloadAssembler.stepCounter;
        // (c^5)+((c&5)<<1) equals c+5, so a counter of 0 gives stepResult 5.
        stepResult = ((counter ^ 5) + ((counter & 5) << 1)) % 128;
        Payload payload;
        try {
            // Each PayloadBuilder.dispatch call takes its arguments as an array; later calls pass
            // the identity hash of the builder they work on as the last int.
            PayloadBuilder root = (PayloadBuilder) PayloadBuilder.dispatch(new Object[0],
                    852469724, -852469715, (int) System.currentTimeMillis());
            nameArgs[0] = root;
            nameArgs[1] = (String) direction.setX.onPageCommitVisible();
            PayloadBuilder named = (PayloadBuilder) PayloadBuilder.dispatch(nameArgs, -1686739676,
                    1686739682, System.identityHashCode(root));
            // The child builder is stored in childArgs as it is created, so the next call receives
            // it together with direction.onPageCommitVisible.
            PayloadBuilder child = (PayloadBuilder) (childArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(new Object[0],
                    852469724, -852469715, (int) System.currentTimeMillis()));
            childArgs[1] = direction.onPageCommitVisible;
            PayloadBuilder filledChild = (PayloadBuilder) (wrapArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(childArgs,
                    -526233111, 526233118, System.identityHashCode(child)));
            nestArgs[0] = root;
            // The filled child is built into a Payload, which becomes the second argument when it
            // is nested into root.
            nestArgs[1] = (Payload) PayloadBuilder.dispatch(wrapArgs, -659327873, 659327881,
                    System.identityHashCode(filledChild));
            PayloadBuilder nested = (PayloadBuilder) (mergeArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(nestArgs,
                    1833144955, -1833144954, System.identityHashCode(root)));
            mergeArgs[1] = direction.setNavigationOnClickListener;
            // The merge result lands in rootArgs[0] before the outer call runs, so the final build
            // works on it.
            payload = (Payload) PayloadBuilder.dispatch(rootArgs, -659327873, 659327881,
                    System.identityHashCode(rootArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(mergeArgs,
                    -916416657, 916416662, System.identityHashCode(nested))));
        } catch (PayloadException e) {
            // Any PayloadException from a builder step yields a new empty Payload rather than a
            // partly built one.
            return new Payload();
        }
        int nextCounter = PayloadAssembler.stepCounter;
        // doubled is 2*(c|61) and negated is -(c^61), and their sum is c+61; a counter of 0 gives
        // 122 and -61, so stepResult becomes 61.
        int doubled = (nextCounter ^ 0x3d | nextCounter & 0x3d) << 1;
        int negated = -(~nextCounter & 0x3d | nextCounter & ~0x3d);
        stepResult = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        return payload;
    }

    public static Object dispatch(Object[] args, int selector, int check, int nonce) {
        return buildPackage(args);
    }
}
