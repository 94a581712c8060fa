/*
 * Models a user account as a schema object whose id is built from the environment id, the fixed
 * type "user" and the account id. It also carries optional login ids, timestamps, profile fields
 * and a location. The three nested enums give Gson the exact JSON spellings their constants take.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Describes an Account (user)
 */
public class Account extends SchemaObjectWithId {

    public String accountId;
    public String googleID;
    public String facebookID;

    public String lastLoggedIn;
    public String published;
    public String updated;

    public String nationalID;
    public Boolean sendEmail;
    public AccountType accountType;
    public Boolean termsOfService;
    public Status status;
    public Gender gender;

    public String givenName;
    public String familyName;
    public String birthDate;
    public String language;

    public Location location;

    public Account(@NonNull String environmentId, @NonNull String accountId) {
        // Only environmentId and accountId are set here; every other field stays null until a
        // caller assigns it.
        super(environmentId, "user", accountId);
    }

    public enum AccountType{
        /**
         * Gson writes PRIVATE as "Private" and reads "Private" back into PRIVATE; the same
         * capitalised mapping holds for Gender and Status.
         */
        @SerializedName("Private")
        PRIVATE,
        @SerializedName("Professional")
        PROFESSIONAL
    }

    public enum Gender{
        @SerializedName("Female")
        FEMALE,
        @SerializedName("Male")
        MALE
    }

    public enum Status{
        @SerializedName("Unverified")
        UNVERIFIED,
        @SerializedName("Deleted")
        DELETED,
        @SerializedName("Inactive")
        INACTIVE,
        @SerializedName("Active")
        ACTIVE
    }

}
