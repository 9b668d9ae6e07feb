package com.zallera.api.data;

// SHELL
public class HLCategoryFilterOption {
}
