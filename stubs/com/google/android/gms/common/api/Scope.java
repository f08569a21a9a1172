// Stand-in for Google sign-in's Scope (play-services): an OAuth scope named by its string x.
package com.google.android.gms.common.api;

public final class Scope {
    public final String x;

    public Scope(String x) {
        this.x = x;
    }
}
