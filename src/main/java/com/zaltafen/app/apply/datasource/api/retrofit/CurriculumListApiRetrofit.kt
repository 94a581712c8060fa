/*
 * Fetches the curriculum list from the REST API by delegating to restApi, running the call on the
 * IO dispatcher so a suspending caller's thread is not blocked by network work.
 */
package com.zaltafen.app.apply.datasource.api.retrofit

import com.zaltafen.app.apply.datasource.api.CurriculumListApi
import com.zaltafen.cvlegacy.data.model.CurriculumApiModel
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class CurriculumListApiRetrofit(private val restApi: RestApi) : CurriculumListApi {

    override suspend fun obtainCurriculums(): List<CurriculumApiModel> {
        return withContext(DispatchersProvider.io) {
            restApi.obtainCurriculums()
        }
    }
}
