package com.lanbevo.ludo.phone;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
