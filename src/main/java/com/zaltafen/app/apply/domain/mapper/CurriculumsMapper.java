/*
 * Converts curriculum models received from the API into domain Curriculum objects, copying the id,
 * name, code and the completed and principal flags one to one.
 */
package com.zaltafen.app.apply.domain.mapper;

import com.zaltafen.cvlegacy.data.model.CurriculumApiModel;
import com.zaltafen.app.apply.domain.model.Curriculum;

import java.util.ArrayList;
import java.util.List;

public class CurriculumsMapper {

    /**
     * Builds a new list in the same order as the input. An empty input gives an empty list, and a
     * null input throws NullPointerException when the loop starts.
     */
    public List<Curriculum> convertCurriculums(List<CurriculumApiModel> curriculumApiModels) {
        List<Curriculum> curriculumList = new ArrayList<>();
        for (CurriculumApiModel curriculumApiModel : curriculumApiModels) {
            curriculumList.add(convertCurriculum(curriculumApiModel));
        }
        return curriculumList;
    }

    private Curriculum convertCurriculum(CurriculumApiModel curriculumApiModel) {
        Curriculum curriculum = new Curriculum();
        curriculum.setId(curriculumApiModel.getId());
        curriculum.setName(curriculumApiModel.getName());
        curriculum.setCode(curriculumApiModel.getCode());
        curriculum.setCompleted(curriculumApiModel.isCompleted());
        curriculum.setPrincipal(curriculumApiModel.isPrincipal());
        return curriculum;
    }
}
