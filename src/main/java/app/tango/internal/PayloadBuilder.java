/*
 * Builds a payload object from a model and a byte array, serving as a two-argument function.
 * setNavigationOnClickListener and build both pass [this, model, data] into dispatch; buildImpl
 * casts the same arguments and calls dispatch again, and the other branch assembles a node tree.
 * That tree holds the encoded bytes, a nested node made from two converted model fields, and a
 * Receiver built from the shared DurationTracker. The tree's toString text becomes the constructor
 * argument of the returned payload.
 */
package app.tango.internal;

public final class PayloadBuilder implements com.welrorel.protection.functional.setNavigationOnClickListener {
    // Counters mixed into the branch conditions below.
    private static int seed;
    private static int counter = 1;
    /**
     * Shared tracker whose recorded durations are read each time a payload is built.
     */
    private final DurationTracker tracker;

    // Selects the implementation from the key arguments.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~(i4 | i3) | ~(~i2 | i4);
        // A result of exactly 1 sends the call to buildImpl; every other value builds the payload
        // here.
        if (i * -495 + i2 * -495 + i5 * 992 + (~(i | ~i3 | i2) | i5) * -496 + (i2 | i3) * 496 != 1) {
            // args layout is [PayloadBuilder, setZ model, byte[] data]; any other type at a slot
            // fails its cast with ClassCastException.
            PayloadBuilder payloadBuilder = (PayloadBuilder) args[0];
            com.welrorel.protection.model.setZ z = (com.welrorel.protection.model.setZ) args[1];
            byte[] bs = (byte[]) args[2];
            Object[] finalArgs = new Object[1];
            Object[] receiverFieldArgs = new Object[2];
            Object[] receiverArgs = new Object[1];
            Object[] nestedFieldArgs = new Object[2];
            Object[] nestedBuildArgs = new Object[1];
            Object[] secondFieldArgs = new Object[2];
            Object[] secondValueArgs = new Object[1];
            Object[] firstFieldArgs = new Object[2];
            Object[] firstValueArgs = new Object[1];
            Object[] dataArgs = new Object[2];
            Object[] encodeArgs = {bs};
            NodeBuilder dataBuilder = (NodeBuilder) NodeBuilder.dispatch(new Object[0], 852469724, -852469715, (int) System.currentTimeMillis());
            dataArgs[0] = dataBuilder;
            // The raw bytes are first turned into a String by ByteEncoder, and that string is
            // added to the outer builder before anything else.
            dataArgs[1] = (String) ByteEncoder.dispatch(encodeArgs, -85880431, 85880431, (int) System.currentTimeMillis());
            NodeBuilder dataBuilder1 = (NodeBuilder) NodeBuilder.dispatch(dataArgs, -1686739676, 1686739682, System.identityHashCode(dataBuilder));
            // A second builder collects the model's own fields, kept apart so they end up as one
            // nested node.
            NodeBuilder modelBuilder = (NodeBuilder) NodeBuilder.dispatch(new Object[0], 852469724, -852469715, (int) System.currentTimeMillis());
            firstValueArgs[0] = z.setNavigationOnClickListener;
            firstFieldArgs[0] = modelBuilder;
            // The model's setNavigationOnClickListener field goes through ModelNodeConverter
            // before being added.
            firstFieldArgs[1] = (Node) ModelNodeConverter.dispatch(firstValueArgs, -324099254, 324099255, (int) System.currentTimeMillis());
            NodeBuilder modelBuilder1 = (NodeBuilder) NodeBuilder.dispatch(firstFieldArgs, 1833144955, -1833144954, System.identityHashCode(modelBuilder));
            secondValueArgs[0] = z.setY;
            secondFieldArgs[0] = modelBuilder1;
            // The model's setY field goes through FieldNodeConverter and is added after the first
            // field.
            secondFieldArgs[1] = (Node) FieldNodeConverter.dispatch(secondValueArgs, 523304442, -523304441, (int) System.currentTimeMillis());
            NodeBuilder modelBuilder2 = (NodeBuilder) (nestedBuildArgs[0] = (NodeBuilder) NodeBuilder.dispatch(secondFieldArgs, 1833144955, -1833144954, System.identityHashCode(modelBuilder1)));
            nestedFieldArgs[0] = dataBuilder1;
            // The finished inner builder becomes a Node and is attached to the outer builder after
            // the encoded data.
            nestedFieldArgs[1] = (Node) NodeBuilder.dispatch(nestedBuildArgs, -659327873, 659327881, System.identityHashCode(modelBuilder2));
            NodeBuilder dataBuilder2 = (NodeBuilder) NodeBuilder.dispatch(nestedFieldArgs, 1833144955, -1833144954, System.identityHashCode(dataBuilder1));
            receiverArgs[0] = payloadBuilder.tracker;
            receiverFieldArgs[0] = dataBuilder2;
            // The Receiver is made from the tracker at this moment and attached last, so the outer
            // order is encoded data, model node, durations.
            receiverFieldArgs[1] = (Receiver) DurationReceivers.dispatch(receiverArgs, -757992351, 757992352, (int) System.currentTimeMillis());
            // The outer builder is turned into a Node, and its toString text is the entire content
            // of the payload.
            String s = ((Node) NodeBuilder.dispatch(finalArgs, -659327873, 659327881, System.identityHashCode(finalArgs[0] = (NodeBuilder) NodeBuilder.dispatch(receiverFieldArgs, 931654044, -931654044, System.identityHashCode(dataBuilder2))))).toString();
            com.welrorel.protection.model.onPageCommitVisible payload = new com.welrorel.protection.model.onPageCommitVisible(s);
            int seed = PayloadBuilder.seed;
            // This seed update only affects later parity checks, not the payload.
            counter = ((seed & 0x46) + (seed | 0x46) - 1) % 128;
            return payload;
        }
        return buildImpl(args);
    }

    private static Object buildImpl(Object[] args) {
        Object[] buildArgs = new Object[3];
        // buildArgs copies the incoming layout unchanged, so the second dispatch receives the same
        // builder, model and data.
        PayloadBuilder payloadBuilder = (PayloadBuilder) (buildArgs[0] = (PayloadBuilder) args[0]);
        Object model = args[1];
        Object data = args[2];
        int seed = PayloadBuilder.seed;
        int i = (seed ^ 0x17) + ((seed & 0x17) << 1);
        counter = i % 128;
        int i2 = i % 2;
        buildArgs[1] = (com.welrorel.protection.model.setZ) model;
        buildArgs[2] = (byte[]) data;
        int identityHashCode = System.identityHashCode(payloadBuilder);
        com.welrorel.protection.model.onPageCommitVisible payload;
        if (i2 == 0) {
            payload = (com.welrorel.protection.model.onPageCommitVisible) dispatch(buildArgs, 1103485209, -1103485209, identityHashCode);
            throw null;
        }
        payload = (com.welrorel.protection.model.onPageCommitVisible) dispatch(buildArgs, 1103485209, -1103485209, identityHashCode);
        return payload;
    }

    public PayloadBuilder(DurationTracker tracker) {
        this.tracker = tracker;
    }

    private com.welrorel.protection.model.onPageCommitVisible build(com.welrorel.protection.model.setZ model, byte[] data) {
        // Same argument layout as the interface method but a different constant pair.
        return (com.welrorel.protection.model.onPageCommitVisible) dispatch(new Object[]{this, model, data}, 1103485209, -1103485209, System.identityHashCode(this));
    }

    @Override
    public final Object setNavigationOnClickListener(Object obj, Object obj2) {
        // obj is the setZ model and obj2 the byte array; they are passed on in that order.
        return dispatch(new Object[]{this, obj, obj2}, -636611710, 636611711, System.identityHashCode(this));
    }
}
