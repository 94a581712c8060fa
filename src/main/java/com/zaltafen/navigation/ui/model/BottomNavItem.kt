/*
 * Fixed set of bottom navigation destinations, each tying a view id to a title string resource and
 * an icon drawable resource.
 */
package com.zaltafen.navigation.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.zaltafen.navigation.ui.R

/**
 * Declaration order carries into BottomNavMenuItem.values(), so reordering these entries reorders
 * that list and the items built from it.
 */
enum class BottomNavItem(@IdRes val id: Int, @StringRes val title: Int, @DrawableRes val icon: Int) {
    Search(
        id = R.id.nav_search,
        title = R.string.bottom_bar_search,
        icon = R.drawable.ic_nav_search
    ),
    MyOffers(
        id = R.id.nav_my_offers,
        title = R.string.bottom_bar_my_offers,
        icon = R.drawable.ic_nav_my_offers
    ),
    Cv(
        id = R.id.nav_cv,
        title = R.string.bottom_bar_cv,
        icon = R.drawable.ic_nav_cv
    ),
    News(
        id = R.id.nav_news,
        title = R.string.bottom_bar_news,
        icon = R.drawable.ic_nav_news
    )
}
