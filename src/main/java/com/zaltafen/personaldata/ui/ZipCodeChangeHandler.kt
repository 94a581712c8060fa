/*
 * Editing the zip code clears its error; the new value is unused.
 */
package com.zaltafen.personaldata.ui

internal class ZipCodeChangeHandler(val model: EditPersonalDataViewModel)
{
    suspend operator fun invoke(value: String)
    {
        model.updateIfSuccess { zipCodeError = null }
    }
}
