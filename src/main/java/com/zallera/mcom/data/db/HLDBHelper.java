/*
 * Opens the local history database, creating its single table on first use through the contract's
 * CREATE_TABLE statement.
 */
package com.zallera.mcom.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class HLDBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "HL_DATABASE.db";
    /**
     * SQLiteOpenHelper compares this number with the version stored in the file, calling onUpgrade
     * when the stored one is lower.
     */
    public static final int DATABASE_VERSION = 1;

    public HLDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs the statement through the instrumentation library's wrapper so the SQL call is
        // recorded by that agent.
        SQLiteInstrumentation.execSQL(db, HLDBContract.HLScanItemViewHistory.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
