package com.zaltafen.app.trainingads.datasource.api;

/**
 * Marker interface with no operations declared here.
 */
public interface TrainingAdsApi {
}
