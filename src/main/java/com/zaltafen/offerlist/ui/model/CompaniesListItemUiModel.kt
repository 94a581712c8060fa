package com.zaltafen.offerlist.ui.model

/**
 * The protected no-argument constructor leaves companies unset, so reading it first throws until
 * it is assigned; the public one sets them.
 */
class CompaniesListItemUiModel protected constructor() : OfferListLegacyItemUiModel() {

    constructor(companies: List<CompanyItemUiModel>) : this() {
        this.companies = companies
    }

    lateinit var companies: List<CompanyItemUiModel>
        private set

    /**
     * Equality and hash use only companies, so two rows holding equal lists compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompaniesListItemUiModel) return false
        return companies == other.companies
    }

    override fun hashCode(): Int = companies.hashCode()

    override fun toString(): String = "CompaniesListItemUiModel(companies=$companies)"
}
