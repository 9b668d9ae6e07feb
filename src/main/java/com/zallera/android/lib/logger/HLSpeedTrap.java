/*
 * Collects timestamped checkpoints per tag and prints them as a timing table. trap stamps a record
 * with the current wall-clock milliseconds and appends it to that tag's list in a static map
 * shared by every instance. dump and dumpAll take a tag's list out of the map, build one report
 * with the time since the first and since the previous record, and pass the text to every
 * registered adapter. Adapters also live in a static set, so adding or clearing them affects all
 * instances at once.
 */
package com.zallera.android.lib.logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class HLSpeedTrap {

    /**
     * Records per tag; a tag's entry exists from its first trap until a dump removes it.
     */
    private static final ConcurrentHashMap<String, CopyOnWriteArrayList<HLSpeedRecord>>
            mStorage = new ConcurrentHashMap<String, CopyOnWriteArrayList<HLSpeedRecord>>();
    /**
     * A set, so adding the same adapter object twice keeps only one copy.
     */
    private static final CopyOnWriteArraySet<HLSpeedTrapAdapterInteface>
            mAdapters = new CopyOnWriteArraySet<HLSpeedTrapAdapterInteface>();

    /* **************************************************************************************************************** */
    /* Constructor                                                                                                      */
    /* **************************************************************************************************************** */
    /**
     * Default Constructor; registers the LogCat adapter when no adapter is set yet.
     */
    public HLSpeedTrap() {
        // Only an empty set gets the LogCat adapter, so more instances do not stack copies, but an
        // instance built after clearAdapters adds it back.
        if (mAdapters.isEmpty()) {
            mAdapters.add(new HLSpeedTrapLogCat());
        }
    }

    /* **************************************************************************************************************** */
    /* Public                                                                                                           */
    /* **************************************************************************************************************** */
    public void addAdapter(HLSpeedTrapAdapterInteface adapter) {
        mAdapters.add(adapter);
    }

    public void clearAdapters() {
        mAdapters.clear();
    }

    public void trap(String tag, String description) {
        // A null tag makes the ConcurrentHashMap calls throw NullPointerException, which is logged
        // through HLLog.e here instead of reaching the caller.
        try {
            HLSpeedRecord data = this.factoryRadarReading(description);
            this.storeRadarReading(tag, data);
        } catch (NullPointerException ex) {
            HLLog.e(ex.getMessage());
        }
    }

    public void dump(String tag) {
        CopyOnWriteArrayList<HLSpeedRecord> list;
        // Removing under the same lock as storeRadarReading keeps a concurrent trap from adding to
        // a list that has already been taken; later traps for the tag start a new list.
        synchronized (mStorage) {
            list = mStorage.remove(tag);
        }
        // The report is built outside the lock, so traps are not held up; a tag with no records
        // gives null and prints nothing.
        this.outputList(tag, list);
    }

    public void dumpAll() {
        // The key view of a ConcurrentHashMap allows removal while iterating; a tag taken by
        // another dump in between comes back null and is skipped.
        for (String tag : mStorage.keySet()) {
            CopyOnWriteArrayList<HLSpeedRecord> list;
            synchronized (mStorage) {
                list = mStorage.remove(tag);
            }
            this.outputList(tag, list);
        }
    }

    /* **************************************************************************************************************** */
    /* Helpers                                                                                                          */
    /* **************************************************************************************************************** */
    private void outputList(String tag, CopyOnWriteArrayList<HLSpeedRecord> list) {
        if ((list != null) && (list.size() > 0)) {
            String output = "\r\n";
            output += "[" + tag + "] ====================================================================================================\r\n";
            output += "[" + tag + "] Time Stamp    Since 1st  Since Prev Description\r\n";
            output += "[" + tag + "] ------------- ---------- ---------- ----------------------------------------------------------------\r\n";
            // Zero means "not yet set"; readings come from System.currentTimeMillis, so they are
            // far from 0.
            long firstTS = 0;
            long lastTS = 0;
            for (HLSpeedRecord data : list) {
                if (firstTS == 0) firstTS = data.getTimestamp();
                long sincePrev = 0;
                // Readings at 1000, 1250 and 1600 give since-first 0, 250, 600 and since-previous
                // 0, 250, 350.
                if (lastTS != 0) sincePrev = data.getTimestamp() - lastTS;
                long since = data.getTimestamp() - firstTS;
                output += "[" + tag + "] " + data.getTimestamp() + " " + String.format("%10d", since) + " " +
                        String.format("%10d", sincePrev) + " " + data.getDescription() + "\r\n";
                lastTS = data.getTimestamp();
            }
            // Last minus first reading, 600 in the example above; a single record gives 0.
            long duration = lastTS - firstTS;
            output += "[" + tag + "] ====================================================================================================\r\n";
            output += "[" + tag + "]                                                                          (all units in milliseconds)\r\n";
            output += "[" + tag + "] TOTAL Duration: " + duration + "\r\n";
            output += "[" + tag + "] ====================================================================================================\r\n";
            this.writeToAdapters(output);
        }
    }

    private void writeToAdapters(String output) {
        for (HLSpeedTrapAdapterInteface adapter : mAdapters) {
            adapter.write(output);
        }
    }

    private void storeRadarReading(String tag, HLSpeedRecord data) {
        synchronized (mStorage) {
            CopyOnWriteArrayList<HLSpeedRecord> list = mStorage.get(tag);
            // An empty list is replaced too; holding the lock makes the get, add and put one step
            // against the remove in dump.
            if ((list == null) || (list.isEmpty())) list = new CopyOnWriteArrayList<HLSpeedRecord>();
            list.add(data);
            mStorage.put(tag, list);
        }
    }

    private HLSpeedRecord factoryRadarReading(String description) {
        HLSpeedRecord data = new HLSpeedRecord();
        data.setDescription(description);
        // Wall-clock time, so differences in the report shift if the system clock changes between
        // traps.
        data.setTimestamp(System.currentTimeMillis());
        return data;
    }
}
