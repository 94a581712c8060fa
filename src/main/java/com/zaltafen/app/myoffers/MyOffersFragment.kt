/*
 * Shows a two-tab pager, applications and favorites, that opens on the section stored in the
 * fragment arguments and keeps a shared menu provider in step with the visible tab. onCreateView
 * creates the view binding and onDestroyView drops it. onViewCreated sets the title and gives the
 * menu provider its result launchers and starting tab. It then registers the provider for the
 * view's lifecycle and defers pager setup with a post. Each page change passes the new position to
 * the provider and rebuilds the menu, so onPrepareMenu can show or hide items for that tab.
 */
package com.zaltafen.app.myoffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.zaltafen.app.R
import com.zaltafen.app.applications.view.list.HiddenApplicationsContract
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.databinding.FragmentMyOffersBinding
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.ui.BrowserActivityContract
import org.koin.android.ext.android.inject

class MyOffersFragment : BaseFragment() {

    companion object {
        private const val EXTRA_INITIAL_SECTION = "EXTRA_INITIAL_SECTION"

        fun myOffersNewInstance(): MyOffersFragment = createFragment(section = 0)

        fun savedOffersNewInstance(): MyOffersFragment = createFragment(section = 1)

        /**
         * The section is stored in the arguments bundle so it survives recreation of the fragment;
         * 0 opens the applications tab and 1 opens the favorites tab.
         */
        private fun createFragment(section: Int): MyOffersFragment =
            MyOffersFragment().apply {
                arguments =
                    bundleOf(
                        EXTRA_INITIAL_SECTION to section,
                    )
            }
    }

    private var binding: FragmentMyOffersBinding? = null
    private val stringProvider: StringProvider by inject()
    private val eventTracker: EventTracker by inject()
    /**
     * Read lazily on first use; with no arguments, or with the key absent, getInt gives 0, the
     * applications tab.
     */
    private val initialSection: Int by lazy { arguments?.getInt(EXTRA_INITIAL_SECTION) ?: 0 }
    private val applicationsListFragmentFactory: ApplicationsListFragmentFactory by inject()
    private val myOffersMenuProvider: MyOffersMenuProvider by inject()
    private val hiddenApplicationsContract: HiddenApplicationsContract by inject()
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires; the
     * callback is empty, so no result is processed. This needs the injected contract declared
     * above it, because property initializers run in order.
     */
    private val hiddenApplicationsLauncher =
        registerForActivityResult(hiddenApplicationsContract) {
        }
    private val browserActivityContract: BrowserActivityContract by inject()
    private val browserLauncher =
        registerForActivityResult(browserActivityContract) {
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentMyOffersBinding.inflate(inflater, container, false)
        // The field is nullable because the fragment outlives its view; onDestroyView clears it.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.my_offers_title)
        // Stops if the fragment was detached while the view was being created.
        if (!isAdded) return
        myOffersMenuProvider.init(hiddenApplicationsLauncher, browserLauncher)
        myOffersMenuProvider.setTab(initialSection)
        // Removing first prevents a second registration when the view is recreated; binding to
        // viewLifecycleOwner removes the provider again when the view is destroyed.
        requireActivity().removeMenuProvider(myOffersMenuProvider)
        requireActivity().addMenuProvider(myOffersMenuProvider, viewLifecycleOwner)
        // Pager setup runs after the current message; the binding may be null by then, hence the
        // safe calls and the isAdded check in setupPager.
        binding?.viewPager?.post { setupPager() }
    }

    private fun setupPager() {
        if (!isAdded) return
        // The adapter follows the fragment's lifecycle, not the view's, and builds its pages
        // through the injected factory.
        val adapter = MyOffersPagerAdapter(childFragmentManager, lifecycle, applicationsListFragmentFactory)
        binding?.viewPager?.adapter = adapter
        // Setting the limit to the item count keeps every page alive instead of recreating it on
        // swipe.
        binding?.viewPager?.offscreenPageLimit = adapter.itemCount

        val tabLayout = binding?.tabLayout
        val viewPager = binding?.viewPager
        if (tabLayout != null && viewPager != null) {
            val strategy =
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(
                        tab: TabLayout.Tab,
                        position: Int,
                    ) {
                        // Only positions 0 and 1 have titles; any other position throws, so the
                        // adapter must not report more than two items.
                        tab.text =
                            when (position) {
                                0 -> stringProvider.getString(R.string.my_offers_tab_applications)
                                1 -> stringProvider.getString(R.string.my_offers_tab_favorites)
                                else -> throw IllegalStateException("Invalid tab")
                            }
                    }
                }
            TabLayoutMediator(tabLayout, viewPager, strategy).attach()
        }


        // Called before the callback is registered, so the callback does not see this first
        // selection; the menu tab was already set in onViewCreated.
        binding?.viewPager?.setCurrentItem(initialSection)
        val onPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    myOffersMenuProvider.setTab(position)
                    // Rebuilding the menu makes onPrepareMenu reapply visibility for the new tab.
                    requireActivity().invalidateMenu()
                }
            }
        binding?.viewPager?.registerOnPageChangeCallback(onPageChangeCallback)
    }
}
