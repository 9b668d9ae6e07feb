package com.zallera.android.lib.logger;

/**
 * One timing point: a caller's description plus the wall-clock milliseconds at which it was taken.
 */
public class HLSpeedRecord {
    public String mDescription;
    public long mTimestamp;

    /**
     * Getter for Description.
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Setter for Description.
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Getter for Timestamp.
     */
    public long getTimestamp() {
        return mTimestamp;
    }

    /**
     * Setter for Timestamp.
     */
    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }
}
