package com.zallera.api.task;

// SHELL
public class HLProductApiTask extends HLApiTask {
}
