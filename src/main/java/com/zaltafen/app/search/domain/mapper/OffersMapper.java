/*
 * Turns an API offer model into the domain Offer. It copies the flat fields, unwraps the optional
 * value objects, parses the date strings through the injected date format, and builds the author
 * with a company profile id and an SDRN taken from the factory. convert is the only public method
 * and calls getDate and convertAuthor for each offer. Both fields are set only in the constructor,
 * so one instance can map many offers in turn.
 */
package com.zaltafen.app.search.domain.mapper;

import com.zaltafen.app.base.domain.CustomDateFormat;
import com.zaltafen.app.base.domain.model.Author;
import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.company.description.domain.model.CompanyId;
import com.zaltafen.app.sdrn.SDRNFactory;
import com.zaltafen.search.data.model.AuthorApiModel;
import com.zaltafen.app.search.datasource.api.model.OfferApiModel;

import java.text.ParseException;
import java.util.Date;

public class OffersMapper {

	private final CustomDateFormat dateFormat;
	private SDRNFactory sdrnFactory;

	public OffersMapper( CustomDateFormat dateFormat, SDRNFactory sdrnFactory ) {
		this.dateFormat = dateFormat;
		this.sdrnFactory = sdrnFactory;
	}

	public Offer convert( OfferApiModel from ) {
		Offer to = new Offer();
		to.setId( from.getId() );
		to.setProvince( from.getProvince().getValue() );
		to.setTitle( from.getTitle() );
		to.setApplied( from.isApply() );
		to.setPriority( from.getPriority() );
		to.setBoldUpselling( from.isBold() );
		to.setUrgentUpselling( from.isUrgent() );
		to.setExecutive( from.isExecutive() );
		to.setAuthor( convertAuthor( from.getAuthor() ) );
		to.setCity( from.getCity() );
		// Each of these four wrappers may be null in the API model; when one is null, the Offer
		// keeps whatever value it had by default.
		if ( from.getCategory() != null ) to.setCategory( from.getCategory().getValue() );
		if ( from.getSubcategory() != null ) to.setSubcategory( from.getSubcategory().getValue() );
		if ( from.getContractType() != null ) to.setContractType( from.getContractType().getValue() );
		if ( from.getWorkDay() != null ) to.setJourney( from.getWorkDay().getValue() );
		to.setApplications( from.getApplications() );
		to.setUpdated( getDate( from.getUpdated() ) );
		to.setPublished( getDate( from.getPublished() ) );

		// An applied offer is always marked read; otherwise the viewed flag decides. For example,
		// apply=true with viewed=false gives read=true, and apply=false with viewed=false gives
		// read=false.
		if ( from.isApply() ) to.setRead( true );
		else to.setRead( from.isViewedByCandidate() );

		to.setSalaryDescription( from.getSalaryDescription() );

		to.setFavorite( from.isFavorite() );
		return to;
	}

	/**
	 * Returns null both for a null string and for one the date format cannot parse, so a bad date
	 * leaves the field empty instead of failing the whole conversion.
	 */
	private Date getDate( String date ) {
		if ( date == null ) return null;

		try {
			return dateFormat.parse( date );
		} catch ( ParseException ignored ) {
		}
		return null;
	}

	private Author convertAuthor( AuthorApiModel from ) {
		// The same profile id object is stored on the author and passed to the SDRN factory, so
		// the id and the SDRN refer to the same company.
		CompanyId.Profile id = new CompanyId.Profile( from.getId() );

		Author to = new Author();
		to.setId( id );
		to.setSdrn( sdrnFactory.companySDRN( id ) );
		to.setName( from.getName() );
		to.setLogoUrl( StringUtils.emptyAsNull( from.getLogoUrl() ) );

		return to;
	}
}
