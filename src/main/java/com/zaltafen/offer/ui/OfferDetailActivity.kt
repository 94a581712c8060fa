/*
 * Hosts the offer detail Compose screen. The activity reads OfferDetailParams from the intent that
 * launched it, resolves two navigation delegates from the Koin scope with itself as their
 * parameter, and passes them with its callbacks to OfferDetailScreen. The screen's close callback
 * sends an OfferDetailResultParams back through the activity result, and the companion's
 * parseResult reads it out again. Anchor strings that arrive through AnchorConsumer become an
 * OfferDetailAnchor handed to the screen.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.zaltafen.offer.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.base.ui.anchor.AnchorConsumer
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.navigation.OfferDetailResultParams
import com.zaltafen.offer.ui.screen.ActionableSkillsNotificationDialogFragment
import com.zaltafen.offer.ui.screen.OfferDetailAnchor
import com.zaltafen.offer.ui.screen.OfferDetailScreen
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

internal class OfferDetailActivity : BaseUiActivity(), AnchorConsumer {

    /**
     * Lazy, so the extras are read on first use rather than during construction. The launching
     * intent must carry the extra written by buildIntent, because casting a missing value to this
     * non-null type throws.
     */
    private val params by lazy {
        intent?.extras?.get("OfferDetailParams") as OfferDetailParams
    }
    /**
     * Resolved during construction, and parametersOf(this) gives the delegate this activity.
     */
    private val navigationDelegate: OfferDetailNavigationDelegate =
        getKoinScope().get<OfferDetailNavigationDelegate> {
            parametersOf(this)
        }
    private val recommendedOffersNavigationDelegate = getKoinScope().get<OfferListNavigationDelegate> {
        parametersOf(this)
    }

    /**
     * Compose state, so assigning a new anchor in consumeAnchor recomposes OfferDetailScreen with
     * it. It starts as null.
     */
    private var offerDetailAnchor: OfferDetailAnchor? by mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setZaltafenContent {
            OfferDetailScreen(
                params,
                navigationDelegate = navigationDelegate,
                onScreenCloseRequest = ::closeScreen,
                recommendedOffersNavigationDelegate = recommendedOffersNavigationDelegate,
                onNotifyActionableSkills = ::showActionableSkillsNotification,
                anchor = offerDetailAnchor
            )
        }
    }

    /**
     * The result may be null and is stored under RESULT_KEY. setResult comes before finish so the
     * caller receives RESULT_OK together with this intent.
     */
    private fun closeScreen(result: OfferDetailResultParams?) {
        val intent = Intent()
            .putExtra(RESULT_KEY, result)

        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Picks the entry whose tag equals the string, or null when none matches, and reports the
     * anchor as consumed in both cases.
     */
    override fun consumeAnchor(anchor: String): Boolean {
        offerDetailAnchor = OfferDetailAnchor.entries.find { offerDetailAnchor ->
            offerDetailAnchor.tag == anchor
        }
        return true
    }

    fun showActionableSkillsNotification() {
        val dialog = ActionableSkillsNotificationDialogFragment()
        dialog.show(supportFragmentManager, "ActionableSkillsNotification")
    }

    companion object {
        private const val RESULT_KEY = "offer_result"
        /**
         * Writes the offer id under its own key as well as the whole params. The key
         * "OfferDetailParams" must match the one the params property reads.
         */
        fun buildIntent(context: Context, params: OfferDetailParams): Intent {
            val intent = Intent(context, OfferDetailActivity::class.java)
            intent.putExtra("extra_offer_id", params.offerId)
            intent.putExtra("OfferDetailParams", params)

            return intent
        }

        /**
         * Uses the typed getParcelableExtra from API 33 onward and the deprecated form below it.
         * In both branches a missing extra makes the non-null assertion throw.
         */
        fun parseResult(result: Intent): OfferDetailResultParams {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelableExtra(RESULT_KEY, OfferDetailResultParams::class.java)!!
            }
            // noinspection deprecation
            else
                result.getParcelableExtra<OfferDetailResultParams>(RESULT_KEY)!!
        }
    }
}
