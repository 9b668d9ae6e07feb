package com.zallera.api.json.v3.data;

/**
 * A login reply: the member on success, the error text on failure.
 */
public class LoginData {

    private String error;
    private LoginSuccessData member;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public LoginSuccessData getMember() {
        return member;
    }

    public void setMember(LoginSuccessData member) {
        this.member = member;
    }
}
