package com.zallera.api.json.v3.data;

/**
 * One element of credit_history, wrapping a single credit line.
 */
public class MemberCreditsHistory {
    private MemberCreditLine credit_line;

    /**
     * @param credit_line the credit_line to set
     */
    public void setCredit_line(MemberCreditLine credit_line) {
        this.credit_line = credit_line;
    }

    /**
     * @return the credit_line
     */
    public MemberCreditLine getCredit_line() {
        return credit_line;
    }
}
