/*
 * Collects a gift card or coupon code and submits it through applyPromotion, triggered by either
 * the done button or the keyboard's Done action. On success it returns the code to its caller as
 * the "code" extra with RESULT_OK and closes; Checkout2Activity starts it with request code 1 and
 * reloads its totals. An empty field closes the screen without setting a result, so the caller
 * gets Android's default cancelled result. A rejected code shows the server's message and keeps
 * the screen open for another try.
 */
package com.zallera.mcom2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

public class CheckoutGiftCardCoupon2Activity extends BaseActivity implements View.OnClickListener
{
	private Button doneButton;
	private EditText codeTextValue;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.checkout_giftcard_coupon);

		doneButton = (Button) findViewById(R.id.done_button);
		codeTextValue = (EditText) findViewById(R.id.checkout_gc_coupon_code_value);

		doneButton.setOnClickListener(this);

		codeTextValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
				L.d("view: "+view, "register");
				L.d("actionId: "+actionId, "register");
				L.d("event: "+event, "register");
				// Only the Done action submits, but returning true consumes every editor action,
				// so the keyboard never falls back to its default handling.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					applyPromotion();
				}
				return true;
			}
		});

		// The keyboard is shown at once, because typing a code is the only thing to do here.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

	}

	@Override
	public void onDestroy()
	{
		// The listener is cleared on destroy so the button no longer refers to this activity.
		doneButton.setOnClickListener(null);
		super.onDestroy();
	}

	@Override
	public void onClick(View v)
	{
		applyPromotion();
	}

	public void applyPromotion()
	{
		final String code = codeTextValue.getText().toString();
		L.i("code: " + code);

		if(code.length() > 0)
		{
			MemberServiceLayer.getInstance().applyPromotion(code, new HLApiTask.OnTaskSuccessListener<Boolean>() {
                @Override
                public void onComplete(Boolean response) {
                    // The code travels back as the "code" extra; Checkout2Activity only logs it
                    // and refreshes from the server.
                    Bundle b = new Bundle();
                    b.putString("code", code);
                    Intent mIntent = new Intent();
                    mIntent.putExtras(b);
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
            },
            new HLApiTask.OnTaskErrorListener() {
                @Override
                public void onError(HLError error) {
                    showErrorDialog(error.getHLErrorMessage());
                }
            }
            );


		}
		else
		{
			finish();
		}
	}
}
