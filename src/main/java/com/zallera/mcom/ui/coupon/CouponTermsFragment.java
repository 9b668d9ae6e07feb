/*
 * Fragment that shows the in-app coupon's terms and conditions. onCreateView reads the in-app
 * coupon JSON from preferences and parses it with Gson. It fills the header and the first three
 * terms with the coupon's discount, minimum purchase and expiration, then prefixes all twelve term
 * lines with a black bullet. The close button asks the navigation listener to go back, and the
 * action and bottom bars are hidden for this screen.
 */
package com.zallera.mcom.ui.coupon;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.databinding.FragmentCouponTermsBinding;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.ui.common.BaseFragment;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CouponTermsFragment extends BaseFragment {

    public static final String END_DATE = "END_DATE";
    /**
     * Defaults to "TODAY" when no arguments are given or the END_DATE key is absent.
     */
    private String endDate = "TODAY";

    public CouponTermsFragment() {
        // Required empty public constructor
    }

    public static CouponTermsFragment newInstance() {
        return new CouponTermsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        Bundle args = getArguments();
        if (args != null) {
            endDate = args.getString(END_DATE, "TODAY");
        }

        final FragmentCouponTermsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_terms, container, false);
        binding.couponTermsCloseBtn.setOnClickListener((View v) ->  {

            if (navigationListener != null) {
                navigationListener.goBack();
            }
        });

        // The coupon comes from the stored in-app coupon JSON rather than from arguments, so this
        // screen reflects whatever GeniusDealService last saved.
        String couponDetail = PreferenceHelper.getInstance().getStringValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_APP);
        Gson gson = new Gson();

        // Parsed through New Relic's Gson instrumentation wrapper, which is equivalent to
        // gson.fromJson for the result.
        HLCouponMessage coupon = GsonInstrumentation.fromJson(gson, couponDetail, HLCouponMessage.class);
        // The header format receives the discount value and then the minimum purchase amount, in
        // that order; the terms strings must accept the same argument order.
        binding.couponHeaderText.setText(getString(R.string.terms_conditions_header, coupon.coupon_discount_value, coupon.min_purchase_amount));

        binding.couponTerms1.setText(getString(R.string.coupon_terms1, coupon.coupon_discount_value, coupon.min_purchase_amount));
        binding.couponTerms2.setText(getString(R.string.coupon_terms2, coupon.expiration));
        binding.couponTerms3.setText(getString(R.string.coupon_terms3, coupon.expiration));
        binding.executePendingBindings();

        // Bullets are added only after every text is set, because addBullet wraps the text already
        // in the view; terms 4 to 12 keep their layout text.
        addBullet(binding.couponTerms1);
        addBullet(binding.couponTerms2);
        addBullet(binding.couponTerms3);
        addBullet(binding.couponTerms4);
        addBullet(binding.couponTerms5);
        addBullet(binding.couponTerms6);
        addBullet(binding.couponTerms7);
        addBullet(binding.couponTerms8);
        addBullet(binding.couponTerms9);
        addBullet(binding.couponTerms10);
        addBullet(binding.couponTerms11);
        addBullet(binding.couponTerms12);

        initView("");

        return binding.getRoot();
    }

    @Override
    protected void updateNavigationStates() {
        if (navigationListener != null) {
            navigationListener.actionBarState(false);
            navigationListener.bottomBarState(false);
        }
    }

    @Override
    protected void initializeComponent() {

    }

    /**
     * Wraps the current text in a BulletSpan with a 32 px gap, from index 0 to length minus one.
     * For example, a 10-character text gets a span over 0 to 9. The text must be non-empty,
     * because its length sets the end index.
     */
    private void addBullet(TextView textView) {
        Spannable spannable = new SpannableString(textView.getText());
        spannable.setSpan(new BulletSpan(32, Color.BLACK), 0, spannable.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);
    }

}
