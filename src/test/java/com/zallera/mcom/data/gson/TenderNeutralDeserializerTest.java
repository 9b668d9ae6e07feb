package com.zallera.mcom.data.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.zallera.mcom.data.checkout.model.TenderNeutral;

import org.junit.Test;

/** The rewards tender of a member who signed up without names comes with first_name null. */
public class TenderNeutralDeserializerTest {

    @Test
    public void aNullFirstNameIsLeftUnset() {
        TenderNeutral tender = new Gson().fromJson("{\"phone\":\"2065550100\",\"first_name\":null}", TenderNeutral.class);
        assertEquals("2065550100", tender.phone);
        assertNull(tender.firstName);
    }
}
