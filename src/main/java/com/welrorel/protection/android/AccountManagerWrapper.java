package com.welrorel.protection.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;

import app.tango.common.ByteEncoder;
import app.tango.common.Defaults;
import app.tango.common.Encoders;
import app.tango.common.Serializer;
import app.tango.common.Sets;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Supplier that yields an encoded string built from the names and types of the device accounts
 * held by the wrapped AccountManager.
 */
final class AccountManagerWrapper implements com.welrorel.protection.functional.Supplier {
    private static int state = 1;
    private static int sequence;
    private final AccountManager accountManager;

    // Picks the operation from the three key arguments.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The three key arguments are folded into one selector i7. A value of 1 routes to nameOf,
        // 2 to namesOf, 3 to the encoding path, and any other value to wrap. Callers pass fixed
        // constant pairs for i and i1 so that the selector lands on the operation they want.
        int i3 = ~i;
        int i4 = ~(i3 | i1);
        int i5 = ~i1;
        int i6 = ~i2;
        int i7 = i * 615 + i1 * -613 + (i2 | i4 | ~(i5 | i)) * 614 + (i4 | ~(i3 | i6) | ~(i6 | i1)) * -1228
                + (~(i | i6 | i1) | ~(i3 | i5 | i6)) * 614;
        if (i7 != 1) {
            if (i7 != 2) {
                if (i7 != 3) {
                    return wrap(args);
                }
                Object[] encodeArgs = new Object[1];
                Object[] serializeArgs = new Object[2];
                Object[] setArgs = new Object[1];
                Object[] filterArgs = new Object[1];
                Object[] mapArgs = new Object[2];
                Object[] defaultArgs = new Object[2];
                AccountManagerWrapper wrapper = (AccountManagerWrapper) args[0];
                // The state and sequence statics are updated on every call. They are kept in the
                // range 0 to 127 by the modulo 128.
                int state = AccountManagerWrapper.state;
                AccountManagerWrapper.sequence = ((state & 0x53)
                        - ~-(-(state | 0x53)) - 1) % 128;
                AccountNamesFunction namesFunction = AccountNamesFunction.INSTANCE;
                // getAccounts may return null, so the empty array passed as the second argument
                // serves as its fallback.
                defaultArgs[0] = wrapper.accountManager.getAccounts();
                defaultArgs[1] = new Account[0];
                // Each account is mapped through AccountNamesFunction. The result is then
                // flattened and collected into a set, so duplicate name or type strings appear
                // only once.
                mapArgs[0] = namesFunction;
                mapArgs[1] = (Account[]) Defaults.dispatch(defaultArgs, 1147428003, -1147428003,
                        (int) System.currentTimeMillis());
                filterArgs[0] = (Iterable) com.welrorel.protection.functional.Iterables.dispatch(mapArgs,
                        1832985630, -1832985628, (int) System.currentTimeMillis());
                setArgs[0] = (Iterable) com.welrorel.protection.functional.IterableUtils.dispatch(filterArgs,
                        1303479325, -1303479325, (int) System.currentTimeMillis());
                // The set is serialized with the default encoder and then turned into a string. An
                // empty account list still yields a string, built from the empty set.
                serializeArgs[0] = Encoders.DEFAULT;
                serializeArgs[1] = (Set) Sets.dispatch(setArgs, -1927885304, 1927885304,
                        (int) System.currentTimeMillis());
                encodeArgs[0] = (byte[]) Serializer.dispatch(serializeArgs, -1526574006, 1526574006,
                        (int) System.currentTimeMillis());
                String s = (String) ByteEncoder.dispatch(encodeArgs, -85880431, 85880431,
                        (int) System.currentTimeMillis());
                int sequence = AccountManagerWrapper.sequence;
                int i8 = sequence ^ 0x71;
                int i9 = (sequence & 0x71) << 1;
                AccountManagerWrapper.state = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                return s;
            }
            return namesOf(args);
        }
        return nameOf(args);
    }

    /**
     * Delegates to the encoding path (selector 3) with the wrapper as the only argument. The
     * wrapper's identity hash is passed as the third key.
     */
    private static Object nameOf(Object[] args) {
        AccountManagerWrapper wrapper = (AccountManagerWrapper) args[0];
        int state = AccountManagerWrapper.state;
        int i = (state & 0x5d) + (state | 0x5d);
        AccountManagerWrapper.sequence = i % 128;
        String s;
        if (i % 2 != 0) {
            s = (String) dispatch(new Object[]{wrapper}, 528196828, -528196825,
                    System.identityHashCode(wrapper));
            int i1 = 86 / 0;
        } else {
            s = (String) dispatch(new Object[]{wrapper}, 528196828, -528196825,
                    System.identityHashCode(wrapper));
        }
        int sequence = AccountManagerWrapper.sequence;
        int i1 = (sequence ^ 0x37 | sequence & 0x37) << 1;
        int i2 = -(~sequence & 0x37 | sequence & ~0x37);
        AccountManagerWrapper.state = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        return s;
    }

    /**
     * Creates a wrapper around the AccountManager found in args[0]. No permission check is done
     * here; the check happens later, when get() queries the accounts.
     */
    private static Object wrap(Object[] args) {
        AccountManager manager = (AccountManager) args[0];
        AccountManagerWrapper wrapper = new AccountManagerWrapper(manager);
        int i = sequence + 107;
        state = i % 128;
        if (i % 2 == 0) {
            int i1 = 27 / 0;
        }
        return wrapper;
    }

    private AccountManagerWrapper(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    /**
     * Returns a two-element list holding the account's name and its type. Each value falls back to
     * the empty string through the Defaults call, so neither element is ever null.
     */
    private static Object namesOf(Object[] args) {
        String[] names = new String[2];
        Object[] typeArgs = new Object[2];
        Object[] nameArgs = new Object[2];
        Account account = (Account) args[0];
        state = (sequence + 95) % 128;
        nameArgs[0] = account.name;
        nameArgs[1] = "";
        String s = (String) Defaults.dispatch(nameArgs, 1147428003, -1147428003,
                (int) System.currentTimeMillis());
        typeArgs[0] = account.type;
        typeArgs[1] = "";
        names[0] = s;
        names[1] = (String) Defaults.dispatch(typeArgs, 1147428003, -1147428003,
                (int) System.currentTimeMillis());
        // Arrays.asList returns a fixed-size view backed by the array, so callers cannot add
        // elements to it or remove them.
        List list = Arrays.asList(names);
        System.currentTimeMillis();
        // Time-derived guard; throws ArithmeticException when it holds.
        int i = (int) System.currentTimeMillis();
        int i1 = ~(0x9ae7e34c ^ i | 0x9ae7e34c & i);
        int i2 = -1233819066 - ~((i1 & 0x1100080 | 0x1100080 ^ i1 | ~(0xe4291f7b ^ i | 0xe4291f7b & i)) * -880);
        int i3 = ~i;
        int i4 = ~i3 & 0x9ae7e34c | i3 & 0x65181cb3;
        int i5 = 0x9ae7e34c & i3;
        int i6 = ~(i5 & i4 | i4 ^ i5);
        int i7 = ~i6 & 0x1bd6e084 | 0xe4291f7b & i6;
        int i8 = i6 & 0x1bd6e084;
        int i9 = i8 & i7 | i7 ^ i8;
        int i10 = 0x65181cb3 ^ i;
        int i11 = i & 0x65181cb3;
        int i12 = i10 ^ i11 | i10 & i11;
        int i13 = (i12 | ~i12) & ~i12;
        int i14 = -(-((i9 & i13 | i9 ^ i13) * -880));
        int i15 = i2 & i14;
        int i16 = ((i14 | i2) & ~i15) + (i15 << 1);
        int i17 = i11 | i10;
        int i18 = -(-(((i17 | ~i17) & ~i17) * 880));
        int i19 = i16 & i18;
        if (-98042243 <= ((i18 | i16) & ~i19) + (i19 << 1)) {
            int i20 = 36 / 0;
        }
        return list;
    }

    /**
     * Accessor used by other classes. It passes the account to namesOf with the same keys as
     * accountsOf.
     */
    static Iterable access$3800(Account account) {
        return (Iterable) dispatch(new Object[]{account}, -1996600456, 1996600458,
                (int) System.currentTimeMillis());
    }

    private static Iterable accountsOf(Account account) {
        return (Iterable) dispatch(new Object[]{account}, -1996600456, 1996600458,
                (int) System.currentTimeMillis());
    }

    /**
     * The account query needs the GET_ACCOUNTS permission on older platforms. The lint warning is
     * suppressed here, so the caller must hold that permission.
     */
    @Override
    @SuppressLint("MissingPermission")
    public final Object get() {
        return dispatch(new Object[]{this}, 264797672, -264797671, System.identityHashCode(this));
    }

    @SuppressLint("MissingPermission")
    private String describe() {
        return (String) dispatch(new Object[]{this}, 528196828, -528196825,
                System.identityHashCode(this));
    }

    /**
     * Factory method that routes to wrap and returns the new wrapper as a string supplier.
     */
    static com.welrorel.protection.functional.Supplier<String> wrapManager(AccountManager manager) {
        return (com.welrorel.protection.functional.Supplier) dispatch(new Object[]{manager},
                324426517, -324426517, (int) System.currentTimeMillis());
    }
}
