/*
 * Adapter that passes each speed-trap report to HLLog.v along with the string "SpeedTrap";
 * HLSpeedTrap registers it by itself when no adapter is set.
 */
package com.zallera.android.lib.logger;

public class HLSpeedTrapLogCat implements HLSpeedTrapAdapterInteface {

    /* **************************************************************************************************************** */
    /* Public                                                                                                           */
    /* **************************************************************************************************************** */
    @Override
    public boolean write(String output) {
        HLLog.v(output, "SpeedTrap");
        // Always reports success, whatever the log call did.
        return true;
    }
}
