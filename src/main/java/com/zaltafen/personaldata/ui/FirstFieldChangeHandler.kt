package com.zaltafen.personaldata.ui

internal class FirstFieldChangeHandler(val model: EditPersonalDataViewModel)
{
    suspend operator fun invoke(value: String)
    {
        // The value is ignored; editing this field only clears the first field's (name) errors.
        model.updateIfSuccess { it.copy(formErrors = it.formErrors.copy(name = emptySet())) }
    }
}
