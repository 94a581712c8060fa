/*
 * Converts a CompanyProfileApiModel into the CompanyDescription domain model through its builder.
 * Absent nested values become null, and the HTML description is reduced to plain text. Address
 * strings become URL objects, and the employer-branding type sets the plus flag.
 */
package com.zaltafen.app.company.description.domain.mapper;

import android.text.Html;

import com.zaltafen.app.company.description.datasource.api.model.CompanyProfileApiModel;
import com.zaltafen.app.company.description.domain.model.CompanyDescription;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Mapper to transform the Api response to the UI domain model {@link CompanyDescription}.
 */
public class CompanyDescriptionMapper {

    private static final Integer EMPLOYER_BRANDING_MICROSITE = 1;
    private static final Integer EMPLOYER_BRANDING_PLUS = 2;

    @Inject
    public CompanyDescriptionMapper() {

    }

    public CompanyDescription convert(CompanyProfileApiModel apiModel) {
        try {
            // Html.fromHtml parses the description markup and toString keeps only its text, so
            // tags are dropped. A null gallery becomes an empty list rather than null.
            return CompanyDescription.builder(apiModel.getId(),
                    apiModel.getName(),
                    apiModel.getNumberWorkers(),
                    apiModel.getTypeIndustry() != null ? apiModel.getTypeIndustry().getValue() : null,
                    apiModel.getDescription() != null ? Html.fromHtml(apiModel.getDescription()).toString() : null,
                    apiModel.getWeb() != null ? new URL(apiModel.getWeb()) : null)
                    .setPlus(isEmployerBranding(apiModel.getEmployerBrandingType()))
                    .setProvince(apiModel.getProvince() != null ? apiModel.getProvince().getValue() : null)
                    .setCountry(apiModel.getCountry() != null ? apiModel.getCountry().getValue() : null)
                    .setLogoUrl(normalizedLogoUrl(apiModel.getLogoUrl()))
                    .setHeaderImageURL(apiModel.getHeaderImageURI())
                    .setGalleryImages(apiModel.getGalleryImageURIs() != null ? apiModel.getGalleryImageURIs(): Collections.<String>emptyList())
                    .setVideoURI(apiModel.getVideoURI())
                    .setVideoPreviewURI(apiModel.getVideoPreviewURI())
                    .setBlindProfile(apiModel.isBlindProfile())
                    .build();
        } catch (MalformedURLException e) {
            // A malformed web or logo address is rethrown unchecked, so callers see
            // IllegalStateException instead of a checked exception.
            throw new IllegalStateException(e);
        }
    }

    private URL normalizedLogoUrl(String url) throws MalformedURLException {
        if (url != null && !url.isEmpty()) {
            if (url.startsWith("//")) {
                return new URL(String.format("http:%s", url));
            } else {
                return new URL(url);
            }
        }
        return null;
    }

    private static boolean isEmployerBranding(Integer tipo) {
        // True only for type 2: 2 gives true, while 1, null or any other value gives false.
        return EMPLOYER_BRANDING_PLUS.equals(tipo) && !EMPLOYER_BRANDING_MICROSITE.equals(tipo);
    }
}
