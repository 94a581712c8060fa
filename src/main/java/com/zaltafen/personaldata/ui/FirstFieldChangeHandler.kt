package com.zaltafen.personaldata.ui

internal class FirstFieldChangeHandler(val model: EditPersonalDataViewModel)
{
    suspend operator fun invoke(value: String)
    {
        // The value is ignored; editing this field only clears firstFieldError.
        model.updateIfSuccess { firstFieldError = null }
    }
}
