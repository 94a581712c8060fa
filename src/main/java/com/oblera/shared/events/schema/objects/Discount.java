/*
 * Models a discount given by an amount and a DiscountType method, both required by the
 * constructor; currency and code stay null until set.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

/**
 * Represents a Discount
 */
public class Discount extends SchemaObjectWithType {

    public enum DiscountType {
        Fixed,
        Percent
    }

    public DiscountType method;
    public Double amount;
    public String currency;
    public String code;

    public Discount(@NonNull Double amount, @NonNull DiscountType method) {
        this.amount = amount;
        this.method = method;
    }
}
