package com.zallera.mcom.webservice.bo;

/**
 * Member Getaways Object
 *
 */
public class BOMemberGetaways {
}
