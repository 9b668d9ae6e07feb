package com.zallera.api.json.v3.data;

/**
 * Holds an invitation and an invite code side by side. Either may be null, and nothing here links
 * them.
 */
public class MemberInvitationData {
    private MemberInvitation invitation;
    private MemberInviteCode invite_code;

    /**
     * @return the invite_code
     */
    public MemberInviteCode getInvite_code() {
        return invite_code;
    }

    /**
     * @param invite_code the invite_code to set
     */
    public void setInvite_code(MemberInviteCode invite_code) {
        this.invite_code = invite_code;
    }

    /**
     * @return the invitation
     */
    public MemberInvitation getInvitation() {
        return invitation;
    }

    /**
     * @param invitation the invitation to set
     */
    public void setInvitation(MemberInvitation invitation) {
        this.invitation = invitation;
    }
}
