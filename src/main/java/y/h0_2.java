package y;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

/** Answers stream-combination queries with the session validator v. */
public final class h0_2 implements x.e_2 {
    public final app.camera.session.SessionValidator v;

    public h0_2(app.camera.session.SessionValidator v) {
        this.v = v;
    }

    /** Builds a regular session of the configured streams and gives the validator's status as x.g0_2. */
    public Object a(x.SessionConfig config, xb.Continuation continuation) {
        ArrayList<OutputConfiguration> outputs = new ArrayList<>();
        for (x.b0_2 output : config.b) {
            for (x.a1_2 stream : output.a) {
                OutputConfiguration configuration = new OutputConfiguration(stream.b, stream.a);
                configuration.setDynamicRangeProfile(stream.e);
                outputs.add(configuration);
            }
        }
        return new x.g0_2(v.validate(new SessionConfiguration(SessionConfiguration.SESSION_REGULAR, outputs)).status);
    }
}
