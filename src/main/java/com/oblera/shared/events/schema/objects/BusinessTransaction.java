/*
 * Models the money side of a transaction: amounts as Double, a currency code, client details and
 * optional Payment and Discount objects.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

public class BusinessTransaction extends SchemaObjectWithId {

    public Boolean recurring;
    public Double total;
    public String currency;
    public Double subtotal;
    public Double tax;
    public Double capturedAmount;
    public Double capturedVatAmount;
    public Double creditedAmount;
    public String clientId;
    public String clientName;
    public String clientReference;
    public Payment payment;
    public Discount discount;

    public BusinessTransaction(@NonNull String environmentId, @NonNull String id) {
        // The type passed up is "notification", the same one NotificationContent uses; amounts and
        // the other fields start null.
        super(environmentId, "notification", id);
    }
}
