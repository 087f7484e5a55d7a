/*
 * Lazily created holder of the server base URLs; SERVICE_URL is derived as BASEURL plus "/api/".
 */
package com.by.yuquan.base;

public class Url {
    private static Url mUrl;
    public String BASEURL = "http://unative.test-service.example";
    public String BASE_HTML_URL = "http://unative.test-service.example/dist/#";
    public String SERVICE_URL;

    private Url() {
        setAttributeValue();
    }

    public static Url getInstance() {
        if (mUrl == null) {
            mUrl = new Url();
        }
        return mUrl;
    }

    /**
     * After BASEURL changes, this must be called again to rebuild SERVICE_URL.
     */
    public void setAttributeValue() {
        SERVICE_URL = BASEURL + "/api/";
    }
}
