package com.welrorel.protection.android;

import android.accounts.Account;

import com.welrorel.protection.functional.Function;

final class AccountFunction implements Function {
    public static final AccountFunction INSTANCE = new AccountFunction();

    @Override
    public final Object apply(Object account) {
        return AccountInspector.access$3800((Account) account);
    }

    public AccountFunction() {
    }
}
