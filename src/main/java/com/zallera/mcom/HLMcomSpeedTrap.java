/*
 * Names timing checkpoints for API downloads, JSON parsing, and database writes and reads, each as
 * a start/end pair that calls trap with the caller's tag and a fixed description. Because trap,
 * dump and dumpAll are overridden with empty bodies, none of these calls records or prints
 * anything.
 */
package com.zallera.mcom;

import com.zallera.android.lib.logger.HLSpeedTrap;

public class HLMcomSpeedTrap extends HLSpeedTrap {

	public void trapApiStart(String tag) {
		trap(tag, "API download start");
	}

	public void trapApiEnd(String tag) {
		trap(tag, "API download end");
	}
	
	public void trapJsonParsingStart(String tag) {
		trap(tag, "JSON parsing start");
	}

	public void trapJsonParsingEnd(String tag) {
		trap(tag, "JSON parsing end");
	}
	
	public void trapDataWriteStart(String tag) {
		trap(tag, "DB write start");
	}

	public void trapDataWriteEnd(String tag) {
		trap(tag, "DB write end");
	}
	
	public void trapDataReadStart(String tag) {
		trap(tag, "DB read start");
	}

	public void trapDataReadEnd(String tag) {
		trap(tag, "DB read end");
	}

	// Trapping is disabled in this build.
	@Override
	public void trap(String tag, String description) {
	}

	@Override
	public void dump(String tag) {
	}

	@Override
	public void dumpAll() {
	}
}
