package com.zallera.api.response;

import com.google.gson.annotations.SerializedName;
import com.zallera.api.json.v3.data.Member;

import java.util.List;

/**
 * Reply of v4/credential: the signed-in member, in a one-element list under "_embedded".
 */
public class CredentialResponse {

    @SerializedName("_embedded")
    public Embedded embedded;

    public static class Embedded {
        @SerializedName("http://zallera.com/rels/member")
        public List<Member> member;
    }
}
