package com.zallera.api.json.v3.data;

/**
 * The credits of a v3/member/{id}/credits reply.
 * Declares no fields: nothing reads this part of the reply, so Gson accepts an object here but
 * keeps none of it.
 */
public class MemberCredits {
}
