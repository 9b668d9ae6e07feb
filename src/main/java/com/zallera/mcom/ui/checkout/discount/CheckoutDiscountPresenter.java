/*
 * Applies a discount code to the current checkout through CheckoutService and reports progress to
 * the view. applyCode shows loading, then sends the code either as an employee discount with the
 * employee number or as a plain discount. Both paths hide loading, then show success or an error
 * text built by handleError. detachView cancels the stored subscription and drops the view, and
 * the result callbacks check the view, so any result arriving after detach is ignored.
 */
package com.zallera.mcom.ui.checkout.discount;

import android.text.TextUtils;

import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.model.error.ApiV2Error;
import com.zallera.mcom.domain.checkout.CheckoutService;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;
import com.zallera.mcom.helper.HLLog;

import javax.inject.Inject;

import rx.Subscription;

public class CheckoutDiscountPresenter implements CheckoutDiscountContract.Mediator {
    @Inject
    GeniusDealService geniusDealService;
    private CheckoutService service;
    private CheckoutDiscountContract.View view;
    /**
     * Holds the most recent request so detachView can cancel it.
     */
    private Subscription subscription;

    @Inject
    public CheckoutDiscountPresenter(CheckoutService service) {
        this.service = service;
    }

    public void applyCode(String discount_code, String employeeNumber) {
        if (view != null) {
            view.showLoading("Applying Discount");
        }
        // The comparison ignores case, so employee and EMPLOYEE both take the employee path; the
        // fragment fills in this word when the user types EMP.
        if (discount_code.equalsIgnoreCase("EMPLOYEE")) {
            applyEmployeeDiscount(discount_code, employeeNumber);
        } else {
            applyDiscount(discount_code);
        }
    }

    private void applyDiscount(String discount_code) {
        subscription = service.applyDiscount(discount_code)
                .subscribe(c -> {
                    if (view != null) {
                        view.hideLoading();
                        view.showSuccessful();
                    }
                }, p -> {
                    if (view != null) {
                        view.hideLoading();
                        view.showErrorMessage(handleError(p));
                    }
                });
    }

    private void applyEmployeeDiscount(String discount_code, String employeeNumber) {
        subscription = service.applyEmployeeDiscount(discount_code, employeeNumber)
                .subscribe(c -> {
                    if (view != null) {
                        view.hideLoading();
                        view.showSuccessful();
                    }
                }, p -> {
                    if (view != null) {
                        view.hideLoading();
                        view.showErrorMessage(handleError(p));
                    }
                });
    }

    @Override
    public void attachView(CheckoutDiscountContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        view = null;
    }

    /**
     * Starts from a generic message and replaces it only when the error body parses into an
     * ApiV2Error with a non-null errors list, whose entries are joined with commas: [Code expired,
     * Not eligible] becomes "Code expired,Not eligible". If parsing fails, the failure is logged
     * and the generic message is returned.
     */
    private String handleError(Throwable t) {
        ApiException ex = (ApiException) t;
        String errorMessage = "Server had encountered an error processing your request, please try again later.";
        try {
            ApiV2Error error = ex.getErrorBodyAs(ApiV2Error.class);
            if (error != null && error.errors != null) {
                errorMessage = TextUtils.join(",", error.errors);
            }
        } catch (Exception e) {
            HLLog.e(e, "CHECKOUT DISCOUNT");
        }
        return errorMessage;
    }
}
