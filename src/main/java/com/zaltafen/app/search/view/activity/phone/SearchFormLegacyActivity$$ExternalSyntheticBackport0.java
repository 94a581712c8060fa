/*
 * Declares an empty final class with no members in this package.
 */
package com.zaltafen.app.search.view.activity.phone;

public final class SearchFormLegacyActivity$$ExternalSyntheticBackport0 {
}
