/*
 * Holds one member account as a plain bean: every field is private and is read and written only
 * through its own getter and setter, with no validation, conversion or cross-field checks. Nested
 * data is passed by reference. The credit history list of BOMemberHistory entries, the category
 * order list and the MemberMeta object are stored exactly as given and handed back unchanged. A
 * caller that changes one of those lists after setting it therefore changes what later readers
 * see. The class is Serializable, and BOMemberData holds one BOMember as its only field.
 */
package com.zallera.mcom.webservice.bo;

import com.zallera.api.json.v3.data.MemberCategoryOrder;
import com.zallera.api.json.v3.data.MemberMeta;

import java.io.Serializable;
import java.util.List;

/**
 * Member Object
 *
 */
public class BOMember implements Serializable {

    /**
     * Fixes the serialization stream version. If this number changes, bytes written before the
     * change fail to deserialize with InvalidClassException, so change it only when the stored
     * form is meant to break.
     */
    private static final long serialVersionUID = 4193313203924649043L;
    /**
     * A primitive int, so an unset id reads as 0 rather than null, and callers cannot tell a
     * missing id from id 0.
     */
    private int member_id;
    private String invitation_code;
    private String email;
    private String password;
    private String key;
    /**
     * With JavaBeans naming, the pair getDEPRECATED_status and setDEPRECATED_status gives the
     * property name DEPRECATED_status unchanged, because Introspector.decapitalize leaves a name
     * alone when its first two letters are both uppercase; getMember_id, by contrast, gives
     * member_id.
     */
    private int DEPRECATED_status;
    private int role;
    /**
     * Dates and times in this class (join_date, birthday, last_visit and optin_modified) are plain
     * Strings: nothing here parses or checks them, so their format is whatever the setter
     * received.
     */
    private String join_date;
    private String first_name;
    private String last_name;
    private String zipcode;
    private String country_iso;
    private String gender;
    private String birthday;
    private String last_visit;
    /**
     * soft_login, fraud_flag and fetchback default to 0 when never set and accept any int; nothing
     * here limits them to 0 or 1.
     */
    private int soft_login;
    private int fraud_flag;
    private int fetchback;
    /**
     * username and email are separate fields; this class checks neither for format or uniqueness.
     */
    private String username;
    private int inv_camp_id;
    /**
     * A String, unlike the int DEPRECATED_status; no method here keeps the two in step.
     */
    private String member_status;
    /**
     * The five optin_* ints are independent of each other and of optin_modified: setting one
     * neither updates the others nor stamps optin_modified, so a caller that wants them consistent
     * must set each one.
     */
    private int optin_women;
    private int optin_men;
    private int optin_kids;
    private int optin_home;
    private int optin_third_party;
    private String optin_modified;
    private String esp;
    private String notes;
    /**
     * A primitive boolean that defaults to false; its getter is named isSubscribed, which
     * JavaBeans introspection still reports as the property subscribed.
     */
    private boolean subscribed;
    private String msa;
    /**
     * A boxed Double, so it stays null until set, and unboxing an unset getCredits() into a double
     * throws NullPointerException.
     */
    private Double credits;
    /**
     * Not derived from credits: the list and the credits value are set separately, so nothing
     * ensures the entries add up to the current value.
     */
    private List<BOMemberHistory> history;
    /**
     * Each of sid, mid, cid, aid, pub_site_id and tid is a nullable String with a plain getter and
     * setter, and no other method in this class reads any of them.
     */
    private String sid;
    private String mid;
    private String cid;
    private String aid;
    private String pub_site_id;
    private String tid;
    /**
     * Stored by reference, like history; the list order is whatever the caller built, because this
     * class never sorts or copies it.
     */
    private List<MemberCategoryOrder> category_order;
    /**
     * A MemberMeta from the imported data package, which is a different type from BOMemberMeta in
     * this package; nothing here converts between the two.
     */
    private MemberMeta meta;

    /** {@link MemberMeta} */
    public void setMeta(MemberMeta meta) { this.meta = meta; }
    /** {@link MemberMeta} */
    public MemberMeta getMeta() { return this.meta; }

    public int getMember_id() {
        return this.member_id;
    }
    /**
     * The parameter is named id, but it writes member_id.
     */
    public void setMember_id(int id) {
        this.member_id = id;
    }
    public String getInvitation_code() {
        return this.invitation_code;
    }
    public void setInvitation_code(String code) {
        this.invitation_code = code;
    }
    public String getEmail() {
        return this.email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getPassword() {
        return this.password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getKey() {
        return this.key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public int getDEPRECATED_status() {
        return this.DEPRECATED_status;
    }
    public void setDEPRECATED_status(int DEPRECATED_status) {
        this.DEPRECATED_status = DEPRECATED_status;
    }
    public int getRole() {
        return this.role;
    }
    public void setRole(int role) {
        this.role = role;
    }
    public String getJoin_date() {
        return this.join_date;
    }
    public void setJoin_date(String join_date) {
        this.join_date = join_date;
    }
    public String getFirst_name() {
        return this.first_name;
    }
    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }
    public String getLast_name() {
        return this.last_name;
    }
    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }
    public String getZipcode() {
        return this.zipcode;
    }
    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
    public String getCountry_iso() {
        return this.country_iso;
    }
    public void setCountry_iso(String country_iso) {
        this.country_iso = country_iso;
    }
    public String getGender() {
        return this.gender;
    }
    public void setGender(String gender) {
        this.gender = gender;
    }
    public String getBirthday() {
        return this.birthday;
    }
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    public String getLast_visit() {
        return this.last_visit;
    }
    public void setLast_visit(String last_visit) {
        this.last_visit = last_visit;
    }
    public int getSoft_login() {
        return this.soft_login;
    }
    public void setSoft_login(int soft_login) {
        this.soft_login = soft_login;
    }
    public int getFraud_flag() {
        return this.fraud_flag;
    }
    public void setFraud_flag(int fraud_flag) {
        this.fraud_flag = fraud_flag;
    }
    public int getFetchback() {
        return this.fetchback;
    }
    public void setFetchback(int fetchback) {
        this.fetchback = fetchback;
    }
    public String getUsername() {
        return this.username;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    public int getInv_camp_id() {
        return this.inv_camp_id;
    }
    public void setInv_camp_id(int inv_camp_id) {
        this.inv_camp_id = inv_camp_id;
    }
    public String getMember_status() {
        return this.member_status;
    }
    public void setMember_status(String member_status) {
        this.member_status = member_status;
    }
    public int getOptin_women() {
        return this.optin_women;
    }
    public void setOptin_women(int optin_women) {
        this.optin_women = optin_women;
    }
    public int getOptin_men() {
        return this.optin_men;
    }
    public void setOptin_men(int optin_men) {
        this.optin_men = optin_men;
    }
    public int getOptin_kids() {
        return this.optin_kids;
    }
    public void setOptin_kids(int optin_kids) {
        this.optin_kids = optin_kids;
    }
    public int getOptin_home() {
        return this.optin_home;
    }
    public void setOptin_home(int optin_home) {
        this.optin_home = optin_home;
    }
    public int getOptin_third_party() {
        return this.optin_third_party;
    }
    public void setOptin_third_party(int optin_third_party) {
        this.optin_third_party = optin_third_party;
    }

    public String getOptin_modified() {
        return this.optin_modified;
    }

    public void setOptin_modified(String optin_modified) {
        this.optin_modified = optin_modified;
    }

    public String getEsp() {
        return esp;
    }

    public void setEsp(String esp) {
        this.esp = esp;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean isSubscribed() {
        return this.subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public String getMsa() {
        return msa;
    }

    public void setMsa(String msa) {
        this.msa = msa;
    }

    public Double getCredits() {
        return credits;
    }

    public void setCredits(Double credits) {
        this.credits = credits;
    }

    /**
     * @param history List of Credit Items
     */
    public void setHistory( List<BOMemberHistory> history ) {
        // Keeps the caller's list itself rather than a copy, so later adds or removes on that list
        // show through getHistory; passing null clears the history.
        this.history = history;
    }

    /**
     * @return List of Credit Items set through {@link #setHistory(java.util.List)}
     */
    public List<BOMemberHistory> getHistory() {
        // Returns the same list instance that was set, or null if setHistory was never called;
        // modifying it modifies this member's history.
        return this.history;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getPub_site_id() {
        return pub_site_id;
    }

    public void setPub_site_id(String pub_site_id) {
        this.pub_site_id = pub_site_id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Stores the reference as given; null is accepted and makes getCategory_order return null.
     */
    public void setCategory_order(List<MemberCategoryOrder> category_order) {
        this.category_order = category_order;
    }

    public List<MemberCategoryOrder> getCategory_order() {
        return category_order;
    }

}
