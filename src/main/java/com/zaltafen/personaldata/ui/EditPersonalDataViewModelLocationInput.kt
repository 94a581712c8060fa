/*
 * Fetches provinces and cities for a location input through the delegate, then passes them to
 * updateIfSuccess wrapped in EditPersonalDataViewModelLocationUpdate.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.userlocation.domain.model.UserLocationInput

suspend fun EditPersonalDataViewModel.loadLocationInput(locationInput: UserLocationInput) {
    val location = obtainUserLocationDelegate.obtainUserLocation(locationInput)
    updateIfSuccess(EditPersonalDataViewModelLocationUpdate(location.provinces, location.cities))
}
