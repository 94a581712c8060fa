/*
 * Builds the QueryViewModel shown for a search query: the title comes from SeparatorLabelCreator,
 * and the description is the category name or a fixed all-categories string from resources.
 */
package com.zaltafen.app.offerlist.view.mapper;

import android.content.Context;

import com.zaltafen.app.R;
import com.zaltafen.app.offerlist.view.model.QueryViewModel;
import com.zaltafen.app.search.domain.model.QueryOffer;

public class QueryViewMapper {

    private final Context context;
    private final SeparatorLabelCreator separatorLabelCreator;

    public QueryViewMapper(Context context, SeparatorLabelCreator separatorLabelCreator) {
        this.context = context;
        this.separatorLabelCreator = separatorLabelCreator;
    }

    /**
     * The category must be non-null, since equals is called on it directly; for example, category
     * "-" yields the all-categories text.
     */
    public QueryViewModel convert(QueryOffer model) {
        QueryViewModel viewModel = new QueryViewModel();

        CharSequence title = separatorLabelCreator.createTitleForSpinner(model);
        viewModel.setTitle(title);

        //A category of "-" means no specific category, so show the "all categories" text instead
        if (!model.getCategory().equals("-")) {
            viewModel.setDescription(model.getCategoryName());
        } else {
            viewModel.setDescription(context.getString(R.string.filter_all_categories));
        }

        return viewModel;
    }

}
