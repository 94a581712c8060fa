/*
 * Holds a name string and a value string, with a getter and a setter for each. Every accessor
 * calls dispatch with its own keys, and dispatch reads or writes the field either in a case or in
 * a private helper. Each call updates the static counters mark and sequence, which all Labels
 * share and which are separate from Chain's. They are kept with mark even and sequence odd, and
 * every parity test relies on that.
 */
package app.tango.core;

public final class Label {
    private static int mark = 0;
    private static int sequence = 1;
    private String name;
    private String value;

    public final void setName(String str) {
        dispatch(new Object[]{this, str}, 1024159654, -1024159653, System.identityHashCode(this));
    }

    public final String getName() {
        return (String) dispatch(new Object[]{this}, -933031285, 933031288, System.identityHashCode(this));
    }

    public final void setValue(String str) {
        dispatch(new Object[]{this, str}, 1091185759, -1091185757, System.identityHashCode(this));
    }

    public final String getValue() {
        return (String) dispatch(new Object[]{this}, 190902865, -190902865, System.identityHashCode(this));
    }

    // The operation is selected by the sum of the first two keys.
    public static Object dispatch(Object[] args, int key, int offset, int hash) {
        // Checked bit by bit, the expression equals key + offset whatever hash is, so getName's
        // sum of 3 reads name and getValue's sum of 0 reaches default.
        switch (key * -380 + offset * 382 + (offset | hash | ~key) * -381
                + (~(key | offset) | (~(~hash | offset) | ~(~offset | ~key))) * 381 + ~(~key | offset) * 381) {
            case 1:
                return setNameOp(args);
            case 2:
                return setValueOp(args);
            case 3:
                Label label = (Label) args[0];
                // i + i2 is mark + 45, which is odd while mark is even, so the division is
                // skipped.
                int i = mark ^ 45;
                int i2 = (mark & 45) << 1;
                int i3 = (i & i2) + (i2 | i);
                sequence = i3 % 128;
                int i4 = i3 % 2;
                String str = label.name;
                if (i4 == 0) {
                    int i5 = 23 / 0;
                }
                return str;
            default:
                Label label2 = (Label) args[0];
                // With mark 0, sequence becomes 35 and mark then becomes 35 + 113 = 148 % 128 =
                // 20.
                int i6 = (mark + 35) % 128;
                sequence = i6;
                String str2 = label2.value;
                int i7 = (i6 ^ 113 | i6 & 113) << 1;
                int i8 = -(~i6 & 113 | i6 & ~113);
                mark = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
                return str2;
        }
    }

    private static Object setNameOp(Object[] args) {
        Label label = (Label) args[0];
        String str = (String) args[1];
        // sequence + 115, so the initial sequence of 1 gives mark 116 and then sequence 116 + 91 =
        // 207 % 128 = 79.
        int i = (sequence + 115) % 128;
        mark = i;
        label.name = str;
        sequence = ((i ^ 91) + ((i & 91) << 1)) % 128;
        return null;
    }

    private static Object setValueOp(Object[] args) {
        Label label = (Label) args[0];
        String str = (String) args[1];
        int i = sequence & 77;
        // Reduces to sequence + 77, which is even for an odd sequence, so only the else branch
        // stores the value.
        int i2 = ((sequence ^ 77 | i) << 1) - ~-((sequence | 77) & ~i) - 1;
        int i3 = i2 % 128;
        mark = i3;
        if (i2 % 2 != 0) {
            label.value = str;
            int i4 = 64 / 0;
        } else {
            label.value = str;
        }
        int i5 = (i3 ^ 57) + ((i3 & 57) << 1);
        sequence = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return null;
    }
}
