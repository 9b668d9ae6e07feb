/*
 * A notice button's label and its link string.
 */
package com.zallera.mcom.data.nag.model;

public class HLNoticeButton {
    public String label;
    public String link;
}
