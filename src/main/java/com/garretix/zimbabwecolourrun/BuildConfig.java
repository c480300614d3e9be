package com.garretix.zimbabwecolourrun;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
