package com.zaltafen.personaldata.ui

internal class CityChangeHandler(val model: EditPersonalDataViewModel)
{
    suspend operator fun invoke(value: String)
    {
        // The value is ignored; editing the city only clears cityError.
        model.updateIfSuccess { cityError = null }
    }
}
