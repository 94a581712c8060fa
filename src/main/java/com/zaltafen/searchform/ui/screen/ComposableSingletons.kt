/*
 * Keeps composable lambdas as object-level values. One shows the search_form_cta string as Text,
 * and the others build a preview of SearchFormPage from sample state. Kotlin runs object property
 * initialisers in declaration order, so previewContentLambda is set before surfaceLambda reads it.
 * Moving surfaceLambda above it would hand Surface a null content lambda.
 */
package com.zaltafen.searchform.ui.screen

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.viewmodel.asSuccess
import com.zaltafen.searchform.ui.R
import com.zaltafen.searchform.ui.SearchFormState
import com.zaltafen.searchform.ui.model.RecentSearchUiModel
import com.zaltafen.searchform.ui.model.SearchFormData
import com.zaltafen.searchform.ui.model.SearchFormItemsUi
import com.zaltafen.searchform.ui.model.SearchFormLocationUi

object ComposableSingletons {
  object SearchFormPageKt {
    internal val `lambda$_2133565496` = @Composable {
      Text(stringResource(R.string.search_form_cta))
    }

    // Search form page filled with sample data and no-op callbacks
    private val previewContentLambda: @Composable () -> Unit = @Composable {
      // The sample state has a query, a location, no items and a list of recent searches. The
      // result of asSuccess is what SearchFormPage receives.
      val state = SearchFormState(
        SearchFormData(
          "programador",
          location = SearchFormLocationUi("Barcelona")
        ),
        SearchFormItemsUi(emptyList(), recentSearches = (0..3).map {
          // The range 0..3 is inclusive, so four entries are built with ids 0 to 3; for example,
          // id 2 gets the title "Search recent title 2".
          RecentSearchUiModel(it.toLong(), "Search recent title $it", "Applied filters in the recent search $it")
        })
      ).asSuccess()
      val scaffoldState: IJScaffoldState = rememberIJScaffoldState()
      // Eleven callbacks are passed by position, each an empty lambda. Each is wrapped in
      // remember, so the same instance is kept across recompositions.
      SearchFormPage(
        state,
        scaffoldState,
        remember { ({
        }) },
        remember { ({
        }) },
        remember { ({
        }) },
        remember { ({
        }) },
        remember { ({
        }) },
        remember { ({
        }) },
        remember { ({
        }) },
        remember { ({
        }) },
        remember { ({
        }) },
        remember { ({
        }) },
        remember { ({
        }) })
    }

    /**
     * Passes the preview content as the Surface content lambda, so the page is drawn inside a
     * Material Surface.
     */
    private val surfaceLambda: @Composable () -> Unit = @Composable {
      Surface(content = previewContentLambda)
    }
  }
}
