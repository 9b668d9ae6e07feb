/*
 * Wraps a single MemberCredits reference, which stays null until setCredits is called.
 */
package com.zallera.api.json.v3.data;

public class MemberCreditsData {
    private MemberCredits credits;

    public void setCredits(MemberCredits credits) {
        this.credits = credits;
    }

    public MemberCredits getCredits() {
        return credits;
    }
}
