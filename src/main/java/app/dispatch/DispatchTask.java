/*
 * Runs one of many unrelated actions, chosen by the integer `kind` fixed at construction, against
 * the single stored `target`. The actions include refreshing bound cameras, sending process pause
 * and stop events, retrying video setup, resetting a bandwidth estimator after a network change,
 * generating an audio session id and delivering player messages. The specialised constructors pin
 * the kind to 12, 8, 28 or 29. Kind 29, and any value with no matching case, falls to the default
 * branch, which casts `target` to `DeliveryMessage`.
 */
package app.dispatch;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.activity.ActivityHost;
import app.activity.PendingAction;
import app.analytics.AnalyticsCollector;
import app.analytics.EventCallback;
import app.audio.AudioInput;
import app.bandwidth.BandwidthEstimator;
import app.bandwidth.MeterListener;
import app.bandwidth.SampleWindow;
import app.camera.RequestHolder;
import app.camera.SuspendTask;
import app.capture.CaptureController;
import app.capture.CaptureListener;
import app.capture.CaptureRequest;
import app.capture.CaptureStage;
import app.capture.OutputRequest;
import app.capture.StateIndex;
import app.common.Ref;
import app.executor.SerialExecutor;
import app.failure.LaunchException;
import app.jobs.Job;
import app.media.AudioSessionState;
import app.media.LooperHandler;
import app.media.MediaLog;
import app.media.MediaUtil;
import app.media.NetworkMonitor;
import app.media.SessionIdUpdate;
import app.messaging.MessagingService;
import app.messaging.TopicListener;
import app.pipeline.PipelineStage;
import app.player.DeliveryMessage;
import app.player.PlayerCore;
import app.player.PlayerException;
import app.player.PlayerSetup;
import app.processing.CaptureProgress;
import app.processing.PendingRequest;
import app.push.AutoInitState;
import app.registry.Registration;
import app.selector.SelectorLauncher;
import app.session.SessionManager;
import app.session.SessionOpener;
import app.session.SessionRelease;
import app.sound.AudioManagers;
import app.sound.NoisyReceiver;
import app.sound.ReceiverRegistration;
import app.source.SourceHolder;
import app.stream.StreamInfo;
import app.tasks.TaskRunner;
import app.threads.Threads;
import app.util.Common;
import app.video.EncoderStep;
import app.video.SetupRetryState;
import app.video.SetupVideoTask;
import app.video.VideoRecorder;
import app.video.VideoSession;
import app.work.WorkItem;

import com.google.firebase.messaging.FirebaseMessaging;

import serialization.IndexedRunnable;
import serialization.Writer;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Fixes the kind at 12 and ignores `flag`, so running the task only checks that the reference
     * is non-null.
     */
    public DispatchTask(Ref target, boolean flag) {
        super();
        this.kind = 12;
        this.target = target;
    }

    public DispatchTask(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores the entry itself as the target; `registration` is dropped and case 8 reads only the
     * entry's key.
     */
    public DispatchTask(Map.Entry target, Registration registration) {
        super();
        this.kind = 8;
        this.target = target;
    }

    /**
     * The `int` parameter only tells this overload apart from the others; the task reports a
     * player analytics event.
     */
    public DispatchTask(PlayerCore target, int unused) {
        super();
        this.kind = 28;
        this.target = target;
    }

    /**
     * Stores the message, not the player, because the default branch reads only the message's own
     * target and payload.
     */
    public DispatchTask(PlayerCore player, DeliveryMessage target) {
        super();
        this.kind = 29;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraSession session = (CameraSession) this.target;
                // A session without a camera handle is skipped completely, so `prepare()` is never
                // called for it.
                if (session.cameraHandle != null) {
                    session.prepare();
                    CameraRepository repository = (CameraRepository) session.repository;
                    repository.getClass();
                    Set keys = session.keys;
                    synchronized (repository.lock) {
                        // A null key set means "refresh every bound camera". Keys that are no
                        // longer in the map are skipped, so stale keys do nothing instead of
                        // passing null to `refresh`.
                        for (Iterator iterator = (keys == null ? repository.cameras.keySet() : keys).iterator(); iterator.hasNext();) {
                            CameraKey key = (CameraKey) iterator.next();
                            if (repository.cameras.containsKey(key)) {
                                repository.refresh((BoundCamera) repository.cameras.get(key));
                            }
                        }
                    }
                }
                break;
            case 1:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry registry = owner.registry;
                // A zero resumed count means no component is resumed, so the process as a whole is
                // paused.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }

                // ON_STOP is sent only once pauseSent is set, and the branch above sets it. So when
                // both counters are zero, ON_PAUSE is always dispatched before ON_STOP.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                break;
            case 2:
                Ref ref = (Ref) this.target;
                SetupRetryState retryState = (SetupRetryState) ref.value;
                // A cancelled retry state ends the chain here, so no further setup attempts are
                // scheduled.
                if (!retryState.cancelled) {
                    Common.logDebug("Recorder", "Retry setupVideo #" + retryState.attempt);
                    OutputRequest request = retryState.request;
                    StreamInfo streamInfo = retryState.streamInfo;
                    VideoRecorder recorder = retryState.recorder;
                    // The new setup attempt is deferred until the recorder's pending future
                    // completes, and it then runs on the recorder's executor rather than on this
                    // thread.
                    recorder.pendingFuture().addListener(new SetupVideoTask(retryState, request, streamInfo, 0), recorder.executor);
                }
                break;
            case 3:
                ((EncoderStep) this.target).proceed();
                break;
            case 4:
                ((VideoSession) this.target).completer.complete(null);
                break;
            case 5:
                PipelineStage stage = (PipelineStage) this.target;
                TaskRunner.run(new SuspendTask(stage, null, 6));
                break;
            case 6:
                // The stored action runs at most once: the field is cleared after it runs, so a
                // second dispatch finds null and does nothing. If the action throws, the clearing
                // line is not reached.
                PendingAction pendingAction = (PendingAction) this.target;
                Runnable pending = pendingAction.action;
                if (pending != null) {
                    pending.run();
                    pendingAction.action = null;
                }
                break;
            case 7:
                ActivityHost.handleReady((ActivityHost) this.target);
                break;
            case 8:
                AutoInitState autoInit = ((TopicListener) ((Map.Entry) this.target).getKey()).autoInit;
                // The messaging call is made only while auto-init reports enabled; otherwise the
                // task is a no-op.
                if (autoInit.isEnabled()) {
                    ((FirebaseMessaging) autoInit.messaging).m();
                }
                break;
            case 9:
                CaptureController controller = (CaptureController) this.target;
                // The in-flight slot and the queued slot are changed under the controller's lock
                // so a concurrent submitter cannot see a half-updated pair.
                synchronized (controller.lock) {
                    controller.inFlight = null;
                    CaptureRequest queued = controller.queuedRequest;
                    if (queued != null) {
                        // The queued slot is emptied before `submit` so the same request cannot be
                        // picked up twice; at most one queued request is promoted per completion.
                        controller.queuedRequest = null;
                        controller.submit(queued);
                    }
                }
                break;
            case 10:
                ((CaptureStage) this.target).proceed();
                break;
            case 11:
                AudioInput audioInput = (AudioInput) this.target;
                int stateIndex = StateIndex.of(audioInput.state);
                // Only state index 1 leads to a stop. Index 2 just logs a warning, and any other
                // index does nothing.
                if (stateIndex != 1) {
                    if (stateIndex == 2) {
                        Common.logWarn("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                    }
                } else {
                    audioInput.setState(1);
                    audioInput.stopSource();
                }
                break;
            case 12:
                // Only checks that the target is present.
                ((Ref) this.target).getClass();
                break;
            case 13:
                AudioInput heldInput = (AudioInput) ((SourceHolder) this.target).source;
                // `closing` is set in every case, but `close()` runs right away only when the
                // state equals 2.
                heldInput.closing = true;
                if (heldInput.state == 2) {
                    heldInput.close();
                }
                break;
            case 14:
                ((Writer) this.target).flush();
                break;
            case 15:
                ReceiverRegistration registration = (ReceiverRegistration) this.target;
                ((Context) registration.context).unregisterReceiver((NoisyReceiver) registration.receiver);
                break;
            case 16:
                NoisyReceiver noisyReceiver = (NoisyReceiver) this.target;
                // Playback is updated only while the owning registration is still marked
                // registered, so a late event after unregistering is ignored.
                if (noisyReceiver.owner.registered) {
                    noisyReceiver.listener.player.updatePlayback(3, false);
                }
                break;
            case 17:
                MessagingService service = (MessagingService) this.target;
                ((SerialExecutor) service.executor).submit(new IndexedRunnable(19, service));
                break;
            case 18:
                NetworkMonitor monitor = (NetworkMonitor) this.target;
                // A null listener ends the task before any estimator state is touched.
                MeterListener listener = (MeterListener) monitor.listenerRef.get();
                if (listener == null) {
                    break;
                }

                int networkType = monitor.networkState.currentType();
                BandwidthEstimator estimator = listener.meter;
                synchronized (estimator) {
                    int previousType = estimator.networkType;
                    // The estimator resets only if it had no type yet (0) or resets on every
                    // change, and only if the type actually changed or the country is still
                    // unknown. Example: previous 0, new 2, country null passes; previous 2, new 2,
                    // country known does not.
                    if ((previousType == 0 || estimator.resetOnNetworkTypeChange) && (previousType != networkType || estimator.countryCode == null)) {
                        estimator.networkType = networkType;
                        // For types 0, 1 and 8 the new type is recorded but the estimate and
                        // samples are left as they are.
                        if (networkType != 1 && networkType != 0 && networkType != 8) {
                            if (estimator.countryCode == null) {
                                Context context = estimator.context;
                                // Static read kept for its class initialization; the value is unused.
                                String device = MediaUtil.DEVICE;
                                String countryCode;
                                TelephonyManager telephonyManager;
                                String networkCountryIso;
                                // Prefers the network country from the telephony service,
                                // uppercased. If there is no context, no service or an empty ISO
                                // code, it falls back to the default locale's country.
                                if (context != null
                                        && (telephonyManager = (TelephonyManager) context.getSystemService("phone"))
                                        != null
                                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                    countryCode = Common.toUpper(networkCountryIso);
                                } else {
                                    countryCode = Common.toUpper(Locale.getDefault().getCountry());
                                }
                                estimator.countryCode = countryCode;
                            }

                            estimator.bitrateEstimate = estimator.initialBitrateFor(networkType);
                            estimator.clock.getClass();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Reports the elapsed time of the current sample only while transfers
                            // are active; otherwise it reports 0. Example: 2 active transfers,
                            // sample start 1000 ms, now 4500 ms reports 3500 ms with the bytes
                            // gathered so far.
                            estimator.reportBandwidth(estimator.activeTransfers > 0 ? (int) (elapsedRealtime - estimator.sampleStartMs) : 0, estimator.sampleBytes, estimator.bitrateEstimate);
                            // The sample start, the byte counters and the sliding window are all
                            // reset, so estimates after the change do not mix with samples from
                            // the old network.
                            estimator.sampleStartMs = elapsedRealtime;
                            estimator.sampleBytes = 0L;
                            estimator.totalBytes = 0L;
                            estimator.totalElapsedMs = 0L;
                            SampleWindow window = estimator.window;
                            window.samples.clear();
                            window.currentIndex = -1;
                            window.totalWeight = 0;
                            window.sampleCount = 0;
                        }
                    }
                }
                break;
            case 19:
                ((SessionRelease) this.target).handler.onReleased();
                break;
            case 20:
                ((SessionManager) this.target).activeCount -= 1;
                break;
            case 21:
                SessionOpener.open((SessionOpener) this.target);
                break;
            case 22:
                ((Job) this.target).start();
                break;
            case 23:
                ((WorkItem) this.target).execute();
                break;
            case 24:
                ((io.flutter.plugin.platform.PlatformViewVisibility) this.target).setVisible(false);
                break;
            case 25:
                // The holder may have no current request, in which case nothing is logged or
                // changed.
                PendingRequest pendingRequest = (PendingRequest) ((RequestHolder) ((CaptureListener) this.target).holder).current;
                if (pendingRequest != null) {
                    Common.logDebug("ProcessingRequest", "onCaptureStarted: request ID = " + pendingRequest.requestId);
                    CaptureProgress progress = pendingRequest.progress;
                    Threads.checkMainThread();
                    // `started` is set only once, and never for an aborted request.
                    if (!progress.aborted && !progress.started) {
                        progress.started = true;
                    }
                }
                break;
            case 26:
                SelectorLauncher launcher = (SelectorLauncher) this.target;
                launcher.callback().onError(new LaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                break;
            case 27:
                PlayerSetup setup = (PlayerSetup) this.target;
                AudioSessionState sessionState = setup.audioSession;
                Context setupContext = setup.context;
                String mediaDevice = MediaUtil.DEVICE;
                int generatedId = AudioManagers.get(setupContext).generateAudioSessionId();
                // A generator result of -1 is stored as 0; any other id is stored unchanged and
                // then passed on in the update.
                Integer sessionId = sessionState.sessionId = generatedId == -1 ? 0 : generatedId;
                SessionIdUpdate update = new SessionIdUpdate(sessionState, sessionId, 0);
                LooperHandler looperHandler = (LooperHandler) sessionState.handler;
                // The update is posted only while the handler's looper thread is alive. If it is
                // not, the id stays stored but no update is sent.
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(update);
                }
                break;
            case 28:
                AnalyticsCollector collector = ((PlayerCore) this.target).analytics;
                collector.sendEvent(collector.currentEventTime(), 1034, new EventCallback(5));
                break;
            default:
                DeliveryMessage message = (DeliveryMessage) this.target;
                try {
                    // Declares the checked exception handled below.
                    if (false) {
                        throw (PlayerException) null;
                    }
                    // Acquires and releases the message's monitor before delivery.
                    synchronized (message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        // Runs in `finally`, so the message is marked processed even when the
                        // handler throws.
                        message.markProcessed(true);
                    }
                } catch (PlayerException exception) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                    // Rewraps the logged exception as an unchecked `RuntimeException`, so delivery
                    // failures still reach the caller's thread.
                    UtilityHelpers.rethrow(exception);
                }
                break;
        }
    }
}
