// Stand-in for Firebase Cloud Messaging (a Google host service): m() is the start of the token sync
// that auto-init triggers; here it only counts the requests.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public int syncRequests;

    public void m() {
        syncRequests++;
    }
}
