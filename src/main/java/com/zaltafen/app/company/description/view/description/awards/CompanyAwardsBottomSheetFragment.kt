package com.zaltafen.app.company.description.view.description.awards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.app.R

/** Bottom sheet telling the years in which the company won the award. */
class CompanyAwardsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The whole sheet is one TextView built in code. The years come only from the arguments set in
     * show; if they are missing, the list joins to an empty string.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.company_awards_padding)
            setPadding(padding, padding, padding, padding)
            val years = requireArguments().getStringArrayList(EXTRA_YEARS).orEmpty()
            text = getString(R.string.company_awards_info, years.joinToString(", "))
        }

    companion object {
        private const val EXTRA_YEARS = "extra_years"

        /**
         * The list is copied into an ArrayList because the Bundle stores string lists as
         * ArrayList.
         */
        fun show(fragmentManager: FragmentManager, years: List<String>) =
            CompanyAwardsBottomSheetFragment()
                .apply { arguments = bundleOf(EXTRA_YEARS to ArrayList(years)) }
                .show(fragmentManager, "company_awards")
    }
}
