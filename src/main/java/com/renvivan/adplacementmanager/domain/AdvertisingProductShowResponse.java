/*
 * Collects an ordered list of key/data entries describing the outcome of showing an ad product,
 * plus a flag that turns true once an error is recorded. Each adding method returns this, so calls
 * chain, e.g. new AdvertisingProductShowResponse().addData(k, v).success(). Success and error
 * entries share one list, so both kinds can be present together.
 */
package com.renvivan.adplacementmanager.domain;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingProductShowResponse {

    /**
     * Keys that success() and error() attach to the entries they add.
     */
    public static String ERROR_KEY = "ERROR";
    public static String SUCCESS_KEY = "SUCCESS";

    private final List<ShowResponseData> showResponseDataList;

    /**
     * Set only by error() and never reset, so after one error hasErrors() stays true even if
     * success() is called later.
     */
    private boolean hasErrors;

    public AdvertisingProductShowResponse() {
        this.showResponseDataList = new ArrayList<>();
        hasErrors = false;
    }

    public AdvertisingProductShowResponse addData(String key, Object data) {
        showResponseDataList.add(new ShowResponseData(key, data));

        return this;
    }

    public AdvertisingProductShowResponse success() {
        showResponseDataList.add(new ShowResponseData(SUCCESS_KEY, true));

        return this;
    }

    public AdvertisingProductShowResponse error(Throwable throwable) {
        showResponseDataList.add(new ShowResponseData(ERROR_KEY, throwable));

        this.hasErrors = true;

        return this;
    }

    /**
     * Returns the list itself rather than a copy, so entries added afterwards show up in it.
     */
    public List<ShowResponseData> getShowResponseDataList() {
        return showResponseDataList;
    }

    public boolean hasErrors() {
        return hasErrors;
    }

    @Override
    public String toString() {
        return "AdvertisingProductShowResponse{" +
                "showResponseDataList=" + showResponseDataList +
                ", hasErrors=" + hasErrors +
                '}';
    }

    /**
     * A single entry; the key has no getter and is visible only through toString. The protected
     * constructor keeps creation within the enclosing class, its package and subclasses.
     */
    public static class ShowResponseData {

        private final String key;
        private final Object data;

        protected ShowResponseData(String key, Object data) {
            this.key = key;
            this.data = data;
        }

        public Object getData() {
            return data;
        }

        @Override
        public String toString() {
            return "ShowResponseData{" +
                    "key='" + key + '\'' +
                    ", data=" + data +
                    '}';
        }
    }

}
