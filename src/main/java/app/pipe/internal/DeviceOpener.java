/*
 * Holds what opening one camera needs: a backends provider, the pipe threads, the camera id and a
 * job handle.
 */
package app.pipe.internal;

import app.coroutine.JobHandle;
import app.di.Provider;
import app.pipe.config.PipeThreads;

public final class DeviceOpener {
    /**
     * Kept as a Provider, so this constructor does not fetch the backends themselves.
     */
    public final Provider backends;
    public final PipeThreads threads;
    public final String cameraId;
    public final JobHandle job;

    public DeviceOpener(Provider backends, PipeThreads threads, String cameraId, JobHandle job) {
        this.backends = backends;
        this.threads = threads;
        this.cameraId = cameraId;
        this.job = job;
    }
}
