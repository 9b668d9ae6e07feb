package com.zallera.api.json.v3.data;

/**
 * The invite code of a member invitation reply.
 * Declares no fields: nothing reads this part of the reply, so Gson accepts an object here but
 * keeps none of it.
 */
public class MemberInviteCode {
}
