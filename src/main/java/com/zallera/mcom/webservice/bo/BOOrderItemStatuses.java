/*
 * Wraps one BOOrderItemStatus under a status property, which stays null until setStatus is called.
 */
package com.zallera.mcom.webservice.bo;

public class BOOrderItemStatuses {

    private BOOrderItemStatus status;

    public void setStatus(BOOrderItemStatus status) {
        this.status = status;
    }

    public BOOrderItemStatus getStatus() {
        return status;
    }

}
