/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml): written from this app's callers. */
package com.tencent.cos.xml;

/**
 * Where uploads go: https or http, the app id and the region. By default an object of bucket B
 * under key K is put to {scheme}://B.cos.{region}.myqcloud.com/K. When the Java system property
 * "cos.endpoint" is set (for example "http://127.0.0.1:8080"), objects go to
 * {endpoint}/B/K instead; that is how a run points uploads at a server on this machine.
 */
public class CosXmlServiceConfig {

    public static final String ENDPOINT_PROPERTY = "cos.endpoint";

    private final boolean isHttps;
    private final String appid;
    private final String region;
    private final boolean debuggable;

    private CosXmlServiceConfig(Builder builder) {
        this.isHttps = builder.isHttps;
        this.appid = builder.appid;
        this.region = builder.region;
        this.debuggable = builder.debuggable;
    }

    public String getAppid() {
        return appid;
    }

    public String getRegion() {
        return region;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    /** The URL an object of this bucket and key is put to. */
    public String getObjectUrl(String bucket, String cosPath) {
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        if (endpoint != null && !endpoint.isEmpty()) {
            if (endpoint.endsWith("/")) {
                endpoint = endpoint.substring(0, endpoint.length() - 1);
            }
            return endpoint + "/" + bucket + "/" + key;
        }
        return (isHttps ? "https://" : "http://") + bucket + ".cos." + region + ".myqcloud.com/" + key;
    }

    public static class Builder {
        private boolean isHttps;
        private String appid;
        private String region;
        private boolean debuggable;

        public Builder isHttps(boolean isHttps) {
            this.isHttps = isHttps;
            return this;
        }

        public Builder setAppidAndRegion(String appid, String region) {
            this.appid = appid;
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
