/*
 * Screen that lists languages and returns the one the user picks. It delegates loading and
 * selection to a presenter, feeds the presenter's list into LanguagesAdapter, and routes adapter
 * taps back to the presenter. It ends itself with a result intent that SelectLanguageContract
 * parses.
 */
package com.zaltafen.language.ui.selectlanguage

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.language.ui.databinding.ActivitySelectLanguageBinding

import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

internal class SelectLanguageActivity : BaseUiActivity(), SelectLanguagePresenter.View {
    private lateinit var binding: ActivitySelectLanguageBinding

    /**
     * Resolved from Koin on first use, with this activity passed as the presenter's view. That
     * first use is in onCreate.
     */
    private val presenter: SelectLanguagePresenter by lazy {
        get { parametersOf(this@SelectLanguageActivity) }
    }
    private val adapter = LanguagesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Wired before onInit, so the rows the presenter delivers already forward taps to it.
        adapter.onLanguageSelected = presenter::onLanguageSelected
        binding.languagesList.adapter = adapter
        binding.languagesList.layoutManager = LinearLayoutManager(this)

        title = getString(com.zaltafen.language.ui.R.string.cv_languages)

        // Starts loading. The list arrives later through showLanguagesList.
        presenter.onInit()
    }

    override fun showLanguagesList(languages: List<DictionaryItem>) =
        adapter.updateList(languages)

    override fun onSelectLanguageSuccess(id: Int, value: String) {
        val params = SelectLanguageResultParams(id, value)
        // The extra key must match the one SelectLanguageContract reads, or an OK result cannot be
        // parsed.
        val intent = Intent().putExtra("result_params", params)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        fun buildIntent(context: Context) = Intent(context, SelectLanguageActivity::class.java)
    }
}
