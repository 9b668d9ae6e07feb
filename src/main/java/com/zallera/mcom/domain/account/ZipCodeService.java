/*
 * Resolves a zip code to a city and state using a JSON table bundled as a raw Android resource.
 * The table is read and parsed with Gson, through New Relic's GsonInstrumentation wrapper, on the
 * first lookup and kept in zipCodeMap for later calls. Each entry maps a zip string to a list
 * holding the state at index 0 and the city at index 1. A lookup returns an Observable that emits
 * one ZipLocation, or completes empty when the zip is unknown or the table could not be loaded.
 */
package com.zallera.mcom.domain.account;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallera.mcom.R;
import com.zallera.mcom.domain.account.model.ZipLocation;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.StringUtils;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import rx.Observable;

@Instrumented
public class ZipCodeService {
    private Context context;
    private Map<String, List<String>> zipCodeMap;

    public ZipCodeService(Context context) {
        this.context = context;
    }

    private String loadZipcode() {
        // Returned unchanged when reading fails, and lookupZipcode treats an empty result as "no
        // table".
        String jsonString = "";
        try {
            InputStream is = context.getResources().openRawResource(R.raw.zipcode_json);
            if (is != null) {
                InputStreamReader reader = new InputStreamReader(is, Charset.forName("UTF-8"));
                BufferedReader bfReader = new BufferedReader(reader);
                StringBuilder output = new StringBuilder();

                String str;
                // readLine strips line breaks, so lines are joined with no separator. JSON parsing
                // is unaffected, because JSON strings cannot contain raw newlines.
                while ((str = bfReader.readLine()) != null) {
                    output.append(str);
                }

                is.close();

                return output.toString();
            }
        } catch (FileNotFoundException e) {
            HLLog.d("FileNotFoundException " + e.getMessage());
        } catch (IOException e) {
            HLLog.d("Can not read file: " + e.getMessage());
        } catch (Exception e) {
            HLLog.d("Exception: " + e.getMessage());
        }

        return jsonString;
    }

    public Observable<ZipLocation> lookupZipcode(String zipcode) {
        // If loading or parsing yields nothing, zipCodeMap stays null and the resource is read
        // again on the next lookup.
        if (zipCodeMap == null) {
            String json = loadZipcode();

            if (!StringUtils.isNullOrEmpty(json)) {
                Type mapType = new TypeToken<Map<String, List<String>>>() {}.getType();
                zipCodeMap = GsonInstrumentation.fromJson(new Gson(), json, mapType);
            }
        }

        if (zipCodeMap != null) {
            List<String> city_state = zipCodeMap.get(zipcode);

            if (city_state != null) {
                ZipLocation zipLocation = new ZipLocation();
                zipLocation.zipCode = zipcode;
                // Each entry needs at least two items, or this throws IndexOutOfBoundsException.
                // For example, an entry ["WA", "Seattle"] gives state WA and city Seattle.
                zipLocation.city = city_state.get(1);
                zipLocation.state = city_state.get(0);

                return Observable.just(zipLocation);
            } else {
                HLLog.w("zip code not found: " + zipcode);
            }
        }

        // Unknown zips and load failures both complete without emitting, so callers cannot tell
        // them apart.
        return Observable.empty();
    }
}
