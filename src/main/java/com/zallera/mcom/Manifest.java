/*
 * Holds the permission name used for receiving C2DM messages in this package.
 */
package com.zallera.mcom;

public final class Manifest {
	public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.zallera.mcom.permission.C2D_MESSAGE";
    }
}
