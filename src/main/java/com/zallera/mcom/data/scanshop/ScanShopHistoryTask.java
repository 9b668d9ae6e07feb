/*
 * Records the products a user has viewed in the SQLite table hl_scan_history and reads them back
 * newest first, pruning the table to the 250 newest rows. saveProductView inserts one row per
 * call, stamped with the current time, and getViewedProducts reads every row, calling
 * truncateHistory when more than 250 exist. When the helper given to the constructor is null, each
 * method does nothing or returns an empty list. Database work runs on the calling thread when the
 * method is called, not when the returned Observable is subscribed.
 */
package com.zallera.mcom.data.scanshop;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zallera.mcom.data.db.HLDBHelper;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.helper.HLLog;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observable;

@Instrumented
public class ScanShopHistoryTask {
    private HLDBHelper hldbHelper;

    public ScanShopHistoryTask(HLDBHelper hldb) {
        hldbHelper = hldb;
    }

    /**
     * Each call adds a new row, so viewing the same style twice leaves two rows; the date column,
     * in epoch milliseconds, is the only key used to order and prune them.
     */
    public void saveProductView(HLProduct product) {
        if (hldbHelper != null) {
            SQLiteDatabase db = hldbHelper.getWritableDatabase();

            ContentValues v = new ContentValues();
            v.put("style_id", product.styleId);
            v.put("date", new Date().getTime());
            v.put("name", product.name());
            // the image url is kept in the "date_of_birth" column
            v.put("date_of_birth", product.defaultImageUrl());
            v.put("style_url", product.links.getLink("self"));
            v.put("color", product.getDefaultColorName());
            // A null brand is stored as an empty string, so rows written here read back "" rather
            // than null.
            if (product.brand != null) {
                v.put("brand", product.brand);
            } else {
                v.put("brand", "");
            }

            if (!(db instanceof SQLiteDatabase)) {
                db.insert("hl_scan_history", null, v);
            } else {
                SQLiteInstrumentation.insert(db, "hl_scan_history", null, v);
            }
        }
    }

    /**
     * In SQLite, LIMIT -1 means no limit, so the subquery selects every row after the 250 newest
     * by date; with 260 rows the 10 oldest are deleted. Any RuntimeException from the delete is
     * logged and not rethrown.
     */
    public void truncateHistory() {
        if (hldbHelper != null) {
            SQLiteDatabase db = hldbHelper.getWritableDatabase();
            try {
                // keeps only the 250 most recent entries
                if (!(db instanceof SQLiteDatabase)) {
                    db.delete("hl_scan_history",
                            "_id IN (SELECT _id FROM hl_scan_history ORDER BY date DESC LIMIT -1 OFFSET 250)", null);
                } else {
                    SQLiteInstrumentation.delete(db, "hl_scan_history",
                            "_id IN (SELECT _id FROM hl_scan_history ORDER BY date DESC LIMIT -1 OFFSET 250)", null);
                }
            } catch (RuntimeException e) {
                HLLog.e(e, "ScanShop Truncate");
            }
        }
    }

    /**
     * The query and the row mapping finish before this returns; Observable.just only hands the
     * finished newest-first list to subscribers.
     */
    public Observable<List<ProductViewHistory>> getViewedProducts() {
        if (hldbHelper != null) {
            final SQLiteDatabase db = hldbHelper.getReadableDatabase();
            final Cursor c;
            if (!(db instanceof SQLiteDatabase)) {
                c = db.rawQuery(
                        "SELECT * FROM hl_scan_history ORDER BY date DESC",
                        null);
            } else {
                c = SQLiteInstrumentation.rawQuery(db, "SELECT * FROM hl_scan_history ORDER BY date DESC", null);
            }

            List<ProductViewHistory> history = new ArrayList<>();

            try {
                // Pruning is triggered here by reading, not by saving, so the table can grow past
                // 250 rows between reads, and it runs while this cursor is still open.
                if (c.getCount() > 250) {
                    truncateHistory();
                }
                while (c.moveToNext()) {
                    ProductViewHistory productViewHistory = new ProductViewHistory();

                    productViewHistory.name = c.getString(c.getColumnIndex("name"));
                    productViewHistory.date = c.getLong(c.getColumnIndex("date"));
                    productViewHistory.imageUrl = c.getString(c.getColumnIndex("date_of_birth"));
                    productViewHistory.styleId = c.getString(c.getColumnIndex("style_id"));
                    productViewHistory.styleUrl = c.getString(c.getColumnIndex("style_url"));
                    productViewHistory.brand = c.getString(c.getColumnIndex("brand"));
                    productViewHistory.color = c.getString(c.getColumnIndex("color"));

                    history.add(productViewHistory);
                }
            } finally {
                // Closing in finally releases the cursor even when a column read throws.
                c.close();
            }

            return Observable.just(history);
        } else {
            return Observable.just(Collections.<ProductViewHistory>emptyList());
        }
    }
}
