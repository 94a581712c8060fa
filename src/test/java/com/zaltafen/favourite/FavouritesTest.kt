package com.zaltafen.favourite

import com.zaltafen.base.domain.Either
import com.zaltafen.favourite.domain.FavoritesDataSource
import com.zaltafen.favourite.domain.SetOfferFavouriteStateError
import com.zaltafen.favourite.domain.SetOfferFavouriteStateUseCase
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourites: marking and unmarking an offer on the backend, and the list read back from it. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest : LiveGraphTest() {

    private val offer = "05eed0000000000000000000005ccd"

    @Test
    fun `an offer marked as favourite is listed first, and unmarked it is gone`() = runBlocking {
        login()
        val useCase = koin.get<SetOfferFavouriteStateUseCase>()
        val favourites = koin.get<FavoritesDataSource>()

        // The newly marked offer comes first, ahead of the two already in the account.
        assertEquals(Either.Right(Unit), useCase.changeOfferFavouriteState(offer, true))
        assertEquals(listOf(offer, "05eed0000000000000000000030557", "05eed0000000000000000000001eef"),
            favourites.getFavorites(null).offers.map { it.id })

        // Unmarking removes only this offer; the others keep their order.
        assertEquals(Either.Right(Unit), useCase.changeOfferFavouriteState(offer, false))
        assertEquals(listOf("05eed0000000000000000000030557", "05eed0000000000000000000001eef"),
            favourites.getFavorites(null).offers.map { it.id })
    }

    @Test
    fun `without a session the change is refused as not logged`() = runBlocking {
        // Without a session the change is refused with its own error.
        assertEquals(Either.Left(SetOfferFavouriteStateError.NotLogged),
            koin.get<SetOfferFavouriteStateUseCase>().changeOfferFavouriteState(offer, true))
    }
}
