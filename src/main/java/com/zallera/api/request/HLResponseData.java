package com.zallera.api.request;

/**
 * A parsed reply plus whether it differs from the one held before (false for a 304 Not Modified,
 * whose data is then the cached copy).
 */
public class HLResponseData {

    public boolean isModified;
    private Object data;

    public HLResponseData(Object data, boolean isModified) {
        this.data = data;
        this.isModified = isModified;
    }

    public Object getData() {
        return data;
    }

    public boolean isModified() {
        return isModified;
    }
}
