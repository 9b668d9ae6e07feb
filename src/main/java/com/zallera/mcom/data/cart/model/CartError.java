/*
 * Cart totals and messages without items; count is a primitive, so a missing key reads as 0.
 */
package com.zallera.mcom.data.cart.model;

import com.zallera.mcom.data.api.model.HLApiMessage;

import java.util.ArrayList;

public class CartError {

    public int count;

    public Double total;

    public Double totalSaved;

    public ArrayList<HLApiMessage> messages;
}
