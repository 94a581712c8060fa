/*
 * Builds the QueryViewModel for one saved QueryOffer. The title is the styled spinner text from
 * SeparatorLabelCreator, and the description is the offer's category name.
 */
package com.zaltafen.app.listoffers.view.mapper;

import android.content.Context;

import com.zaltafen.app.listoffers.view.model.QueryViewModel;
import com.zaltafen.app.search.domain.model.QueryOffer;

public class QueryViewMapper {

    private final Context context;
    private final SeparatorLabelCreator separatorLabelCreator;

    public QueryViewMapper(Context context, SeparatorLabelCreator separatorLabelCreator) {
        this.context = context;
        this.separatorLabelCreator = separatorLabelCreator;
    }

    /**
     * getCategoryName must return non-null, since equals is called on it directly.
     */
    public QueryViewModel convert(QueryOffer queryOffer) {
        QueryViewModel queryViewModel = new QueryViewModel();
        CharSequence title = separatorLabelCreator.createTitleForSpinner(queryOffer);
        queryViewModel.setTitle(title);
        String description = queryOffer.getCategoryName();
        // A category of exactly "-" means there is no category, so it becomes an empty
        // description; any other value passes through unchanged.
        if (description.equals("-")) {
            description = "";
        }
        queryViewModel.setDescription(description);
        return queryViewModel;
    }
}
