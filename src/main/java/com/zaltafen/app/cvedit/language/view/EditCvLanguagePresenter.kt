/*
 * Drives a form that adds a language to a CV or edits an existing one. onInit loads the form model
 * through the obtain use case, maps it for the view, and seeds the five selection fields from the
 * mapped defaults. The selection callbacks then overwrite those fields, and saveLanguage passes
 * them through the mapper to the save use case, which either reports field errors or lets the
 * screen close. Deletion exists only in edit mode and runs after a confirmation step. params and
 * languagesModel are assigned inside onInit's coroutine, so any method that reads them needs
 * onInit to have got that far first.
 */
package com.zaltafen.app.cvedit.language.view

import com.zaltafen.app.base.view.controller.BasePresenterCoroutines
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.cvedit.language.domain.DeleteLanguageUseCase
import com.zaltafen.app.cvedit.language.domain.EditLanguageFormModel
import com.zaltafen.app.cvedit.language.domain.ObtainLanguageUseCase
import com.zaltafen.app.cvedit.language.domain.SaveLanguageUseCase
import com.zaltafen.app.selectlanguage.view.SelectLanguageResultParams
import com.zaltafen.app.tagging.sealed.Click
import com.zaltafen.app.tagging.sealed.Event
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.app.tagging.sealed.Screen
import com.zaltafen.app.tagging.sealed.Status

class EditCvLanguagePresenter(
  view: View,
  private val languageParams: CvLanguageParams,
  private val obtainLanguageUseCase: ObtainLanguageUseCase,
  private val saveUseCase: SaveLanguageUseCase,
  private val deleteLanguageUseCase: DeleteLanguageUseCase,
  private val viewModelMapper: EditCvLanguageViewModelMapper,
  private val eventTracker: EventTracker
) : BasePresenterCoroutines<EditCvLanguagePresenter.View, CvLanguageParams>(view) {

  /**
   * Current form selections, seeded in onInit and then changed by the selection callbacks;
   * saveLanguage passes them unchanged to the mapper, nulls included.
   */
  private var languageId: Int? = null
  private var languageValue: String? = null
  private var readingLevelId: Int? = null
  private var writingLevelId: Int? = null
  private var speakingLevelId: Int? = null
  /**
   * lateinit: reading either property before onInit's coroutine assigns it throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var languagesModel: EditLanguageFormModel
  private lateinit var params: CvLanguageParams

  fun onInit() {
    launch {
      view?.showLoading()

      // Only Edit carries an id; in Add mode this is null, so obtainLanguage is called with null.
      val languageId = (languageParams as? CvLanguageParams.Edit)?.languageId

      params = languageParams
      if(params is CvLanguageParams.Edit) {
        view?.showDeleteButton()
      }
      languagesModel = obtainLanguageUseCase.obtainLanguage(languageId)

      // The boolean tells the mapper whether the form is editing an existing entry or adding a new
      // one.
      val model = viewModelMapper.mapEditLanguageForm(languagesModel, params is CvLanguageParams.Edit)
      this@EditCvLanguagePresenter.languageId = model.language?.id
      languageValue = model.language?.value
      this@EditCvLanguagePresenter.readingLevelId = model.readingLevel?.id
      this@EditCvLanguagePresenter.writingLevelId = model.writingLevel?.id
      this@EditCvLanguagePresenter.speakingLevelId = model.speakingLevel?.id

      view?.hideLoading()
      view?.showLanguageLevels(model)
      // These run after showLanguageLevels and fill the reading, speaking and writing pick lists
      // from the dictionaries of the loaded model.
      configureReadingValues()
      configureSpeakingValues()
      configureWritingValues()
    }
  }

  override fun onStart() {
    sendScreenTracking()
  }

  /**
   * The when has no else branch, so a params value that is neither Add nor Edit sends no screen
   * event.
   */
  private fun sendScreenTracking() {
    when {
      params is CvLanguageParams.Add -> {
        eventTracker.track(Screen.MyCvLanguagesFormViewed(Status.ADD))
      }
      params is CvLanguageParams.Edit -> {
        eventTracker.track(Screen.MyCvLanguagesFormViewed(Status.EDIT))
      }
    }
  }

  internal suspend fun configureReadingValues() {
    val listMapped = viewModelMapper.mapValues(languagesModel.readingLevel.dictionary)
    view?.prepareReadingList(listMapped)
  }

  internal suspend fun configureWritingValues() {
    val listMapped = viewModelMapper.mapValues(languagesModel.writingLevel.dictionary)
    view?.prepareWritingList(listMapped)
  }

  internal suspend fun configureSpeakingValues() {
    val listMapped = viewModelMapper.mapValues(languagesModel.speakingLevel.dictionary)
    view?.prepareSpeakingList(listMapped)
  }

  /**
   * Keeps both the id and the display text; the text is what the success and delete events later
   * report.
   */
  fun onLanguageItemSelected(params: SelectLanguageResultParams) {
    languageId = params.id
    languageValue = params.value
    view?.showLanguageValue(params.value)
  }

  fun onReadingItemSelected(item: LanguageLevelViewModel) {
    readingLevelId = item.id
  }

  fun onWritingItemSelected(item: LanguageLevelViewModel) {
    writingLevelId = item.id
  }

  fun onSpeakingItemSelected(item: LanguageLevelViewModel) {
    speakingLevelId = item.id
  }

  /**
   * The comment travels with the four selection ids into one save model, and the save result
   * decides between showing errors and closing.
   */
  fun saveLanguage(comment: String) {
    launch {
      sendSaveClickTracking()
      view?.showLoading()

      val model = viewModelMapper.mapSaveLanguageModels(
          languageId,
          readingLevelId,
          writingLevelId,
          speakingLevelId,
          comment)

      val errors = saveUseCase.saveLanguage(params, model)
      when {
        // A non-empty error list keeps the screen open with messages; only an empty list records
        // success and closes.
        errors.isNotEmpty() -> {
          view?.hideLoading()
          onSaveErrors(errors)
        }
        else -> {
          sendSaveSuccessTracking()
          view?.hideLoading()
          view?.close()
        }
      }
    }
  }

  private fun sendSaveSuccessTracking() {
    when {
      params is CvLanguageParams.Add -> {
        eventTracker.track(
            com.zaltafen.app.tagging.sealed.Event.MyCvLanguagesUpdated(Status.ADD, languageValue!!))
      }
      params is CvLanguageParams.Edit -> {
        eventTracker.track(
            com.zaltafen.app.tagging.sealed.Event.MyCvLanguagesUpdated(Status.EDIT, languageValue!!))
      }
    }
  }

  private fun sendSaveClickTracking() {
    eventTracker.track(Click.MyCvLanguagesSaveClicked())
  }

  /**
   * Every error in the list is shown, so several missing fields light up at once; kinds not
   * matched here fall to the empty else and show nothing.
   */
  private fun onSaveErrors(errors: List<SaveLanguageUseCase.Error>) {
    errors.forEach {
      when (it) {
        SaveLanguageUseCase.Error.LANGUAGE_REQUIRED -> view?.showErrorMissingLanguage()
        SaveLanguageUseCase.Error.READING_LEVEL_REQUIRED -> view?.showErrorMissingReadingLevel()
        SaveLanguageUseCase.Error.WRITING_LEVEL_REQUIRED -> view?.showErrorMissingWritingLevel()
        SaveLanguageUseCase.Error.SPEAKING_LEVEL_REQUIRED -> view?.showErrorMissingSpeakingLevel()
        else -> {
        }
      }
    }
  }

  fun onLanguageSelected() {
    view?.openLanguageSelector()
  }

  fun onLanguageDeleteClick() {
    launch {
      eventTracker.track(Click.MyCvLanguagesDeleteClicked())
      // Reads the language selected in the loaded model, not the current languageValue; if that
      // selection is null, no confirmation is shown.
      val languageValue = languagesModel.language.selected?.value
      languageValue?.run {
        view?.showDeleteConfirmation(this)
      }
    }
  }

  fun onDeleteLanguageConfirmed() {
    launch {
      view?.showLoading()
      // Add mode has no id, so the coroutine stops here and nothing is deleted.
      val languageId = (params as? CvLanguageParams.Edit)?.languageId ?: return@launch
      deleteLanguageUseCase.deleteLanguage(languageId)
      eventTracker.track(Event.MyCvLanguagesUpdated(Status.DELETE, languageValue!!))
      view?.hideLoading()
      view?.onDeleteSuccess()
    }
  }

  /**
   * Callbacks the presenter invokes; every call goes through the nullable view, so calls made
   * while no view is attached are skipped.
   */
  interface View : BaseView {
    fun showLoading()
    fun hideLoading()
    fun prepareReadingList(list: List<LanguageLevelViewModel>)
    fun prepareWritingList(list: List<LanguageLevelViewModel>)
    fun prepareSpeakingList(list: List<LanguageLevelViewModel>)
    fun openLanguageSelector()
    fun showErrorMissingLanguage()
    fun showErrorMissingReadingLevel()
    fun showErrorMissingWritingLevel()
    fun showErrorMissingSpeakingLevel()
    fun close()
    fun showLanguageValue(value: String)
    fun showLanguageLevels(model: EditCvLanguageViewModel)
    fun showDeleteButton()
    fun showDeleteConfirmation(value: String)
    fun onDeleteSuccess()
  }
}
