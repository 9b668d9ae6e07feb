package com.zallera.api.json.v3.data;

public class FaqData {
    /**
     * The faq content is a single string, and nothing here splits or parses it.
     */
    private String faq;

    /**
     * @param faq the faq to set
     */
    public void setFaq(String faq) {
        this.faq = faq;
    }

    /**
     * @return the faq
     */
    public String getFaq() {
        return faq;
    }
}
