package com.zallera.api.json.v3.data;

public class CheckoutData {
    private Boolean success;
    private Checkout summary;

    /**
     * @return the success
     */
    public Boolean getSuccess() {
        // Boxed, so this is null rather than false when success was never set. Test it before
        // unboxing.
        return success;
    }
    /**
     * @param success the success to set
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }
    /**
     * @return the summary
     */
    public Checkout getSummary() {
        return summary;
    }
    /**
     * @param summary the summary to set
     */
    public void setSummary(Checkout summary) {
        this.summary = summary;
    }
}
