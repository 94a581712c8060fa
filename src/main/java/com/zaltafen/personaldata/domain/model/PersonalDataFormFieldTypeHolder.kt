/*
 * Lets any form item report which form field it belongs to through its type.
 */
package com.zaltafen.personaldata.domain.model

interface PersonalDataFormFieldTypeHolder {
    val type: PersonalDataFormFieldType
}
