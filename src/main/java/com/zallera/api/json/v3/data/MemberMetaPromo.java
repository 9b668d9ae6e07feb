package com.zallera.api.json.v3.data;

/**
 * One promo of the member meta data.
 * Declares no fields: nothing reads this part of the reply, so Gson accepts an object here but
 * keeps none of it.
 */
public class MemberMetaPromo {
}
