/*
 * Pairs a preference key with one typed default. Each constructor sets only its own default,
 * leaving the other two at null, 0 or false.
 */
package com.zallera.mcom.data.preferences;

/**
 * Key and default value for the shared preference.
 */
public class PrefsKeyAndDefaultValue {
	String defaultStringValue;
	long defaultLongValue;
	boolean defaultBooleanValue;
	
	String key;
	
	PrefsKeyAndDefaultValue(String defaultValue, String key){
		defaultStringValue = defaultValue;
		this.key = key;
	}
	PrefsKeyAndDefaultValue(long defaultValue, String key){
		defaultLongValue = defaultValue;
		this.key = key;
	}
	
	PrefsKeyAndDefaultValue(boolean defaultValue, String key){
		defaultBooleanValue = defaultValue;
		this.key = key;
	}
}
