/*
 * Feeds a view pager with fragment pages paired with their tab titles. setItems replaces the whole
 * list and tells the pager to refresh, and the title and fragment lookups read that same list by
 * index.
 */
package com.zaltafen.app.company.description.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Adapter for company pages.
 */
class CompanyPagesAdapter(activity: FragmentActivity) : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var items: List<Pair<Fragment, String>> = mutableListOf()

    /**
     * The list is kept by reference, so later changes to a mutable argument take effect without a
     * notify.
     */
    fun setItems(value: List<Pair<Fragment, String>>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // check throws IllegalStateException at or past the end: with 2 items, position 2 fails. A
        // negative position passes the check and fails on the list access instead.
        check(items.size > position) { "Invalid position <$position>" }
        return items[position].second
    }

    override fun getItem(position: Int): Fragment {
        check(items.size > position) { "Invalid position <$position>" }
        return items[position].first
    }

    override fun getCount(): Int = items.size

}
