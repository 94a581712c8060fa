/*
 * Hosts the Braze ContentCardsFragment inside the news layout's container and sets the activity
 * title from news_title. It reports a NewsViewed event to the EventTracker each time the fragment
 * starts.
 */
package com.zaltafen.app.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braze.ui.contentcards.ContentCardsFragment
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.tagging.sealed.NewsViewed
import com.zaltafen.base.analytics.EventTracker
import org.koin.android.ext.android.inject

/**
 * Fragment showing the news as Braze content cards.
 */
class NewsFragment : BaseFragment() {

    private val eventTracker: EventTracker by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(requireContext()).inflate(R.layout.fragment_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.news_title)

        // After recreation the child fragment manager restores the cards fragment itself, so a new
        // one is added only when the container is empty; otherwise a fresh instance would replace
        // the restored one.
        if (childFragmentManager.findFragmentById(R.id.newsFragmentContainer) == null) {

            childFragmentManager
                .beginTransaction()
                .replace(R.id.newsFragmentContainer, ContentCardsFragment())
                .commit()
        }

    }

    override fun onStart() {
        super.onStart()
        // onStart runs again whenever the fragment becomes visible, so the event is tracked on
        // every return, not once per creation.
        eventTracker.track(NewsViewed())
    }
}
