/*
 * Holds the CustomDateFormat supplied at construction and declares no methods of its own.
 */
package com.zaltafen.app.cvedit.personaldata.domain.mapper;

import com.zaltafen.base.date.CustomDateFormat;

public class EditCVPersonalDataMapper {

    private final CustomDateFormat simpleDateFormat;

    public EditCVPersonalDataMapper(CustomDateFormat simpleDateFormat) {
        this.simpleDateFormat = simpleDateFormat;
    }
}
