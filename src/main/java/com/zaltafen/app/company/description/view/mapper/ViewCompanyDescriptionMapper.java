/*
 * Converts a domain CompanyDescription into the string-based ViewCompanyDescription. Optional URL
 * fields become their string form or null, optional text fields are unwrapped to null, and the
 * gallery URLs are copied into a new list of strings.
 */
package com.zaltafen.app.company.description.view.mapper;

import com.google.common.base.Function;
import com.zaltafen.app.company.description.domain.model.CompanyDescription;
import com.zaltafen.app.company.description.view.model.ViewCompanyDescription;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ViewCompanyDescriptionMapper {

    /**
     * Shared converter for Optional.transform, which only calls apply on a present URL, so an
     * absent Optional stays absent and ends as null after orNull.
     */
    private static Function<URL, String> URL_TO_STRING = new Function<URL, String>() {
        @Override
        public String apply(URL input) {
            return input.toString();
        }
    };

    public static ViewCompanyDescription convert(final CompanyDescription entity) {

        // Required fields go to the builder constructor, which passes id, name, industry and
        // description through a null check after mapping empty strings to null, while web may be
        // null.
        return ViewCompanyDescription.builder(entity.getId(), entity.getName(), entity.getNumberWorkers(), entity.getTypeIndustry(), entity.getDescription(), entity.getWeb().transform(URL_TO_STRING).orNull())
                .setCountry(entity.getCountry().orNull())
                .setGalleryImages(map(entity.getGalleryImages()))
                .setHeaderImageURL(entity.getHeaderImageURL().transform(URL_TO_STRING).orNull())
                .setLogoUrl(entity.getLogoUrl().transform(URL_TO_STRING).orNull())
                .setPlus(entity.isPlus())
                .setProvince(entity.getProvince().orNull())
                .setVideoPreviewURI(entity.getVideoPreviewURI().transform(URL_TO_STRING).orNull())
                .setVideoURI(entity.getVideoURI().transform(URL_TO_STRING).orNull())
                .build();
    }

    /**
     * Builds a new list in the same order, so an empty input gives an empty list.
     */
    private static List<String> map(List<URL> urls) {
        List<String> uris = new ArrayList<>();
        for (URL url : urls) {
            uris.add(url.toString());
        }
        return uris;
    }

}
