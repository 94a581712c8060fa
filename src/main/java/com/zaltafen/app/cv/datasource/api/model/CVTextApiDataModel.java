/*
 * Carries a single CV text string, read and written through bean accessors.
 */
package com.zaltafen.app.cv.datasource.api.model;

public class CVTextApiDataModel {

  private String cvtext;

  public String getCvtext() {
    return cvtext;
  }

  public void setCvtext(final String cvtext) {
    this.cvtext = cvtext;
  }
}
