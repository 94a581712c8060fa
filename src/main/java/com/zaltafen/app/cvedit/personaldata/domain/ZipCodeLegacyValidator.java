/*
 * Checks that a zip code is present and passes ZipCodeValidator's country-specific rules, posts
 * each problem found as an event on the Otto bus, and returns true only when no problem was found.
 */
package com.zaltafen.app.cvedit.personaldata.domain;

import com.zaltafen.app.baselegacy.utils.StringUtils;
import com.zaltafen.base.form.FieldType;
import com.zaltafen.base.form.event.FieldErrorEvent;
import com.zaltafen.base.form.event.MissingMandatoryFieldEvent;
import com.zaltafen.signup.domain.personaldata.validator.ZipCodeValidator;
import com.squareup.otto.Bus;

import java.util.List;

@Deprecated
public class ZipCodeLegacyValidator {

    private final Bus bus;
    private final ZipCodeValidator zipCodeValidator;

    public ZipCodeLegacyValidator(Bus bus, ZipCodeValidator zipCodeValidator) {
        this.bus = bus;
        this.zipCodeValidator = zipCodeValidator;
    }

    public boolean isValidZipCode(String country, String zipCode) {
        // Null, empty and whitespace-only values all count as missing, and the method returns here
        // without asking the validator.
        if (StringUtils.isNullOrEmpty(zipCode) || "".equals(zipCode.trim())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.COUNTRY));
            return false;
        } else {
            // The code is parsed as an int, so any non-digit character throws
            // NumberFormatException out of this method, and leading zeros are lost: 08001 reaches
            // the validator as 8001.
            List<FieldErrorEvent> fieldErrorEvents = zipCodeValidator.isValidZipCode(country, Integer.parseInt(zipCode));
            for (int i = 0; i < fieldErrorEvents.size(); i++) {
                bus.post(fieldErrorEvents.get(i));
            }
            return fieldErrorEvents.isEmpty();
        }
    }
}
