/*
 * User data for a gift card request. Its parameters map starts with one Parameter entry holding
 * fixed Name and Value strings.
 */
package com.zallera.mcom.data.checkout.model;

import java.util.HashMap;
import java.util.Map;

public class GiftcardUserData {

    public String Identifier;
    public String SessionIdentifier;
    public HashMap <String, Map> Parameters = new HashMap<>();

    public GiftcardUserData() {
        HashMap<String,String> item = new HashMap<>();
        item.put("Name", "parameter");
        item.put("Value", "value");
        Parameters.put("Parameter", item);
    }
}
