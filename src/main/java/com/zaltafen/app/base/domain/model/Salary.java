/*
 * Holds a minimum and maximum pay and a pay period as text, plus a show flag; a new instance
 * starts with empty strings and show set to true.
 */
package com.zaltafen.app.base.domain.model;

public class Salary {
	String minimumPay = "";
	String maximumPay = "";
	String period = "";
	boolean show = true;

	/**
	 * A single shared instance with those defaults, so a setter called on it is seen everywhere it
	 * is used.
	 */
	public static final Salary NO_SALARY = new Salary();
	
	public String getMinimumPay() {
		return minimumPay;
	}

	public void setMinimumPay(String minimumPay) {
		this.minimumPay = minimumPay;
	}

	public String getMaximumPay() {
		return maximumPay;
	}

	public void setMaximumPay(String maximumPay) {
		this.maximumPay = maximumPay;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}


}
