package com.zallera.android.lib.filter;

// SHELL
public class NumberFilter {
}
