package com.google.android.gms.common.api;

/** Stand-in for Google sign-in's Scope (play-services): an OAuth scope named by its string x. */
public final class Scope {
    public final String x;

    public Scope(String x) {
        this.x = x;
    }
}
