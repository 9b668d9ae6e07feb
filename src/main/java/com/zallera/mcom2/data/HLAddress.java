/*
 * Plain mutable holder for a postal address with name, company and country ISO code, plus a phone
 * field and separate prefix, area code and suffix fields.
 */
package com.zallera.mcom2.data;

public class HLAddress {
    public String label;
    public String firstName;
    public String lastName;
    public String company;
    public String address;
    public String city;
    public String state;
    public String address2;
    public String zipcode; 
    public String country;
    public String countryIso;
    public String phone;
    public String phonePrefix;
    public String phoneAreaCode;
    public String phoneSuffix;
}
