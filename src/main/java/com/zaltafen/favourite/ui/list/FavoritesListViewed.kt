/*
 * Analytics screen event tracked on each favourites list resume, on the ads channel with empty
 * context.
 */
package com.zaltafen.favourite.ui.list

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class FavoritesListViewed : Screen(
    name = "Favourites List Viewed",
    channel = Channel.ADS,
    context = emptyArray()
)
