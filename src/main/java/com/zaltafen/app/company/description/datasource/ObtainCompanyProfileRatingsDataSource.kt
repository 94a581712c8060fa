package com.zaltafen.app.company.description.datasource

/**
 * Declares no members, so implementations need to provide nothing.
 */
interface ObtainCompanyProfileRatingsDataSource {

}
