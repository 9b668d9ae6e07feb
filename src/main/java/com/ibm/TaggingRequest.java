/*
 * Turns app events into query-string tags, sends them over HTTP GET through a Volley request
 * queue, and keeps a SQLite database of ids, a pending tag set and failed tags. Each fire method
 * URL-encodes its text arguments and joins them into a fragment that starts with tid=N. Depending
 * on cm_tagSetFl, the fragment is either stored in cm_tagSet or passed to cm_makeTag, which wraps
 * it into a full URL and sends it once a reachability probe succeeds. createCMDatabase must run
 * first: it creates the cm_cjuid row with the user and session ids that every URL carries, and it
 * arms the one-time technical-properties tag. CM_startTagSet and CM_sendTagSet bracket a batch of
 * queued tags.
 */
package com.ibm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zallera.api.client.HLApiClient;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Random;

/**
 * Subclasses SQLiteAssetHelper, so getReadableDatabase opens the database named CM_DB_NAME, which
 * ships as an app asset. Every database helper here opens its own handle, runs one statement and
 * closes it before returning, so no handle outlives a method call.
 */
public class TaggingRequest extends SQLiteAssetHelper {

    /**
     * Log tag used only by execute, when a sent tag gets a successful response.
     */
    private static final String LOG_TAG = "CoreMetrics";
    /**
     * Base of every outgoing URL, including the reachability probe's host. It already carries one
     * query parameter, so all later parameters are appended with a leading &.
     */
    private static final String CM_HOST = "https://data.coremetrics.com/eluminate?ci=YOUR_CLIENT_ID";
    private static final String cm_clientID = "YOUR_CLIENT_ID";
    /**
     * Default value of the ul parameter: cm_makeTag and CM_sendTagSet append &ul= with this name
     * when a fragment has none, and the cm_mmc branches embed it before /?cm_mmc=.
     */
    protected static final String cm_appName = "APP_ANDROID_HL";

    /**
     * Gates every Log call in the class; while false, nothing is logged.
     */
    private boolean cm_logmode = false;
    /**
     * Set once from the constructor through CM_setDBPath to the parent of the app's files
     * directory.
     */
    private String CM_DB_PATH;
    /**
     * Serves as both the asset file name that copyCMDatabase reads and the database name given to
     * the helper and to getDatabasePath.
     */
    private static final String CM_DB_NAME = "ANDROID_CM_TAGS";
    /**
     * Schema version passed to SQLiteAssetHelper; the helper compares it with the version stored
     * in the database file.
     */
    private static final int CM_DB_VERSION = 3;
    private final Context CMContext;

    /**
     * Batch switch with two values. 1 means fire methods store their fragment in cm_tagSet; 0
     * means they send it at once through cm_makeTag. CM_startTagSet and CM_sendTagSet are the only
     * writers.
     */
    private int cm_tagSetFl = 0;

    /**
     * Keeps the context for asset and database-path lookups in copyCMDatabase. Opening no database
     * here means the first database access happens in createCMDatabase or a fire method.
     */
    public TaggingRequest(Context context) {
        super(context, CM_DB_NAME, null, CM_DB_VERSION);
        this.CMContext = context;

        // getFilesDir().getParentFile() is the app's private data directory, one level above
        // files.
        CM_setDBPath(context.getFilesDir().getParentFile().getPath());
    }

    /**
     * Copies the database from the assets if it is missing, then refreshes the session id.
     *
     * @throws IOException
     */
    public void createCMDatabase() throws IOException {

        // Called once before any tagging; the steps run in a fixed order. Ensure the database file
        // exists, then make sure the cm_cjuid row holds a user id and a fresh session id, then
        // reset cmTPset so the next page view sends technical properties first.
        if (cm_logmode == true) {
            Log.w("createCMDatabase", "top createCMDatabase");
        }

        // checkCMDatabase returns false only when getReadableDatabase threw an SQLiteException.
        // Any successful open counts as an existing database.
        boolean doesCMDBExist = checkCMDatabase();

        if (doesCMDBExist) {
            if (cm_logmode == true) {
                Log.w("createCMDatabase", "CM database already exists");
            }
        }
        else {

            if (cm_logmode == true) {
                Log.w("createCMDatabase", "else DB does not exist");
            }

            // Opening once before the copy lets the helper create the databases directory and the
            // file path that copyCMDatabase then overwrites through getDatabasePath.
            getReadableDatabase();

            try {
                if (cm_logmode == true) {
                    Log.w("createCMDatabase", "bf copyCMDatabase");
                }
                copyCMDatabase();
                if (cm_logmode == true) {
                    Log.w("createCMDatabase", "af copyCMDatabase");
                }

            } catch (IOException e) {
                if (cm_logmode == true) {
                    Log.w("createCMDatabase", "IO Exception");
                }
                // Turns the IOException into an unchecked Error, so a failed copy propagates past
                // callers that only catch Exception.
                throw new Error("Error copying database");
            }
        }
        // On every call this regenerates the session id (cjsid) but keeps an existing user id
        // (cjuid). Each createCMDatabase call therefore starts a new session in the URLs.
        CM_checkAndCreateCjuidCjsid();
        // Sets cmTPset to 0. CM_isFirstPageView then returns true until fireTechnicalProperties
        // sets it back to 1.
        CM_unsetCMtpset();
    }

    /**
     * Check if db exists
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkCMDatabase() {
        // Stays null only if getReadableDatabase throws; the returned handle is closed at once,
        // because this method only probes whether the database opens.
        SQLiteDatabase checkCMDB = null;
        try {
            if (cm_logmode == true) {
                Log.w("checkCMDatabase", "bf SQLiteDatabase.openDatabase");
            }
            checkCMDB = getReadableDatabase();
        } catch (SQLiteException e) {
            if (cm_logmode == true) {
                Log.w("checkCMDatabase", "SQLiteException " + e);
            }
        }

        if (checkCMDB != null) {
            checkCMDB.close();
            if (cm_logmode == true) {
                Log.w("checkCMDatabase", "af checkCMDB.close");
            }
        }
        if (cm_logmode == true) {
            Log.w("checkCMDatabase", "bf return");
        }
        // Example: when the asset database opens normally the handle is non-null and the result is
        // true, so createCMDatabase skips the copy.
        return checkCMDB != null ? true : false;
    }

    /**
     * @throws IOException
     */
    private void copyCMDatabase() throws IOException {
        // Overwrites the file at getDatabasePath(CM_DB_NAME) with the asset of the same name, byte
        // for byte. Callers must have opened the database once so the target directory exists.
        if (cm_logmode == true) {
            Log.w("copyCMDatabase", "top copyCMDatabase");
        }

        InputStream myInput = null;
        OutputStream myOutput = null;
        try {
            // Open your local db as the input stream
            myInput = CMContext.getAssets().open(CM_DB_NAME);
            // Path to the just created empty db
            String outFileName = CMContext.getDatabasePath(CM_DB_NAME).getPath();
            // Open the empty db as the output stream
            myOutput = new FileOutputStream(outFileName);
            // transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // InputStream.read returns -1 at end of stream. A 1024-byte buffer copies a 2500-byte
            // asset in three reads of 1024, 1024 and 452 bytes.
            while ((length = myInput.read(buffer)) > 0)
            {
                myOutput.write(buffer, 0, length);
            }
            // Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();
        } catch (IOException e) {
            if (cm_logmode == true) {
                Log.w("copyCMDatabase", "IOException " + e);
            }
            // Rethrows after logging so createCMDatabase can convert the failure into an Error.
            throw e;
        } finally {
            // The finally block closes both streams on every path, including when open or
            // getDatabasePath throws before one stream exists; IOExceptions from these closes are
            // ignored.
            if (myOutput != null) {
                try { myOutput.close(); } catch (IOException ignored) { }
            }
            if (myInput != null) {
                try { myInput.close(); } catch (IOException ignored) { }
            }
        }
    }

    /**************************************************************************************************************
     * START TAGGING FUNCTIONS
     */

    public void firePageview(String pi, String cg, String se, String sr, String attributes, String cm_mmc) {
        // Both branches build the same tid=1 fragment and differ only in the sink: with a batch
        // open it is stored in cm_tagSet, otherwise cm_makeTag sends it now. When cmTPset is 0,
        // the page view is replaced by a tid=6 technical-properties tag carrying the same
        // arguments.
        if(cm_tagSetFl == 1) {
            //technical properties
            if(CM_isFirstPageView()) {
                // Only the tid=6 tag is produced on this path, not a tid=1 tag in addition.
                // fireTechnicalProperties also sets cmTPset to 1, so later calls take the else
                // branch.
                fireTechnicalProperties(pi, cg, se, sr, attributes, cm_mmc);
            } else {
                pi = URLUTF8Encoder.encode(pi);
                cg = URLUTF8Encoder.encode(cg);
                String attSep = "";
                String cseFirst = "";
                String csrSecond = "";
                if (attributes != null) {
                    // String.split takes a regex, but -_- has no special characters, so it splits
                    // on the literal text and drops trailing empty pieces. "a-_-b-_-" gives two
                    // values, while "" gives one empty value and produces &pv_a1= with nothing
                    // after it.
                    String[] cm_exAttr = attributes.split("-_-");
                    for (int i = 0; i < cm_exAttr.length; i++) {
                        cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                    }
                    // tid 1 selects the &pv prefix, so attributes become
                    // &pv_a1=<first>&pv_a2=<second> and so on, with at most 50 kept.
                    attSep = CM_attributesSep(cm_exAttr, 1);
                }
                // se and sr are emitted only as a pair: if either is null, both parameters are
                // sent empty. Only se is encoded; sr is copied as given.
                if (se != null && sr != null) {
                    cseFirst = URLUTF8Encoder.encode(se);
                    csrSecond = sr;
                }

                // A non-null cm_mmc adds &ul=<cm_appName>/?cm_mmc=<value>. Because the fragment
                // then contains &ul=, cm_makeTag does not append its own ul.
                if (cm_mmc != null) {
                    cm_mmc = URLUTF8Encoder.encode(cm_mmc);
                    String pageViewString = "tid=1&pi=" + pi + "&cg=" + cg + "&se=" + cseFirst + "&sr=" + csrSecond + attSep
                            + "&ul=" + cm_appName + "/?cm_mmc=" + cm_mmc;
                    if (cm_logmode == true) {
                        Log.w("firePageView", "pageViewString bf CM_insertTagSet = " + pageViewString);
                    }
                    CM_insertTagSet(pageViewString);
                } else {
                    // Example without cm_mmc or se/sr and with attributes "a-_-b":
                    // tid=1&pi=<pi>&cg=<cg>&se=&sr=&pv_a1=<a>&pv_a2=<b>, each value passed through
                    // URLUTF8Encoder first.
                    String pageViewString = "tid=1&pi=" + pi + "&cg=" + cg + "&se=" + cseFirst + "&sr=" + csrSecond + attSep;
                    if (cm_logmode == true) {
                        Log.w("firePageView", "pageViewString bf CM_insertTagSet = " + pageViewString);
                    }
                    CM_insertTagSet(pageViewString);
                }
            }
            //end technical properties
        } else {
            //technical properties
            if (CM_isFirstPageView()) {
                fireTechnicalProperties(pi, cg, se, sr, attributes, cm_mmc);
            } else {
                pi = URLUTF8Encoder.encode(pi);
                cg = URLUTF8Encoder.encode(cg);
                String attSep = "";
                String cseFirst = "";
                String csrSecond = "";
                if (attributes != null) {
                    String[] cm_exAttr = attributes.split("-_-");
                    for (int i = 0; i < cm_exAttr.length; i++) {
                        cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                    }
                    attSep = CM_attributesSep(cm_exAttr, 1);
                }
                if (se != null && sr != null) {
                    cseFirst = URLUTF8Encoder.encode(se);
                    csrSecond = sr;
                }

                if (cm_mmc != null) {
                    cm_mmc = URLUTF8Encoder.encode(cm_mmc);
                    String pageViewString = "tid=1&pi=" + pi + "&cg=" + cg + "&se=" + cseFirst + "&sr=" + csrSecond + attSep
                            + "&ul=" + cm_appName + "/?cm_mmc=" + cm_mmc;
                    if (cm_logmode == true) {
                        Log.w("firePageView", "pageViewString bf CM_makeTag = " + pageViewString);
                    }
                    cm_makeTag(pageViewString);
                } else {
                    String pageViewString = "tid=1&pi=" + pi + "&cg=" + cg + "&se=" + cseFirst + "&sr=" + csrSecond + attSep;
                    if (cm_logmode == true) {
                        Log.w("firePageView", "pageViewString bf CM_makeTag = " + pageViewString);
                    }
                    cm_makeTag(pageViewString);
                }
            }
            //end technical properties
        }
    }

    /**
     * Public, so callers can send technical properties directly as well as through firePageview.
     * It builds a tid=6 fragment with pc=Y and the same pi, cg, se, sr, attribute and cm_mmc
     * handling as a page view, and ends by setting cmTPset to 1 in both branches.
     */
    public void fireTechnicalProperties(String pi, String cg, String se, String sr, String attributes, String cm_mmc) {
        if(cm_tagSetFl == 1) {
            pi = URLUTF8Encoder.encode(pi);
            cg = URLUTF8Encoder.encode(cg);
            String attSep = "";
            String cseFirst = "";
            String csrSecond = "";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                // tid 6 maps to the same &pv prefix as tid 1, so the attribute parameters are
                // named exactly as in a page view.
                attSep = CM_attributesSep(cm_exAttr, 6);
            }
            if (se != null && sr != null) {
                cseFirst = URLUTF8Encoder.encode(se);
                csrSecond = sr;
            }
            String techPropsString;
            if (cm_mmc != null) {
                cm_mmc = URLUTF8Encoder.encode(cm_mmc);
                techPropsString = "tid=6&pc=Y&pi=" + pi + "&cg=" + cg + "&se=" + cseFirst + "&sr=" + csrSecond + attSep
                        + "&ul=" + cm_appName + "/?cm_mmc=" + cm_mmc;
                if (cm_logmode == true) {
                    Log.w("fireTechnicalProperties", "techPropsString bf CM_insertTagSet = " + techPropsString);
                }
                CM_insertTagSet(techPropsString);
            } else {
                techPropsString = "tid=6&pc=Y&pi=" + pi + "&cg=" + cg + "&se=" + cseFirst + "&sr=" + csrSecond + attSep;
                if (cm_logmode == true) {
                    Log.w("fireTechnicalProperties", "techPropsString bf CM_insertTagSet = " + techPropsString);
                }
                CM_insertTagSet(techPropsString);
            }
            // Runs after the fragment is stored or handed to cm_makeTag. Because cm_makeTag's
            // network work is asynchronous, the flag is already 1 when the reachability probe
            // returns.
            CM_setCMtpset();
        } else {
            pi = URLUTF8Encoder.encode(pi);
            cg = URLUTF8Encoder.encode(cg);
            String attSep = "";
            String cseFirst = "";
            String csrSecond = "";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                attSep = CM_attributesSep(cm_exAttr, 6);
            }
            if (se != null && sr != null) {
                cseFirst = URLUTF8Encoder.encode(se);
                csrSecond = sr;
            }
            String techPropsString;
            if (cm_mmc != null) {
                cm_mmc = URLUTF8Encoder.encode(cm_mmc);
                techPropsString = "tid=6&pc=Y&pi=" + pi + "&cg=" + cg + "&se=" + cseFirst + "&sr=" + csrSecond + attSep
                        + "&ul=" + cm_appName + "/?cm_mmc=" + cm_mmc;
                if (cm_logmode == true) {
                    Log.w("fireTechnicalProperties", "techPropsString bf CM_makeTag = " + techPropsString);
                }
                cm_makeTag(techPropsString);
            } else {
                techPropsString = "tid=6&pc=Y&pi=" + pi + "&cg=" + cg + "&se=" + cseFirst + "&sr=" + csrSecond + attSep;
                if (cm_logmode == true) {
                    Log.w("fireTechnicalProperties", "techPropsString bf CM_makeTag = " + techPropsString);
                }
                cm_makeTag(techPropsString);
            }
            CM_setCMtpset();
        }
    }

    /**
     * Sends a tid=5 fragment of pi, pr, pm and cg, all URL-encoded, plus attributes under the &pr
     * prefix, for example &pr_a1=<value>. The two branches differ only in whether the fragment is
     * queued or sent.
     */
    public void fireProductview(String pi, String pr, String pm, String cg, String attributes) {
        if(cm_tagSetFl == 1) {
            pi = URLUTF8Encoder.encode(pi);
            pr = URLUTF8Encoder.encode(pr);
            pm = URLUTF8Encoder.encode(pm);
            cg = URLUTF8Encoder.encode(cg);
            String attSep = "";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                // The pr in the attribute prefix comes from tid 5 in CM_attributesSep, apart from
                // the pr= parameter built from the argument.
                attSep = CM_attributesSep(cm_exAttr, 5);
            }
            String productViewString = "tid=5&pi=" + pi + "&pr=" + pr + "&pm=" + pm + "&cg=" + cg + attSep;
            if (cm_logmode == true) {
                Log.w("fireProductview", "productViewString bf CM_insertTagSet = " + productViewString);
            }
            CM_insertTagSet(productViewString);
        } else {
            pi = URLUTF8Encoder.encode(pi);
            pr = URLUTF8Encoder.encode(pr);
            pm = URLUTF8Encoder.encode(pm);
            cg = URLUTF8Encoder.encode(cg);
            String attSep = "";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                attSep = CM_attributesSep(cm_exAttr, 5);
            }
            String productViewString = "tid=5&pi=" + pi + "&pr=" + pr + "&pm=" + pm + "&cg=" + cg + attSep;
            if (cm_logmode == true) {
                Log.w("BOT_PRV", "BOT_PRV");
            }
            cm_makeTag(productViewString);
        }

    }

    /**
     * Builds a tid=4&at=5 fragment. qt and bp are appended unencoded, while pr, pm, cg and cc are
     * encoded. Attributes use the &s prefix.
     */
    public void fireShopAction5(String pr, String pm, String qt, String bp, String cg, String cc, String attributes) {
        if(cm_tagSetFl == 1) {
            pr = URLUTF8Encoder.encode(pr);
            pm = URLUTF8Encoder.encode(pm);
            cg = URLUTF8Encoder.encode(cg);
            cc = URLUTF8Encoder.encode(cc);
            String attSep = "";
            // ha1 always ends the fragment. Without attributes it stays the bare &ha1= with an
            // empty value.
            String ha1 = "&ha1=";
            if (cm_logmode == true) {
                Log.w("shop5ha1", "shopAction5 ha1 before gen = " + ha1);
            }
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                attSep = CM_attributesSep(cm_exAttr, 4);
                try {
                    // The hash is computed over the raw attributes string, separators included and
                    // before encoding. "x-_-y" is hashed whole, not as two values, giving 40
                    // lowercase hex digits.
                    ha1 += CM_sha1(attributes);
                } catch (java.security.NoSuchAlgorithmException ex) {
                    //SHA1 should not throw exceptions
                }
                if (cm_logmode == true) {
                    Log.w("shop5ha1", "shopAction5 ha1 after gen = " + ha1);
                }
            }
            String shopAction5String = "tid=4&at=5&pr=" + pr + "&pm=" + pm + "&qt=" + qt + "&bp=" + bp + "&cg=" + cg + "&cc=" + cc
                    + attSep + ha1;
            if (cm_logmode == true) {
                Log.w("fireShopAction5", "shopAction5String bf CM_insertTagSet = " + shopAction5String);
            }
            CM_insertTagSet(shopAction5String);
        } else {
            pr = URLUTF8Encoder.encode(pr);
            pm = URLUTF8Encoder.encode(pm);
            cg = URLUTF8Encoder.encode(cg);
            cc = URLUTF8Encoder.encode(cc);
            String attSep = "";
            String ha1 = "&ha1=";
            if (cm_logmode == true) {
                Log.w("shop5ha1", "shopAction5 ha1 before gen = " + ha1);
            }
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                attSep = CM_attributesSep(cm_exAttr, 4);
                try {
                    ha1 += CM_sha1(attributes);
                } catch (java.security.NoSuchAlgorithmException ex) {
                    //SHA1 should not throw exceptions
                }
                if (cm_logmode == true) {
                    Log.w("shop5ha1", "shopAction5 ha1 after gen = " + ha1);
                }
            }
            String shopAction5String = "tid=4&at=5&pr=" + pr + "&pm=" + pm + "&qt=" + qt + "&bp=" + bp + "&cg=" + cg + "&cc=" + cc
                    + attSep + ha1;
            if (cm_logmode == true) {
                Log.w("BOT_SH5", "BOT_SH5");
            }
            cm_makeTag(shopAction5String);
        }
    }

    /**
     * Builds a tid=4&at=9 fragment. It adds on, tr and cd to the at=5 fields; qt, bp and tr go in
     * unencoded. Attributes and ha1 are handled exactly as in fireShopAction5.
     */
    public void fireShopAction9(String pr, String pm, String qt, String bp, String cg, String on, String tr, String cd, String cc, String attributes) {
        if(cm_tagSetFl == 1) {
            pr = URLUTF8Encoder.encode(pr);
            pm = URLUTF8Encoder.encode(pm);
            cg = URLUTF8Encoder.encode(cg);
            on = URLUTF8Encoder.encode(on);
            cd = URLUTF8Encoder.encode(cd);
            cc = URLUTF8Encoder.encode(cc);
            String attSep = "";
            String ha1 = "&ha1=";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                // Uses tid 4 like fireShopAction5, so both shop actions name their attributes
                // &s_a1, &s_a2 and so on.
                attSep = CM_attributesSep(cm_exAttr, 4);
                try {
                    ha1 += CM_sha1(attributes);
                } catch (java.security.NoSuchAlgorithmException ex) {
                    //SHA1 should not throw exceptions
                }
            }
            String shopAction9String = "tid=4&at=9&pr=" + pr + "&pm=" + pm + "&qt=" + qt + "&bp=" + bp + "&cg=" + cg + "&on=" + on + "&tr=" + tr + "&cd=" + cd + "&cc=" + cc
                    + attSep + ha1;
            if (cm_logmode == true) {
                Log.w("fireShopAction9", "fireShopAction9 bf CM_insertTagSet = " + shopAction9String);
            }
            CM_insertTagSet(shopAction9String);
        } else {
            pr = URLUTF8Encoder.encode(pr);
            pm = URLUTF8Encoder.encode(pm);
            cg = URLUTF8Encoder.encode(cg);
            on = URLUTF8Encoder.encode(on);
            cd = URLUTF8Encoder.encode(cd);
            cc = URLUTF8Encoder.encode(cc);
            String attSep = "";
            String ha1 = "&ha1=";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                attSep = CM_attributesSep(cm_exAttr, 4);
                try {
                    ha1 += CM_sha1(attributes);
                } catch (java.security.NoSuchAlgorithmException ex) {
                    //SHA1 should not throw exceptions
                }
            }
            String shopAction9String = "tid=4&at=9&pr=" + pr + "&pm=" + pm + "&qt=" + qt + "&bp=" + bp + "&cg=" + cg + "&on=" + on + "&tr=" + tr + "&cd=" + cd + "&cc=" + cc
                    + attSep + ha1;
            if (cm_logmode == true) {
                Log.w("BOT_SH9", "BOT_SH9");
            }
            cm_makeTag(shopAction9String);
        }
    }

    /**
     * Builds a tid=3 fragment. tr and sg are appended as given, while on, cd, ct, sa, zp and cc
     * are encoded. Attributes follow under the &o prefix.
     */
    public void fireOrder(String on, String tr, String sg, String cd, String ct, String sa, String zp, String cc, String attributes) {
        if(cm_tagSetFl == 1) {
            on = URLUTF8Encoder.encode(on);
            cd = URLUTF8Encoder.encode(cd);
            ct = URLUTF8Encoder.encode(ct);
            sa = URLUTF8Encoder.encode(sa);
            zp = URLUTF8Encoder.encode(zp);
            cc = URLUTF8Encoder.encode(cc);
            String attSep = "";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                attSep = CM_attributesSep(cm_exAttr, 3);
            }
            // A null tr or sg is written by string concatenation as the text null, because only
            // the encoded fields pass through URLUTF8Encoder.
            String orderString = "tid=3&on=" + on + "&tr=" + tr + "&sg=" + sg + "&cd=" + cd + "&ct=" + ct + "&sa=" + sa + "&zp=" + zp + "&cc=" + cc + attSep;
            if (cm_logmode == true) {
                Log.w("fireShopAction9", "fireOrder bf CM_insertTagSet = " + orderString);
            }
            CM_insertTagSet(orderString);
        } else {
            on = URLUTF8Encoder.encode(on);
            cd = URLUTF8Encoder.encode(cd);
            ct = URLUTF8Encoder.encode(ct);
            sa = URLUTF8Encoder.encode(sa);
            zp = URLUTF8Encoder.encode(zp);
            cc = URLUTF8Encoder.encode(cc);
            String attSep = "";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                attSep = CM_attributesSep(cm_exAttr, 3);
            }
            String orderString = "tid=3&on=" + on + "&tr=" + tr + "&sg=" + sg + "&cd=" + cd + "&ct=" + ct + "&sa=" + sa + "&zp=" + zp + "&cc=" + cc + attSep;
            if (cm_logmode == true) {
                Log.w("BOT_ORD", "BOT_ORD");
            }
            cm_makeTag(orderString);
        }
    }

    /**
     * Builds a tid=2 fragment from cd, em, ct, sa and zp, all encoded. Registration is the one tag
     * type whose attribute names lack the _a part.
     */
    public void fireRegistration(String cd, String em, String ct, String sa, String zp, String attributes) {
        if(cm_tagSetFl == 1) {
            cd = URLUTF8Encoder.encode(cd);
            em = URLUTF8Encoder.encode(em);
            ct = URLUTF8Encoder.encode(ct);
            sa = URLUTF8Encoder.encode(sa);
            zp = URLUTF8Encoder.encode(zp);
            String attSep = "";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                // With tid 2, CM_attributesSep emits &rg1=<first>&rg2=<second> instead of the
                // &<prefix>_aN= form used for the other tids.
                attSep = CM_attributesSep(cm_exAttr, 2);
            }
            String registrationString = "tid=2&cd=" + cd + "&em=" + em + "&ct=" + ct + "&sa=" + sa + "&zp=" + zp + attSep;
            if (cm_logmode == true) {
                Log.w("fireRegistration", "fireRegistration bf CM_insertTagSet = " + registrationString);
            }
            CM_insertTagSet(registrationString);
        } else {
            cd = URLUTF8Encoder.encode(cd);
            em = URLUTF8Encoder.encode(em);
            ct = URLUTF8Encoder.encode(ct);
            sa = URLUTF8Encoder.encode(sa);
            zp = URLUTF8Encoder.encode(zp);
            String attSep = "";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                attSep = CM_attributesSep(cm_exAttr, 2);
            }
            String registrationString = "tid=2&cd=" + cd + "&em=" + em + "&ct=" + ct + "&sa=" + sa + "&zp=" + zp + attSep;
            if (cm_logmode == true) {
                Log.w("BOT_REG", "BOT_REG");
            }
            cm_makeTag(registrationString);
        }
    }

    /**
     * Builds a tid=15 fragment from the encoded eid and ecat; attributes follow under the &e
     * prefix, for example &e_a1=<value>.
     */
    public void fireElement(String eid, String ecat, String attributes) {
        if(cm_tagSetFl == 1) {
            eid = URLUTF8Encoder.encode(eid);
            ecat = URLUTF8Encoder.encode(ecat);
            String attSep = "";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                attSep = CM_attributesSep(cm_exAttr, 15);
            }
            String elementString = "tid=15&eid=" + eid + "&ecat=" + ecat + attSep;
            if (cm_logmode == true) {
                Log.w("fireElement", "fireElement bf CM_insertTagSet = " + elementString);
            }
            CM_insertTagSet(elementString);
        } else {
            eid = URLUTF8Encoder.encode(eid);
            ecat = URLUTF8Encoder.encode(ecat);
            String attSep = "";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                attSep = CM_attributesSep(cm_exAttr, 15);
            }
            String elementString = "tid=15&eid=" + eid + "&ecat=" + ecat + attSep;
            if (cm_logmode == true) {
                Log.w("BOT_ELE", "BOT_ELE");
            }
            cm_makeTag(elementString);
        }
    }

    /**
     * Builds a tid=14 fragment. cid and ccid are encoded, cat is appended as given, and a null cpt
     * is sent as an empty cpt=. Attributes use the &c prefix.
     */
    public void fireConversionEvent(String cid, String cat, String ccid, String cpt, String attributes) {
        if(cm_tagSetFl == 1) {
            cid = URLUTF8Encoder.encode(cid);
            ccid = URLUTF8Encoder.encode(ccid);
            String attSep = "";
            String cptt = "";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                attSep = CM_attributesSep(cm_exAttr, 14);
            }
            if (cpt != null) {
                cptt = cpt;
            }
            String conversionEventString = "tid=14&cid=" + cid + "&cat=" + cat + "&ccid=" + ccid + "&cpt=" + cptt + attSep;
            if (cm_logmode == true) {
                Log.w("fireConversionEvent", "fireConversionEvent bf CM_insertTagSet = " + conversionEventString);
            }
            CM_insertTagSet(conversionEventString);
        } else {
            cid = URLUTF8Encoder.encode(cid);
            ccid = URLUTF8Encoder.encode(ccid);
            String attSep = "";
            String cptt = "";
            if (attributes != null) {
                String[] cm_exAttr = attributes.split("-_-");
                for (int i = 0; i < cm_exAttr.length; i++) {
                    cm_exAttr[i] = URLUTF8Encoder.encode(cm_exAttr[i]);
                }
                attSep = CM_attributesSep(cm_exAttr, 14);
            }
            if (cpt != null) {
                cptt = cpt;
            }
            String conversionEventString = "tid=14&cid=" + cid + "&cat=" + cat + "&ccid=" + ccid + "&cpt=" + cptt + attSep;
            if (cm_logmode == true) {
                Log.w("BOT_CVR", "BOT_CVR");
            }
            cm_makeTag(conversionEventString);
        }
    }

    /**
     * ti is the event time in whole seconds since the epoch. In a batch it records when the click
     * was fired, while the st added in CM_sendTagSet records when the batch was sent.
     */
    public void fireLinkClick(String pi, String nm, String hr) {
        if (cm_tagSetFl == 1) {
            Calendar cal = Calendar.getInstance();
            // Integer division truncates milliseconds: 1700000000999 ms becomes ti=1700000000.
            String ti = "" + cal.getTimeInMillis() / 1000;
            String linkClickString = "tid=8&ti=" + ti + "&pi=" + URLUTF8Encoder.encode(pi) + "&nm=" + URLUTF8Encoder.encode(nm) + "&hr=" + URLUTF8Encoder.encode(hr);
            if (cm_logmode == true) {
                Log.w("fireLinkClick", "fireLinkClick bf CM_insertTagSet = " + linkClickString);
            }
            CM_insertTagSet(linkClickString);
        } else {
            Calendar cal = Calendar.getInstance();
            String ti = "" + cal.getTimeInMillis() / 1000;
            String linkClickString = "tid=8&ti=" + ti + "&pi=" + URLUTF8Encoder.encode(pi) + "&nm=" + URLUTF8Encoder.encode(nm) + "&hr=" + URLUTF8Encoder.encode(hr);
            if (cm_logmode == true) {
                Log.w("BOT_LCK", "BOT_LCK");
            }
            cm_makeTag(linkClickString);
        }
    }

    /**
     * Sends tid=9 with pi, cm_sp and cm_re encoded. It takes no attributes, so it never calls
     * CM_attributesSep.
     */
    public void fireImpression(String pi, String sp, String re) {
        if (cm_tagSetFl == 1) {
            String impressionString = "tid=9&pi=" + URLUTF8Encoder.encode(pi) + "&cm_sp=" + URLUTF8Encoder.encode(sp) + "&cm_re=" + URLUTF8Encoder.encode(re);
            if (cm_logmode == true) {
                Log.w("fireImpression", "fireImpression bf CM_insertTagSet = " + impressionString);
            }
            CM_insertTagSet(impressionString);
        } else {
            String impressionString = "tid=9&pi=" + URLUTF8Encoder.encode(pi) + "&cm_sp=" + URLUTF8Encoder.encode(sp) + "&cm_re=" + URLUTF8Encoder.encode(re);
            if (cm_logmode == true) {
                Log.w("BOT_IMP", "BOT_IMP");
            }
            cm_makeTag(impressionString);
        }
    }

    /**
     * Wraps a fragment into the full URL and sends it asynchronously. The URL's order is CM_HOST,
     * fixed vn2 and vn1 values, st in seconds, the encoding name, the fragment, ul when missing,
     * then cjen, cjuid, cjsid and cjvf. The ids are read from cm_cjuid now, before the
     * reachability probe is queued.
     */
    private void cm_makeTag(String tagString) {

        Calendar cal = Calendar.getInstance();
        String st = "" + cal.getTimeInMillis() / 1000;
        String cjuid = CM_getCjuid();
        String cjsid = CM_getCjsid();

        String cm_tempHost;

        // indexOf on the whole fragment decides whether ul is added. Fragments from the cm_mmc
        // branches already contain &ul=, so they never get a second one.
        if (tagString.indexOf("&ul=") > -1) {
            cm_tempHost = CM_HOST + "&vn2=mobile&vn1=4.1.1&st=" + st + "&ec=UTF-8&" + tagString + "&cjen=1&cjuid=" + cjuid + "&cjsid=" + cjsid + "&cjvf=1";
        } else {
            cm_tempHost = CM_HOST + "&vn2=mobile&vn1=4.1.1&st=" + st + "&ec=UTF-8&" + tagString + "&ul=" + cm_appName + "&cjen=1&cjuid=" + cjuid + "&cjsid=" + cjsid + "&cjvf=1";
        }
        // Copied to a final local so both anonymous listeners can capture it; a saved tag stores
        // this complete URL, st included.
        final String tagUrl = cm_tempHost;

        // The probe is a separate GET to the host. The tag itself is sent only from the success
        // callback, and the failure callback stores it instead, so nothing is sent twice for one
        // call.
        CM_checkReachability(new OnSocketSuccessListener() {
            @Override
            public void onComplete(Object response) {
                if (cm_logmode) {
                    Log.w("cm_maketag", tagUrl);
                    Log.w("cm_maketag", "cm_makeTag connection is REACHABLE");
                }

                execute(tagUrl);

                // resend tags saved while the host was unreachable
                int numSavedTags = CM_getNumSavedTags();
                if(numSavedTags > 0) {
                    int numSqlSeq = CM_getSqliteSequence();
                    String tagBuffer;
                    // Example: seq 12 with 3 saved rows visits ids 12, 11 and 10. The loop uses
                    // only the count and the last id, so it reaches the stored rows only when they
                    // hold exactly the highest ids.
                    for (int i = numSqlSeq; i > numSqlSeq-numSavedTags; i--) {
                        // Returns the literal FAIL when no row has that id; the returned string is
                        // passed to execute unchanged.
                        tagBuffer = CM_getAndDeleteSavedTagWithID(i);
                        if (cm_logmode) {
                            Log.w("cm_maketag", "tagBuffer_" + i + ": " + tagBuffer);
                        }
                        execute(tagBuffer);
                    }
                }
            }
        }, new OnSocketErrorListener() {
            @Override
            public void onError(String errorMessage) {
                if (cm_logmode) {
                    Log.w("cm_maketag", "cm_makeTag connection is NOT REACHABLE");
                }
                int numSavedTags = CM_getNumSavedTags();
                // Caps the backlog: once 10 URLs are stored, further unreachable tags are dropped,
                // so cm_tags never holds more than 10 rows written by this path.
                if (numSavedTags < 10) {
                    if (cm_logmode) {
                        Log.w("cm_maketag", "numSavedTags < 10 save tag string: " + tagUrl);
                    }
                    CM_insertSavedTag(tagUrl);
                }
            }
        });

    }

    /**
     * Produces a 23-digit user id by joining two random numbers. Java's % keeps the sign of
     * nextLong, so each raw value can be negative and is made positive by negation.
     */
    private String CM_createRandomCjuid() {
        Random rnd = new Random();
        // nextLong() % 999999999999L lies strictly between -999999999999 and 999999999999. Adding
        // 100000000000 and taking the absolute value gives numbers from 0 up to 1099999999998,
        // which can have 1 to 13 digits.
        long CM_random_uid_1 = (rnd.nextLong() % 999999999999L) + 100000000000L;
        long CM_random_uid_2 = (rnd.nextLong() % 99999999999L) + 10000000000L;
        if (CM_random_uid_1 < 0) {
            CM_random_uid_1 = (CM_random_uid_1 * -1);
        }
        if(CM_random_uid_2 < 0) {
            CM_random_uid_2 = (CM_random_uid_2 * -1);
        }
        if (cm_logmode == true) {
            Log.w("cm_createRandomCjuid", "CM_random_uid_1 = " + CM_random_uid_1);
            Log.w("cm_createRandomCjuid", "CM_random_uid_2 = " + CM_random_uid_2);
        }
        String CM_cjuid_string_1 = String.valueOf(CM_random_uid_1);
        String CM_cjuid_string_2 = String.valueOf(CM_random_uid_2);
        String CM_cjuid_complete = CM_cjuid_string_1 + CM_cjuid_string_2;
        if (cm_logmode == true) {
            Log.w("cm_createRandomCjuid", "CM_cjuid_complete = " + CM_cjuid_complete);
            Log.w("cm_createRandomCjuid", "CM_cjuid_complete has length: " + String.valueOf(CM_cjuid_complete).length());
        }
        // Only the combined length is checked. A 12-digit first part with an 11-digit second part
        // passes, and so does 13 plus 10. Example: 123456789012 and 98765432109 join to a
        // 23-character id.
        while (String.valueOf(CM_cjuid_complete).length() != 23) {
            if (cm_logmode == true) {
                Log.w("CM_createRandomCjuid", "length check fail, creating new random cjuid");
            }
            CM_random_uid_1 = (rnd.nextLong() % 999999999999L) + 100000000000L;
            CM_random_uid_2 = (rnd.nextLong() % 99999999999L) + 10000000000L;
            if (CM_random_uid_1 < 0) {
                CM_random_uid_1 = (CM_random_uid_1 * -1);
            }
            if(CM_random_uid_2 < 0) {
                CM_random_uid_2 = (CM_random_uid_2 * -1);
            }
            CM_cjuid_string_1 = String.valueOf(CM_random_uid_1);
            CM_cjuid_string_2 = String.valueOf(CM_random_uid_2);
            CM_cjuid_complete = CM_cjuid_string_1 + CM_cjuid_string_2;
        }
        if (cm_logmode == true) {
            Log.w("CM_createRandomCjuid", "final uid = " + CM_cjuid_complete);
            Log.w("cm_createRandomCjuid", "final CM_cjuid_complete has length: " + String.valueOf(CM_cjuid_complete).length());
        }
        return CM_cjuid_complete;
    }

    /**
     * Produces a 10-digit session id with the same sign handling. nextLong() % 9999999999L plus
     * 1000000000, made non-negative, can have fewer or more than 10 digits, so the loop draws
     * again until String.valueOf gives exactly 10.
     */
    private String CM_createRandomCjsid() {
        Random rnd = new Random();
        long CM_random_sid = (rnd.nextLong() % 9999999999L) + 1000000000L;
        if (CM_random_sid < 0) {
            CM_random_sid = (CM_random_sid * -1);
        }
        if (cm_logmode == true) {
            Log.w("CM_createRandomCjsid", "first sid = " + CM_random_sid);
            Log.w("cm_createRandomCjsid", "first CM_cjsid_complete has length: " + String.valueOf(CM_random_sid).length());
        }
        // Example: 4821930576 has 10 digits and is returned; 10999999998 has 11 and triggers
        // another draw.
        while (String.valueOf(CM_random_sid).length() != 10) {
            if (cm_logmode == true) {
                Log.w("CM_createRandomCjsid", "length check fail, creating new random cjsid");
            }
            CM_random_sid = (rnd.nextLong() % 9999999999L) + 1000000000L;
            if (CM_random_sid < 0) {
                CM_random_sid = (CM_random_sid * -1);
            }
        }
        if (cm_logmode == true) {
            Log.w("CM_createRandomCjsid", "final sid = " + CM_random_sid);
            Log.w("cm_createRandomCjsid", "final CM_cjsid_complete has length: " + String.valueOf(CM_random_sid).length());
        }
        String CM_cjsid_string = String.valueOf(CM_random_sid);
        return CM_cjsid_string;
    }

    /**
     * Reads cjuid_string from the single cm_cjuid row with id 1. It returns null when that row
     * does not exist, as before the first createCMDatabase call.
     */
    private String CM_getCjuid() {
        String result = null;
        if (cm_logmode == true) {
            Log.w("CM_getCjuid", "top of CM_getCjuid");
        }
        SQLiteDatabase db = getReadableDatabase();
        String sqlStatement = "select cjuid_string from cm_cjuid where cjuid_id = 1";
        Cursor c = db.rawQuery(sqlStatement, null);
        if (cm_logmode == true) {
            Log.w("CM_getCjuid", "getColumnCount(): " + c.getColumnCount());
            Log.w("CM_getCjuid", "getColumnIndex('cjuid_string'): " + c.getColumnIndex("cjuid_string"));
            Log.w("CM_getCjuid", "getCount(): " + c.getCount());
        }
        if (c.moveToFirst()) {
            if (cm_logmode == true) {
                Log.w("CM_getCjuid", "c.moveToFirst() == true");
            }
            // getColumnIndex returns the column's position in the result, which is 0 here because
            // the query selects one column.
            result = c.getString(c.getColumnIndex("cjuid_string"));
            if (cm_logmode == true) {
                Log.w("CM_getCjuid", "str: " + result);
            }
            c.close();
            db.close();
        } else {
            if (cm_logmode == true) {
                Log.w("CM_getCjuid", "c.moveToFirst FALSE return null");
            }
            c.close();
            db.close();
        }
        return result;
    }

    /**
     * Same lookup as CM_getCjuid but for cjsid_string. The debug log labels its index as
     * cjuid_string even though it queries cjsid_string.
     */
    private String CM_getCjsid() {
        String result = null;
        if (cm_logmode == true) {
            Log.w("CM_getCjsid", "top of CM_getCjsid");
        }
        SQLiteDatabase db = getReadableDatabase();
        String sqlStatement = "select cjsid_string from cm_cjuid where cjuid_id = 1";
        Cursor c = db.rawQuery(sqlStatement, null);
        if (cm_logmode == true) {
            Log.w("CM_getCjsid", "getColumnCount(): " + c.getColumnCount());
            Log.w("CM_getCjsid", "getColumnIndex('cjuid_string'): " + c.getColumnIndex("cjsid_string"));
            Log.w("CM_getCjsid", "getCount(): " + c.getCount());
        }
        if (c.moveToFirst()) {
            result = c.getString(c.getColumnIndex("cjsid_string"));
            if (cm_logmode == true) {
                Log.w("CM_getCjsid", "str: " + result);
            }
            c.close();
            db.close();
        } else {
            if (cm_logmode == true) {
                Log.w("CM_getCjsid", "return NULL");
            }
            c.close();
            db.close();
        }
        return result;
    }

    /**
     * Keeps one cm_cjuid row with id 1. The first run inserts a new user id and session id; later
     * runs keep the user id and replace only the session id. The values are digit strings from the
     * generators, joined into the SQL text.
     */
    private void CM_checkAndCreateCjuidCjsid() {
        String CM_cjuid = CM_getCjuid();
        if (cm_logmode == true) {
            Log.w("CM_checkAndCreateCjuidCjsid", "CM_cjuid: " + CM_cjuid);
        }
        if (CM_cjuid == null) {
            if (cm_logmode == true) {
                Log.w("CM_checkAndCreateCjuidCjsid", "CM_cjuid is null, creating cjuid and cjsid");
            }
            String CM_insert_cjuid = CM_createRandomCjuid();
            String CM_insert_cjsid = CM_createRandomCjsid();
            // udid_string is set to the four-character text NULL in quotes, not to SQL NULL, so a
            // later IS NULL test on that column would not match it.
            String insertSQLStatement = "INSERT INTO cm_cjuid (cjuid_ID,cjuid_string,cjsid_string,udid_string) VALUES (1,'" + CM_insert_cjuid + "','" + CM_insert_cjsid + "','NULL')";
            if (cm_logmode == true) {
                Log.w("CM_checkAndCreateCjuidCjsid", insertSQLStatement);
            }
            // A handle from getReadableDatabase is used for writes. Android normally returns a
            // writable handle here unless the database can only be opened read-only.
            SQLiteDatabase db = getReadableDatabase();
            db.execSQL(insertSQLStatement);
            db.close();
        } else {
            if (cm_logmode == true) {
                Log.w("CM_checkAndCreateCjuidCjsid", "CM_cjuid is is not null, creating cjsid only");
            }
            String CM_insert_cjsid = CM_createRandomCjsid();
            // The WHERE on cjuid_ID = 1 limits the update to the row the getters read.
            String updateSQLStatement = "UPDATE cm_cjuid SET cjsid_string = '" + CM_insert_cjsid + "' WHERE cjuid_ID = 1";
            if (cm_logmode == true) {
                Log.w("CM_checkAndCreateCjuidCjsid", updateSQLStatement);
            }
            SQLiteDatabase db = getReadableDatabase();
            db.execSQL(updateSQLStatement);
            db.close();
        }
    }

    /**
     * Counts the complete URLs saved by cm_makeTag's failure callback. cm_makeTag uses the count
     * both for the 10-row cap and for how many ids to replay.
     */
    private int CM_getNumSavedTags() {
        if (cm_logmode == true) {
            Log.w("CM_getNumSavedTags", "top of CM_getNumSavedTags");
        }
        SQLiteDatabase db = getReadableDatabase();
        String sqlStatement = "select count(*) from cm_tags";
        Cursor c = db.rawQuery(sqlStatement, null);
        int tagCount;
        if(cm_logmode) {
            Log.w("CM_getNumSavedTags", "getColumnCount(): " + c.getColumnCount());
            Log.w("CM_getNumSavedTags", "getColumnIndex('count(*)'): " + c.getColumnIndex("count(*)"));
            Log.w("CM_getNumSavedTags", "getCount(): " + c.getCount());
        }
        if (c.moveToFirst()) {
            // The result column of select count(*) is named count(*), which is why the lookup uses
            // that exact string.
            tagCount = c.getInt(c.getColumnIndex("count(*)"));
            if (cm_logmode == true) {
                Log.w("CM_getNumSavedTags", "saved tag count: " + tagCount);
            }
            c.close();
            db.close();
        } else {
            tagCount = 0;
            c.close();
            db.close();
        }
        return tagCount;
    }

    /**
     * Fetches one saved URL by id and deletes the row in the same call, so a replayed tag is
     * removed before its request is known to succeed. It returns FAIL when the id has no row.
     */
    private String CM_getAndDeleteSavedTagWithID(int tag_ID) {
        if (cm_logmode == true) {
            Log.w("CM_getAndDeleteSavedTagWithID", "top of CM_getAndDeleteSavedTagWithID");
        }
        SQLiteDatabase db = getReadableDatabase();
        String sqlStatement = "select tag_string from cm_tags where tag_id = "+tag_ID;
        Cursor c = db.rawQuery(sqlStatement, null);
        String tag_string;
        if(cm_logmode) {
            Log.w("CM_getAndDeleteSavedTagWithID", "getColumnCount(): " + c.getColumnCount());
            Log.w("CM_getAndDeleteSavedTagWithID", "getColumnIndex('tag_string'): " + c.getColumnIndex("tag_string"));
            Log.w("CM_getAndDeleteSavedTagWithID", "getCount(): " + c.getCount());
        }
        if (c.moveToFirst()) {
            tag_string = c.getString(c.getColumnIndex("tag_string"));
            if (cm_logmode == true) {
                Log.w("CM_getAndDeleteSavedTagWithID", "tag_string: " + tag_string);
            }
            String deleteSQLStatement = "delete from cm_tags where tag_id = "+tag_ID;
            // tag_ID is an int, so concatenating it into the statement can only add digits and a
            // minus sign.
            db.execSQL(deleteSQLStatement);
            c.close();
            db.close();
        } else {
            if (cm_logmode == true) {
                Log.w("CM_getAndDeleteSavedTagWithID", "return FAIL");
            }
            c.close();
            db.close();
            tag_string = "FAIL";
        }
        return tag_string;
    }

    /**
     * The URL is bound as a parameter rather than concatenated, so quotes or other characters
     * inside it cannot break the SQL.
     */
    private void CM_insertSavedTag(String tagString) {
        String insertSQLStatement = "insert into cm_tags (tag_string) values (?)";
        if(cm_logmode) {
            Log.w("CM_insertSavedTag", insertSQLStatement + " " + tagString);
        }
        SQLiteDatabase db = getReadableDatabase();
        db.execSQL(insertSQLStatement, new Object[]{tagString});
        db.close();
    }

    /**
     * SQLite keeps sqlite_sequence only for AUTOINCREMENT tables and adds a row for cm_tags after
     * its first insert. seq is the largest id ever issued and is not lowered by deletes. With no
     * row yet, 0 is returned and the replay loop in cm_makeTag does nothing.
     */
    private int CM_getSqliteSequence() {
        if (cm_logmode == true) {
            Log.w("CM_getSqliteSequence", "top of CM_getSqliteSequence");
        }
        SQLiteDatabase db = getReadableDatabase();
        String sqlStatement = "select seq from sqlite_sequence where name = 'cm_tags'";
        Cursor c = db.rawQuery(sqlStatement, null);
        int seq;
        if(cm_logmode) {
            Log.w("CM_getSqliteSequence", "getColumnCount(): " + c.getColumnCount());
            Log.w("CM_getSqliteSequence", "getColumnIndex('seq'): " + c.getColumnIndex("seq"));
            Log.w("CM_getSqliteSequence", "getCount(): " + c.getCount());
        }
        if (c.moveToFirst()) {
            seq = c.getInt(c.getColumnIndex("seq"));
            if (cm_logmode == true) {
                Log.w("CM_getSqliteSequence", "cm_tags seq: " + seq);
            }
            c.close();
            db.close();
        } else {
            if (cm_logmode == true) {
                Log.w("CM_getSqliteSequence", "return FAIL");
            }
            seq = 0;
            c.close();
            db.close();
        }
        return seq;
    }

    /**
     * True only when row 1 exists and cmTPset is 0. If the row is missing the method returns
     * false, so no technical-properties tag is produced.
     */
    private boolean CM_isFirstPageView() {
        if (cm_logmode == true) {
            Log.w("CM_isFirstPageView", "top of CM_isFirstPageView");
        }
        SQLiteDatabase db = getReadableDatabase();
        String sqlStatement = "select cmTPset from cm_cjuid where cjuid_id = 1";
        Cursor c = db.rawQuery(sqlStatement, null);
        if (cm_logmode) {
            Log.w("CM_isFirstPageView", "getColumnCount(): " + c.getColumnCount());
            Log.w("CM_isFirstPageView", "getColumnIndex('cmTPset'): " + c.getColumnIndex("cmTPset"));
            Log.w("CM_isFirstPageView", "getCount(): " + c.getCount());
        }
        if (c.moveToFirst()) {
            int isFirstPageView = c.getInt(c.getColumnIndex("cmTPset"));
            if (cm_logmode == true) {
                Log.w("CM_isFirstPageView", "isFirstPageView : " + isFirstPageView);
            }
            c.close();
            db.close();
            if(isFirstPageView == 0) {
                if (cm_logmode == true) {
                    Log.w("CM_isFirstPageView", "isFirstPageView TRUE");
                }
                return true;
            } else {
                return false;
            }
        }
        c.close();
        db.close();
        return false;
    }

    /**
     * The statement has no WHERE, so it sets cmTPset on every row of cm_cjuid; the reader checks
     * only row 1.
     */
    private void CM_setCMtpset() {
        final String updateSQLStatement = "update cm_cjuid set cmTPset = 1";
        if(cm_logmode) {
            Log.w("CM_setCMtpset", updateSQLStatement);
        }
        SQLiteDatabase db = getReadableDatabase();
        db.execSQL(updateSQLStatement);
        db.close();
    }

    /**
     * Like CM_setCMtpset, it updates every row. createCMDatabase calls it last, so the next page
     * view becomes a tid=6 tag.
     */
    private void CM_unsetCMtpset() {
        final String updateSQLStatement = "update cm_cjuid set cmTPset = 0";
        if(cm_logmode) {
            Log.w("CM_unsetCMtpset", updateSQLStatement);
        }
        SQLiteDatabase db = getReadableDatabase();
        db.execSQL(updateSQLStatement);
        db.close();
    }


    /**
     * tag set functionality
     */

    public void CM_startTagSet() {
        // From here until CM_sendTagSet, every fire method stores its bare fragment in cm_tagSet
        // instead of sending it. Nothing stops two CM_startTagSet calls from overlapping; the flag
        // is simply set again.
        cm_tagSetFl = 1;
        if(cm_logmode == true) {
            Log.w("CM_startTagSet", "CM_startTagSet cm_tagSetFl = 1");
        }
    }

    public void CM_sendTagSet() {
        // The flag is cleared before the asynchronous flush. Fire calls made before the probe
        // answers are sent directly and are not added to the batch being flushed.
        cm_tagSetFl = 0;
        if(cm_logmode == true) {
            Log.w("CM_sendTagSet", "CM_sendTagSet cm_tagSetFl = 0");
        }

        Calendar cal = Calendar.getInstance();
        final String st = "" + cal.getTimeInMillis() / 1000;
        // The ids are read once here and shared by every URL built in the callback, so a
        // session-id change during the flush does not split the batch.
        final String cjuid = CM_getCjuid();
        final String cjsid = CM_getCjsid();

        CM_checkReachability(new OnSocketSuccessListener() {
            @Override
            public void onComplete(Object response) {
                // Only a successful probe drains cm_tagSet. Replay runs from the last
                // AUTOINCREMENT id down, count times, in the same way as cm_makeTag's replay of
                // cm_tags.
                int numSavedTags = CM_getNumSavedTagSet();
                if(numSavedTags > 0) {
                    String tagBuffer;
                    int numSqlSeq = CM_getTagSetSqliteSequence();
                    // Example: seq 20 with 4 stored fragments visits ids 20, 19, 18 and 17, so the
                    // newest tag is sent first and each row is deleted before its request is
                    // queued.
                    for (int i = numSqlSeq; i > numSqlSeq - numSavedTags; i--) {
                        tagBuffer = CM_getAndDeleteSavedTagSetWithID(i);
                        // Uses the st, cjuid and cjsid captured when CM_sendTagSet was called, so
                        // every queued tag shares one timestamp. &ul= with cm_appName is appended
                        // only when the stored fragment has none.
                        String cm_tempHost = CM_HOST + "&vn2=mobile&vn1=4.1.1&st=" + st + "&ec=UTF-8&" + tagBuffer + (tagBuffer.indexOf("&ul=") > -1 ? "" : "&ul=" + cm_appName) + "&cjen=1&cjuid=" + cjuid + "&cjsid=" + cjsid + "&cjvf=1";
                        if (cm_logmode) {
                            Log.w("CM_sendTagSet", "CM_sendTagSet_" + i + ": " + cm_tempHost);
                        }
                        execute(cm_tempHost);
                    }
                }
            }
        }, new OnSocketErrorListener() {
            // On failure the fragments stay in cm_tagSet. Nothing here retries, so they wait for
            // the next CM_sendTagSet call, and the batch has no cap like the 10-row limit on
            // cm_tags.
            @Override
            public void onError(String errorMessage) {
                if(cm_logmode) {
                    Log.w("CM_sendTagSet", "CM_sendTagSet NOT REACHABLE tags remain saved");
                }
            }
        });
    }

    /**
     * Stores a bare fragment, without host, timestamp or ids, because CM_sendTagSet adds those at
     * send time. The fragment is bound as a parameter.
     */
    private void CM_insertTagSet(String tagString) {
        String insertSQLStatement = "insert into cm_tagSet (tag_string) values (?)";
        if(cm_logmode) {
            Log.w("CM_insertTagSet", insertSQLStatement + " " + tagString);
        }
        SQLiteDatabase db = getReadableDatabase();
        db.execSQL(insertSQLStatement, new Object[]{tagString});
        db.close();
    }

    /**
     * Same sqlite_sequence lookup as CM_getSqliteSequence, but for the cm_tagSet table; it returns
     * 0 until cm_tagSet has had an insert.
     */
    private int CM_getTagSetSqliteSequence() {
        if (cm_logmode == true) {
            Log.w("CM_getTagSetSqliteSequence", "top of CM_getSqliteSequence");
        }
        SQLiteDatabase db = getReadableDatabase();
        String sqlStatement = "select seq from sqlite_sequence where name = 'cm_tagSet'";
        Cursor c = db.rawQuery(sqlStatement, null);
        int seq;
        if(cm_logmode) {
            Log.w("CM_getTagSetSqliteSequence", "getColumnCount(): " + c.getColumnCount());
            Log.w("CM_getTagSetSqliteSequence", "getColumnIndex('seq'): " + c.getColumnIndex("seq"));
            Log.w("CM_getTagSetSqliteSequence", "getCount(): " + c.getCount());
        }
        if (c.moveToFirst()) {
            seq = c.getInt(c.getColumnIndex("seq"));
            if (cm_logmode == true) {
                Log.w("CM_getTagSetSqliteSequence", "cm_tagSet seq: " + seq);
            }
            c.close();
            db.close();
        } else {
            if (cm_logmode == true) {
                Log.w("CM_getTagSetSqliteSequence", "return FAIL");
            }
            seq = 0;
            c.close();
            db.close();
        }
        return seq;
    }

    /**
     * Counts pending batch fragments in cm_tagSet; CM_sendTagSet uses the count as the number of
     * ids to visit.
     */
    private int CM_getNumSavedTagSet() {
        if (cm_logmode == true) {
            Log.w("CM_getNumSavedTagSet", "top of CM_getNumSavedTags");
        }
        SQLiteDatabase db = getReadableDatabase();
        String sqlStatement = "select count(*) from cm_tagSet";
        Cursor c = db.rawQuery(sqlStatement, null);
        int tagCount;
        if(cm_logmode) {
            Log.w("CM_getNumSavedTagSet", "getColumnCount(): " + c.getColumnCount());
            Log.w("CM_getNumSavedTagSet", "getColumnIndex('count(*)'): " + c.getColumnIndex("count(*)"));
            Log.w("CM_getNumSavedTagSet", "getCount(): " + c.getCount());
        }
        if (c.moveToFirst()) {
            tagCount = c.getInt(c.getColumnIndex("count(*)"));
            if (cm_logmode == true) {
                Log.w("CM_getNumSavedTagSet", "saved cm_tagSet count: " + tagCount);
            }
            c.close();
            db.close();
        } else {
            tagCount = 0;
            c.close();
            db.close();
        }
        return tagCount;
    }

    /**
     * Like CM_getAndDeleteSavedTagWithID but for cm_tagSet. A missing id yields FAIL, which
     * CM_sendTagSet then places in the middle of a URL.
     */
    private String CM_getAndDeleteSavedTagSetWithID(int tag_ID) {
        if (cm_logmode == true) {
            Log.w("CM_getAndDeleteSavedTagSetWithID", "top of CM_getAndDeleteSavedTagWithID");
        }
        SQLiteDatabase db = getReadableDatabase();
        String sqlStatement = "select tag_string from cm_tagSet where tag_id = "+tag_ID;
        Cursor c = db.rawQuery(sqlStatement, null);
        String tag_string;
        if(cm_logmode) {
            Log.w("CM_getAndDeleteSavedTagSetWithID", "getColumnCount(): " + c.getColumnCount());
            Log.w("CM_getAndDeleteSavedTagSetWithID", "getColumnIndex('tag_string'): " + c.getColumnIndex("tag_string"));
            Log.w("CM_getAndDeleteSavedTagSetWithID", "getCount(): " + c.getCount());
        }
        if (c.moveToFirst()) {
            tag_string = c.getString(c.getColumnIndex("tag_string"));
            if (cm_logmode == true) {
                Log.w("CM_getAndDeleteSavedTagSetWithID", "tag_string: " + tag_string);
            }
            String deleteSQLStatement = "delete from cm_tagSet where tag_id = "+tag_ID;
            db.execSQL(deleteSQLStatement);
            c.close();
            db.close();
        } else {
            if (cm_logmode == true) {
                Log.w("CM_getAndDeleteSavedTagSetWithID", "return FAIL");
            }
            c.close();
            db.close();
            tag_string = "FAIL";
        }
        return tag_string;
    }

    /**
     *
     * Connection to https://data.coremetrics.com
     *
     */

    private void CM_checkReachability(final OnSocketSuccessListener onSuccess, final OnSocketErrorListener onError) {
        // The probe targets the host's root, not a tag URL. Any Volley error, including a timeout
        // or an HTTP error status, counts as unreachable.
        String url = "https://data.coremetrics.com";
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String xmlString) {
                        // The response body is ignored; onComplete always receives null.
                        onSuccess.onComplete(null);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // VolleyError.getMessage can be null, for example on some timeouts; the
                        // listeners here only log, so a null message is not used.
                        onError.onError(error.getMessage());
                    }
                }){};
        // Caching is disabled so a stored earlier response cannot stand in for a live reachability
        // check.
        request.setShouldCache(false);
        // HLApiClient's shared queue runs the request; both callbacks fire later, after this
        // method has returned.
        HLApiClient.getInstance().getRequestQueue().add(request);
    }

    /**
     * Fires a GET to a finished tag URL and discards the outcome. Success is logged only in log
     * mode, errors are ignored, and no retry happens beyond the Volley policy set below.
     */
    private void execute(final String url) {
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String xmlString) {
                        if (cm_logmode)
                        Log.d(LOG_TAG, url);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }){};
        request.setShouldCache(false);
        int socketTimeout = 3000;
        // DefaultRetryPolicy(timeout, maxRetries, multiplier) with multiplier 1.0 keeps every
        // attempt at 3000 ms, so one tag can take up to 11 attempts, or about 33 seconds, before
        // Volley gives up.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 10, 1.0f);
        request.setRetryPolicy(retryPolicy);
        HLApiClient.getInstance().getRequestQueue().add(request);
    }

    /**
     * The type parameter is unused by callers here, which pass anonymous instances with
     * onComplete(Object).
     */
    public interface OnSocketSuccessListener<T> {
        void onComplete(T response);
    }

    /**
     * Receives the error message string from CM_checkReachability's Volley error, which may be
     * null.
     */
    public interface OnSocketErrorListener {
        void onError(String errorMessage);
    }

    /**
     *
     * Generic Functions
     *
     */

    private String CM_attributesSep(String[] attributes, int tid) {
        // Maps a tid to a parameter prefix: 1 and 6 give &pv, 2 gives &rg, 3 &o, 4 &s, 5 &pr, 14
        // &c and 15 &e. Any other tid leaves just &, producing names like &_a1=.
        String prefix = "&", returnAttStr = "";

        switch (tid) {
            case 1:
                if (cm_logmode == true) {
                    Log.w("CM_attributesSep", "tid=1");
                }
                prefix = prefix + "pv";
                break;
            case 2:
                if (cm_logmode == true) {
                    Log.w("CM_attributesSep", "tid=2");
                }
                prefix = prefix + "rg";
                break;
            case 3:
                if (cm_logmode == true) {
                    Log.w("CM_attributesSep", "tid=3");
                }
                prefix = prefix + "o";
                break;
            case 4:
                if (cm_logmode == true) {
                    Log.w("CM_attributesSep", "tid=4");
                }
                prefix = prefix + "s";
                break;
            case 5:
                if (cm_logmode == true) {
                    Log.w("CM_attributesSep", "tid=5");
                }
                prefix = prefix + "pr";
                break;
            case 6:
                if (cm_logmode == true) {
                    Log.w("CM_attributesSep", "tid=6");
                }
                prefix = prefix + "pv";
                break;
            case 14:
                if (cm_logmode == true) {
                    Log.w("CM_attributesSep", "tid=14");
                }
                prefix = prefix + "c";
                break;
            case 15:
                if (cm_logmode == true) {
                    Log.w("CM_attributesSep", "tid=15");
                }
                prefix = prefix + "e";
                break;
            default:
                break;
        }
        // Only the first 50 values are used: with 60 attributes, indexes 50 to 59 are dropped
        // silently.
        int attrNum = attributes.length;
        if (attrNum > 50) {
            attrNum = 50;
        }

        for (int i = 0; i < attrNum; i++) {
            String attValue = "";
            // Registration numbers its parameters directly after the prefix: tid 2 with ["x","y"]
            // gives &rg1=x&rg2=y, while tid 4 with the same input gives &s_a1=x&s_a2=y.
            if (tid == 2) {
                String prefixStr = prefix + (i + 1) + "=";
                attValue = attValue + prefixStr;
                attValue = attValue + attributes[i];
            } else {
                String prefixStr = prefix + "_a" + (i + 1) + "=";
                attValue = attValue + prefixStr;
                attValue = attValue + attributes[i];
            }
            returnAttStr = returnAttStr + attValue;
            if (cm_logmode == true) {
                Log.w("CM_attributesSep", returnAttStr);
            }
        }

        // An empty array returns the empty string, so the caller's fragment gets no attribute
        // parameters.
        return returnAttStr;
    }

    /**
     * Returns the SHA-1 digest of input as 40 lowercase hex characters. getBytes uses the platform
     * default charset, so non-ASCII text hashes according to that charset.
     */
    private String CM_sha1(String input) throws NoSuchAlgorithmException {
        MessageDigest cm_d = MessageDigest.getInstance("SHA1");
        byte[] result = cm_d.digest(input.getBytes());
        StringBuffer cm_sb = new StringBuffer();
        for(int i = 0; i < result.length; ++i) {
            // Adding 0x100 forces three hex digits, and substring(1) keeps the last two. Byte 0x0a
            // gives 266, which is 10a in hex, and yields 0a, keeping the leading zero.
            cm_sb.append(Integer.toString((result[i] & 0xff) + 0x100, 16).substring(1));
        }
        return cm_sb.toString();
    }

    /**
     * Holds the parent of getFilesDir().
     */
    private void CM_setDBPath(String path) {
        // Receives the parent of getFilesDir() from the constructor; copyCMDatabase writes to
        // getDatabasePath, not to this value.
        CM_DB_PATH = path;
    }

}
