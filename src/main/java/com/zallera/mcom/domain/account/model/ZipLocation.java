/*
 * Plain holder for a zip code and the city and state it maps to.
 */
package com.zallera.mcom.domain.account.model;

public class ZipLocation {
    public String zipCode;
    public String city;
    public String state;
}
