/*
 * Models an identify reply: a numeric code, status and type strings, and the IdentifyData payload,
 * with getters, setters and value equality. There is only the default constructor, so fields start
 * as 0 and null until set.
 */
package com.oblera.spt.tracking.sdk.rest.models;

public class IdentifyResponse {
    private int code;
    private String status;
    private String type;
    private IdentifyData data;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public IdentifyData getData() {
        return data;
    }

    public void setData(IdentifyData data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IdentifyResponse that = (IdentifyResponse) o;

        if (code != that.code) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        // The payload is compared with IdentifyData.equals, so payloads differing only in
        // environmentId count as equal here too.
        return data != null ? data.equals(that.data) : that.data == null;

    }

    @Override
    public int hashCode() {
        // Starts from code and folds in status, type and data with multiplier 31, using 0 for each
        // null field, consistent with equals.
        int result = code;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // data is printed through IdentifyData.toString, which lists all of its fields.
        return "IdentifyResponse{" +
                "code=" + code +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", data=" + data +
                '}';
    }
}
