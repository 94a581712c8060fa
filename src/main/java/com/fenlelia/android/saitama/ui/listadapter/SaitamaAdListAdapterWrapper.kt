/*
 * Wraps a RecyclerView adapter and splices ad rows and preloader rows into its list. A strategy
 * object built from the position configurations maps between positions in the combined list and
 * positions in the wrapped list. Each adapter callback first asks that strategy whether a combined
 * position is an ad or preloader row. Other positions are translated and forwarded to the wrapped
 * adapter. A forwarding observer relays the wrapped adapter's change notifications to this
 * wrapper, and ad rows render Compose content in ComposeView holders on a main-thread scope.
 */
package com.fenlelia.android.saitama.ui.listadapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.ui.SaitamaAd
import com.fenlelia.android.saitama.ui.SaitamaAdsPreloader
import com.fenlelia.android.saitama.ui.listadapter.strategy.PreLoadStrategyProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * These distinct negative view types are checked before forwarding in onCreateViewHolder, so a
 * wrapped adapter returning either value would receive an ad holder instead.
 */
const val ADVERTISING_ITEM_SAITAMA_AD_VIEW_TYPE = -100000
const val ADVERTISING_ITEM_PRE_LOADER_VIEW_TYPE = -100001

internal class SaitamaAdListAdapterWrapper<VH : RecyclerView.ViewHolder>(
	private val wrappedAdapter: RecyclerView.Adapter<VH>,
	rowsPerPage: Int,
	private val positionsConfigurationList: List<PositionConfiguration> = emptyList(),
	val preloadAds: Boolean = false,
	preLoadStrategyProvider: PreLoadStrategyProvider = KoinJavaComponent.get(PreLoadStrategyProvider::class.java)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * MainScope runs on the main dispatcher, so the setContent calls launched from bind happen on
	 * the UI thread.
	 */
	private val layoutScope = MainScope()
	
	/**
	 * Each configuration maps its organicPosition to an ad row. If two configurations share an
	 * organicPosition, associate keeps only the last one.
	 */
	private val listedPositionsAdapter = preLoadStrategyProvider.createPositionWithPreLoad(
		preloadAds,
		positionsConfigurationList.associate {
			it.organicPosition to AdapterPosition(PositionId(it.id), ADVERTISING_ITEM_SAITAMA_AD_VIEW_TYPE)
		},
		rowsPerPage
	)

	init {
		// Registered on the wrapped adapter, not on this wrapper, so inserts and removals there
		// are relayed here with positions translated by the strategy.
		wrappedAdapter.registerAdapterDataObserver(
			ForwardingDataSetObserver(
				adapter = this,
				listedPositionsAdapter = listedPositionsAdapter
			)
		)

		initRecyclerView()
	}

	/**
	 * Ad and preloader rows each get a fresh ComposeView as their item view. Every other type is
	 * created by the wrapped adapter.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
		when (viewType) {
			ADVERTISING_ITEM_SAITAMA_AD_VIEW_TYPE -> {
				Log.d("Saitama-ListWrapper", "onCreateViewHolder: ADVERTISING_ITEM_SAITAMA_AD_VIEW_TYPE")
				SaitamaAdViewHolder(ComposeView(parent.context))
			}

			ADVERTISING_ITEM_PRE_LOADER_VIEW_TYPE -> {
				Log.d("Saitama-ListWrapper", "onCreateViewHolder: ADVERTISING_ITEM_PRE_LOADER_VIEW_TYPE")
				SaitamaPreLoaderViewHolder(ComposeView(parent.context))
			}

			else -> wrappedAdapter.onCreateViewHolder(parent, viewType)
		}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The ad check comes before the preloader check, the same order as in getItemViewType, so
		// the holder cast matches the holder created for that type.
		if (listedPositionsAdapter.isSaitamaAdPosition(position)) {
			Log.d("Saitama-ListWrapper", "onBindViewHolder saitama ad: in position $position")
			(holder as SaitamaAdListAdapterWrapper<*>.SaitamaAdViewHolder).bind(position)
		} else if (isSaitamaPreLoaderPosition(position)) {
			Log.d("Saitama-ListWrapper", "onBindViewHolder preloader: in position $position")
			(holder as SaitamaAdListAdapterWrapper<*>.SaitamaPreLoaderViewHolder).bind(position)
		} else {
			val positionInWrappedAdapter = getPositionInWrappedAdapter(position)
			wrappedAdapter.onBindViewHolder(holder as VH, positionInWrappedAdapter)
		}
	}

	private fun isSaitamaPreLoaderPosition(position: Int): Boolean = listedPositionsAdapter.isPreLoadSaitamaAdPosition(position)

	override fun getItemViewType(position: Int): Int = when {
		listedPositionsAdapter.isSaitamaAdPosition(position) -> ADVERTISING_ITEM_SAITAMA_AD_VIEW_TYPE
		isSaitamaPreLoaderPosition(position) -> ADVERTISING_ITEM_PRE_LOADER_VIEW_TYPE
		else -> {
			val positionInWrappedAdapter = getPositionInWrappedAdapter(position)
			wrappedAdapter.getItemViewType(positionInWrappedAdapter)
		}
	}

	/**
	 * The strategy derives the total row count from the wrapped adapter's count.
	 */
	override fun getItemCount(): Int = listedPositionsAdapter.getItemCount(wrappedAdapter.itemCount)

	/**
	 * Ad and preloader rows get ids from the bottom of the Long range, derived from their position,
	 * so they stay apart from the wrapped items' ids when stable ids are on.
	 */
	override fun getItemId(position: Int): Long {
		if (listedPositionsAdapter.isSaitamaAdPosition(position) || isSaitamaPreLoaderPosition(position)) {
			// For example, position 5 yields Long.MIN_VALUE + 5. The id follows the row's
			// position, so an ad row that shifts gets a new id.
			return Long.MIN_VALUE + position
		}
		val positionInWrappedAdapter = getPositionInWrappedAdapter(position)
		return wrappedAdapter.getItemId(positionInWrappedAdapter)
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		wrappedAdapter.onAttachedToRecyclerView(recyclerView)
	}

	override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
		wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
	}

	/**
	 * Negative results from the strategy are clamped, so -1 becomes 0 and the wrapped adapter
	 * never gets a negative index.
	 */
	fun getPositionInWrappedAdapter(position: Int) =
		listedPositionsAdapter.getPositionInWrappedAdapter(position).coerceAtLeast(
			0
		)

	/**
	 * Inverse mapping, passed straight through without clamping.
	 */
	fun getPositionInWrapper(positionInWrappedAdapter: Int): Int =
		listedPositionsAdapter.getPositionInWrapper(positionInWrappedAdapter)

	@SuppressLint("NotifyDataSetChanged")
	private fun initRecyclerView() {
		// RecyclerView rejects setHasStableIds once the adapter has observers, so this must run in
		// init before the wrapper is attached.
		setHasStableIds(wrappedAdapter.hasStableIds())
		notifyDataSetChanged()
	}

	inner class SaitamaAdViewHolder(internal val container: ComposeView) :
		RecyclerView.ViewHolder(
		container
	) {
		fun bind(position: Int) {
			val currentPagePosition = listedPositionsAdapter.getPositionInCurrentPage(position)
			// The per-page position selects the configuration whose organicPosition matches,
			// falling back to full width when none does.
			val modifier = positionsConfigurationList.firstOrNull { it.organicPosition == currentPagePosition }?.modifier ?: Modifier.fillMaxWidth()
			listedPositionsAdapter.getPositionId(position)?.let { saitamaAdId ->
				Log.d("Saitama-ListWrapper", "holder bind key: $saitamaAdId, in position: $position")
				// Content is set in a launched coroutine rather than synchronously inside bind.
				layoutScope.launch {
					container.setContent {
						SaitamaAd(
							id = saitamaAdId,
							modifier = modifier
						)
					}
				}
			}
		}
	}

	inner class SaitamaPreLoaderViewHolder(internal val container: ComposeView) :
		RecyclerView.ViewHolder(
		container
	) {
		fun bind(position: Int) {
			layoutScope.launch {
				// Unlike the ad holder, the id lookup runs inside the coroutine, and the preloader
				// is given a one-item list.
				listedPositionsAdapter.getPositionId(position)?.let { saitamaAdId ->
					container.setContent {
						SaitamaAdsPreloader(listOf(saitamaAdId))
					}
				}
			}
		}
	}
}
