/*
 * Holds credit history as a list of MemberCreditsHistory wrappers, each wrapping one
 * MemberCreditLine; the getter returns the list reference the setter stored.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class MemberCreditsHistoryData {
    private List<MemberCreditsHistory> credit_history;

    public void setCredit_history(List<MemberCreditsHistory> credit_history) {
        this.credit_history = credit_history;
    }

    public List<MemberCreditsHistory> getCredit_history() {
        return credit_history;
    }
}
