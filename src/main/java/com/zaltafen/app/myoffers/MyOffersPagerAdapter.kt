/*
 * Feeds a ViewPager2 two pages: position 0 gets a fragment from the injected factory and position
 * 1 a new FavoriteOffersFragment, while FragmentStateAdapter keeps their state across recreation.
 */
package com.zaltafen.app.myoffers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zaltafen.app.favorites_online.view.FavoriteOffersFragment

class MyOffersPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val applicationsListFragmentFactory: ApplicationsListFragmentFactory
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        // Must match the branches of createFragment, since raising it without adding a branch
        // sends the extra position into the throw.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> {
                applicationsListFragmentFactory.visibleApplicationsNewInstance()
            }
            1 -> {
                FavoriteOffersFragment.newInstance()
            }
            else -> {
                throw IllegalStateException("Wrong position: $position")
            }
        }
        return fragment
    }

    companion object
}
