/*
 * Lists languages and returns the picked one to the screen that opened it. onCreate connects the
 * adapter's tap callback to the presenter and then starts loading through presenter.onInit. The
 * presenter sends the loaded list back through showLanguagesList. A tap comes back as
 * onSelectLanguageSuccess, which sets the result and closes the screen.
 */
package com.zaltafen.app.selectlanguage.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.app.base.view.activity.BaseActivity
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import androidx.recyclerview.widget.RecyclerView
import net.zaltafen.mobile.android.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelectLanguageActivity : BaseActivity(), SelectLanguagePresenter.View {

    /**
     * The view is looked up again on every access, so it works only after setContentView has run.
     */
    private val languagesList: RecyclerView get() = findViewById(R.id.languagesList)

    companion object {
        fun buildIntent(context: Context) = Intent(context, SelectLanguageActivity::class.java)
    }

    /**
     * Koin creates the presenter lazily with this activity as its view, so the first access in
     * onCreate builds it.
     */
    private val presenter: SelectLanguagePresenter by inject { parametersOf(this) }

    private val adapter = LanguagesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)

        adapter.setOnLanguageSelected(presenter::onLanguageSelected)

        languagesList.adapter = adapter
        languagesList.layoutManager = LinearLayoutManager(this)

        setTitle(getString(R.string.cv_languages))

        presenter.onInit()
    }

    override fun showLanguagesList(languages: List<DictionaryItem>) {
        adapter.submitList(languages)
    }

    override fun onSelectLanguageSuccess(id: Int, value: String) {
        // The caller reads the choice from the "result_params" extra as a
        // SelectLanguageResultParams.
        setResult(RESULT_OK, Intent().putExtra("result_params", SelectLanguageResultParams(id, value)))
        finish()
    }

    override fun showError(event: Exception) = false

}
