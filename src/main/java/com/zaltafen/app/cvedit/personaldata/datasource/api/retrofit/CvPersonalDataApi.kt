/*
 * Keeps a private RestApi reference received at construction and declares no other members.
 */
package com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi

class CvPersonalDataApi (
        private val restApi: RestApi
) {
}
