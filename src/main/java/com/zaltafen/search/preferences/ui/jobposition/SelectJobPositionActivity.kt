/*
 * Lets the user search job titles and pick one, returning it to the caller as an activity result.
 * Typed text goes to the injected presenter, which answers through showItems and
 * setClearAutocompleteButtonVisibility. A tapped row ends the screen with RESULT_OK and the chosen
 * item, while back ends it with RESULT_CANCELED.
 */
package com.zaltafen.search.preferences.ui.jobposition

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.base.ui.extension.addTextChangedListener
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.search.preferences.domain.model.JobPositionItem
import com.zaltafen.search.preferences.ui.databinding.SelectJobPositionActivityBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal class SelectJobPositionActivity : BaseUiActivity(), SelectJobPositionPresenter.View {

    /**
     * Koin builds the presenter lazily on first use and passes this activity in as its View.
     */
    private val presenter: SelectJobPositionPresenter by inject { parametersOf(this) }
    private val adapter: JobPositionAdapter = JobPositionAdapter()

    private lateinit var binding: SelectJobPositionActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelectJobPositionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar)

        binding.jobPositions.adapter = adapter
        binding.jobPositions.layoutManager = LinearLayoutManager(this)

        adapter.onItemSelected = ::onItemSelected

        binding.searchTerm.addTextChangedListener(presenter::onSearchTermChanged)
        // Emptying the field fires the text listener, so the presenter receives a blank term and
        // hides this clear button again.
        binding.autocompleteClear.onClick {
            binding.searchTerm.setText("")
        }

        addBackPressedCallback {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun onItemSelected(jobPositionItem: JobPositionItem) {
        // The caller reads the chosen item from the result-job-position extra. JobPositionItem
        // must be a type that putExtra accepts for this call to compile.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("result-job-position", jobPositionItem)
        )
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow goes through onBackPressed, the same path the back button
            // takes.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        super.onToolbarReady(toolbar)
        toolbar.title = ""
        toolbar.requestFocus()
    }

    override fun showItems(items: List<JobPositionItem>) {
        adapter.items = items
    }

    override fun setClearAutocompleteButtonVisibility(visible: Boolean) {
        if (visible) binding.autocompleteClear.show() else binding.autocompleteClear.hide()
    }

    companion object {
        fun buildIntent(context: Context) =
            Intent(context, SelectJobPositionActivity::class.java)
    }
}
