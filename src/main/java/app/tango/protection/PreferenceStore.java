/*
 * Persists one string under a fixed key in SharedPreferences and exposes it through the Receiver
 * and setChildDivider interfaces: accept writes a value, and onPageCommitVisible reads it back.
 * Every operation, including the public factory newConfig, goes through the static dispatch, which
 * picks a case from its int arguments. The write and read paths each pass through dispatch twice
 * before they touch prefs. newConfig wraps a new store, together with save and load functions
 * supplied by the caller, into a BuildConfig.
 */
package app.tango.protection;

import android.content.SharedPreferences;

public final class PreferenceStore implements com.welrorel.protection.functional.Receiver,
        com.welrorel.protection.functional.setChildDivider {
    /**
     * Static counters shared by all instances and rewritten on each dispatch path; the % 128 keeps
     * them within 0..127.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Preference key this store reads and writes; it is fixed at construction.
     */
    private final String key;
    private final SharedPreferences prefs;

    @Override
    public final void accept(final Object arg) {
        // The selector sums to 2, so this reaches acceptImpl, which casts arg to String and
        // performs the write.
        dispatch(new Object[]{this, arg}, 833542309, -833542307, java.lang.System.identityHashCode
                (this));
    }

    @Override
    public final Object onPageCommitVisible() {
        // The selector sums to 0, the default case, which re-enters dispatch to run the read in
        // case 3.
        return dispatch(new Object[]{this}, 1880613990, -1880613990, java.lang.System.identityHashCode
                (this));
    }

    // The three int arguments together select which operation runs on vars.
    public static Object dispatch(final Object[] vars, final int baseVar, final int random_seed1_ref, final int random_seed2_ref) {
        // The combined expression below reduces to baseVar + random_seed1_ref for every input;
        // random_seed2_ref cancels out, so callers may pass any value there, such as an identity
        // hash or the clock. Example: save passes -1238748150 and 1238748151, giving 1.
        int notSeed1 = ~random_seed1_ref;
        int notSeed2 = ~random_seed2_ref;
        int seed2NotSeed1 = ~(notSeed2 | random_seed1_ref);
        int notBase = ~baseVar;
        int
                var          =
                baseVar * -515 + random_seed1_ref * 517
                        + (~(notSeed1 | random_seed2_ref) | ~(notSeed2 | baseVar) | seed2NotSeed1) * -516
                        + (~(random_seed2_ref | (notSeed1 | notBase)) | ~(notBase | notSeed2 | random_seed1_ref)) * 516
                        + (~(notBase | random_seed1_ref) | seed2NotSeed1) * 516;
        switch (var) {
        case 1: {
            PreferenceStore provider = (PreferenceStore) vars[0];
            String key = (String) vars[1];

            stateA = (stateB + 43) % 128;
            // apply queues the edit and returns without waiting for it to be written.
            provider.prefs.edit().putString(provider.key, key).apply();

            stateA = (stateB + 57) % 128;

            return null;
        }

        case 2: {
            return acceptImpl(vars);
        }

        case 3: {
            PreferenceStore provider = (PreferenceStore) vars[0];

            stateA = (stateB + 111) % 128;
            // getString returns null when the key is absent, and that null is handed to the
            // wrapper instead of a default string.
            com.welrorel.protection.functional.setLayoutAnimation<String> value =
                    com.welrorel.protection.functional.setLayoutAnimation.setNavigationOnClickListener
                            (provider.prefs.getString(provider.key, null));

            stateA = (stateB + 47) % 128;

            return value;
        }

        case 4: {
            SharedPreferences prefs = (SharedPreferences) vars[0];
            com.welrorel.protection.functional.shouldOverrideKeyEvent to = (com.welrorel.protection
                    .functional.shouldOverrideKeyEvent) vars[1];
            com.welrorel.protection.functional.shouldOverrideKeyEvent from = (com.welrorel.protection
                    .functional.shouldOverrideKeyEvent) vars[2];
            String key = (String) vars[3];
            // The new store fills both of the first two BuildConfig arguments because it
            // implements both interfaces; to and from are the caller's save and load functions, in
            // that order.
            PreferenceStore preferences = new PreferenceStore(prefs, key);

            BuildConfig bond = new BuildConfig(preferences, preferences, to, from);

            stateA = (stateB + 7) % 128;
            return bond;
        }

        default: {
            Object[] loadVars = new Object[1];
            // Copies the store into a fresh one-element array and calls dispatch with a selector
            // that sums to 3, so the read happens in case 3.
            PreferenceStore provider = (PreferenceStore) (loadVars[0] = (PreferenceStore) vars[0]);

            stateA = (stateB + 79) % 128;
            com.welrorel.protection.functional.setLayoutAnimation value =
                    (com.welrorel.protection.functional.setLayoutAnimation) dispatch(loadVars,
                            -420160904, 420160907, java.lang.System.identityHashCode(provider));

            stateB = (stateA + 101) % 128;
            return value;
        }
        }
    }

    // Stores the given value through the save operation of dispatch.
    private static Object acceptImpl(Object[] vars) {
        Object[] saveVars = new Object[2];
        // Builds a separate array for the write call, so the caller's vars array is left
        // unchanged.
        PreferenceStore provider = (PreferenceStore) (saveVars[0] = (PreferenceStore) vars[0]);
        Object value = vars[1];

        stateB = (stateA + 11) % 128;
        // The cast throws ClassCastException if accept received a non-String; null passes through.
        saveVars[1] = (String) value;
        // The selector sums to 1, the case that writes the value to prefs.
        dispatch(saveVars, -1238748150, 1238748151, java.lang.System.identityHashCode(provider));

        int next = stateB + 115;
        stateA = next % 128;
        if (next % 2 == 0) {
            int trap = 9 / 0;
        }
        return null;
    }

    private PreferenceStore(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    private void save(String object) {
        dispatch(new Object[]{this, object}, -1238748150, 1238748151, java.lang.System
                .identityHashCode(this));
    }

    private com.welrorel.protection.functional.setLayoutAnimation<String> load() {
        return (com.welrorel.protection.functional.setLayoutAnimation<String>) dispatch(new Object
                        []{this}, -420160904, 420160907,
                java.lang.System.identityHashCode(this));
    }

    public static <T> BuildConfig<T, String, String>
    newConfig(SharedPreferences prefs, com.welrorel.protection.functional
            .shouldOverrideKeyEvent<T, String> save, com.welrorel.protection
            .functional.shouldOverrideKeyEvent<String, com.welrorel.protection
            .functional.setLayoutAnimation<T>> load, String key) {
        // The arguments are placed in the order case 4 unpacks them: prefs, save, load, key. The
        // sum -404741751 + 404741755 = 4 picks that case.
        return (BuildConfig<T, String, String>) dispatch(new Object[]{prefs, save, load, key},
                -404741751, 404741755, (int) java.lang.System.currentTimeMillis());
    }
}
