/*
 * Combines several session validators into one: each is asked in list order about the same session
 * configuration, and the first answer whose status is not 0 ends the check.
 */
package app.camera.session;

import android.hardware.camera2.params.SessionConfiguration;

import app.result.SupportResult;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeSessionValidator implements app.camera.session.SessionValidator {
    public final ArrayList validators;
    
    public CompositeSessionValidator(ArrayList validators) {
        this.validators = validators;
    }

    @Override
    public final SupportResult validate(SessionConfiguration sessionConfiguration) {
        Iterator it = this.validators.iterator();
        while (it.hasNext()) {
            SupportResult result = ((
                    app.camera.session.SessionValidator
                    ) it.next()).validate(sessionConfiguration);
            // Any non-zero status, including 1 from a supported device check, stops the loop and
            // is returned as it is; a list that is empty or all zero yields a new status 0.
            if (0 != result.status) {
                return result;
            }
        }
        return new SupportResult(0);
    }
}
