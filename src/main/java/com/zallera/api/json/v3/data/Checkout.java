package com.zallera.api.json.v3.data;

import java.util.List;

/**
 * Totals for one checkout, each held separately. Nothing here derives total from subtotal, tax,
 * shipping, surcharge or credits, so each value is only what was set.
 */
public class Checkout {
    private Double subtotal;
    private Double tax;
    private Double shipping;
    private Double total;
    private Double charged;
    private Double totalSaving;
    private Double credits;
    private Double surcharge;
    /**
     * The rate and the surcharge amount are independent fields, and setting one never updates the
     * other.
     */
    private Double surcharge_rate;
    private List<CheckoutAdjustments> adjustments;
    private String cvv;
    /**
     * total_saving and totalSaving are two distinct fields with their own accessors. A value set
     * on one leaves the other null.
     */
    private Double total_saving;
    /**
     * @return the subtotal
     */
    public Double getSubtotal() {
        return subtotal;
    }
    /**
     * @param subtotal the subtotal to set
     */
    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }
    /**
     * @return the tax
     */
    public Double getTax() {
        return tax;
    }
    /**
     * @param tax the tax to set
     */
    public void setTax(Double tax) {
        this.tax = tax;
    }
    /**
     * @return the shipping
     */
    public Double getShipping() {
        return shipping;
    }
    /**
     * @param shipping the shipping to set
     */
    public void setShipping(Double shipping) {
        this.shipping = shipping;
    }
    /**
     * @return the total
     */
    public Double getTotal() {
        // Returns null when no total was set, and unboxing that into a double throws.
        return total;
    }
    /**
     * @param total the total to set
     */
    public void setTotal(Double total) {
        this.total = total;
    }
    /**
     * @return the charged
     */
    public Double getCharged() {
        return charged;
    }
    /**
     * @param charged the charged to set
     */
    public void setCharged(Double charged) {
        this.charged = charged;
    }
    /**
     * @return the totalSaving
     */
    public Double getTotalSaving() {
        return totalSaving;
    }
    /**
     * @param totalSaving the totalSaving to set
     */
    public void setTotalSaving(Double totalSaving) {
        this.totalSaving = totalSaving;
    }
    /**
     * @return the credits
     */
    public Double getCredits() {
        return credits;
    }
    /**
     * @param credits the credits to set
     */
    public void setCredits(Double credits) {
        this.credits = credits;
    }
    /**
     * @return the surcharge
     */
    public Double getSurcharge() {
        return surcharge;
    }
    /**
     * @param surcharge the surcharge to set
     */
    public void setSurcharge(Double surcharge) {
        this.surcharge = surcharge;
    }
    /**
     * @return the surcharge_rate
     */
    public Double getSurcharge_rate() {
        return surcharge_rate;
    }
    /**
     * @param surcharge_rate the surcharge_rate to set
     */
    public void setSurcharge_rate(Double surcharge_rate) {
        this.surcharge_rate = surcharge_rate;
    }
    /**
     * @return the adjustments
     */
    public List<CheckoutAdjustments> getAdjustments() {
        // Returns the stored list itself, so changes a caller makes to it show up in this object.
        return adjustments;
    }
    /**
     * @param adjustments the adjustments to set
     */
    public void setAdjustments(List<CheckoutAdjustments> adjustments) {
        this.adjustments = adjustments;
    }
    /**
     * @param cvv the cvv to set
     */
    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
    /**
     * @return the cvv
     */
    public String getCvv() {
        return cvv;
    }
    /**
     * @param total_saving the total_saving to set
     */
    public void setTotal_saving(Double total_saving) {
        this.total_saving = total_saving;
    }
    /**
     * @return the total_saving
     */
    public Double getTotal_saving() {
        return total_saving;
    }
}
