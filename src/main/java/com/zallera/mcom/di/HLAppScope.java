/*
 * Marker annotation, kept in class files but not at runtime, that AppComponent carries.
 */
package com.zallera.mcom.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface HLAppScope {
}
