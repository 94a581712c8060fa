package com.zaltafen.personaldata.ui

internal class CityChangeHandler(val model: EditPersonalDataViewModel)
{
    suspend operator fun invoke(value: String)
    {
        // The value is ignored; editing the city only clears its errors.
        model.updateIfSuccess { it.copy(formErrors = it.formErrors.copy(city = emptySet())) }
    }
}
