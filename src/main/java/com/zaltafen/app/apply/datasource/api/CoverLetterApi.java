/*
 * Supplies the user's cover letters as a list of API models.
 */
package com.zaltafen.app.apply.datasource.api;

import com.zaltafen.app.apply.datasource.api.model.CoverLetterApiModel;

import java.util.List;

public interface CoverLetterApi{
    List<CoverLetterApiModel> obtainCoverLetters();
}
