/*
 * Holds the list of sections that make up the home feed.
 */
package com.zaltafen.home.domain.model

data class HomeFeed(val sections: List<HomeFeedSection>)
