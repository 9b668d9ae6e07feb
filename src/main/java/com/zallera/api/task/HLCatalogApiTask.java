package com.zallera.api.task;

// SHELL
public class HLCatalogApiTask extends HLApiTask {
}
