package com.zallera.mcom.domain.analytics;

import com.zallera.mcom.HLApplication;

/**
 * Reports app events for the Salesforce Marketing Cloud. The Marketing Cloud stand-in keeps no
 * analytics, so each event is written to the log as HLTealiumTracker does, under the tag
 * "HLSalesForce".
 */
public class HLSalesForceTracker extends HLTealiumTracker {

    public HLSalesForceTracker(HLApplication application) {
        super(application, "HLSalesForce");
    }
}
