/*
 * Holds five final fields (code, enabled, headers, animation, label) built by the static factory
 * of, with its own equals and hashCode. Each of these three entry points packs its arguments into
 * an array and calls runIcon, whose selector and offset pick create, isEqual or computeHash. The
 * static counter and mirror fields are read and rewritten by each of those three methods, so the
 * branches a call takes depend on the calls made before it.
 */
package app.tango.protection;

import com.welrorel.protection.functional.setLayoutAnimation;

import java.util.List;
import java.util.Map;

public final class TitleInfo {

    // Opaque-predicate state, updated on every call.
    private static int mirror;
    /**
     * Together with mirror, this holds a value kept modulo 128 that the methods below advance with
     * bitwise forms of addition. Its start of 1 makes create begin from counter + 99 = 100 and
     * isEqual from counter + 115 = 116.
     */
    private static int counter = 1;

    public final int code;

    public final boolean enabled;

    /**
     * Stored as passed, with no copy, so later changes to the caller's map also change what equals
     * and hashCode report.
     */
    public final Map<String, List<String>> headers;

    public final setLayoutAnimation<Payload> animation;

    public final String label;


    private TitleInfo(int code,
                      boolean enabled,
                      Map<String, List<String>> headers,
                      setLayoutAnimation<Payload> animation,
                      String label)
    {
        this.code = code;
        this.enabled = enabled;
        this.headers = headers;
        this.animation = animation;
        this.label = label;
    }

    /**
     * Packs the arguments and sends them through runIcon with a selector and offset that sum to 2,
     * which routes to create.
     */
    public static TitleInfo of(int code,
                                boolean enabled,
                                Map<String, List<String>> headers,
                                setLayoutAnimation<Payload> animation,
                                String label)
    {
        return (TitleInfo) runIcon(new Object[]{
                code,
                enabled,
                headers,
                animation,
                label
        }, -1744238722, 1744238724, code);
    }

    @Override
    public boolean equals(Object o) {
        // Selector and offset sum to 0, which runIcon routes to isEqual; the mask argument does
        // not affect routing.
        return (boolean) runIcon(new Object[]{this, o}, 2093909809, -2093909809, (int) System.identityHashCode(this));
    }

    @Override
    public int hashCode() {
        // Selector and offset sum to 1, which routes to computeHash.
        return (int) runIcon(new Object[]{this}, -1233449848, 1233449849, (int) System.identityHashCode(this));
    }

    /**
     * Compares args[0] with args[1]. The same reference is answered without field checks, and a
     * null or an object of another class gives FALSE. Otherwise the five fields are checked in
     * declaration order, and each mismatch ends the comparison.
     */
    private static Object isEqual(Object[] args) {
        boolean equalResult = false;
        TitleInfo titleInfo = (TitleInfo) args[0];
        Object object = args[1];
        int state = counter;
        int andBits = state & 0x73;
        // Reduces to (counter + 0x73) % 128; from the initial counter of 1 this is 116.
        int current = (((state ^ 0x73 | andBits) << 1) - ~-((state | 0x73) & ~andBits) - 1) % 128;
        mirror = current;
        if (titleInfo == object) {
            // next is current + 107. From 116 that gives 223 % 128 = 95, and check is 95 + 107 =
            // 202, which is even, so TRUE is returned.
            int next = ((current & 0x6c) + (current | 0x6c) - 1) % 128;
            counter = next;
            int check = (next & 0x6b) + (next | 0x6b);
            mirror = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            return Boolean.TRUE;
        }
        if (object != null) {
            int doubled = (current ^ 1 | current & 1) << 1;
            int negated = -(~current & 1 | current & ~1);
            // doubled plus negated equals 2 * (current | 1) - (current ^ 1), so counter becomes
            // current + 1.
            counter = ((doubled & negated) + (negated | doubled)) % 128;
            // An exact class match is required; since the class is final, only TitleInfo instances
            // pass.
            if (titleInfo.getClass() == object.getClass()) {
                TitleInfo other = (TitleInfo) object;
                if (titleInfo.code != other.code) {
                    int check = counter + 31;
                    mirror = check % 128;
                    return check % 2 != 0 ? true : equalResult;
                }
                if (titleInfo.enabled != other.enabled) {
                    int latest = counter;
                    int lowBits = latest & 3;
                    int next = (lowBits + (latest ^ 3 | lowBits)) % 128;
                    mirror = next;
                    int maskBits = next & 0x3b;
                    int check = maskBits + (next ^ 0x3b | maskBits);
                    counter = check % 128;
                    if (check % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
                // headers, animation and label are compared with their own equals, so any of them
                // left null on this instance makes the comparison throw NullPointerException.
                if (!titleInfo.headers.equals(other.headers)) {
                    int latest = counter;
                    int check = (mirror = ((latest & ~1 | ~latest & 1) - ~((latest & 1) << 1) - 1) % 128) + 57;
                    counter = check % 128;
                    if (check % 2 == 0) {
                        throw null;
                    }
                    return Boolean.FALSE;
                }
                if (!titleInfo.animation.equals(other.animation)) {
                    int latest = mirror;
                    int check = (latest ^ 0x58) + ((latest & 0x58) << 1) - 1;
                    counter = check % 128;
                    if (check % 2 == 0) {
                        throw null;
                    }
                    return Boolean.FALSE;
                }
                // Reached only when code, enabled, headers and animation all match, making label
                // the last field checked.
                boolean labelsEqual = titleInfo.label.equals(other.label);
                int latest = mirror;
                int maskBits = latest & 0x6f;
                int orBits = -(-(latest ^ 0x6f | maskBits));
                int check = (maskBits & orBits) + (orBits | maskBits);
                counter = check % 128;
                if (check % 2 == 0) {
                    throw null;
                }
                return labelsEqual;
            }
        }
        // Reached for a null argument or a different class; mirror becomes counter + 23 and FALSE
        // is returned.
        int latest = counter;
        int doubled = (latest ^ 0x17 | latest & 0x17) << 1;
        int negated = -(~latest & 0x17 | latest & ~0x17);
        mirror = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        return Boolean.FALSE;
    }

    /**
     * Builds ((seed * 31 + headers.hashCode()) * 31 + animation.hashCode()) * 31 +
     * label.hashCode() in wrapping int arithmetic, where seed comes from code and enabled. The
     * long bitwise chains are linear mixes whose identityHashCode terms cancel bit by bit, so the
     * result depends on the field hashes and the seed, not on object identity.
     */
    private static Object computeHash(Object[] args) {
        TitleInfo titleInfo = (TitleInfo) args[0];
        int current = mirror;
        int andBits = current & 0x1b;
        int doubled = (current ^ 0x1b | andBits) << 1;
        int negated = -((current | 0x1b) & ~andBits);
        int sum = (doubled & negated) + (negated | doubled);
        // sum reduces to mirror + 27, and state is that value modulo 128.
        int state = sum % 128;
        counter = state;
        int base;
        int flag;
        resolveFlag: {
            int shifted;
            // With mirror at its initial 0, sum is 27, which is odd, so the else branch sets base
            // = code * 31.
            if (sum % 2 == 0) {
                int code = titleInfo.code;
                // This form reduces to code + 5.
                base = (code & ~5 | ~code & 5) + ((code & 5) << 1);
                if (!titleInfo.enabled) {
                    shifted = (state ^ 0x76) + ((state & 0x76) << 1);
                    mirror = (~shifted + (shifted << 1)) % 128;
                    flag = 0;
                    break resolveFlag;
                }
            } else {
                base = titleInfo.code * 31;
                if (!titleInfo.enabled) {
                    shifted = (state ^ 0x76) + ((state & 0x76) << 1);
                    mirror = (~shifted + (shifted << 1)) % 128;
                    flag = 0;
                    break resolveFlag;
                }
            }
            // check reduces to state + 41. For state 27 it is 68, which is even, so an enabled
            // instance gets flag 1, while a disabled one gets 0 in either branch.
            int xorBits = state ^ 0x29;
            int carry = (state & 0x29) << 1;
            int check = (xorBits ^ carry) + ((carry & xorBits) << 1);
            mirror = check % 128;
            if (check % 2 != 0) {
                flag = 0;
            } else {
                flag = 1;
            }
        }
        // In the traced case, seed is code * 31 plus 1 when enabled and 0 otherwise.
        int seed = base + flag;
        int scaledSeed = seed * 31;
        int headersHash = titleInfo.headers.hashCode();
        int identity = System.identityHashCode(titleInfo);
        // 25792 is 832 * 31, so this term is -830 * headersHash + 832 * scaledSeed; the lines that
        // follow add 831 * (headersHash - scaledSeed) through bitwise pieces.
        int headersLinear = headersHash * -830 + seed * 25792;
        int notScaledSeed = ~scaledSeed;
        int notIdentity = ~identity;
        int notXor = notScaledSeed ^ notIdentity;
        int notAnd = notIdentity & notScaledSeed;
        int notOr = notAnd & notXor | notXor ^ notAnd;
        int headersXorSeed = headersHash ^ scaledSeed;
        int headersAndSeed = headersHash & scaledSeed;
        int headersOrSeed = headersXorSeed & headersAndSeed | headersXorSeed ^ headersAndSeed;
        int withIdentityAnd = headersOrSeed & identity;
        int withIdentityXor = (headersOrSeed | identity) & ~withIdentityAnd;
        int invertedIdentity = ~identity;
        int withIdentityOr = withIdentityXor & withIdentityAnd | withIdentityXor ^ withIdentityAnd;
        int headersWeighted = -~-(-(((notOr | ~notOr) & ~notOr | (withIdentityOr | ~withIdentityOr) & ~withIdentityOr) * -831));
        int headersPartial = (headersLinear ^ headersWeighted) + ((headersLinear & headersWeighted) << 1) - 1;
        int notSeedOnly = (notScaledSeed | scaledSeed) & ~scaledSeed;
        int notHeaders = ~headersHash;
        int notSeedXorHeaders = notSeedOnly & notHeaders | ~notSeedOnly & headersHash;
        int notSeedAndHeaders = notSeedOnly & headersHash;
        int notSeedOrHeaders = notSeedAndHeaders & notSeedXorHeaders | notSeedXorHeaders ^ notSeedAndHeaders;
        int identityXorMix = notSeedOrHeaders & invertedIdentity | ~notSeedOrHeaders & identity;
        int identityAndMix = notSeedOrHeaders & identity;
        int identityOrMix = identityAndMix & identityXorMix | identityXorMix ^ identityAndMix;
        int headersCorrection = ((identityOrMix | ~identityOrMix) & ~identityOrMix) * -1662;
        int neitherHeadersNorIdentity = ~(notHeaders ^ invertedIdentity | notHeaders & invertedIdentity);
        int headersAndIdentity = headersHash & identity;
        int notHeadersOrIdentity = ~((headersHash | identity) & ~headersAndIdentity | headersAndIdentity);
        int norXor = ~notHeadersOrIdentity & neitherHeadersNorIdentity | ~neitherHeadersNorIdentity & notHeadersOrIdentity;
        int norAnd = notHeadersOrIdentity & neitherHeadersNorIdentity;
        int norOr = norAnd & norXor | norXor ^ norAnd;
        int seedAndIdentity = scaledSeed & identity;
        int seedOrIdentity = (scaledSeed | identity) & ~seedAndIdentity | seedAndIdentity;
        int notSeedOrIdentity = (seedOrIdentity | ~seedOrIdentity) & ~seedOrIdentity;
        int finalAnd = norOr & notSeedOrIdentity;
        int finalXor = (notSeedOrIdentity | norOr) & ~finalAnd;
        // Checking all eight bit combinations of scaledSeed, headersHash and identity shows that
        // the pieces sum to scaledSeed + headersHash, so headersStep = seed * 31 +
        // headers.hashCode().
        int headersStep = (~headersCorrection & headersPartial | ~headersPartial & headersCorrection)
                + ((headersCorrection & headersPartial) << 1) + (finalXor & finalAnd | finalXor ^ finalAnd) * 831;
        int scaledStep = headersStep * 31;
        int animationHash = titleInfo.animation.hashCode();
        int identityAgain = System.identityHashCode(titleInfo);
        int animationLinear = animationHash * -1965;
        // 30504 is 984 * 31, so this is 984 * scaledStep.
        int stepLinear = -(-(headersStep * 30504));
        int linearAnd = animationLinear & stepLinear;
        int linearSum = linearAnd - ~-(-(animationLinear ^ stepLinear | linearAnd)) - 1;
        int notScaledStep = ~scaledStep & (~scaledStep | scaledStep);
        int animationXorStep = animationHash ^ notScaledStep;
        int animationAndStep = notScaledStep & animationHash;
        int animationOrWeighted = -(-((animationAndStep & animationXorStep | animationXorStep ^ animationAndStep) * 983));
        int sumAnd = linearSum & animationOrWeighted;
        int sumOr = -(-(animationOrWeighted ^ linearSum | sumAnd));
        int animationPartial = (sumAnd ^ sumOr) + ((sumOr & sumAnd) << 1);
        int notAnimation = ~animationHash;
        int invertedStep = ~scaledStep;
        int notIdentityAgain = ~identityAgain;
        int notStepAndIdentity = invertedStep & notIdentityAgain;
        int notStepXorIdentity = (invertedStep | notIdentityAgain) & ~notStepAndIdentity;
        int notStepOrIdentity = notStepXorIdentity & notStepAndIdentity | notStepXorIdentity ^ notStepAndIdentity;
        int stepOrIdentity = (notStepOrIdentity | ~notStepOrIdentity) & ~notStepOrIdentity;
        int animationCorrection = (stepOrIdentity & notAnimation | notAnimation ^ stepOrIdentity) * -983;
        int animationAdjusted = (animationPartial ^ animationCorrection) - ~((animationCorrection & animationPartial) << 1) - 1;
        int invertedAnimation = ~animationHash;
        int maskedNotIdentity = (identityAgain | notIdentityAgain) & ~identityAgain;
        int animationOrIdentity = ~(invertedAnimation & maskedNotIdentity
                | (~maskedNotIdentity & invertedAnimation | ~invertedAnimation & maskedNotIdentity));
        int notAnimationXorStep = notAnimation ^ scaledStep;
        int notAnimationAndStep = scaledStep & notAnimation;
        int notAnimationOrStep = notAnimationAndStep & notAnimationXorStep | notAnimationXorStep ^ notAnimationAndStep;
        int animationAndNotStep = (notAnimationOrStep | ~notAnimationOrStep) & ~notAnimationOrStep;
        int blendXor = ~animationAndNotStep & animationOrIdentity | ~animationOrIdentity & animationAndNotStep;
        int blendAnd = animationAndNotStep & animationOrIdentity;
        int blendWeighted = (blendAnd & blendXor | blendXor ^ blendAnd) * 983;
        int adjustedOr = animationAdjusted | blendWeighted;
        int adjustedOrDoubled = adjustedOr << 1;
        int adjustedXorNegated = -(~(blendWeighted & animationAdjusted) & adjustedOr);
        // The chain above reduces to scaledStep + animationHash, so animationStep = headersStep *
        // 31 + animation.hashCode(), again free of identityAgain.
        int animationStep = ((adjustedOrDoubled | adjustedXorNegated) << 1) - (adjustedXorNegated ^ adjustedOrDoubled);
        int scaledAnimationStep = animationStep * 31;
        int labelHash = titleInfo.label.hashCode();
        int identityLast = System.identityHashCode(titleInfo);
        int labelLinear = labelHash * 399;
        // 12369 is 399 * 31, so termSum is 399 * (labelHash + scaledAnimationStep).
        int stepTerm = animationStep * 12369;
        int termXor = ~stepTerm & labelLinear | ~labelLinear & stepTerm;
        int termCarry = (stepTerm & labelLinear) << 1;
        int termSum = (termXor & termCarry) + (termCarry | termXor);
        int notLabel = ~labelHash;
        int notScaledAnimation = ~scaledAnimationStep;
        int labelWithoutStep = ~(notLabel & notScaledAnimation | ~notLabel & scaledAnimationStep | notLabel & scaledAnimationStep);
        int invertedScaledAnimation = ~scaledAnimationStep;
        int labelXnorStep = notLabel & invertedScaledAnimation | ~invertedScaledAnimation & labelHash;
        int labelAndNotStep = invertedScaledAnimation & labelHash;
        int labelNorMix = ~(labelXnorStep & labelAndNotStep | labelXnorStep ^ labelAndNotStep);
        int mixXor = ~labelNorMix & labelWithoutStep | ~labelWithoutStep & labelNorMix;
        int mixAnd = labelNorMix & labelWithoutStep;
        int mixOr = mixAnd & mixXor | mixXor ^ mixAnd;
        int notStepOrLastIdentity = notScaledAnimation ^ identityLast | notScaledAnimation & identityLast;
        int stepAndNotIdentity = (notStepOrLastIdentity | ~notStepOrLastIdentity) & ~notStepOrLastIdentity;
        int mixAndIdentity = mixOr & stepAndNotIdentity;
        int mixXorIdentity = (mixOr | stepAndNotIdentity) & ~mixAndIdentity;
        int mixWeighted = (mixXorIdentity & mixAndIdentity | mixXorIdentity ^ mixAndIdentity) * 398;
        int termAndMix = termSum & mixWeighted;
        int termPlusMix = ((termSum ^ mixWeighted | termAndMix) << 1) - ((mixWeighted | termSum) & ~termAndMix);
        int labelXorStep = labelHash ^ scaledAnimationStep;
        int labelAndStep = labelHash & scaledAnimationStep;
        int labelOrStepWeighted = (labelXorStep & labelAndStep | labelXorStep ^ labelAndStep) * -1194;
        int runningAnd = termPlusMix & labelOrStepWeighted;
        int runningXor = (labelOrStepWeighted | termPlusMix) & ~runningAnd;
        int runningCarry = -(-(runningAnd << 1));
        int runningSum = ((runningXor | runningCarry) << 1) - (runningXor ^ runningCarry);
        int notScaledMasked = (notScaledAnimation | scaledAnimationStep) & invertedScaledAnimation;
        int notIdentityLast = ~identityLast;
        int maskedAndIdentity = notScaledMasked & notIdentityLast;
        int maskedXorIdentity = (notIdentityLast | notScaledMasked) & ~maskedAndIdentity;
        int maskedNorIdentity = ~(maskedXorIdentity & maskedAndIdentity | maskedXorIdentity ^ maskedAndIdentity);
        int invertedLabel = ~labelHash;
        int stepWithoutLabel = invertedLabel & scaledAnimationStep;
        int stepXorNotLabel = (scaledAnimationStep | invertedLabel) & ~stepWithoutLabel;
        int stepNorNotLabel = ~(stepXorNotLabel & stepWithoutLabel | stepXorNotLabel ^ stepWithoutLabel);
        int norUnion = maskedNorIdentity & stepNorNotLabel
                | (~stepNorNotLabel & maskedNorIdentity | ~maskedNorIdentity & stepNorNotLabel);
        int neitherNotStepNorLabel = ~(notScaledAnimation ^ labelHash | notScaledAnimation & labelHash);
        int unionAnd = norUnion & neitherNotStepNorLabel;
        int unionXor = (norUnion | neitherNotStepNorLabel) & ~unionAnd;
        int unionWeighted = (unionXor & unionAnd | unionXor ^ unionAnd) * 398;
        // The weighted 398 and -1194 terms cancel down to -398 * (labelHash +
        // scaledAnimationStep), leaving result = animationStep * 31 + label.hashCode().
        int result = ((runningSum | unionWeighted) << 1) - (unionWeighted ^ runningSum);
        int latest = mirror;
        int tailAnd = latest & 0x51;
        int tailDoubled = (latest ^ 0x51 | tailAnd) << 1;
        int tailNegated = -((latest | 0x51) & ~tailAnd);
        int tailSum = (tailDoubled ^ tailNegated) + ((tailNegated & tailDoubled) << 1);
        // counter becomes mirror + 81 modulo 128, which feeds the next create or isEqual call.
        counter = tailSum % 128;
        if (tailSum % 2 == 0) {
            int trap = 92 / 0;
            return result;
        }
        return result;
    }

    /**
     * Unpacks the five arguments in the order the factory packs them, builds the instance, then
     * advances mirror; args[0] may be any Number and is narrowed with intValue.
     */
    private static Object create(Object[] args) {
        int code = ((Number) args[0]).intValue();
        boolean enabled = (Boolean) args[1];
        Map map = (Map) args[2];
        setLayoutAnimation animation = (setLayoutAnimation) args[3];
        String label = (String) args[4];
        TitleInfo titleInfo = new TitleInfo(code, enabled, map, animation, label);
        int state = counter;
        int xorBits = state & ~0x63 | ~state & 0x63;
        int carry = -(-((state & 0x63) << 1));
        // sum reduces to counter + 99; from the initial counter of 1 it is 100, which is even, so
        // the new instance is returned.
        int sum = (xorBits & carry) + (carry | xorBits);
        mirror = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return titleInfo;
    }

    // Routes to the hash, factory or equality implementation depending on the selector arguments.
    public static Object runIcon(Object[] args, int selector, int offset, int mask) {
        int notOffset = ~offset;
        int notMask = ~mask;
        // This expression reduces to selector + offset for any mask, because the masked terms pair
        // up bit by bit; for example, the factory passes -1744238722 and 1744238724, giving 2.
        int route = selector * 980 + offset * -978 + ~(notOffset | notMask) * 979 + (selector | mask) * -979
                + (~(selector | notMask) | ~(notOffset | mask)) * 979;
        // Route 1 reaches computeHash, route 2 reaches create, and every other value, including 0
        // from equals, reaches isEqual.
        if (route != 1) {
            if (route != 2) {
                return isEqual(args);
            }
            return create(args);
        }
        return computeHash(args);
    }
}
