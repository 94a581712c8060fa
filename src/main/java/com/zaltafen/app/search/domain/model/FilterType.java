/*
 * Lists the search filters, each pairing a key string with two Android string resource ids, one
 * for its "all" text and one for its title. getFilterType maps a key back to its constant.
 */
package com.zaltafen.app.search.domain.model;

import net.zaltafen.mobile.android.R;

public enum FilterType {

	City("city", R.string.filter_city_all, R.string.filter_city),
	Study("study", R.string.filter_studies_all, R.string.filter_studies),
	ContractType("contractType", R.string.filter_contracttype_all, R.string.filter_contracttype),
	WorkDay("workDay", R.string.filter_journey_all, R.string.filter_journey),
	Experience("experienceMin", R.string.filter_experience_all, R.string.filter_experience),
	Salary("salary", R.string.filter_salary_all, R.string.filter_salary),
	SinceDate("sinceDate", R.string.filter_since_date_all, R.string.filter_since_date);

	private final String key;
	private final int allText;
	private final int title;

	FilterType(String key, int allText, int title) {
		this.key = key;
		this.allText = allText;
		this.title = title;

	}

	/**
	 * Compares the key against each constant's key in declaration order with exact, case-sensitive
	 * equals. For example, "experienceMin" gives Experience, while "Experience" or a null key
	 * throws IllegalArgumentException; keys differ from constant names, so valueOf cannot replace
	 * this.
	 */
	public static FilterType getFilterType(String key) {
		if (City.getKey().equals(key)) {
			return City;
		}
		if (Study.getKey().equals(key)) {
			return Study;
		}
		if (ContractType.getKey().equals(key)) {
			return ContractType;
		}
		if (WorkDay.getKey().equals(key)) {
			return WorkDay;
		}
		if (Experience.getKey().equals(key)) {
			return Experience;
		}
		if (Salary.getKey().equals(key)) {
			return Salary;
		}
		if (SinceDate.getKey().equals(key)) {
			return SinceDate;
		}

		throw new IllegalArgumentException("No enum found for key " + key);
	}

	public String getKey() {
		return key;
	}

	public int getAllText() {
		return allText;
	}

	public int getTitle() {
		return title;
	}
}
