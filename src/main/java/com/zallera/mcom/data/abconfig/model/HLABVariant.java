/*
 * Range strings for one variant; variantBucket reads only allow, in "min-max" form.
 */
package com.zallera.mcom.data.abconfig.model;

public class HLABVariant {
    public String deny;
    public String allow;
}
