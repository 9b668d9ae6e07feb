package com.zallera.api.task;

// SHELL
public class HLApiTaskEvents extends HLApiTask {
}
