/*
 * Answers a stream-combination query by turning every stream of every output into a camera2 output
 * configuration, wrapping them all in one regular session, and asking the session validator about
 * it. The validator's status is copied unchanged into the answer.
 */
package y;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

/** Answers stream-combination queries with the session validator. */
public final class CombinationQueryAnswerer implements x.CombinationQuery {
    public final app.camera.session.SessionValidator validator;

    public CombinationQueryAnswerer(app.camera.session.SessionValidator validator) {
        this.validator = validator;
    }

    /** Builds a regular session of the configured streams and gives the validator's status as x.QueryAnswer. */
    public Object answer(x.SessionConfig config, xb.Continuation continuation) {
        // The list is flat: two outputs with two streams each give four configurations, in output
        // then stream order.
        ArrayList<OutputConfiguration> outputs = new ArrayList<>();
        for (x.SessionOutput output : config.outputs) {
            for (x.StreamSpec stream : output.streams) {
                OutputConfiguration configuration = new OutputConfiguration(stream.format, stream.size);
                // Each stream's dynamic range profile goes on its own configuration, so streams in
                // one output can differ.
                configuration.setDynamicRangeProfile(stream.dynamicRangeProfile);
                outputs.add(configuration);
            }
        }
        // The answer is built and returned directly, without suspending.
        return new x.QueryAnswer(validator.validate(new SessionConfiguration(SessionConfiguration.SESSION_REGULAR, outputs)).status);
    }
}
