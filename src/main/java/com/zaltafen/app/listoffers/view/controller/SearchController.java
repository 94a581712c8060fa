/*
 * Builds and pages the list model for an offer search screen. Search results become one flat
 * OffersCollection of separators, offer rows, a "load more" marker and ads; the controller also
 * keeps the selectable filter options and opens offer detail screens. A caller sets a View and a
 * QueryOffer, then calls search(). search() sends a copy of the query, carrying the checked
 * filters and the next page number, to a search job and then increments nextPage. The job answers
 * through searchCompleteCallback, or through searchAllNewCompleteCallback in all-new mode; each
 * callback rebuilds or extends offers and then notifies the view. Paging state, the offers already
 * shown and the separator flags persist across calls until page 1 arrives again or resetPaging is
 * called.
 */
package com.zaltafen.app.listoffers.view.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.zaltafen.app.R;
import com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables;
import com.zaltafen.app.adsegmentation.model.SegmentationVariables;
import com.zaltafen.app.adsegmentation.model.callback.SegmentationVariablesCalculatedCallback;
import com.zaltafen.app.base.application.BaseApplication;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.app.base.utils.DateOfferProvider;
import com.zaltafen.app.base.utils.SalaryOfferProvider;
import com.zaltafen.app.listoffers.domain.model.BrandAd;
import com.zaltafen.app.listoffers.domain.usercase.OpenOffer;
import com.zaltafen.app.listoffers.view.mapper.SeparatorLabelCreator;
import com.zaltafen.app.listoffers.view.model.FiltersViewModel;
import com.zaltafen.app.listoffers.view.model.OfferLoadMore;
import com.zaltafen.app.listoffers.view.model.OfferSeparator;
import com.zaltafen.app.listoffers.view.model.OfferSeparatorTopPadding;
import com.zaltafen.app.listoffers.view.model.OffersCollection;
import com.zaltafen.app.listoffers.view.model.OffersListAds;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.zaltafen.app.listoffers.view.model.OffersViewModel;
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator;
import com.zaltafen.app.offerdetail.view.activity.phone.OfferDetailActivity;
import com.zaltafen.app.search.domain.callback.SearchAllNewOffersCallback;
import com.zaltafen.app.search.domain.callback.SearchCallback;
import com.zaltafen.app.search.domain.model.Filter;
import com.zaltafen.app.search.domain.model.FilterSelected;
import com.zaltafen.app.search.domain.model.FilterType;
import com.zaltafen.app.search.domain.model.FilterValue;
import com.zaltafen.app.search.domain.model.OnlyNewOffer;
import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.search.domain.model.SearchOffersResult;
import com.zaltafen.app.search.domain.usercase.GetProvinceFromLocation;
import com.zaltafen.app.search.domain.usercase.IncreaseQueryOfferUsage;
import com.zaltafen.app.search.domain.usercase.SearchAllNewOffers;
import com.zaltafen.app.search.domain.usercase.SearchOffers;
import com.squareup.otto.Bus;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SearchController {

	/**
	 * Pages are 1-based. A result for this page triggers a full reset of offers in the search
	 * callback.
	 */
	public static final Integer FIRST_PAGE = 1;
	/**
	 * Every openOffer overload uses this request code with startActivityForResult, so the calling
	 * activity can recognise the detail screen's result.
	 */
	public static final int ACTIVITY_OFFER_DETAIL_REQUEST_CODE = 43;
	/**
	 * Ad positions count offer rows only (OffersViewModel items), not separators or other ads, and
	 * they are counted from the top of the whole list.
	 */
	public static final int POSITION_4SQUARES = 5;
	public static final int POSITION_SCM_AD = 10;
	public static final int POSITION_BRAND_AD = 15;

	/**
	 * The field is static, so every controller shares this one marker. It is removed before a
	 * further page is appended and re-added at the end only when more pages remain.
	 */
	private static OfferLoadMore offerMore = new OfferLoadMore();
	private OffersCollection offers = new OffersCollection();
	private List<FiltersViewModel> filters = new ArrayList<>();
	/**
	 * This is the page the next search() will request. It is incremented right after a search is
	 * launched, so the page being awaited is nextPage - 1.
	 */
	private int nextPage = 1;
	private View view;
	private QueryOffer currentFilter;
	private SegmentationVariables segmentationVariables;

	@Inject Bus bus;

	@Inject OfferDetailLabelCreator labelCreator;

	/**
	 * These flags keep each separator to one per paging session. They are reset when page 1
	 * arrives and in resetPaging.
	 */
	private boolean newOfferSeparatorAdded = false;
	private boolean oldOfferSeparatorAdded = false;
	/**
	 * Holds the offers already placed in the list during this paging session. Offers that reappear
	 * on later pages are skipped by checking against it with contains.
	 */
	private List<Offer> offersShown = new ArrayList<>(20);

	private final IncreaseQueryOfferUsage increaseQueryOfferUsageJob;
	private GetProvinceFromLocation getProvinceFromLocation;
	private final SearchOffers searchOffersJob;
	private final SearchAllNewOffers searchAllNewOffersJob;
	private final CalculateSegmentationVariables calculateSegmentationVariablesJob;

	private final DateOfferProvider dateOfferProvider;
	private final SalaryOfferProvider salaryOfferProvider;
	private final SeparatorLabelCreator separatorLabelCreator;
	private final Context context;

	private OpenOffer openOfferJob;

	/**
	 * Runs when the segmentation calculation reports. Ads inserted before that point use whatever
	 * value was stored earlier, which is null at start.
	 */
	private SegmentationVariablesCalculatedCallback segmentationVariablesCalculatedCallback = new SegmentationVariablesCalculatedCallback() {
		@Override
		public void variablesCalculated(SegmentationVariables variables) {
			// Save the segmentation variables that must be used in the ads
			setSegmentationVariables(variables);
		}
	};

	private SearchCallback searchCompleteCallback = new SearchCallback() {
		@Override
		public void searchComplete(SearchOffersResult result) {

			// Only the response for the most recently requested page is applied; a response for
			// any other page leaves offers and filters untouched, although ads are still inserted
			// and the view is still notified below. Because search() increments nextPage after
			// launching, this check expects the callback to run after search() has returned.
			if(result.getCurrentPage() == nextPage-1) {

				if(result.getCurrentPage() == FIRST_PAGE) {
					// When loading first page, we reset what has been shown and all the current offers.
					offersShown.clear();
					// Also we only take into account filters apply if there aren't filters applied in the result
					if(result.getFiltersApplyed().isEmpty()) {
						// Keeping the list when the result has filters applied preserves the
						// user's checked options, and the block further down does not rebuild them
						// either.
						filters.clear();
					}
					if(offers == null) {
						offers = new OffersCollection();
					} else {
						offers.clear();
					}
					newOfferSeparatorAdded=false;
					oldOfferSeparatorAdded=false;
				} else {
					// Remove the "load more" item of the previous page
					offers.remove(offerMore);
				}

				// The cutoff is 24 hours before now, and an offer updated earlier counts as old.
				// For example, at 10:00 an offer updated at 09:00 the previous day is old, while
				// one updated at 11:00 the previous day is new.
				GregorianCalendar publishedMinGC = new GregorianCalendar ();
				publishedMinGC.add(Calendar.HOUR, -24);
				long yesterday = publishedMinGC.getTimeInMillis();
				List<Offer> offersBeforeDate = new ArrayList<>();
				List<Offer> offersAfterDate = new ArrayList<>();
				if (!result.getAllOffers().isEmpty()) {
					for(Offer o:result.getAllOffers()){
						// An offer already shown on an earlier page of this session is dropped
						// entirely, so it counts toward neither separator title nor the load-more
						// check.
						if(!offersShown.contains(o)){
							if(o.getUdated().getTime() < yesterday){
								offersShown.add(o);
								offersBeforeDate.add(o);
							}else{
								offersShown.add(o);
								offersAfterDate.add(o);
							}
						}
					}


					//Offers after the date
					if(!newOfferSeparatorAdded){
						newOfferSeparatorAdded=true;
						// Top padding is added only to separate from items already in the list, so
						// a separator at the very top sits flush.
						if (!offers.isEmpty()) {
							offers.add(new OfferSeparatorTopPadding());
						}
						OfferSeparator dividerNew = new OfferSeparator();
						dividerNew.setTitle(separatorLabelCreator.createTitleForNewOnAnOffer(offersAfterDate.size()));
						offers.add(dividerNew);
					}
					for(Offer offer:offersAfterDate){
						OffersViewModel offersViewModel = convertOffer(offer);
						offers.add(offersViewModel);
					}

					//Offers before the date
					if(!oldOfferSeparatorAdded && !offersBeforeDate.isEmpty()){
						oldOfferSeparatorAdded=true;
						offers.add(new OfferSeparatorTopPadding());
						OfferSeparator dividerOld = new OfferSeparator();
						dividerOld.setTitle(context.getResources().getString(R.string.label_old_offer_entries));
						offers.add(dividerOld);
					}
					for(Offer offer:offersBeforeDate){
						OffersViewModel offersViewModel = convertOffer(offer);
						offers.add(offersViewModel);
					}

					// The marker is added only if this page added at least one unseen offer and
					// more pages exist. A page made up only of duplicates therefore ends the
					// load-more chain.
					if((!offersBeforeDate.isEmpty() || !offersAfterDate.isEmpty()) && shouldLoadMore(result)) {
						offers.add(offerMore);
					}

					// Filters are rebuilt only from page 1 of a result that has no filters applied
					// but does offer some.
					if(result.getCurrentPage() == FIRST_PAGE && result.getFiltersApplyed().isEmpty() && !result.getFilters().isEmpty()) {
						// We only add filters when there aren't filters applyed and we are in the first page
						// Also we only take into account filters apply if there aren't filters applied in the result

						for (Filter filter : result.getFilters()) {
							FiltersViewModel filtersViewModel = new FiltersViewModel();
							filtersViewModel.setTitle(filter.getName());
							filtersViewModel.setFilterType(FilterType.getFilterType(filter.getKey()));

							List<FiltersViewModel.FilterOptions> options = new ArrayList<>();
							for (FilterValue value : filter.getValues()) {
								// FilterOptions is an inner class, so it needs an enclosing
								// FiltersViewModel. A separate, newly made instance serves as that
								// enclosing object, not filtersViewModel.
								FiltersViewModel.FilterOptions option = Objects.requireNonNull(new FiltersViewModel()).new FilterOptions();
								option.setTitle(value.getName());
								// Copying the group's type onto each option is what lets
								// getActiveFilters(FilterType) match options one by one.
								option.setFilterType(filtersViewModel.getFilterType());
								// The count is formatted with the default locale's grouping; for
								// example, 12345 becomes "12,345" in an English locale.
								option.setNumberFound(NumberFormat.getNumberInstance().format(value.getCount()));
								option.setKey(value.getKey());
								options.add(option);
							}
							filtersViewModel.setOptions(options);
							filters.add(filtersViewModel);
						}
					}
				}
			}
			// Ads are inserted after the page's rows exist, in this order. Each call rescans the
			// list, so ads already inserted shift later indexes correctly.
			addFourSquareAds(result.getCurrentPage(), result.getPageSize());
			addRenviVanAd(result.getCurrentPage(), result.getPageSize());
			addBrandAd(result.getCurrentPage(), result.getPageSize(), result.getBrandAd());
			view.searchComplete();
		}
	};

	private SearchAllNewOffersCallback searchAllNewCompleteCallback = new SearchAllNewOffersCallback() {
		@Override
		public void allNewComplete(List<OnlyNewOffer> result) {

			// All-new mode always replaces the whole list; no paging, duplicate check or load-more
			// marker applies here.
			if(offers == null) {
				offers = new OffersCollection();
			} else {
				offers.clear();
			}

			for (OnlyNewOffer res: result) {

				List<Offer> offersList = res.getNewOffers();
				QueryOffer queryOffer = res.getQueryOffer();

				CharSequence title = separatorLabelCreator.createTitleForNewOffers(queryOffer, offersList.size());

				if (!offers.isEmpty()) {
					offers.add(new OfferSeparatorTopPadding());
				}
				OfferSeparator offerSeparator = new OfferSeparator();
				offerSeparator.setTitle(title);
				offerSeparator.setSubtitle(queryOffer.getCategoryName());
				offers.add(offerSeparator);

				for (Offer offer : offersList) {
					// These rows keep the QueryOffer they came from, whereas rows from a normal
					// search get null.
					OffersViewModel offersViewModel = convertOffer(offer, queryOffer);

					offers.add(offersViewModel);
				}
			}
			// The number of query groups is passed as the page size, but with FIRST_PAGE the page
			// start is (1-1)*size = 0, so placement depends only on the position constants. No
			// brand ad is added in this mode.
			addFourSquareAds(FIRST_PAGE, result.size());
			addRenviVanAd(FIRST_PAGE, result.size());
			view.AllNewSearchComplete();
		}
	};

	/**
	 * The constructor only stores collaborators; bus is field-injected afterwards and is still
	 * null here.
	 */
	@Inject
	public SearchController(SearchOffers searchOffers, DateOfferProvider dateOfferProvider, SalaryOfferProvider salaryOfferProvider, OpenOffer openOfferJob,
	                        @ForApplication Context context, SearchAllNewOffers searchAllNewOffers, SeparatorLabelCreator separatorLabelCreator,
	                        OfferDetailLabelCreator labelCreator, GetProvinceFromLocation getProvinceFromLocation,
	                        IncreaseQueryOfferUsage increaseQueryOfferUsageJob, CalculateSegmentationVariables calculateSegmentationVariables) {
		this.searchOffersJob = searchOffers;
		this.dateOfferProvider = dateOfferProvider;
		this.salaryOfferProvider = salaryOfferProvider;
		this.openOfferJob = openOfferJob;
		this.searchAllNewOffersJob = searchAllNewOffers;
		this.separatorLabelCreator = separatorLabelCreator;
		this.context = context;
		this.labelCreator = labelCreator;
		this.getProvinceFromLocation = getProvinceFromLocation;
		this.increaseQueryOfferUsageJob = increaseQueryOfferUsageJob;
		this.calculateSegmentationVariablesJob = calculateSegmentationVariables;
	}

	public List<FiltersViewModel> getFilters() {
		return filters;
	}

	private void addRenviVanAd(int currentPage, int pageSize) {
		Integer index = getFinalAdPosition(currentPage, pageSize, POSITION_SCM_AD);
		if(index != null) {
			// Nothing is inserted when getFinalAdPosition finds too few offers or the target index
			// reaches the list end.
			offers.add(index, new OffersListAds("x65", getSegmentationVariables()));
		}
	}

	private void addFourSquareAds(int currentPage, int pageSize){
		Integer index = getFinalAdPosition(currentPage, pageSize, POSITION_4SQUARES);
		// The ad is added only when the selected country's location equals "spain". The cast
		// requires the injected Context to be a BaseApplication.
		if(index != null && "spain".equals(((BaseApplication)context).getCountrySelected().getLocation())) {
			offers.add(index, new OffersListAds("x91", getSegmentationVariables()));
		}
	}

	private void addBrandAd(int currentPage, int pageSize, BrandAd brandAd) {
		Integer index = getFinalAdPosition(currentPage, pageSize, POSITION_BRAND_AD);
		if(index != null) {
			offers.add(index, brandAd);
		}
	}

	/**
	 * Turns an offer-count position into a list index: the index of the page's first offer, plus
	 * the list index of the posAd-th offer counted from the top, plus one so the ad follows that
	 * offer. On page 1, (1-1)*size = 0 never matches, so the base is 0. With a separator at index
	 * 0 and offers at 1..20, posAd 5 gives 0 + 5 + 1 = 6, right after the fifth offer. The result
	 * is null if the posAd-th offer is missing or the index is not before the end.
	 */
	private Integer getFinalAdPosition(int currentPage, int pageSize, int posAd){
		Integer firstElementOfPage = getIndexOfOffer((currentPage - 1) * pageSize);
		if (firstElementOfPage == null) {
			firstElementOfPage = 0;
		}

		Integer indexBrandAd = getIndexOfOffer(posAd);
		if (indexBrandAd != null) {
			int finalIndex = firstElementOfPage + indexBrandAd + 1;
			if (finalIndex < offers.size()) {
				return finalIndex;
			}
		}

		return null;
	}
	/**
	 * Returns the list index of the position-th offer row, counting from 1 and skipping non-offer
	 * items. A position of 0 or greater than the number of offers gives null.
	 */
	private Integer getIndexOfOffer(int position) {
		int index = 0;
		if(offers != null) {
			int currentOfferIndex = 0;
			for (OffersListItem item : offers.getAll()) {
				if (item instanceof OffersViewModel) {
					currentOfferIndex++;
					if (currentOfferIndex == position) {
						return index;
					}
				}
				index++;
			}
		}
		return null;
	}

	private boolean shouldLoadMore(SearchOffersResult result) {
		int total = result.getTotalResults();
		int pageSize = result.getPageSize();
		// Falls back to 20 so the division below cannot be by zero.
		if(pageSize == 0) {
			pageSize = 20;
		}
		int currentPage = result.getCurrentPage();

		// This is a ceiling division. For example, total 45 and size 20 give 2 full pages plus a
		// remainder of 5, so 3 pages; page 2 then loads more and page 3 does not.
		int maxPages = total / pageSize;
		if(total % pageSize > 0) {
			maxPages++;
		}

		return currentPage < maxPages;
	}

	private OffersViewModel convertOffer(Offer offer, QueryOffer relatedQueryOffer) {
		String date = dateOfferProvider.getDate(offer.getUdated());
		String dateComplete = dateOfferProvider.getDateComplete(offer.getUdated());
		OffersViewModel offersViewModel = new OffersViewModel();
		offersViewModel.setOfferTitle(offer.getTitle());
		// Company stays unset when the offer has no author.
		if (offer.getAuthor() != null) {
			offersViewModel.setCompany(offer.getAuthor().getName());
		}
		offersViewModel.setPlace(offer.getProvince());
		offersViewModel.setDate(date);
		offersViewModel.setDateComplete(dateComplete);
		offersViewModel.setBold(offer.isBold());
		offersViewModel.setExecutive(offer.isExecutive());
		offersViewModel.setId(offer.getId());
		offersViewModel.setOpened(offer.isRead());
		offersViewModel.setCity(offer.getCity());
		offersViewModel.setJourney(labelCreator.getJourney(offer));
		offersViewModel.setSalary(salaryOfferProvider.getSalary(offer.getSalary()));
		offersViewModel.setNumApplications(offer.getApplications().toString());

		if(offer.isBold() && offer.getAuthor() != null){
			// A bold offer without an author gets no company logo.
			offersViewModel.setCompanyUrl(offer.getAuthor().getLogoUrl());
		}
		offersViewModel.setApplicated(offer.isApplicated());

		//Check if the offer should has date
		GregorianCalendar publishedMinGC = new GregorianCalendar();
		publishedMinGC.add(Calendar.HOUR, -24);
		long yesterday = publishedMinGC.getTimeInMillis();
		offersViewModel.setBeforeYesterday(offer.getUdated().getTime()<yesterday);

		offersViewModel.setRelatedQueryOffer(relatedQueryOffer);

		return offersViewModel;
	}

	private OffersViewModel convertOffer(Offer offer) {
		return convertOffer(offer, null);
	}

	public int getNextPage() {
		return nextPage;
	}

	/**
	 * This is false as soon as the first search is launched, even while page 1 is still being
	 * awaited.
	 */
	public boolean isFirstPage() {
		return nextPage == 1;
	}

	public boolean search() {
		boolean ret = false;
		if(currentFilter != null) {
			// Works on a clone, so setting filters and the page leaves the object passed to
			// setCurrentFilter unchanged; from here on, currentFilter refers to the clone.
			currentFilter = (QueryOffer)currentFilter.clone();
			currentFilter.setFilters(getActiveFilters());
			currentFilter.setPage(nextPage);

			// Launch the ads segmentation calculate variables process
			calculateSegmentationVariablesJob.calculateSegmentationVariables(currentFilter, segmentationVariablesCalculatedCallback);

			// In all-new mode the job receives only the callback, not currentFilter, and facets
			// are switched off.
			if (currentFilter.isAllNewOffers()) {
				currentFilter.setRetrieveFacets(false);
				searchAllNewOffersJob.search(searchAllNewCompleteCallback);
			} else {
				// Only the first page asks for facets.
				if (currentFilter.getPage() != FIRST_PAGE) {
					// Only calculate facets the first time
					currentFilter.setRetrieveFacets(false);
				}

				searchOffersJob.search(currentFilter, searchCompleteCallback);
			}
			// nextPage is raised in all-new mode too, even though that mode does no paging.
			nextPage++;
			ret = true;
		}
		return ret;
	}

	/**
	 * Produces one FilterSelected per filter group that has at least one checked option, holding
	 * only the checked options; groups with none are left out.
	 */
	public List<FilterSelected> getActiveFilters() {

		List<FilterSelected> selectedFilters = new ArrayList<>();
		for (FiltersViewModel filter : filters) {
			List<FiltersViewModel.FilterOptions> selectedValues = new ArrayList<>();
			FilterSelected filterSelected = new FilterSelected();
			filterSelected.setFilterType(filter.getFilterType());
			for (FiltersViewModel.FilterOptions option : filter.getOptions()) {
				if(option.isChecked()) {
					selectedValues.add(option);
				}
			}
			filterSelected.setOptions(selectedValues);
			if(!selectedValues.isEmpty()) {
				selectedFilters.add(filterSelected);
			}
		}
		return selectedFilters;
	}

	public List<FilterSelected> getActiveFilters(FilterType filterType) {

		List<FilterSelected> selectedFilters = new ArrayList<>();
		for (FiltersViewModel filter : filters) {
			List<FiltersViewModel.FilterOptions> selectedValues = new ArrayList<>();
			FilterSelected filterSelected = new FilterSelected();
			filterSelected.setFilterType(filter.getFilterType());
			for (FiltersViewModel.FilterOptions option : filter.getOptions()) {
				// Works like getActiveFilters() but keeps only checked options whose type equals
				// filterType. Option types are copied from their group when filters are built.
				if(option.isChecked() && option.getFilterType().equals(filterType)) {
					selectedValues.add(option);
				}
			}
			filterSelected.setOptions(selectedValues);
			if(!selectedValues.isEmpty()) {
				selectedFilters.add(filterSelected);
			}
		}
		return selectedFilters;
	}

	/**
	 * The view must be set before any search result arrives or an OffersViewModel is opened,
	 * because both call it without a null check.
	 */
	public void setView(View view) {
		this.view = view;
	}

	public OffersCollection getOffers() {
		return offers;
	}

	public void openOffer(final Activity context, final Offer offer, Integer position, String from) {

		OffersViewModel ovm = convertOffer(offer);

		openOffer(context, ovm, position, from);
	}

	public void openOffer(final Activity context, final OffersViewModel offer, Integer position, String from) {

		// The row is marked opened before the detail screen starts, so the list can show it as
		// read right away.
		offer.setOpened(true);
		view.offerOpened();

		openOfferJob.open(offer.getId());

		Intent intent = new Intent(context, OfferDetailActivity.class);
		intent.putExtra("extra_offer_id", offer.getId());
		intent.putExtra("extra_offer_title", offer.getOfferTitle());
		intent.putExtra("extra_offer_company", offer.getCompany());
		// Combines city and province as "city, province".
		intent.putExtra("extra_offer_place", offer.getCity() + ", " + offer.getPlace());
		intent.putExtra("extra_offer_salary", offer.getSalary());
		intent.putExtra("extra_offer_date", offer.getDateComplete());
		intent.putExtra("extra_offer_num_applications", offer.getNumApplications());
		intent.putExtra("extra_offer_journey", offer.getJourney());
		intent.putExtra("extra_executive", offer.isExecutive());
		// The list position extra is added only when a position is given.
		if(position != null) {
			intent.putExtra("extra_offer_list_position", position);
		}
		intent.putExtra("extra_from", from);

		context.startActivityForResult(intent, ACTIVITY_OFFER_DETAIL_REQUEST_CODE);
	}

	/**
	 * Sends only the id, title, company, executive flag and source, so the detail screen gets no
	 * place, salary or date from here.
	 */
	public void openOffer(final Activity context, String offerId, String offerTitle,String companyName, String from, Boolean isExecutive) {
		Intent intent = new Intent(context, OfferDetailActivity.class);
		intent.putExtra("extra_offer_id", offerId);
		intent.putExtra("extra_offer_title", offerTitle);
		intent.putExtra("extra_offer_company", companyName);
		intent.putExtra("extra_executive", isExecutive);
		intent.putExtra("extra_from", from);

		context.startActivityForResult(intent, ACTIVITY_OFFER_DETAIL_REQUEST_CODE);
	}

	public void openOffer(final Activity context, String offerId, String from){
		Intent intent = new Intent(context, OfferDetailActivity.class);
		intent.putExtra("extra_offer_id", offerId);
		intent.putExtra("extra_from", from);

		context.startActivityForResult(intent, ACTIVITY_OFFER_DETAIL_REQUEST_CODE);
	}

	public QueryOffer getCurrentFilter() {
		return currentFilter;
	}

	public SegmentationVariables getSegmentationVariables() {
		return segmentationVariables;
	}

	public void setSegmentationVariables(SegmentationVariables segmentationVariables) {
		this.segmentationVariables = segmentationVariables;
	}

	public void setCurrentFilter(QueryOffer queryOffer) {
		this.currentFilter = queryOffer;
	}

	/**
	 * Resets paging state but leaves offers and filters as they are; the next page-1 result clears
	 * them.
	 */
	public void resetPaging(){
		this.nextPage = 1;
		newOfferSeparatorAdded = false;
		oldOfferSeparatorAdded = false;
		offersShown.clear();
	}

	public void obtainProvinceFromLocation(Location location){
		getProvinceFromLocation.getProvince(location, null);
	}

	public void increaseQueryOfferUsage(QueryOffer qo) {
		this.increaseQueryOfferUsageJob.increaseUsage(qo);
	}

	/**
	 * Returns true if at least one option was unchecked, which tells the caller whether anything
	 * changed.
	 */
	public boolean disableAllFilters() {

		boolean someFilterChanged = false;

		for (FiltersViewModel filter : filters) {
			for (FiltersViewModel.FilterOptions option : filter.getOptions()) {
				if(option.isChecked()) {
					option.setChecked(false);
					someFilterChanged = true;
				}
			}
		}

		return someFilterChanged;
	}

	/**
	 * Receives notifications from the controller: searchComplete after each normal search result,
	 * AllNewSearchComplete after all-new results, and offerOpened when an offer row is opened.
	 */
	public interface View {
		void searchComplete();

		void AllNewSearchComplete();

		void offerOpened();
	}

}
