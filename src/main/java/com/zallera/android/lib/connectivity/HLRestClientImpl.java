package com.zallera.android.lib.connectivity;

// SHELL
public class HLRestClientImpl {
}
