/*
 * One check of a camera session configuration, answered with a SupportResult status.
 */
package app.camera.session;

import android.hardware.camera2.params.SessionConfiguration;

import app.result.SupportResult;

public interface SessionValidator {
    SupportResult validate(
            SessionConfiguration sessionConfiguration);
}
