/*
 * Shows month and year radio buttons for a card expiration date and returns the choice to the
 * calling activity. The selection starts at the current month and year. Each radio button clicked
 * updates it from that button's label, with the month padded to two digits. Save returns result
 * code 9 with the date as "MM/YYYY" under the "expirationDate" extra; cancel returns result code
 * 10 with no extras.
 */
package com.zallera.mcom2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import java.util.Calendar;
import java.util.Locale;

import com.zallera.mcom.L;
import com.zallera.mcom.R;

public class ExpirationDate2Activity extends SecureActivity implements View.OnClickListener {
    Button cancelButton;
    Button saveButton;

    /**
     * These fields are used only to attach the click listener; onClick works out the choice from
     * the button's label text, not from which field was clicked.
     */
    RadioButton radioMonth1;
    RadioButton radioMonth2;
    RadioButton radioMonth3;
    RadioButton radioMonth4;
    RadioButton radioMonth5;
    RadioButton radioMonth6;
    RadioButton radioMonth7;
    RadioButton radioMonth8;
    RadioButton radioMonth9;
    RadioButton radioMonth10;
    RadioButton radioMonth11;
    RadioButton radioMonth12;

    RadioButton radioYear1;
    RadioButton radioYear2;
    RadioButton radioYear3;
    RadioButton radioYear4;
    RadioButton radioYear5;
    RadioButton radioYear6;
    RadioButton radioYear7;
    RadioButton radioYear8;
    RadioButton radioYear9;
    RadioButton radioYear10;

    /**
     * They hold the current choice as strings, with the month always in two digits, and are joined
     * only on save.
     */
    private String selectedMonth;
    private String selectedYear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested before setContentView, since window features cannot be added once the content
        // is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.expiration_date);

        cancelButton = (Button) findViewById(R.id.expiration_date_cancel_button);
        saveButton = (Button) findViewById(R.id.expiration_date_save_button);

        radioMonth1 = (RadioButton) findViewById(R.id.expiration_date_month_1);
        radioMonth2 = (RadioButton) findViewById(R.id.expiration_date_month_2);
        radioMonth3 = (RadioButton) findViewById(R.id.expiration_date_month_3);
        radioMonth4 = (RadioButton) findViewById(R.id.expiration_date_month_4);
        radioMonth5 = (RadioButton) findViewById(R.id.expiration_date_month_5);
        radioMonth6 = (RadioButton) findViewById(R.id.expiration_date_month_6);
        radioMonth7 = (RadioButton) findViewById(R.id.expiration_date_month_7);
        radioMonth8 = (RadioButton) findViewById(R.id.expiration_date_month_8);
        radioMonth9 = (RadioButton) findViewById(R.id.expiration_date_month_9);
        radioMonth10 = (RadioButton) findViewById(R.id.expiration_date_month_10);
        radioMonth11 = (RadioButton) findViewById(R.id.expiration_date_month_11);
        radioMonth12 = (RadioButton) findViewById(R.id.expiration_date_month_12);

        radioYear1 = (RadioButton) findViewById(R.id.expiration_date_year_1);
        radioYear2 = (RadioButton) findViewById(R.id.expiration_date_year_2);
        radioYear3 = (RadioButton) findViewById(R.id.expiration_date_year_3);
        radioYear4 = (RadioButton) findViewById(R.id.expiration_date_year_4);
        radioYear5 = (RadioButton) findViewById(R.id.expiration_date_year_5);
        radioYear6 = (RadioButton) findViewById(R.id.expiration_date_year_6);
        radioYear7 = (RadioButton) findViewById(R.id.expiration_date_year_7);
        radioYear8 = (RadioButton) findViewById(R.id.expiration_date_year_8);
        radioYear9 = (RadioButton) findViewById(R.id.expiration_date_year_9);
        radioYear10 = (RadioButton) findViewById(R.id.expiration_date_year_10);

        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        radioMonth1.setOnClickListener(this);
        radioMonth2.setOnClickListener(this);
        radioMonth3.setOnClickListener(this);
        radioMonth4.setOnClickListener(this);
        radioMonth5.setOnClickListener(this);
        radioMonth6.setOnClickListener(this);
        radioMonth7.setOnClickListener(this);
        radioMonth8.setOnClickListener(this);
        radioMonth9.setOnClickListener(this);
        radioMonth10.setOnClickListener(this);
        radioMonth11.setOnClickListener(this);
        radioMonth12.setOnClickListener(this);

        radioYear1.setOnClickListener(this);
        radioYear2.setOnClickListener(this);
        radioYear3.setOnClickListener(this);
        radioYear4.setOnClickListener(this);
        radioYear5.setOnClickListener(this);
        radioYear6.setOnClickListener(this);
        radioYear7.setOnClickListener(this);
        radioYear8.setOnClickListener(this);
        radioYear9.setOnClickListener(this);
        radioYear10.setOnClickListener(this);

        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added and the result zero-padded: March gives 2 +
        // 1 = 3, formatted as "03". Locale.US keeps the digits ASCII whatever the device locale.
        selectedMonth = String.format(Locale.US, "%02d", now.get(Calendar.MONTH) + 1);
        selectedYear = String.valueOf(now.get(Calendar.YEAR));
    }

    @Override
    public void onClick(View v) {
        L.i("View clicked: " + v.toString());
        // RadioButton is a subclass of Button, so the month and year choices pass this check along
        // with the two action buttons.
        if (v instanceof Button) {
            Button button = (Button) v;
            int buttonId = button.getId();
            Intent intent = new Intent();

            switch (buttonId) {
                case R.id.expiration_date_cancel_button:
                    // Cancel and save both finish at once; the caller tells them apart by result
                    // code, 10 for cancel and 9 for save.
                    setResult(10, intent);
                    finish();
                    return;
                case R.id.expiration_date_save_button:
                    Bundle info = new Bundle();
                    // The extra joins the current selections, so month "07" and year "2031" give
                    // "07/2031"; if nothing was clicked, it holds the current month and year.
                    info.putString("expirationDate", selectedMonth + "/" + selectedYear);
                    intent.putExtras(info);

                    setResult(9, intent);
                    finish();
                    return;
                default:
                    // Any other button's label must parse as an integer, or parseInt throws
                    // NumberFormatException; values below 13 are taken as months and all others as
                    // years.
                    if (Integer.parseInt(button.getText().toString()) < 13) {
                        // month
                        if (Integer.parseInt(button.getText().toString()) < 10) {
                            // Single-digit months get a leading zero, so label "7" becomes "07",
                            // matching the format set in onCreate.
                            selectedMonth = "0" + button.getText().toString();
                        } else {
                            selectedMonth = button.getText().toString();
                        }
                    } else {
                        // year
                        selectedYear = button.getText().toString();
                    }

                    L.i("####### expirationDate: " + selectedMonth + "/" + selectedYear);

                    return;
            }
        }
    }
}
