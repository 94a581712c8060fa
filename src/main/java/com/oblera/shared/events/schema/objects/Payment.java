/*
 * Models a payment with type "payment": its provider, method, TransactionType and an onFile flag,
 * all null until set after construction.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

public class Payment extends SchemaObjectWithId {

    public enum TransactionType {
        TwoPhaseSale,
        TwoPhaseSaleTransfer,
        Deposit,
        Sale,
        Transfer,
        Withdrawal
    }

    public Provider provider;
    public String method;
    public TransactionType type;
    public Boolean onFile;

    public Payment(@NonNull String environmentId, @NonNull String paymentId) {
        super(environmentId, "payment", paymentId);
    }
}
