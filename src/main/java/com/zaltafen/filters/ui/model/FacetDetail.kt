/*
 * Describes the data for one facet's detail, as one of three variants: a since-date choice, a
 * multi-choice list, or a salary picker. Each variant carries the shared filter type and a title,
 * plus its own options and current selection. Each variant defines value equality and a matching
 * hashCode over every field, so two instances built from the same data compare equal.
 * FiltersSideEffect.OpenFacetDetail wraps one of these, so its equality rests on these overrides.
 */
package com.zaltafen.filters.ui.model

import com.zaltafen.facets.domain.model.FacetValue
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SalaryRangeValue
import com.zaltafen.filters.domain.model.SinceDateFilter

sealed interface FacetDetail {
    val type: FilterType

    /**
     * Single-choice variant: values holds the options in display order and selectedValue holds the
     * current one. Equality compares the lists element by element, so a reordered list makes the
     * instances unequal.
     */
    class SinceDate(
        override val type: FilterType,
        val title: String,
        val values: List<SinceDateFilter>,
        val selectedValue: SinceDateFilter,
    ) : FacetDetail {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SinceDate) return false

            if (type != other.type) return false
            if (title != other.title) return false
            if (values != other.values) return false
            if (selectedValue != other.selectedValue) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + values.hashCode()
            result = 31 * result + selectedValue.hashCode()
            return result
        }

        override fun toString(): String {
            return "SinceDate(type=$type, title=$title, values=$values, selectedValue=$selectedValue)"
        }
    }

    /**
     * selectedValues is a Set, so its equality ignores order, while values is a List whose order
     * matters. For example, the same options listed in a different order give unequal models even
     * when the selection matches.
     */
    class MultiChoiceList(
        override val type: FilterType,
        val title: String,
        val selectedValues: Set<FacetValue>,
        val values: List<FacetValue>,
    ) : FacetDetail {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultiChoiceList) return false

            if (type != other.type) return false
            if (title != other.title) return false
            if (selectedValues != other.selectedValues) return false
            if (values != other.values) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + selectedValues.hashCode()
            result = 31 * result + values.hashCode()
            return result
        }

        override fun toString(): String {
            return "MultiChoiceList(type=$type, title=$title, selectedValues=$selectedValues, values=$values)"
        }
    }

    /**
     * selectedRange has the same key type as salaryRanges, and Map equality compares entries
     * regardless of insertion order.
     */
    class Salary(
        override val type: FilterType,
        val title: String,
        val selectedValue: Int,
        val selectedRange: SalaryRangeKey,
        val salaryRanges: Map<SalaryRangeKey, SalaryRangeValue>,
    ) : FacetDetail {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Salary) return false

            if (type != other.type) return false
            if (title != other.title) return false
            if (selectedValue != other.selectedValue) return false
            if (selectedRange != other.selectedRange) return false
            if (salaryRanges != other.salaryRanges) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are folded with the multiplier 31 in the same order equals checks them, so
            // instances equal under equals always produce the same hash.
            var result = type.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + selectedValue.hashCode()
            result = 31 * result + selectedRange.hashCode()
            result = 31 * result + salaryRanges.hashCode()
            return result
        }

        override fun toString(): String {
            return "Salary(type=$type, title=$title, selectedValue=$selectedValue, selectedRange=$selectedRange, salaryRanges=$salaryRanges)"
        }
    }
}
