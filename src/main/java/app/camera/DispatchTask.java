/*
 * Packs a kind, an int argument and a target object into a Runnable, and run switches on the kind
 * to do one small job with them. The jobs are: running a Runnable at a set thread priority,
 * applying a recorder's new video source state, resizing an audio buffer, forwarding an audio
 * focus change, returning a free codec input index, reporting system UI visibility on a Flutter
 * method channel, publishing a player analytics event, queuing an audio session state update, or
 * passing the int to a callback. All three constructors fill the same fields, and run only reads
 * them.
 */
package app.camera;

import android.os.Looper;
import android.view.View;

import b1.ScheduledTimer;
import b1.RecorderState;

import e0.CallbackHolderRef;

import h3.HandlerWrapper;

import h4.AudioListener;

import java.util.Arrays;
import java.util.concurrent.Future;

import l3.Player;

import u.CheckFailures;

public final class DispatchTask implements Runnable {
    /**
     * 0 to 8 select named branches, and any other value sends arg to a k0.IntReceiver target.
     */
    public final int kind;
    public final int arg; // 'priority' or 'event' value
    public final Object target;

    public DispatchTask(int priority, Runnable r) {
        this.kind = 0;
        this.arg = priority;
        this.target = r;
    }

    /**
     * The argument order differs from the first constructor: target first, then arg, then kind.
     */
    public DispatchTask(Object target, int arg, int kind) {
        // used for generic tasks: kind distinguishes
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * dummy only gives this constructor its own signature. arg becomes an index into
     * inner.renderers, so an out-of-range value throws ArrayIndexOutOfBoundsException in run.
     */
    public DispatchTask(Player inner, int targetState, boolean dummy) {
        this.kind = 7;
        this.target = inner;
        this.arg = targetState;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                Runnable r = (Runnable) this.target;
                // The priority applies to the thread that runs this task and is not restored after
                // r returns.
                android.os.Process.setThreadPriority(this.arg);
                r.run();
                return;
            }
            case 1: {
                int value = this.arg;
                RecorderState recorder = (RecorderState) this.target;
                // The new state is stored before comparing, so it is written even when it matches
                // the old one, in which case only the same-state message is logged.
                int oldState = recorder.sourceState;
                recorder.sourceState = value;
                if (oldState != value) {
                    u.CameraLog.debug("Recorder", "Video source has transitioned to state: ".concat(p.RecorderStateNames.sourceStateName(value)));
                    // State 3 with no active surface cancels and drops the late-source timer, then
                    // resets the video codec. With a surface present, it marks resetNeeded and
                    // stops a non-persistent recording with code 4.
                    if (value == 3) {
                        if (recorder.activeSurface == null) {
                            ScheduledTimer lateTimer = recorder.lateSourceTimer;
                            if (lateTimer != null) {
                                // The cancelled flag makes the cancellation happen once. cancel(false)
                                // does not interrupt a task that is already running.
                                if (!lateTimer.cancelled) {
                                    lateTimer.cancelled = true;
                                    Future<?> f = lateTimer.future;
                                    if (f != null) {
                                        f.cancel(false);
                                        lateTimer.future = null;
                                    }
                                }
                                // The timer reference is cleared even when it was already
                                // cancelled, so a later state 3 finds no timer.
                                recorder.lateSourceTimer = null;
                            }
                            recorder.resetVideoCodec(false);
                        } else {
                            recorder.resetNeeded = true;
                            b1.Recording rec = recorder.recording;
                            if (rec != null && !rec.persistent) {
                                recorder.stopRecording(rec, 4, null);
                            }
                        }
                    } else if (value == 2) {
                        java.util.concurrent.Future<?> timeout = recorder.sourceTimeout;
                        // Future.cancel returns false if the task already finished or was
                        // cancelled. In that case releaseCodec is not called.
                        if (timeout != null && timeout.cancel(false)) {
                            i1.Codec codec = recorder.videoCodec;
                            if (codec != null) {
                                RecorderState.releaseCodec(codec);
                            }
                        }
                    }
                } else {
                    u.CameraLog.debug("Recorder", "Video source transitions to the same state: ".concat(p.RecorderStateNames.sourceStateName(value)));
                }
                return;
            }
            case 2: {
                e1.BufferedAudioStream buffered = (e1.BufferedAudioStream) this.target;
                int size = this.arg;
                // Example: with frameSize 6, a request of 1000 stores 996, because 1000 / 6 is 166
                // in integer division and 166 * 6 is 996. A frameSize of 0 would throw
                // ArithmeticException.
                int oldSize = buffered.bufferSize;
                // Compared against the stored, already rounded size. Requesting 1000 again while bufferSize
                // is 960 recomputes and logs again.
                if (oldSize != size) {
                    // round down to a multiple of buffered.frameSize
                    buffered.bufferSize = size / buffered.frameSize * buffered.frameSize;
                    u.CameraLog.debug("BufferedAudioStream", "Update buffer size from " + oldSize + " to " + buffered.bufferSize);
                }
                return;
            }
            case 3: {
                f3.AudioFocusListener focusListener = (f3.AudioFocusListener) this.target;
                // arg is passed through unchanged as the focus-change value.
                focusListener.listener.onAudioFocusChange(this.arg);
                return;
            }
            case 4: {
                i1.CodecInput input = (i1.CodecInput) this.target;
                // After a reset, the index carried in arg is dropped, not returned to
                // freeInputIndexes, and only a warning is logged.
                if (input.codecReset) {
                    u.CameraLog.warn(input.codec.tag, "Receives input frame after codec is reset.");
                } else {
                    i1.Codec codec = input.codec;
                    // Ordinals above 8 reach the default branch and go to
                    // CheckFailures.illegalState with the state's name.
                    int state = e0.StateOrdinals.ordinal(codec.state);
                    switch (state) {
                        case 0:
                            // nothing
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            // Only states 1 to 6 queue the boxed arg and call serveInputRequests(). States 0, 7 and
                            // 8 drop it.
                            codec.freeInputIndexes.offer(this.arg);
                            codec.serveInputRequests();
                            break;
                        case 7:
                        case 8:
                            // nothing
                            break;
                        default:
                            CheckFailures.illegalState("Unknown state: ".concat(p.RecorderStateNames.codecStateName(codec.state)));
                            break;
                    }
                }
                return;
            }
            case 5: {
                int state = this.arg;
                io.flutter.plugin.platform.SystemUiListener sys = ((io.flutter.plugin.platform.SystemUiListener) this.target);
                w3.PlatformChannel channel = sys.plugin.b;
                // Sends true when the state's fullscreen flag is clear and false when it is set.
                if ((state & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    ((za.MethodChannel) channel.methodChannel).a("SystemChrome.systemUIChange", Arrays.asList(true), null);
                } else {
                    ((za.MethodChannel) channel.methodChannel).a("SystemChrome.systemUIChange", Arrays.asList(false), null);
                }
                return;
            }
            case 6: {
                j0.IntCallback callback = (j0.IntCallback) ((CallbackHolder) ((CallbackHolderRef) this.target).holder).callback;
                // With no callback registered, arg is dropped.
                if (callback != null) {
                    callback.accept(this.arg);
                }
                return;
            }
            case 7: {
                Player inner = (Player) this.target;
                m3.AnalyticsEventCollector listener = inner.analyticsCollector;
                int value = inner.renderers[this.arg].renderer.trackType;
                m3.AnalyticsEvent event = new m3.AnalyticsEvent(3);
                // The event is stamped with listener.now() and published under code 1033. The
                // renderer's track type read above is not part of it.
                listener.publish(listener.now(), 1033, event);
                return;
            }
            case 8: {
                AudioListener wrapper = (AudioListener) this.target;
                l3.ComponentListener audioContext = wrapper.componentListener;
                String tag = h3.MediaUtil.TAG;
                // The update is built from arg and 2 and is handed to the background side below.
                l3.StateUpdate track = new l3.StateUpdate(this.arg, 2);
                h3.DualHandlerState queue = audioContext.player.audioSessionState;
                // checks that this runs on the queue's looper thread
                u.CameraChecks.check(Looper.myLooper() == ((HandlerWrapper) queue.foregroundHandler).handler.getLooper());
                // pendingUpdates is counted before the update is queued, and setForegroundState
                // then applies arg on this looper thread.
                queue.pendingUpdates++;
                queue.runInBackground(new a1.StateUpdateTask(26, queue, track));
                Integer old = (Integer) queue.foregroundState;
                queue.setForegroundState(this.arg);
                return;
            }
            default: {
                // The default branch casts target to k0.IntReceiver, so any unlisted kind needs
                // such a target.
                k0.IntReceiver consumer = (k0.IntReceiver) this.target;
                consumer.accept(this.arg);
                return;
            }
        }
    }
}
