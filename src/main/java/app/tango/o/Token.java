/*
 * Wraps an int id behind toString, hashCode and equals, and a static builder factory. Each of
 * these packs its arguments into an Object array and routes through one dispatch method to a
 * private implementation. Builder accumulates the id by OR-ing bits in withValue, and build
 * creates the Token from it. The static seed and state fields on Token, and seed and marker on
 * Builder, are shared by all instances and rewritten on each call.
 */
package app.tango.o;

/**
 * Value type wrapping an integer id. Instances are created through {@link Builder}.
 */
public final class Token {
    /**
     * Shared by all tokens; each implementation method reads it or rewrites it along with state.
     */
    private static int seed = 1;
    private static int state;

    /** The numeric identifier. */
    public final int id;

    // Routes a call to one of the implementation methods below, chosen by the mixed selector arguments.
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int notA = ~a;
        int notB = ~b;
        int notC = ~c;
        int aOrB = a | b;
        int cNotB = ~(b | notC);
        // Selector 1 reaches toStringImpl, 2 hashCodeImpl and 3 equalsImpl; any other value
        // returns a new Builder without reading args, which is why builder() can pass an empty
        // array.
        int selector = a * 85 + b * 85 + (~(notA | notC) | ~(notA | notB) | ~(notB | notC) | ~(aOrB | c)) * -84
                + (a | ~(c | notB) | cNotB) * -84 + (~aOrB | cNotB) * 84;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    Builder builder = new Builder((byte) 0);
                    int s = Token.seed;
                    int common = s & 0x3d;
                    int diff = (s | 0x3d) & ~common;
                    int carry = -(-(common << 1));
                    state = ((diff & carry) + (carry | diff)) % 128;
                    return builder;
                }
                return equalsImpl(args);
            }
            return hashCodeImpl(args);
        }
        return toStringImpl(args);
    }

    /**
     * Package-visible entry used by Builder.build; the tag byte is ignored and the id is stored as
     * given.
     */
    Token(int id, byte tag) {
        this(id);
    }

    private Token(int id) {
        this.id = id;
    }

    /**
     * args[0] is the receiver and args[1] the compared object; null, an object of another runtime
     * class, or a Token with a different id gives false.
     */
    private static Object equalsImpl(Object[] args) {
        boolean result = false;
        Token token = (Token) args[0];
        Object other = args[1];
        int s = Token.seed;
        Token.state = ((s ^ 6) + ((s & 6) << 1) - 1) % 128;
        if (token == other) {
            s += 33;
            Token.state = s % 128;
            return s % 2 == 0 ? true : result;
        }
        if (other != null) {
            Token.state = ((s ^ 9) - ~((s & 9) << 1) - 1) % 128;
            // Comparing runtime classes rather than using instanceof keeps equals symmetric, and
            // it makes the cast below always succeed.
            if (token.getClass() == other.getClass()) {
                Token otherToken = (Token) other;
                if (token.id == otherToken.id) {
                    int current = Token.seed;
                    int diff = current & ~0x3f | ~current & 0x3f;
                    int carry = -(-((current & 0x3f) << 1));
                    int sum = ((diff | carry) << 1) - (carry ^ diff);
                    int next = sum % 128;
                    Token.state = next;
                    if (sum % 2 == 0) {
                        result = true;
                    }
                    int mixed = (next & 9) - ~(next | 9) - 1;
                    Token.seed = mixed % 128;
                    if (mixed % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
                int current = Token.seed;
                Token.state = ((current & ~0x5f
                        | ~current & 0x5f) - ~-(-((current & 0x5f) << 1))
                        - 1) % 128;
                return Boolean.FALSE;
            }
        }
        int st = Token.state;
        int common = st & 0x71;
        int either = -(-(st ^ 0x71 | common));
        Token.seed = (((common | either) << 1) - (either ^ common)) % 128;
        return Boolean.FALSE;
    }

    /**
     * The hash returned is the id itself, boxed on return, so tokens with equal ids hash alike.
     */
    private static Object hashCodeImpl(Object[] args) {
        Token token = (Token) args[0];
        int s = Token.seed;
        state = (((s | 0x5f) << 1) - (s ^ 0x5f))
                % 128;
        int id = token.id;
        int diff = s ^ 0x37;
        int sum = ((s & 0x37 | diff) << 1) - ~-diff - 1;
        state = sum % 128;
        if (sum % 2 != 0) {
            int unused = 52 / 0;
            return id;
        }
        return id;
    }

    /**
     * Produces Integer.toHexString(id): unsigned lower-case hex with no prefix or padding, so 255
     * gives "ff" and -1 gives "ffffffff".
     */
    private static Object toStringImpl(Object[] args) {
        Token token = (Token) args[0];
        int s = Token.seed;
        int common = s & 0x57;
        int either = -(-(s ^ 0x57 | common));
        int sum = (common & either) + (either | common);
        Token.state = sum % 128;
        int parity = sum % 2;
        int id = token.id;
        if (parity != 0) {
            Integer.toHexString(id);
            throw null;
        }
        String hex = Integer.toHexString(id);
        int st = Token.state;
        Token.seed = (-2
                - ~((st & 0xe) + (st | 0xe))) % 128;
        return hex;
    }

    /**
     * Returns the id as a hex string.
     */
    @Override
    public final String toString() {
        return (String) dispatch(new Object[]{this}, 242696492, -242696491, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        return ((Integer) dispatch(new Object[]{this}, -1497214949, 1497214951, System.identityHashCode(this))).intValue();
    }

    @Override
    public final boolean equals(Object o) {
        // args[1] carries the compared object, which may be null.
        return (Boolean) dispatch(new Object[]{this, o}, -439327240, 439327243, System.identityHashCode(this));
    }

    /**
     * Returns a new token builder.
     *
     * @return a fresh {@link Builder}
     */
    public static Builder builder() {
        // currentTimeMillis only feeds the c selector value, and args is empty because the Builder
        // branch reads none.
        return (Builder) dispatch(new Object[0], 33342651, -33342651, (int) System.currentTimeMillis());
    }

    /** Builder for {@link Token} instances. */
    public static final class Builder {
        /**
         * Shared by all builders and rewritten on every withValue call; build reads it to set
         * seed.
         */
        private static int marker;
        private static int seed = 1;
        /**
         * Id accumulated by withValue; it starts at 0, so a builder with no enabled calls builds a
         * Token with id 0.
         */
        private int value;

        // Routes a call to build or withValue, chosen by the mixed selector arguments.
        public static Object dispatch(Object[] args, int a, int b, int c) {
            int notA = ~a;
            int notB = ~b;
            int notC = ~c;
            // Any selector other than 1 runs the withValue branch and expects args {builder, bits,
            // enabled}; selector 1 builds a Token and reads only args[0].
            if (a * -183 + b * 185 + (b | notA) * -368 + (a | notB | notC) * 184
                    + (~(a | b) | (~(notC | a) | ~(notA | notB))) * 184 != 1) {
                Builder builder = (Builder) args[0];
                int bits = ((Number) args[1]).intValue();
                boolean enabled = (Boolean) args[2];
                int s = Builder.seed;
                int common = s & 0x4b;
                Builder.marker = (common - ~-(-(s ^ 0x4b | common)) - 1) % 128;
                // When enabled is false the value is left unchanged and the builder is still
                // returned for chaining.
                if (enabled) {
                    int common2 = s & 0x2b;
                    Builder.marker = (common2 - ~(s ^ 0x2b | common2) - 1) % 128;
                    int current = builder.value;
                    // For example, value 0b0101 with bits 0b0011 gives both 0b0001, onlyOne 0b0110
                    // and a result of 0b0111.
                    int both = current & bits;
                    int onlyOne = (current | bits) & ~both;
                    // Same as current | bits.
                    builder.value = onlyOne & both | onlyOne ^ both;
                    Builder.marker = (((s | 0x4b) << 1)
                            - (s ^ 0x4b)) % 128;
                }
                Builder.marker = ((s & 0x75)
                        - ~-(-(s | 0x75)) - 1) % 128;
                return builder;
            }
            Builder builder = (Builder) args[0];
            // The Token gets a copy of value, so later withValue calls on this builder leave
            // tokens already built unchanged.
            Token token = new Token(builder.value, (byte) 0);
            int m = Builder.marker;
            Builder.seed = (((m | 0x11) << 1) - (m ^ 0x11))
                    % 128;
            return token;
        }

        /**
         * Package-visible constructor used by Token.dispatch; the tag is ignored.
         */
        Builder(byte tag) {
            this();
        }

        private Builder() {}

        /**
         * Builds a {@link Token} with the configured id.
         *
         * @return a new {@link Token}
         */
        public final Token build() {
            return (Token) dispatch(new Object[]{this}, 701573636, -701573635,
                    System.identityHashCode(this));
        }

        /**
         * Sets the given bits in the id when {@code enabled} is true.
         *
         * @param x the bits to set
         * @param enabled whether to set the bits
         * @return this builder for chaining
         */
        public final Builder withValue(int x, boolean enabled) {
            // x is passed both as the bits to set and as the c selector value.
            return (Builder) dispatch(new Object[]{this, Integer.valueOf(x), Boolean.valueOf(enabled)},
                    150269190, -150269190, x);
        }
    }
}
