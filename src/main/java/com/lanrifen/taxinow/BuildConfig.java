package com.lanrifen.taxinow;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
