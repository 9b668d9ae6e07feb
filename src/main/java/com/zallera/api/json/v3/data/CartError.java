/*
 * Holds one string under regexNotMatch. This name is camelCase, unlike the snake_case fields
 * nearby.
 */
package com.zallera.api.json.v3.data;

public class CartError {

    private String regexNotMatch;

    public void setRegexNotMatch(String regexNotMatch) {
        this.regexNotMatch = regexNotMatch;
    }

    public String getRegexNotMatch() {
        return regexNotMatch;
    }

}
