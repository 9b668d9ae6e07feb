package com.zallera.api.response;

import com.zallera.api.json.v3.data.MemberShipping;

/**
 * Reply of v3/shipping/{id}: the one shipping address, null when the key is absent.
 */
public class ShippingResponseData {

    public MemberShipping shipping;
}
