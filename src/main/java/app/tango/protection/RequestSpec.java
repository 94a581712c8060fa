/*
 * Immutable description of a request: the target URL, a header map, a RequestKind telling whether
 * a body is sent, and a value built from the optional body text. The factories create and
 * createWithBody and the equals and hashCode overrides each call the static dispatch, whose int
 * arguments pick the case that builds an instance or that compares or hashes the four fields.
 * Equality is checked field by field in a fixed order, and hashCode mixes the same four fields.
 */
package app.tango.protection;

import java.net.URL;
import java.util.Map;

public final class RequestSpec {
    /**
     * Static counters shared by all instances, rewritten on most paths and kept within 0..127 by %
     * 128.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    final URL url;
    final Map<String, String> headers;
    /**
     * Set to WITHOUT_BODY by create and to WITH_BODY by createWithBody.
     */
    public final RequestKind cache;
    /**
     * Derived from the body text in createWithBody, or from setX() when there is no body text; it
     * is compared and hashed like the other fields.
     */
    final com.welrorel.protection.functional.setLayoutAnimation<String> animation;

    // The three int arguments together select which operation runs on vars.
    public static Object dispatch(final Object[] vars, final int baseVar, final int random_seed1_ref, final int random_seed2_ref) {
        // As in PreferenceStore, the expression below equals baseVar + random_seed1_ref for every
        // input and ignores random_seed2_ref. For example, create passes -1444273555 and
        // 1444273556, which reaches case 1.
        int notBase = ~baseVar;
        int notSeed1 = ~random_seed1_ref;
        int notBaseOrSeed1 = notBase | notSeed1;
        int notSeed2 = ~random_seed2_ref;
        int
                var          =
                baseVar * -496 + random_seed1_ref * -496 + ~notBaseOrSeed1 * 497
                        + (~(notBaseOrSeed1 | random_seed2_ref) | ~(notSeed1 | notSeed2 | baseVar)) * 497
                        + (~(baseVar | notSeed1 | random_seed2_ref) | (~(random_seed1_ref | notBase) | ~(notBase | notSeed2))) * 497;
        switch (var) {
        case 1: {
            URL url = (URL) vars[0];
            Map<String, String> headers = (Map<String, String>) vars[1];

            // There is no body text, so the last field comes from the no-argument factory.
            RequestSpec implicaton = new RequestSpec(url, headers, RequestKind
                    .WITHOUT_BODY, com.welrorel.protection.functional.setLayoutAnimation.setX());

            stateA = (stateB + 11) % 128;

            return implicaton;
        }

        case 2: {
            return hashImpl(vars);
        }

        case 3: {
            URL url = (URL) vars[0];
            Map<String, String> headers = (Map<String, String>) vars[1];
            String extra = (String) vars[2];

            // The body text is wrapped as the last field, so it takes part in equals and hashCode.
            RequestSpec meta = new RequestSpec(url, headers, RequestKind
                    .WITH_BODY, com.welrorel.protection.functional
                    .setLayoutAnimation.setY(extra));

            stateA = (stateB + 7) % 128;

            return meta;
        }

        default: {
            return equalsImpl(vars);
        }
        }
    }

    private RequestSpec(
            URL url,
            Map<String, String> headers,
            RequestKind cache,
            com.welrorel.protection.functional.setLayoutAnimation<String> extra)
    {
        this.url = url;
        this.headers = headers;
        this.cache = cache;
        this.animation = extra;
    }

    /**
     * Checks run in order: identity first, then null and exact class match, then url, headers,
     * cache and animation. URL.equals can resolve host names, so the comparison may wait on the
     * network.
     */
    private static Object equalsImpl(Object[] vars) {
        RequestSpec instance = (RequestSpec) vars[0];
        Object other = vars[1];

        if (instance == other) {
            int previous = stateB;
            stateA = (previous + 113) % 128;
            stateA = (previous + 13) % 128;
            return true;
        }

        if (other != null) {
            stateA = (stateB + 19) % 128;

            if (instance.getClass() == other.getClass()) {
                RequestSpec otherInstance = (RequestSpec) other;

                if (!instance.url.equals(otherInstance.url)) {
                    stateA = (stateB + 45) % 128;

                    stateB = (stateA + 7) % 128;

                    return Boolean.FALSE;
                }

                if (instance.headers.equals(otherInstance.headers)) {
                    // cache is compared by reference with != rather than with equals.
                    if (instance.cache != otherInstance.cache) {
                        stateA = (stateB + 53) % 128;

                        return Boolean.FALSE;
                    }

                    Boolean value = instance.animation.equals(otherInstance.animation);

                    int next = stateA + 77;
                    stateB = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }

                    return value;
                }

                int next = stateB + 93;
                stateA = next % 128;

                return next % 2 == 0;
            }
        }

        stateB = (stateA + 43) % 128;

        return Boolean.FALSE;
    }

    private static Object hashImpl(Object[] vars) {
        RequestSpec instance = (RequestSpec) vars[0];

        stateB = (stateA + 77) % 128;

        // Uses the usual 31-multiplier combination. For example, field hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810; larger values wrap silently in int arithmetic.
        int result = instance.url.hashCode();
        result = (31 * result) + instance.headers.hashCode();
        result = (31 * result) + instance.cache.hashCode();
        result = (31 * result) + instance.animation.hashCode();

        int next = stateB + 1;
        stateA = next % 128;
        if (next % 2 == 0) {
            int trap = 57 / 0;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The selector sums to 2, which reaches hashImpl; the boxed Integer result is unboxed
        // here.
        return ((Integer) dispatch(new Object[]{this}, -1190551522, 1190551524, java.lang.System
                .identityHashCode(this))).intValue();
    }

    @Override
    public final boolean equals(Object other) {
        // The selector sums to 0, the default case, which runs equalsImpl with other as vars[1].
        return (Boolean) dispatch(new Object[]{this, other}, -1039757503, 1039757503, java.lang
                .System.identityHashCode(this));
    }

    public static RequestSpec createWithBody(URL url, Map<String, String> headers, String extra) {
        // The selector sums to 3, so case 3 builds the spec with cache set to WITH_BODY.
        return (RequestSpec) dispatch(new Object[]{url, headers, extra}, -1692309180, 1692309183,
                (int) System.currentTimeMillis());
    }

    public static RequestSpec create(URL url, Map<String, String> headers) {
        // The selector sums to 1, so case 1 builds the spec with cache set to WITHOUT_BODY.
        return (RequestSpec) dispatch(new Object[]{url, headers}, -1444273555, 1444273556,
                (int) System.currentTimeMillis());
    }
}
