/*
 * Stand-in for Google Play services' oss-licenses screen
 * (com.google.android.gms.oss.licenses.OssLicensesMenuActivity), which no registry serves here.
 * It is a plain Activity that lists, in a scrolling column built in code (no layout), the
 * libraries the app is built with and the licence each is published under. It must be declared
 * in the app's manifest like any activity.
 */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The library's activity lists the libraries from licence resources generated at build time and
 * opens a library's full licence text when its row is tapped. This stub shows a fixed list with
 * only each licence's name, and its rows do nothing when tapped.
 */
public class OssLicensesMenuActivity extends Activity {

    private static final String APACHE_2 = "Apache License 2.0";

    // Library name, licence.
    private static final String[][] LIBRARIES = {
            {"AndroidX (AppCompat, Fragment, RecyclerView, ConstraintLayout, CardView, ViewPager, Lifecycle, Data Binding)", APACHE_2},
            {"Material Components for Android", APACHE_2},
            {"Android Support Library", APACHE_2},
            {"FlexboxLayout", APACHE_2},
            {"Kotlin Standard Library", APACHE_2},
            {"Dagger", APACHE_2},
            {"RxJava", APACHE_2},
            {"RxAndroid", APACHE_2},
            {"RxRelay", APACHE_2},
            {"Retrofit", APACHE_2},
            {"OkHttp", APACHE_2},
            {"Gson", APACHE_2},
            {"Butter Knife", APACHE_2},
            {"Glide", "BSD, part MIT and Apache License 2.0"},
            {"Volley", APACHE_2},
            {"Universal Image Loader", APACHE_2},
            {"ZXing", APACHE_2},
            {"barcodescanner (me.dm7)", APACHE_2},
            {"AHBottomNavigation", APACHE_2},
            {"android-segmented", "MIT License"},
            {"MaterialSpinner", APACHE_2},
            {"ReactiveNetwork", APACHE_2},
            {"Android SQLiteAssetHelper", APACHE_2},
            {"Guava", APACHE_2},
            {"Apache Commons Codec", APACHE_2},
            {"FragNav", APACHE_2},
            {"PersistentCookieJar", APACHE_2},
            {"SearchView (lapism)", APACHE_2},
            {"RecyclerView fast scroll (futuremind)", APACHE_2},
            {"Firebase, Google Play services", "Android Software Development Kit License"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");

        int padding = dp(16);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, padding);

        TextView heading = new TextView(this);
        heading.setText("Open source licenses");
        heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        heading.setTypeface(Typeface.DEFAULT_BOLD);
        heading.setPadding(0, 0, 0, padding);
        column.addView(heading);

        for (String[] library : LIBRARIES) {
            TextView name = new TextView(this);
            name.setText(library[0]);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            column.addView(name);

            TextView licence = new TextView(this);
            licence.setText(library[1]);
            licence.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            licence.setPadding(0, 0, 0, dp(12));
            column.addView(licence);
        }

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(column);
        setContentView(scrollView);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
