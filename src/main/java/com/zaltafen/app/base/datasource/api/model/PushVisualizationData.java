package com.zaltafen.app.base.datasource.api.model;

public class PushVisualizationData {

	private String refererTrace;
	private String zone;
	private String offers;

	public void setRefererTrace(String refererTrace) {
		this.refererTrace = refererTrace;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public void setOffers(String offers) {
		this.offers = offers;
	}

	/**
	 * Copies all three fields into a new instance, so setters on the copy leave the original
	 * unchanged.
	 */
	@Override
	public PushVisualizationData clone() {
		PushVisualizationData clone = new PushVisualizationData();
		clone.setOffers(this.offers);
		clone.setRefererTrace(this.refererTrace);
		clone.setZone(this.zone);
		return clone;
	}
}
