package com.zaltafen.coverletter.ui

import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.coverletter.domain.ObtainCoverLettersUseCase
import com.zaltafen.coverletter.domain.model.CoverLetterItem

class CoverLetterListPresenter(
    view: View,
    private val obtainCoverLettersUseCase: ObtainCoverLettersUseCase,
    private val mapper: CoverLetterUiMapper,
    private val session: Session
) : BasePresenter<CoverLetterListPresenter.View, Unit>(view) {

    /**
     * Starts empty and nothing in this class assigns it.
     */
    private var coverLetters: List<CoverLetterItem> = listOf()

    interface View : BaseView

    companion object
}
