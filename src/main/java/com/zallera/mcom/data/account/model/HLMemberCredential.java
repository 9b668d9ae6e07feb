/*
 * Gson builds this wrapper through HLMemberCredentialsDeserializer, named on the class, rather
 * than by reflective field mapping.
 */
package com.zallera.mcom.data.account.model;

import com.google.gson.annotations.JsonAdapter;
import com.zallera.mcom.data.gson.typeadapter.HLMemberCredentialsDeserializer;

@JsonAdapter(HLMemberCredentialsDeserializer.class)
public class HLMemberCredential {
    public HLMember member;
}
