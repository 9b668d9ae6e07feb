/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.zallera.mcom.data.abconfig.model;

public class HLABAllow {
}
