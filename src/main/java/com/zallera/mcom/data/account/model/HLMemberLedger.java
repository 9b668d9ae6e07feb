/*
 * Member ledger type that declares no fields or methods.
 */
package com.zallera.mcom.data.account.model;

public class HLMemberLedger {

}
