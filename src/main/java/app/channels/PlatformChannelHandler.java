/*
 * Holds many unrelated behaviours in one class: the int variant picks a role, and the untyped
 * first and second fields hold that role's objects, which each method casts back to the types it
 * expects. Several constructors open named platform message channels and attach a tagged handler
 * that points back to this instance. handleMessage decodes incoming binary messages and hands the
 * reply path to a variant-19 instance, whose sendReply encodes the answer. Static helpers turn
 * JSON payloads into overlay lists, orientation and UI-mode codes, chrome styles and editing-state
 * maps. Other methods cover font results, media session setup from an SDP description, fragment
 * lifecycle forwarding, camera opening, keyboard state queries and filtered URI resolution; each
 * works only on an instance built by the matching constructor.
 */
package app.channels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.animation.Animation;

import channels.BinaryHandler;
import channels.CallCodec;
import channels.CallHandler;
import channels.CallResult;
import channels.ChannelCall;
import channels.JsonCallCodec;
import channels.ReplyReceiver;
import channels.StandardCallCodec;

import collect.FixedList;
import collect.FixedListBase;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.play_billing.v0_2;

import core.EmptyState;

import enums.EnumInts;

import extract.ExtractionOutput;

import flow.FlowState;
import flow.StateSource;

import fragments.FragmentController;
import fragments.FragmentNode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import keys.KeyStateResponder;
import keys.TaggedCallback;

import maps.MapWriter;

import media.MediaUtil;

import messaging.ReplyCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parsing.UriResolver;

import platform.SettingsConfig;

import session.MediaTrack;
import session.RangeTiming;
import session.SdpSession;
import session.SessionInfo;
import session.SessionTask;
import session.StreamPeriod;
import session.TimelineState;
import session.TrackInfo;
import session.TrackLoader;

import sinks.FixedTrackSink;

import support.Holder;
import support.TaggedHandler;

import text.Strings;

/**
 * Implements five callback interfaces at once. Whether a given interface method makes sense
 * depends on the variant and on what the constructor stored in first and second.
 */
public final class PlatformChannelHandler implements UriResolver, ExtractionOutput, CallHandler, BinaryHandler, ReplyReceiver {
    // Selects which of the merged behaviours this instance performs.
    public final int variant;
    /**
     * Role-dependent payload, such as a package manager, callback, channel, controller, resolver
     * or sink. Methods cast it without checking the variant, so a mismatched instance fails with
     * ClassCastException.
     */
    public Object first;
    /**
     * Second role-dependent payload, such as an executor, session client, listener list, camera
     * thread or reply target. Its type is fixed by the constructor that set it.
     */
    public Object second;

    /**
     * Variant 15 setup: keeps the package manager in first and registers a handler with tag 23 on
     * the "flutter/processtext" channel using the standard codec. The channel object is not
     * stored, and second stays null.
     */
    public PlatformChannelHandler(messaging.Messenger messenger, PackageManager packageManager) {
        this.variant = 15;
        // The handler is built before the channel so it can be handed to setHandler. It refers
        // back to this instance, so incoming calls reach this object's state.
        TaggedHandler handler = new TaggedHandler(23, this);
        this.first = packageManager;
        new channels.CallChannel(messenger, "flutter/processtext", StandardCallCodec.INSTANCE).setHandler(handler);
    }

    /**
     * Turns an array of encoded overlay names into SystemUiOverlay constants by a linear search
     * over values() for each entry. An empty array gives an empty list, and duplicate names give
     * duplicate entries, for example ["x","x"] yields two items.
     */
    public static ArrayList parseSystemUiOverlays(PlatformChannelHandler handler, JSONArray array) throws NoSuchFieldException, JSONException {
        ArrayList overlays = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            String encodedName = array.getString(i);
            platform.SystemUiOverlay[] allOverlays = platform.SystemUiOverlay.values();
            int length = allOverlays.length;
            boolean found = false;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                platform.SystemUiOverlay overlay = allOverlays[index];
                // Matching uses String.equals on encodedName, so case and spelling must be exact.
                if (overlay.encodedName.equals(encodedName)) {
                    int ordinal = overlay.ordinal();
                    // Ordinal 0 adds TOP_OVERLAYS and ordinal 1 adds BOTTOM_OVERLAYS. A match with
                    // any other ordinal still counts as found but adds nothing.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            overlays.add(platform.SystemUiOverlay.BOTTOM_OVERLAYS);
                        }
                    } else {
                        overlays.add(platform.SystemUiOverlay.TOP_OVERLAYS);
                    }
                    found = true;
                    break;
                } else {
                    index++;
                }
            }
            // Reached when no constant matched. The whole parse then fails, even if earlier
            // entries were valid, and no partial list is returned.
            if (!found) {
                throw new NoSuchFieldException(Strings.concat("No such SystemUiOverlay: ", encodedName));
            }
        }
        return overlays;
    }

    /**
     * Passes a font lookup result to the callback in first through the executor in second, so the
     * callback runs wherever that executor runs it rather than inline. Status 0 sends the
     * typeface; any other status sends a failure task carrying that status.
     */
    public void applyFontResult(fonts.FontResult result) {
        exec.TaskExecutor executor = (exec.TaskExecutor) this.second;
        TaggedCallback callback = (TaggedCallback) this.first;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new v0_2(10, callback, typeface));
            return;
        }
        executor.execute(new fonts.FontFailureTask(callback, status));
    }

    /**
     * Sets up playback from a parsed session description. Here the argument's first is the
     * SessionInfo and its second the SdpSession. It reads the optional range, keeps only media
     * tracks whose encoding is listed below, starts one loader per kept track, then publishes the
     * timeline and marks the client prepared. Each failure is reported to client.listener and
     * returns early, leaving prepared untouched.
     */
    public void configureTracks(PlatformChannelHandler description) {
        session.SessionClient client = (session.SessionClient) this.second;
        RangeTiming timing = RangeTiming.DEFAULT;
        // A missing "range" attribute keeps RangeTiming.DEFAULT. A value that fails to parse ends
        // setup with "SDP format error." before any track is examined.
        String range = (String) ((SdpSession) description.second).attributes.get("range");
        if (range != null) {
            try {
                timing = RangeTiming.parse(range);
            } catch (errors.ParseFailure e) {
                client.listener.onError("SDP format error.", e);
                return;
            }
        }
        Uri uri = client.uri;
        collect.Arguments.checkNonNegative("initialCapacity", 4);
        // The track buffer starts with 4 slots and grows through expandedCapacity. For example,
        // adding a fifth track gives next=5, which exceeds length 4, so the array is copied to the
        // larger capacity before tracks[4] is written.
        Object[] tracks = new Object[4];
        FixedList mediaDescriptions = ((SdpSession) description.second).mediaDescriptions;
        int i = 0;
        int count = 0;
        while (i < mediaDescriptions.size) {
            MediaTrack track = (MediaTrack) mediaDescriptions.get(i);
            // Upper-casing makes the match case-insensitive, so "h264" and "H264" both select the
            // same case.
            String encoding = base.TextCase.toUpper(track.payload.encoding);
            // Dereferences encoding so a null value throws NullPointerException here instead of
            // inside the switch.
            encoding.getClass();
            switch (encoding) {
                // MPEG4-GENERIC and the grouped encodings below get the same handling. Any
                // encoding not named falls out of the switch and is skipped silently.
                case "MPEG4-GENERIC": {
                    TrackInfo info = new TrackInfo((SessionInfo) description.first, track, uri);
                    int next = count + 1;
                    int capacity = collect.Growth.expandedCapacity(tracks.length, next);
                    if (capacity > tracks.length) {
                        tracks = Arrays.copyOf(tracks, capacity);
                    }
                    tracks[count] = info;
                    count = next;
                    break;
                }
                case "L8":
                case "AC3":
                case "AMR":
                case "L16":
                case "VP8":
                case "VP9":
                case "H264":
                case "H265":
                case "OPUS":
                case "PCMA":
                case "PCMU":
                case "MP4A-LATM":
                case "AMR-WB":
                case "MP4V-ES":
                case "H263-1998":
                case "H263-2000": {
                    TrackInfo info = new TrackInfo((SessionInfo) description.first, track, uri);
                    int next = count + 1;
                    int capacity = collect.Growth.expandedCapacity(tracks.length, next);
                    if (capacity > tracks.length) {
                        tracks = Arrays.copyOf(tracks, capacity);
                    }
                    tracks[count] = info;
                    count = next;
                    break;
                }
            }
            i++;
        }
        // Only the first count slots of tracks are used, so spare capacity left by growth never
        // reaches the list.
        FixedList playableTracks = FixedListBase.fromArray(count, tracks);
        // Reached when no track had a listed encoding, including an SDP with no media sections at
        // all.
        if (playableTracks.isEmpty()) {
            client.listener.onError("No playable track.", null);
            return;
        }
        client.listener.getClass();
        long endMs = timing.endMs;
        StreamPeriod period = (StreamPeriod) client.listener.period;
        int index = 0;
        while (true) {
            if (index >= playableTracks.size) {
                break;
            }
            TrackInfo trackInfo = (TrackInfo) playableTracks.get(index);
            // The loop index becomes the loader's track index, so loaders are numbered in the
            // order of the kept tracks, not their positions in the SDP.
            TrackLoader trackLoader = new TrackLoader(period, trackInfo, index, period.sourceFactory);
            period.loaders.add(trackLoader);
            // Each loader starts as soon as it is registered, posting events to period.eventRelay.
            trackLoader.loader.start(trackLoader.source.task, period.eventRelay, 0);
            index++;
        }
        TimelineState timeline = (TimelineState) period.timelineHolder.timeline;
        // Duration is end minus start, converted from milliseconds to microseconds by
        // MediaUtil.msToUs.
        timeline.durationUs = MediaUtil.msToUs(endMs - timing.startMs);
        // endMs equal to -9223372036854775807L (Long.MIN_VALUE + 1) marks the timeline live and
        // not seekable. Any other end value gives the reverse, so seekable and live are always
        // opposites.
        timeline.seekable = !(endMs == -9223372036854775807L);
        timeline.live = endMs == -9223372036854775807L;
        timeline.placeholder = false;
        // Refreshed only after every field is set, so listeners see a consistent timeline.
        timeline.refresh();
        // Set last, so prepared becomes true only after loaders exist and the timeline has been
        // refreshed.
        client.prepared = true;
    }

    /**
     * Forwards the activity-created event first to the parent fragment's child controller
     * dispatcher, with recursive forced to true, so each call climbs one level until a controller
     * with no parent is reached. After that it checks the listener list held in second.
     */
    public void dispatchOnFragmentActivityCreated(FragmentNode fragment, boolean recursive) {
        // Throws NullPointerException for a null fragment before any forwarding happens.
        fragment.getClass();
        FragmentNode parent = ((FragmentController) this.first).parent;
        // A top-level controller has no parent, which is where the upward chain stops.
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentActivityCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * Attach event: same parent-first forwarding with recursive set to true, followed by the check
     * of the list in second.
     */
    public void dispatchOnFragmentAttached(FragmentNode fragment, boolean recursive) {
        fragment.getClass();
        FragmentNode parent = ((FragmentController) this.first).parent;
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * Create event, forwarded to the parent's child dispatcher before the local list is examined.
     */
    public void dispatchOnFragmentCreated(FragmentNode fragment, boolean recursive) {
        fragment.getClass();
        FragmentController controller = (FragmentController) this.first;
        SignInHubActivity activity = controller.host.activity;
        FragmentNode parent = controller.parent;
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * Destroy event: same upward chain, ending at a controller without a parent.
     */
    public void dispatchOnFragmentDestroyed(FragmentNode fragment, boolean recursive) {
        fragment.getClass();
        FragmentNode parent = ((FragmentController) this.first).parent;
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * Detach event, forwarded upward with recursive set to true, then checked against the list in
     * second.
     */
    public void dispatchOnFragmentDetached(FragmentNode fragment, boolean recursive) {
        fragment.getClass();
        FragmentNode parent = ((FragmentController) this.first).parent;
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentDetached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * Pause event. The parent is read from the same controller that supplies the host activity.
     */
    public void dispatchOnFragmentPaused(FragmentNode fragment, boolean recursive) {
        fragment.getClass();
        FragmentController controller = (FragmentController) this.first;
        SignInHubActivity activity = controller.host.activity;
        FragmentNode parent = controller.parent;
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentPaused(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * Pre-attach event: same parent-first forwarding as the other dispatch methods.
     */
    public void dispatchOnFragmentPreAttached(FragmentNode fragment, boolean recursive) {
        fragment.getClass();
        FragmentNode parent = ((FragmentController) this.first).parent;
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentPreAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * Resume event, forwarded to the parent's lifecycle dispatcher with recursive set to true.
     */
    public void dispatchOnFragmentResumed(FragmentNode fragment, boolean recursive) {
        fragment.getClass();
        FragmentNode parent = ((FragmentController) this.first).parent;
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentResumed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * Save-state event. The same Bundle instance is passed up unchanged at every level.
     */
    public void dispatchOnFragmentSaveInstanceState(FragmentNode fragment, Bundle bundle, boolean recursive) {
        fragment.getClass();
        FragmentNode parent = ((FragmentController) this.first).parent;
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentSaveInstanceState(fragment, bundle, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * Start event: parent-first forwarding, then the check of the list in second.
     */
    public void dispatchOnFragmentStarted(FragmentNode fragment, boolean recursive) {
        fragment.getClass();
        FragmentNode parent = ((FragmentController) this.first).parent;
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentStarted(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * Stop event, forwarded up the controller chain before the local list.
     */
    public void dispatchOnFragmentStopped(FragmentNode fragment, boolean recursive) {
        fragment.getClass();
        FragmentNode parent = ((FragmentController) this.first).parent;
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentStopped(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * View-created event, using the same forwarding order as the other dispatch methods.
     */
    public void dispatchOnFragmentViewCreated(FragmentNode fragment, boolean recursive) {
        fragment.getClass();
        FragmentNode parent = ((FragmentController) this.first).parent;
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentViewCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * View-destroyed event: parent-first with recursive set to true, then the list in second.
     */
    public void dispatchOnFragmentViewDestroyed(FragmentNode fragment, boolean recursive) {
        fragment.getClass();
        FragmentNode parent = ((FragmentController) this.first).parent;
        if (parent != null) {
            parent.getChildController().lifecycleDispatcher.dispatchOnFragmentViewDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            runtime.Failures.raise();
        }
    }

    /**
     * Routes one incoming binary message. Variant 20 treats it as a plain message for the
     * MessageReceiver in first, and every other variant treats it as a method call for the
     * CallHandler in first. A handler RuntimeException is logged under the channel name, and the
     * callback is still answered once.
     */
    @Override
    public void handleMessage(ByteBuffer buffer, ReplyCallback callback) throws PackageManager.NameNotFoundException {
        switch (this.variant) {
            case 20:
                // The reply target built below is a variant-19 instance with this as second and
                // callback as first. Its sendReply reaches back through this.second to the pipe's
                // codec to encode the answer.
                core.MessagePipe pipe = (core.MessagePipe) this.second;
                try {
                    ((channels.MessageReceiver) this.first).onMessage(pipe.codec.decode(buffer), new PlatformChannelHandler(this, callback, 19, false));
                    break;
                } catch (RuntimeException e) {
                    Log.e("BasicMessageChannel#" + pipe.name, "Failed to handle message", e);
                    // Replying null on failure keeps the sender from waiting forever for an
                    // answer.
                    callback.reply(null);
                    break;
                }
            default:
                channels.CallChannel channel = (channels.CallChannel) this.second;
                CallCodec codec = channel.codec;
                // Decoding happens outside the try, so a malformed call throws to the caller
                // instead of being sent back as an error envelope.
                ChannelCall call = codec.decodeCall(buffer);
                try {
                    ((CallHandler) this.first).onMethodCall(call, new results.ReplyResult(2, this, callback));
                    break;
                } catch (RuntimeException e) {
                    Log.e("MethodChannel#" + channel.name, "Failed to handle method call", e);
                    // The error envelope carries the exception message and the full stack trace as
                    // text.
                    callback.reply(codec.encodeError(e.getMessage(), Log.getStackTraceString(e)));
                    break;
                }
        }
    }

    /**
     * General constructor: stores the variant and both payloads exactly as given, with no checks.
     */
    public PlatformChannelHandler(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Variant 6: opens a camera using the CameraManager from the ValueSource in first and the
     * thread in second, inside a trace section named after the camera id. On API 28 (P) and later
     * it opens through the executor; on older levels it opens through the thread's Handler.
     */
    public void openCamera(String cameraId, CameraDevice.StateCallback stateCallback) throws CameraAccessException {
        threads.CameraThread cameraThread = (threads.CameraThread) this.second;
        CameraManager cameraManager = (CameraManager) ((inject.ValueSource) this.first).get();
        String sectionName = camera.TraceLabels.label(cameraId) + "#openCamera";
        try {
            Trace.beginSection(sectionName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cameraManager.getClass();
                compat.CameraCompat.openCamera(cameraManager, cameraId, (Executor) cameraThread.executor.getValue(), stateCallback);
            } else {
                cameraManager.openCamera(cameraId, stateCallback, cameraThread.handler());
            }
        } finally {
            // In finally, so the trace section is closed even when openCamera throws
            // CameraAccessException.
            Trace.endSection();
        }
    }

    /**
     * Variant 16 removes the config in first from the pending queue held in second once its reply
     * arrives, and logs the generation when the queue is still not empty. Other variants encode
     * the reply with the codec of the pipe reached through second and pass the bytes to the
     * ReplyCallback in first.
     */
    @Override
    public void sendReply(Object reply) {
        switch (this.variant) {
            case 16:
                Holder holder = (Holder) this.second;
                ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) holder.value;
                SettingsConfig config = (SettingsConfig) this.first;
                queue.remove(config);
                if (!((ConcurrentLinkedQueue) holder.value).isEmpty()) {
                    Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + config.generation);
                    break;
                }
                break;
            default:
                core.MessagePipe pipe = (core.MessagePipe) ((PlatformChannelHandler) this.second).second;
                ((ReplyCallback) this.first).reply(pipe.codec.encode(reply));
                break;
        }
    }

    /**
     * Builds a bit mask from encoded orientation names and maps it to a single code. By ordinal
     * the bits are: ordinal 0 sets 1, 1 sets 4, 2 sets 2, 3 sets 8. Repeated names leave the mask
     * unchanged. For example, entries with ordinals 2 then 1 give mask 6 and firstMask 2, which
     * returns 0; in the reverse order firstMask is 4 and the result is 9.
     */
    public static int parseOrientationMask(PlatformChannelHandler handler, JSONArray array) {
        try {
            int mask = 0;
            int firstMask = 0;
            // The label lets a match jump straight to the next array entry. Falling out of the
            // inner loop means the name was unknown.
            outer:
            for (int index = 0; index < array.length(); index++) {
                String encodedName = array.getString(index);
                for (int orientation : EnumInts.values(4)) {
                    String name;
                    if (orientation != 1) {
                        if (orientation != 2) {
                            if (orientation != 3) {
                                if (orientation != 4) {
                                    throw null;
                                }
                                name = "DeviceOrientation.landscapeRight";
                            } else {
                                name = "DeviceOrientation.landscapeLeft";
                            }
                        } else {
                            name = "DeviceOrientation.portraitDown";
                        }
                    } else {
                        name = "DeviceOrientation.portraitUp";
                    }
                    if (name.equals(encodedName)) {
                        int ordinal = EnumInts.ordinal(orientation);
                        if (ordinal == 0) {
                            mask |= 1;
                        } else if (ordinal == 1) {
                            mask |= 4;
                        } else if (ordinal == 2) {
                            mask |= 2;
                        } else if (ordinal == 3) {
                            mask |= 8;
                        }
                        // firstMask keeps the single bit of the first matched entry, which breaks
                        // ties for the mixed masks below.
                        if (firstMask == 0) {
                            firstMask = mask;
                        }
                        continue outer;
                    }
                }
                // Checked exceptions from here and from getString are rethrown unchecked through
                // sneakyThrow, even though the method declares none.
                throw new NoSuchFieldException(Strings.concat("No such DeviceOrientation: ", encodedName));
            }
            // A zero mask can only come from an empty array, since any unknown name has already
            // thrown.
            if (mask == 0) {
                return -1;
            }
            switch (mask) {
                case 2:
                    return 0;
                case 3:
                case 6:
                case 7:
                case 9:
                case 12:
                case 13:
                case 14:
                    // For mixed masks, the first entry decides: bit 2 gives 0, bit 4 gives 9, bit
                    // 8 gives 8, and bit 1 gives 1.
                    if (firstMask != 2) {
                        return firstMask != 4 ? firstMask != 8 ? 1 : 8 : 9;
                    }
                    return 0;
                case 4:
                    return 9;
                case 5:
                    return 12;
                case 8:
                    return 8;
                case 10:
                    return 11;
                case 11:
                    return 2;
                case 15:
                    return 13;
                default:
                    return 1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps an encoded UI-mode name to a code: ordinal 0 gives 1, 1 gives 2, 2 gives 3, and 3 gives
     * 4. A null or unknown name matches nothing and ends in NoSuchFieldException, rethrown
     * unchecked.
     */
    public static int parseSystemUiMode(PlatformChannelHandler handler, String encodedName) {
        try {
            for (int mode : EnumInts.values(4)) {
                String name;
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            if (mode != 4) {
                                throw null;
                            }
                            name = "SystemUiMode.edgeToEdge";
                        } else {
                            name = "SystemUiMode.immersiveSticky";
                        }
                    } else {
                        name = "SystemUiMode.immersive";
                    }
                } else {
                    name = "SystemUiMode.leanBack";
                }
                if (name.equals(encodedName)) {
                    int ordinal = EnumInts.ordinal(mode);
                    if (ordinal != 0) {
                        return ordinal != 1 ? ordinal != 2 ? 4 : 3 : 2;
                    }
                    return 1;
                }
            }
            throw new NoSuchFieldException(Strings.concat("No such SystemUiMode: ", encodedName));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads optional chrome-style fields. isNull is true for both a missing key and a JSON null,
     * so an absent color or contrast flag becomes null, while an absent brightness becomes 0. A
     * present value of the wrong type throws JSONException.
     */
    public static ui.SystemChromeStyle parseSystemChromeStyle(PlatformChannelHandler handler, JSONObject object) throws JSONException {
        Integer statusBarColor = !object.isNull("statusBarColor") ? Integer.valueOf(object.getInt("statusBarColor")) : null;
        // Brightness values arrive as strings and are converted to ints by
        // compat.Brightness.parse.
        int statusBarIconBrightness = !object.isNull("statusBarIconBrightness")
                ? compat.Brightness.parse(object.getString("statusBarIconBrightness")) : 0;
        Boolean statusBarContrastEnforced = !object.isNull("systemStatusBarContrastEnforced")
                ? Boolean.valueOf(object.getBoolean("systemStatusBarContrastEnforced")) : null;
        Integer navigationBarColor = !object.isNull("systemNavigationBarColor")
                ? Integer.valueOf(object.getInt("systemNavigationBarColor")) : null;
        int navigationBarIconBrightness = !object.isNull("systemNavigationBarIconBrightness")
                ? compat.Brightness.parse(object.getString("systemNavigationBarIconBrightness")) : 0;
        Integer navigationBarDividerColor = !object.isNull("systemNavigationBarDividerColor")
                ? Integer.valueOf(object.getInt("systemNavigationBarDividerColor")) : null;
        Boolean navigationBarContrastEnforced = !object.isNull("systemNavigationBarContrastEnforced")
                ? Boolean.valueOf(object.getBoolean("systemNavigationBarContrastEnforced")) : null;
        return new ui.SystemChromeStyle(statusBarColor, statusBarIconBrightness, statusBarContrastEnforced, navigationBarColor,
                navigationBarIconBrightness, navigationBarDividerColor, navigationBarContrastEnforced);
    }

    /**
     * Builds the map form of an editing state: the text plus the selection and composing ranges.
     * Each pair of ints is written under its two keys by MapWriter.putInts.
     */
    public static HashMap createEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap state = new HashMap();
        state.put("text", text);
        MapWriter.putInts(selectionBase, state, "selectionBase", selectionExtent, "selectionExtent");
        MapWriter.putInts(composingBase, state, "composingBase", composingExtent, "composingExtent");
        return state;
    }

    /**
     * Position maps are ignored, so disconnecting has no effect here.
     */
    @Override
    public void onDisconnected(extract.PositionMap positionMap) {
    }

    /**
     * Leaves the paused state: it requires client.state to be 2, sets it to 1 and clears
     * pausePending. Playback restarts only if a pending seek position differs from the
     * -9223372036854775807L marker, starting from that position converted to milliseconds.
     */
    public void resumePlayback() {
        session.SessionClient client = (session.SessionClient) this.second;
        base.Conditions.check(client.state == 2);
        client.state = 1;
        client.pausePending = false;
        long pendingSeekUs = client.pendingSeekUs;
        if (pendingSeekUs != -9223372036854775807L) {
            client.play(MediaUtil.usToMs(pendingSeekUs));
        }
    }

    /**
     * Opens one named channel for the given variant, stores it in first and attaches a tagged
     * handler that points back here. Variants 12, 17 and the default use the JSON codec; 13 and 14
     * use the standard codec. Any unlisted variant, such as 11, gets the localization channel.
     */
    public PlatformChannelHandler(messaging.Messenger messenger, int variant) {
        this.variant = variant;
        switch (variant) {
            case 12:
                TaggedHandler platformHandler = new TaggedHandler(22, this);
                channels.CallChannel platformChannel = new channels.CallChannel(messenger, "flutter/platform", JsonCallCodec.INSTANCE);
                this.first = platformChannel;
                platformChannel.setHandler(platformHandler);
                break;
            case 13:
                TaggedCallback platformViews2Handler = new TaggedCallback(25, this);
                channels.CallChannel platformViews2Channel = new channels.CallChannel(messenger, "flutter/platform_views_2", StandardCallCodec.INSTANCE);
                this.first = platformViews2Channel;
                platformViews2Channel.setHandler(platformViews2Handler);
                break;
            case 14:
                platform.TaggedCallHandler platformViewsHandler = new platform.TaggedCallHandler(1, this);
                channels.CallChannel platformViewsChannel = new channels.CallChannel(messenger, "flutter/platform_views", StandardCallCodec.INSTANCE);
                this.first = platformViewsChannel;
                platformViewsChannel.setHandler(platformViewsHandler);
                break;
            case 17:
                TaggedHandler textInputHandler = new TaggedHandler(26, this);
                channels.CallChannel textInputChannel = new channels.CallChannel(messenger, "flutter/textinput", JsonCallCodec.INSTANCE);
                this.first = textInputChannel;
                textInputChannel.setHandler(textInputHandler);
                break;
            default:
                TaggedCallback localizationHandler = new TaggedCallback(23, this);
                channels.CallChannel localizationChannel = new channels.CallChannel(messenger, "flutter/localization", JsonCallCodec.INSTANCE);
                this.first = localizationChannel;
                localizationChannel.setHandler(localizationHandler);
                break;
        }
    }

    /**
     * Variant 10: answers keyboard queries using the map cached in first. When the bridge has no
     * state, every method, whatever its name, gets the cached map. getKeyboardState refreshes the
     * cache from the first responder's pressedKeys, and any other method gets notImplemented.
     */
    @Override
    public void onMethodCall(ChannelCall call, CallResult result) {
        Holder state = ((input.KeyboardBridge) this.second).state;
        if (state == null) {
            result.success((Map) this.first);
            return;
        }
        if (call.method.equals("getKeyboardState")) {
            try {
                // unmodifiableMap wraps the live pressedKeys map rather than copying it, so later
                // key changes show through the cached view.
                this.first = Collections.unmodifiableMap(((KeyStateResponder) ((keys.KeyResponder[]) state.value)[0]).pressedKeys);
            } catch (IllegalStateException e) {
                result.error("error", e.getMessage(), null);
            }
            result.success((Map) this.first);
            return;
        }
        result.notImplemented();
    }

    /**
     * Resolves through the resolver in first, then applies the filter list in second. A null or
     * empty list returns the content unchanged.
     */
    @Override
    public Object resolveUri(Uri uri, sources.LoadInput loadInput) throws IOException {
        FilterableContent content = (FilterableContent) ((UriResolver) this.first).resolveUri(uri, loadInput);
        List filters = (List) this.second;
        return (filters == null || filters.isEmpty()) ? content : (FilterableContent) content.filter(filters);
    }

    /**
     * Posts a session task with tag 0 to the period's handler instead of running it inline, so the
     * update runs on that handler's thread.
     */
    @Override
    public void postUpdate() {
        StreamPeriod period = (StreamPeriod) this.second;
        period.handler.post(new SessionTask(period, 0));
    }

    /**
     * Ignores id and type and returns the same sink for every request, so all tracks write into
     * one FixedTrackSink.
     */
    @Override
    public extract.TrackSink getSurface(int id, int type) {
        return (FixedTrackSink) this.first;
    }

    // The boolean only tells this constructor apart from the (int, Object, Object) one.
    public PlatformChannelHandler(Object second, Object first, int variant, boolean distinct) {
        // The parameter order is second before first. handleMessage relies on this to pass itself
        // as second and the reply callback as first.
        this.variant = variant;
        this.second = second;
        this.first = first;
    }

    /**
     * Variant 10: first starts as an empty HashMap, so keyboard queries made before any refresh
     * get an empty map.
     */
    public PlatformChannelHandler(input.KeyboardBridge keyboardBridge) {
        this.variant = 10;
        this.second = keyboardBridge;
        this.first = new HashMap();
    }

    /**
     * Variant 18: only cameraSource is null-checked through getClass, so the settings may be null.
     */
    public PlatformChannelHandler(camera.CameraSource cameraSource, camera.CameraSettings cameraSettings) {
        this.variant = 18;
        cameraSource.getClass();
        this.first = cameraSource;
        this.second = cameraSettings;
    }

    /**
     * Variant 9: the listener list is a CopyOnWriteArrayList, so iteration works on a snapshot and
     * is not disturbed by concurrent changes.
     */
    public PlatformChannelHandler(FragmentController controller) {
        this.variant = 9;
        this.first = controller;
        this.second = new CopyOnWriteArrayList();
    }

    /**
     * Variant 8 with an Animation: first holds it and second is null. Which of the two fields is
     * non-null shows which constructor was used.
     */
    public PlatformChannelHandler(Animation animation) {
        this.variant = 8;
        this.first = animation;
        this.second = null;
    }

    /**
     * Variant 8 with an Animator: it is wrapped in a new AnimatorSet held in second, and first is
     * null.
     */
    public PlatformChannelHandler(Animator animator) {
        this.variant = 8;
        this.first = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.second = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Variant 3: second is the session client, and first is whatever MediaUtil.create returns for
     * a null argument.
     */
    public PlatformChannelHandler(session.SessionClient client) {
        this.variant = 3;
        this.second = client;
        this.first = MediaUtil.create(null);
    }

    /**
     * Only variant 2 fills the payloads with default instances. Every other variant leaves both
     * fields null.
     */
    public PlatformChannelHandler(int variant) {
        this.variant = variant;
        switch (variant) {
            case 2:
                this.first = values.FirstDefault.INSTANCE;
                this.second = values.SecondDefault.INSTANCE;
                return;
            default:
                return;
        }
    }

    /**
     * Variant 6, used by openCamera. Both arguments are null-checked through getClass before being
     * stored.
     */
    public PlatformChannelHandler(inject.ValueSource managerSource, threads.CameraThread cameraThread) {
        this.variant = 6;
        managerSource.getClass();
        cameraThread.getClass();
        this.first = managerSource;
        this.second = cameraThread;
    }

    /**
     * Variant 22: first holds the state source and second starts as EmptyState.INSTANCE.
     */
    public PlatformChannelHandler(StateSource source) {
        this.variant = 22;
        FlowState initialState = FlowState.INITIAL;
        this.first = source;
        this.second = EmptyState.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so any
        // Throwable passes through unchanged. The RuntimeException return type only lets callers
        // write "throw sneakyThrow(t)"; the method never returns normally.
        throw (T) thrown;
    }
}
