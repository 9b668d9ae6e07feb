package com.zallera.android.lib.format;

// SHELL
public class HLDateFormat {
}
