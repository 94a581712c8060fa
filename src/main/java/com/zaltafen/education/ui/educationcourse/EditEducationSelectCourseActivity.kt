/*
 * Runs a full-screen course picker. onCreate wires the list and the search box, the Koin-injected
 * presenter loads courses using the launch params and reloads them on each search edit, and
 * showItems pushes the results into the adapter. Tapping a row returns it as a
 * SelectedItemResponse under "response" with RESULT_OK and closes the screen.
 */
package com.zaltafen.education.ui.educationcourse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.base.ui.extension.addTextChangedListener
import com.zaltafen.education.domain.usecase.EducationItem
import com.zaltafen.education.ui.databinding.EditEducationSelectCourseActivityBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class EditEducationSelectCourseActivity : BaseUiActivity(), EditEducationSelectCoursePresenter.View {

    companion object {
        /**
         * The params travel under the "params" key, which the lazy params property reads back.
         */
        fun buildIntent(context: Context, selectCourseParams: SelectCourseParams): Intent {
            return Intent(context, EditEducationSelectCourseActivity::class.java)
                .also { it.putExtra("params", selectCourseParams) }
        }

        /**
         * Returns null when the Intent is null or holds no "response" extra, for example when the
         * screen is left with the back button without a selection.
         */
        fun parseResult(result: Intent?): SelectedItemResponse? =
            result?.getParcelableExtra<SelectedItemResponse>("response")
    }

    private lateinit var binding: EditEducationSelectCourseActivityBinding

    /**
     * It is lazy so the Intent extras are read only on first use, after the Activity has its
     * Intent; if the extra is missing, the cast fails.
     */
    private val params by lazy { intent.extras?.get("params") as SelectCourseParams }
    private val presenter: EditEducationSelectCoursePresenter by inject { parametersOf(this, params) }

    private val adapter = CoursesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditEducationSelectCourseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar)
        binding.courses.adapter = adapter
        binding.courses.layoutManager = LinearLayoutManager(this)
        adapter.onItemSelected = ::onItemSelected
        // Runs the first load with no search term before the search listener is attached.
        presenter.init()
        binding.searchTerm.addTextChangedListener {
            presenter.onSearchTermChanged(it)
        }
    }

    private fun onItemSelected(educationItem: EducationItem) {
        setResult(Activity.RESULT_OK, Intent().putExtra("response", SelectedItemResponse(educationItem)))
        finish()
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        super.onToolbarReady(toolbar)
        toolbar.title = ""
        toolbar.requestFocus()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showItems(items: List<EducationItem>) {
        adapter.items = items
    }
}
