// Stand-in for Google sign-in's hub activity (a host service, not rebuilt): a plain activity that
// signs no one in.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;

public class SignInHubActivity extends Activity {
}
