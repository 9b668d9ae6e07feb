package com.zallera.android.lib.logger;

/**
 * Output target for HLSpeedTrap; every registered adapter receives each formatted table.
 */
public interface HLSpeedTrapAdapterInteface {
    /**
     * Writes the output in whatever format & location the adapter needs.
     *
     * @param output String containing the output
     *
     * @return bool whether we succeeded or not
     */
    boolean write(String output);
}
