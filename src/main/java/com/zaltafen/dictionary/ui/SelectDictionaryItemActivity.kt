/*
 * Screen where the user searches a dictionary and picks one item, which is returned to the caller
 * as an activity result. buildIntent stores the launch params under the key that the lazy params
 * property reads back, and the presenter is injected with this view and those params. The
 * presenter drives the screen through showItems, setCurrentSearch and
 * setClearAutocompleteButtonVisibility, while text typed in the search field is passed to it.
 * Tapping an item finishes with RESULT_OK, and back navigation finishes with RESULT_CANCELED.
 */
package com.zaltafen.dictionary.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.base.ui.extension.addTextChangedListener
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.ui.databinding.SelectDictionaryItemActivityBinding
import com.zaltafen.dictionary.ui.mapper.DictionaryItemMapper
import com.zaltafen.dictionary.ui.navigation.SelectDictionaryItemParams
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelectDictionaryItemActivity : BaseUiActivity(), SelectDictionaryItemPresenter.View {

    private lateinit var binding: SelectDictionaryItemActivityBinding
    /**
     * Lazy, so the extras are read on first use after the activity has its intent. The key must
     * match the one buildIntent writes.
     */
    private val params: SelectDictionaryItemParams by lazy {
        intent?.extras?.get("params-dictionary-items") as SelectDictionaryItemParams
    }
    /**
     * First access passes this activity as the view along with params, so params is resolved at
     * that point too.
     */
    private val presenter: SelectDictionaryItemPresenter by inject { parametersOf(this, params) }
    private val dictionaryItemMapper = DictionaryItemMapper()

    private val adapter = DictionaryItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectDictionaryItemActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar)

        with(binding.dictionaryItems) {
            adapter = this@SelectDictionaryItemActivity.adapter
            layoutManager = LinearLayoutManager(this@SelectDictionaryItemActivity)
        }

        adapter.onItemSelected = ::onItemSelected

        binding.searchTerm.addTextChangedListener(presenter::onSearchTermChanged)

        binding.autocompleteClear.onClick {
            binding.searchTerm.setText("")
        }

        addBackPressedCallback {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Called last, so the views, adapter and listeners are ready before the presenter pushes
        // its first state.
        presenter.onInit()
    }

    private fun onItemSelected(dictionaryItem: DictionaryItem) {
        // The extras carry the name of params.dictionaryId and the item in the mapper's response
        // form, under keys the caller must read back.
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("result-dictionary-id", params.dictionaryId.name)
                .putExtra("result-dictionary-item", dictionaryItemMapper.toResponse(dictionaryItem))
        )
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends the toolbar Up arrow through the same back-press path as the back key.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        super.onToolbarReady(toolbar)
        toolbar.apply {
            title = ""
            requestFocus()
        }
    }

    override fun showItems(items: List<DictionaryItem>) {
        // The adapter's setter refreshes the whole list without diffing.
        adapter.items = items
    }

    override fun setCurrentSearch(dictionaryItemValue: String?) {
        // A null value leaves the field empty, because TextView treats null text as empty.
        binding.searchTerm.setText(dictionaryItemValue)
    }

    override fun setClearAutocompleteButtonVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binding.autocompleteClear.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        fun buildIntent(
            context: Context,
            selectDictionaryItemParams: SelectDictionaryItemParams
        ): Intent {
            // The extra key must match the one the params property reads.
            return Intent(context, SelectDictionaryItemActivity::class.java).apply {
                putExtra("params-dictionary-items", selectDictionaryItemParams)
            }
        }
    }
}
