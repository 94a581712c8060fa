/*
 * Holds the request parameters for a training ads query as nullable strings, each written by Gson
 * under a JSON key equal to its field name. Callers create it with the no-argument constructor and
 * fill it through the setters; a field that is never set stays null, and a default Gson instance
 * leaves null fields out of the JSON.
 */
package com.zaltafen.app.trainingads.datasource.api.model;

import com.google.gson.annotations.SerializedName;

public class TrainingAdsDatasourceRequestApiModel {

    @SerializedName("i")
    private String i;

    @SerializedName("tr")
    private String tr;

    @SerializedName("ov")
    private String ov;

    @SerializedName("morefields")
    private String morefields;

    @SerializedName("tc")
    private String tc;

    @SerializedName("provinciasid")
    private String provinciasid;

    @SerializedName("categoriasid")
    private String categoriasid;

    @SerializedName("subcategoriasid")
    private String subcategoriasid;

    @SerializedName("palabra")
    private String palabra;

    /**
     * Kept as a String, so callers format the number themselves; page 2 is sent as the JSON string
     * "2", not as the number 2.
     */
    @SerializedName("page")
    private String page;

    @SerializedName("qp")
    private String qp;

    /**
     * Leaves every field null; Gson and the setters fill them in afterwards.
     */
    public TrainingAdsDatasourceRequestApiModel() {
    }

    /**
     * Getters and setters do no validation or trimming, so values pass through unchanged,
     * including null and empty ones.
     */
    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getOv() {
        return ov;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public String getMorefields() {
        return morefields;
    }

    public void setMorefields(String morefields) {
        this.morefields = morefields;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getProvinciasid() {
        return provinciasid;
    }

    public void setProvinciasid(String provinciasid) {
        this.provinciasid = provinciasid;
    }

    public String getCategoriasid() {
        return categoriasid;
    }

    public void setCategoriasid(String categoriasid) {
        this.categoriasid = categoriasid;
    }

    public String getSubcategoriasid() {
        return subcategoriasid;
    }

    public void setSubcategoriasid(String subcategoriasid) {
        this.subcategoriasid = subcategoriasid;
    }

    public String getPalabra() {
        return palabra;
    }

    public void setPalabra(String palabra) {
        this.palabra = palabra;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getQp() {
        return qp;
    }

    public void setQp(String qp) {
        this.qp = qp;
    }
}
