/*
 * Sends skill edits to the REST API, looking up the current CV's code through ObtainCVDataSource
 * before each request.
 */
package com.zaltafen.app.cvedit.skill.datasource

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.cvedit.skill.domain.EditCvSkillModel
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource

class CvSkillDataSourceFromApi(private val restApi: RestApi,
                               private val cvDataSource: ObtainCVDataSource) : CvSkillDataSource {

    override suspend fun saveCvSkill(cvEditSkillModel: EditCvSkillModel) {
        val cvcode = cvDataSource.obtainCV().cvcode
        // The level must be non-null here, because the !! throws otherwise; SaveCvSkillUseCase
        // rejects a null level before it calls this method.
        val skillApiModel = CvSkillApiModel(
            name = cvEditSkillModel.skill,
            level = cvEditSkillModel.level!!.id)

        restApi.editCvSkill(cvcode, skillApiModel)
    }

    override suspend fun deleteCvSkill(cvSkillId: Long) {
        // The skill id alone does not make the request; the cvcode is looked up again on each
        // call.
        val cvcode = cvDataSource.obtainCV().cvcode
        restApi.deleteCvSkill(cvcode, cvSkillId)
    }


}
