package com.zallera.api.json.v3.data;

// SHELL
public class CatalogFilterOption {
}
