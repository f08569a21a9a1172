/*
 * Gathers what a camera's use cases are coordinated with: the pipe host, enumerator, controls,
 * session configurator, threads, context and display lookup, among others. The constructor only
 * stores these values, and nothing here reads them. Two collaborators arrive as Providers and the
 * camera arrives as a LazyRef, so they are resolved after construction rather than passed in as
 * built objects.
 */
package app.adapter.impl;

import android.content.Context;

import java.util.Set;

import app.adapter.bridge.AdapterState;
import app.adapter.bridge.CameraEnumerator;
import app.adapter.bridge.ControlState;
import app.adapter.capture.CaptureWorkaround;
import app.adapter.threads.ThreadConfig;
import app.core.CameraStateOwner;
import app.di.Provider;
import app.lambda.BoundCallback;
import app.pipe.core.PipeHost;
import app.provide.LazyRef;

public final class UseCaseCoordinator {
    public final PipeHost pipeHost;
    public final CameraEnumerator enumerator;
    public final BoundCallback callback;
    public final ControlState controlState;
    public final ExposureHandler exposureHandler;
    /**
     * A raw Set whose element type is not fixed here, so callers must cast what they take out.
     */
    public final Set controls;
    public final CaptureWorkaround workaround;
    public final AdapterState adapterState;
    /**
     * This reference may have no delegate yet when the coordinator is constructed, so read it only
     * when the camera is needed.
     */
    public final LazyRef cameraRef;
    /**
     * Held as Providers, so the execution and internal state are obtained later rather than at
     * construction.
     */
    public final Provider executionProvider;
    public final Provider internalStateProvider;
    public final CameraStateOwner stateOwner;
    public final CameraProperties properties;
    public final ThreadConfig threads;
    public final SessionConfigurator configurator;
    public final Context context;
    public final DisplayLookup displayLookup;

    public UseCaseCoordinator(PipeHost pipeHost, CameraEnumerator enumerator, BoundCallback callback, ControlState controlState, ExposureHandler exposureHandler, Set controls, CaptureWorkaround workaround, AdapterState adapterState, LazyRef cameraRef, Provider executionProvider, Provider internalStateProvider, CameraStateOwner stateOwner, CameraProperties properties, ThreadConfig threads, SessionConfigurator configurator, Context context, DisplayLookup displayLookup) {
        this.pipeHost = pipeHost;
        this.enumerator = enumerator;
        this.callback = callback;
        this.controlState = controlState;
        this.exposureHandler = exposureHandler;
        this.controls = controls;
        this.workaround = workaround;
        this.adapterState = adapterState;
        this.cameraRef = cameraRef;
        this.executionProvider = executionProvider;
        this.internalStateProvider = internalStateProvider;
        this.stateOwner = stateOwner;
        this.properties = properties;
        this.threads = threads;
        this.configurator = configurator;
        this.context = context;
        this.displayLookup = displayLookup;
    }
}
