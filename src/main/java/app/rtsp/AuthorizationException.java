/*
 * A checked exception carrying a message; Authenticator throws it when user info is missing.
 */
package app.rtsp;

public class AuthorizationException extends Exception {
    public AuthorizationException(String message) {
        super(message);
    }
}
