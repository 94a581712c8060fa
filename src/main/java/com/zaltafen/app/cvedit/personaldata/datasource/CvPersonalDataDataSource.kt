package com.zaltafen.app.cvedit.personaldata.datasource

/**
 * Empty contract; implementations currently have nothing to provide.
 */
interface CvPersonalDataDataSource {
}
