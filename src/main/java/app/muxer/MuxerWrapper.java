package app.muxer;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.datastore.preferences.protobuf.RtspPlaybackException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import app.adapter.bridge.AdapterState;
import app.adapter.bridge.CameraControlBridge;
import app.adapter.bridge.CameraEnumerator;
import app.adapter.bridge.CameraIdQuirks;
import app.adapter.bridge.CameraInfoBridge;
import app.adapter.bridge.CameraInternalAdapter;
import app.adapter.bridge.CameraPropertiesBridge;
import app.adapter.bridge.ControlBundle;
import app.adapter.bridge.ControlState;
import app.adapter.capture.CaptureWorkaround;
import app.adapter.compat.CaptureHints;
import app.adapter.compat.RegionMapper;
import app.adapter.compat.StreamConfigurations;
import app.adapter.compat.ZoomState;
import app.adapter.config.CameraConfig;
import app.adapter.impl.CallbackRegistry;
import app.adapter.impl.CameraProperties;
import app.adapter.impl.DisplayLookup;
import app.adapter.impl.ExposureHandler;
import app.adapter.impl.Failures;
import app.adapter.impl.FlashModeController;
import app.adapter.impl.FocusControl;
import app.adapter.impl.FocusTrigger;
import app.adapter.impl.MeteringControl;
import app.adapter.impl.PipelineLog;
import app.adapter.impl.RegionControl;
import app.adapter.impl.SessionConfigurator;
import app.adapter.impl.StateAssertions;
import app.adapter.impl.StateTracker;
import app.adapter.impl.TorchController;
import app.adapter.impl.UsageTracker;
import app.adapter.impl.UseCaseCoordinator;
import app.adapter.impl.UseCaseExecution;
import app.adapter.impl.ZoomAdapter;
import app.adapter.inject.AppComponent;
import app.adapter.inject.CameraComponent;
import app.adapter.quirks.CameraQuirks;
import app.adapter.quirks.DeviceQuirks;
import app.adapter.threads.ThreadConfig;
import app.adapter.workaround.OutputSizeCompat;
import app.adapter.workaround.SessionLimits;
import app.adapter.workaround.WorkaroundMode;
import app.adapter.zoom.MetadataBridge;
import app.base.StateChecks;
import app.check.ArgumentChecks;
import app.collect.Lists;
import app.collect.SetBuilder;
import app.context.ContextSet;
import app.core.CameraInfoState;
import app.core.CameraInternalState;
import app.core.CameraStateOwner;
import app.core.ExecutorHolder;
import app.core.QuirkSet;
import app.coroutine.ChildJob;
import app.coroutine.DispatcherWrapper;
import app.coroutine.JobHandle;
import app.coroutine.NamedContext;
import app.coroutine.ScopeFactory;
import app.coroutine.ScopeHandle;
import app.decoder.InputBuffer;
import app.decoder.InputHolder;
import app.decoder.SampleSource;
import app.di.Provider;
import app.inject.ProvidedChecks;
import app.io.ExtractorInput;
import app.io.PacketBuffer;
import app.io.Padding;
import app.io.SeekResult;
import app.io.SeekSource;
import app.io.TimestampMapper;
import app.lambda.BoundCallback;
import app.media.SampleMuxer;
import app.metadata.OrientationData;
import app.muxing.BufferedMuxerState;
import app.muxing.MediaMuxerState;
import app.muxing.MuxerException;
import app.muxing.SampleWriteCall;
import app.pipe.compat.CaptureCompat;
import app.pipe.compat.ControlsHandler;
import app.pipe.compat.FrameDistributor;
import app.pipe.compat.FrameTimestamps;
import app.pipe.compat.MetadataLookup;
import app.pipe.compat.ParametersHandler;
import app.pipe.compat.StateStore;
import app.pipe.config.ClockCalibration;
import app.pipe.config.ConfigBundle;
import app.pipe.config.GraphSetup;
import app.pipe.config.PipeLifetime;
import app.pipe.config.PipeThreads;
import app.pipe.core.CameraInfoData;
import app.pipe.core.DevicesApi;
import app.pipe.core.DoNotDisturbException;
import app.pipe.core.GraphConfig;
import app.pipe.core.GraphEventListener;
import app.pipe.core.GraphFlags;
import app.pipe.core.PipeHost;
import app.pipe.core.SessionEnvironment;
import app.pipe.core.TimeSource;
import app.pipe.flow.ProcessorFlow;
import app.pipe.graph.GraphInstance;
import app.pipe.graph.GraphListenerImpl;
import app.pipe.graph.GraphProcessor;
import app.pipe.graph.GraphStreams;
import app.pipe.graph.GraphSurfaces;
import app.pipe.graph.RequestRouter;
import app.pipe.graph.SurfaceMap;
import app.pipe.inject.DeviceComponent;
import app.pipe.inject.GraphComponent;
import app.pipe.inject.PipeComponent;
import app.pipe.inject.PipeContext;
import app.pipe.internal.BackendRegistry;
import app.pipe.internal.ConfiguredSessionFactory;
import app.pipe.internal.DeviceFinalizer;
import app.pipe.internal.DeviceOpener;
import app.pipe.internal.DeviceSessionController;
import app.pipe.internal.DevicesImpl;
import app.pipe.internal.FinalizingSessionFactory;
import app.pipe.internal.GraphListeners;
import app.pipe.internal.GraphObserver;
import app.pipe.internal.MetadataSnapshot;
import app.pipe.internal.SessionFactory;
import app.pipe.internal.SimpleSessionFactory;
import app.pipe.internal.SurfaceTracker;
import app.pipe.internal.VariantSessionFactory;
import app.pipe.modules.GraphModules;
import app.pipe.timing.QueueSpec;
import app.profile.ProfileSource;
import app.provide.LazyRef;
import app.rtsp.AuthorizationException;
import app.rtsp.MessageBuilder;
import app.rtsp.RtspFrames;
import app.rtsp.RtspMessage;
import app.rtsp.RtspRequest;
import app.rtsp.RtspSession;
import app.rtsp.TrackSource;
import app.scope.BoundScope;
import app.task.DeferredCall;
import app.text.CharMatcher;
import app.text.Delimiters;
import app.text.Strings;
import app.text.TokenIterator;
import app.text.TokenizerConfig;
import app.ts.TsParser;
import app.util.ArrayMap;
import app.util.CollectionUtils;
import app.util.DuplicateEntry;
import app.util.HeaderMap;
import app.util.KeyCursor;
import app.util.KeyIterator;
import app.util.LineList;
import app.util.MapKeys;
import app.util.Preconditions;

/**
 * Serves as SeekSource through seekTo and writePadding, and as Provider through get(); which of
 * these calls makes sense depends on the kind set at construction.
 */
public final class MuxerWrapper implements SeekSource, Provider {
    /**
     * Marker for a missing timestamp, equal to Long.MIN_VALUE + 1. It is compared against
     * readTimestamp's result, and it also serves as seekTo's "no earlier timestamp seen yet"
     * value.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * Fixed packet length in bytes; seekTo consumes the buffer one packet of this size at a time
     * and stops once fewer bytes than this remain.
     */
    private static final int TS_PACKET_SIZE = 188;
    /**
     * Byte value that marks a packet start; seekTo scans forward to it before each packet it
     * reads.
     */
    private static final int TS_SYNC_BYTE = 0x47;
    /**
     * Upper bound on the bytes one seekTo call reads, equal to 600 packets of 188 bytes; near the
     * end of the input, the remaining length is used instead.
     */
    private static final int TIMESTAMP_SEARCH_BYTES = 112800;
    /**
     * Tolerance in microseconds: a timestamp less than this far below the seek target is treated
     * as close enough, and the seek ends at that packet.
     */
    private static final long SEEK_PRECISION_US = 100000L;

    /**
     * Fixed by the constructor; the muxer methods switch on it (2 versus everything else) and
     * get() switches on it (7, 13 or other), while the remaining methods assume their own kind.
     */
    public final int kind;
    /**
     * Role-specific object: log tag, delimiter set, pair array, timestamp mapper, SparseArray,
     * last RTSP request, app or pipe component, or the muxer; release() nulls it for the muxer
     * kinds.
     */
    public Object target;
    /**
     * Role-specific object: log prefix, tokenizer config, duplicate record, packet buffer, RTSP
     * session, camera/device/graph component, or the muxer state enum that the muxer methods
     * compare and advance.
     */
    public Object state;
    /**
     * Role-specific integer: lowest loggable level, stored pair count, PID for timestamp reads,
     * cursor slot, next CSeq, provider slot number, or capture fps for the muxer kinds.
     */
    public int index;

    /** Holds a log tag, a bracketed prefix built from the given parts and the lowest loggable level. */
    public MuxerWrapper(String tag, String[] callerParams) {
        // Kind 12. The tag goes to target, the prefix to state and the level to index. The length
        // check runs before the level scan, so a rejected tag is never passed to Log.isLoggable.
        this.kind = 12;

        // No parts give an empty prefix. Otherwise the parts are joined inside brackets with a
        // trailing space; for example {"cam", "rec"} becomes "[cam,rec] ".
        int partCount = callerParams.length;
        if (partCount == 0) {
            this.state = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int j = 0; j < partCount; j++) {
                String part = callerParams[j];
                // A comma is added only once something follows the opening bracket, so the first
                // part gets none.
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(part);
            }
            sb.append("] ");
            this.state = sb.toString();
        }
        this.target = tag;
        int length = tag.length();
        // A tag of 23 characters passes; 24 or more throws IllegalArgumentException naming the tag
        // and the limit.
        if (!(length <= 23)) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }

        // Walks from VERBOSE (2) up to ASSERT (7) and stops at the first level Log.isLoggable
        // accepts for this tag. A tag set to INFO stops at 4; if no level passes, index ends at 8,
        // one above ASSERT.
        int level = Log.VERBOSE;
        while (level <= Log.ASSERT && !Log.isLoggable((String) this.target, level)) {
            level++;
        }
        this.index = level;
    }

    // ---- static ----

    public static MuxerWrapper forChar(final char c) {
        // Builds a kind 8 splitter that separates on the single character c, wrapping the matcher
        // in a TokenizerConfig that tokenize later reads from state.
        final CharMatcher matcher = new CharMatcher(c);
        final TokenizerConfig config = new TokenizerConfig(28, matcher);
        return new MuxerWrapper(config);
    }

    /**
     * Kind 8: state holds the tokenizer config, target holds Delimiters.DEFAULT and index holds
     * Integer.MAX_VALUE. tokenize hands this whole wrapper to TokenIterator along with the
     * separator.
     */
    public MuxerWrapper(TokenizerConfig config) {
        kind = 8;
        state = config;
        target = Delimiters.DEFAULT;
        index = Integer.MAX_VALUE;
    }

    // ---- methods ----

    public void putPair(Object k, Object v) {
        // Kind 9 only.
        final int currentSize = this.index * 2;
        // index counts the stored pairs, so one more pair needs 2 × (index + 1) slots. For
        // example, a builder made with capacity 2 has 4 slots, and the third pair needs 6, so the
        // array is copied into one sized by CollectionUtils.newCapacity.
        final int targetSize = currentSize + 2;
        if (targetSize > ((Object[]) this.target).length) {
            Object[] old = (Object[]) this.target;
            int newCap = CollectionUtils.newCapacity(old.length, targetSize);
            this.target = Arrays.copyOf(old, newCap);
        }

        // The entry is checked only after any growth. If checkEntry throws, the array may already
        // be larger, but index and the stored pairs stay unchanged.
        Preconditions.checkEntry(k, v);
        Object[] arr = (Object[]) this.target;
        // Keys and values are stored interleaved.
        arr[this.index * 2]     = k;
        // Pair number n occupies slots 2n and 2n+1. index is incremented only after both slots are
        // written, so createResponse counts only complete pairs.
        arr[this.index * 2 + 1] = v;
        this.index += 1;
    }

    public void putAllPairs(final Set kvPairs) {
        // kind 9 only.
        if (kvPairs != null) {
            // Grows the array once for the whole set, so putPair's own size check normally finds
            // room and does not copy again for each pair. For example, with 1 pair stored and 3
            // incoming, it asks for 8 slots.
            final int fullCap = (this.index + kvPairs.size()) * 2;
            if (fullCap > ((Object[]) this.target).length) {
                Object[] old = (Object[]) this.target;
                int newCap = CollectionUtils.newCapacity(old.length, fullCap);
                this.target = Arrays.copyOf(old, newCap);
            }
        }
        // Each entry goes through putPair, so every pair gets the same entry check, and index
        // advances once per pair in the set's iteration order.
        for (Object entry : kvPairs) {
            Map.Entry e = (Map.Entry) entry;
            final Object key = e.getKey();
            final Object val = e.getValue();
            this.putPair(key, val);
        }
    }

    /** Clears the packet buffer once a seek has finished. */
    @Override
    public void writePadding() {
        // Kind 6: appends the whole Padding.bytes array to the packet buffer that seekTo also
        // reads into, using the array's full length as the count.
        PacketBuffer pb = (PacketBuffer) this.state;
        byte[] bytes = Padding.bytes;
        pb.append(bytes, bytes.length);
    }

    /** Scans the packets following the input position for the timestamp closest to the target. */
    @Override
    public SeekResult seekTo(ExtractorInput input, long targetPositionUs) {
        // Kind 6: target holds the mapper from raw stream timestamps to microseconds, state the
        // reused packet buffer, and index the PID passed to readTimestamp.
        final TimestampMapper mapper = (TimestampMapper) this.target;
        final long inputStartPos = input.getPosition();
        // Reads the smaller of the search window and what remains of the input, so a seek near the
        // end reads only the tail.
        final int bytesToRead =
                (int) Math.min(TIMESTAMP_SEARCH_BYTES, input.getLength() - inputStartPos);

        final PacketBuffer buffer = (PacketBuffer) this.state;
        // The buffer is sized for the read and filled from the current input position. Offsets
        // found below are relative to that start and are added back to inputStartPos in every
        // positional result.
        buffer.reserve(bytesToRead);
        input.readFully(buffer.data, 0, bytesToRead);

        // limit is read once after the fill; it bounds both the sync-byte search and the
        // whole-packet check.
        final int limit = buffer.limit;
        // These three track the end of the last scanned packet, and the offset and time of the
        // latest timestamp that was still too far below the target. TIME_UNSET means no such
        // timestamp has been seen.
        long lastPacketEnd = -1L;
        long outPositionHead = -1L;
        long timePositionHead = TIME_UNSET;

        // Each pass finds the next sync byte, reads one packet's timestamp if it carries one, and
        // skips past that packet. The loop ends when less than a packet remains, or when a sync
        // byte has no full packet after it.
        while (buffer.bytesRemaining() >= TS_PACKET_SIZE) {
            final byte[] pbData = buffer.data;

            // Sync byte search.
            int searchPos = buffer.position;
            // Bytes before the next sync byte are passed over, so the scan can start at any offset
            // and recover from non-aligned data.
            while (searchPos < limit && pbData[searchPos] != TS_SYNC_BYTE) {
                searchPos += 1;
            }

            final int packetEndPos = searchPos + TS_PACKET_SIZE;
            // If no sync byte was found, searchPos equals limit, and this check also ends the
            // scan.
            if (packetEndPos > limit) {
                break;
            }

            // readTimestamp gets the buffer, the packet offset and the PID from index. A
            // TIME_UNSET result means the packet has no usable timestamp, and the packet is just
            // skipped.
            final long readTp = TsParser.readTimestamp(buffer, searchPos, index);
            if (readTp != TIME_UNSET) {
                final long timeUs = mapper.toTimeUs(readTp);

                // Example with a target of 5,000,000 µs: if the first timestamp seen is 5,200,000,
                // the result is code -1 with that time and the start position, since the guess was
                // already too late. Had 4,700,000 been seen earlier, the result instead points at
                // that earlier packet's offset with code 0.
                if (timeUs > targetPositionUs) {
                    // Position overestimated when no earlier timestamp was seen.
                    if (timePositionHead == TIME_UNSET) {
                        return new SeekResult(-1, timeUs, inputStartPos);
                    }
                    return new SeekResult(0, TIME_UNSET, inputStartPos + outPositionHead);
                }

                // Close enough to the target.
                if (timeUs + SEEK_PRECISION_US > targetPositionUs) {
                    // Example: with a target of 5,000,000, a timestamp of 4,950,000 gives
                    // 5,050,000, which exceeds the target, so this packet's own start position is
                    // returned with code 0.
                    return new SeekResult(0, TIME_UNSET, inputStartPos + searchPos);
                }

                // A timestamp more than the precision below the target becomes the new best
                // candidate; later packets may still come closer.
                timePositionHead = timeUs;
                outPositionHead = searchPos;
            }

            // Moves the buffer position past this packet so the next search starts after it; any
            // bytes skipped before the sync byte go with it.
            buffer.skipTo(packetEndPos);
            lastPacketEnd = packetEndPos;
        }

        // Code -2 carries the latest time found and the end of the scanned data, so the caller can
        // continue from there. SeekResult.UNSET is returned when the window held no timestamp for
        // this PID.
        if (timePositionHead != TIME_UNSET) {
            // Position underestimated: every timestamp found was before the target.
            return new SeekResult(-2, timePositionHead, inputStartPos + lastPacketEnd);
        } else {
            return SeekResult.UNSET;
        }
    }

    /**
     * Only allowed in CONFIGURED. For a video track, a capture fps stored earlier by setCaptureFps
     * (in index) is written into the format before the track is added. setCaptureFps must
     * therefore come first to affect the track, and a non-positive index leaves the format
     * untouched.
     */
    public int addTrack(MediaFormat format) throws MuxerException {
        switch (kind) {
            case 2:
                {
                    int trackIndex;
                    // Kind 2 tags the format with capture-rate and adds the track through a
                    // DeferredCall bound to this wrapper and the format. The call's result must be
                    // a Number, and it becomes the returned track index.
                    if ((BufferedMuxerState) state == BufferedMuxerState.CONFIGURED) {
                        String mime = format.getString("mime");
                        if (mime != null ? Strings.startsWith(mime, "video/", false) : false) {
                            // Example: after setCaptureFps(120), a format whose mime is video/avc
                            // gets capture-rate 120; an audio mime or a missing mime skips this
                            // step.
                            int captureFps = index;
                            if (captureFps > 0) {
                                format.setInteger("capture-rate", captureFps);
                            }
                        }
                        DeferredCall call = new DeferredCall(1, this, format);
                        Object result;
                        // Any exception from the deferred add, checked or unchecked, is rethrown
                        // as MuxerException with the original as its cause.
                        try {
                            result = call.call();
                        } catch (Exception e) {
                            throw new MuxerException("MediaMuxer operation failed", e);
                        }
                        trackIndex = ((Number) result).intValue();
                    } else {
                        // If failWithState returns rather than throwing, the caller receives track
                        // index 0.
                        StateChecks.failWithState((BufferedMuxerState) state, "Muxer is not configured. Current state: ");
                        trackIndex = 0;
                    }
                    return trackIndex;
                }
            default:
                {
                    int trackIndex;
                    // Other kinds add to the platform MediaMuxer in target. A positive capture fps
                    // turns a video format into time-lapse with that rate; for example, 30 sets
                    // time-lapse-enable to 1 and time-lapse-fps to 30.
                    if ((MediaMuxerState) state == MediaMuxerState.CONFIGURED) {
                        String mime = format.getString("mime");
                        if ((mime != null ? Strings.startsWith(mime, "video/", false) : false) && index > 0) {
                            format.setInteger("time-lapse-enable", 1);
                            format.setInteger("time-lapse-fps", index);
                        }
                        // Exceptions from MediaMuxer.addTrack, such as an illegal-state error, are
                        // rethrown as MuxerException.
                        try {
                            MediaMuxer muxer = (MediaMuxer) target;
                            trackIndex = muxer.addTrack(format);
                        } catch (Exception e) {
                            throw new MuxerException("MediaMuxer operation failed", e);
                        }
                    } else {
                        StateChecks.failWithState((MediaMuxerState) state, "Muxer is not configured. Current state: ");
                        trackIndex = 0;
                    }
                    return trackIndex;
                }
        }
    }

    public ArrayMap createResponse(boolean throwOnDuplicate) {
        if (throwOnDuplicate) {
            DuplicateEntry duplicate = (DuplicateEntry) this.state;
            if (duplicate != null) {
                throw duplicate.exception();
            }
        }
        // Builds the map from the first index pairs of the interleaved array in target.
        ArrayMap map = ArrayMap.create(this.index, (Object[]) this.target, this);
        // The duplicate check runs a second time because ArrayMap.create receives this wrapper and
        // can set state while building. The first check catches a duplicate recorded earlier by
        // this builder. With throwOnDuplicate false no duplicate ever throws here.
        if (throwOnDuplicate) {
            DuplicateEntry duplicate = (DuplicateEntry) this.state;
            if (duplicate != null) {
                throw duplicate.exception();
            }
        }
        return map;
    }

    /** Returns the value whose key is the greatest one not above the anchor, moving a cursor. */
    public Object findNearest(int anchor) {
        // Kind 0: SparseArray keeps its keys sorted ascending. The cursor in index survives
        // between calls, so anchors that move only a little cost only a few steps.
        SparseArray sa = (SparseArray) this.target;

        // -1 is the kind 0 constructor's starting value; it is moved to the first slot before any
        // key is read.
        if (this.index == -1) {
            index = 0;
        }

        // Steps back while the anchor lies before the current key. It stops at slot 0, so an
        // anchor below every key returns the first value.
        while (this.index > 0 && anchor < sa.keyAt(this.index)) {
            this.index -= 1;
        }

        // Steps forward while the next key is still at or below the anchor. Example with keys 0,
        // 100 and 200 and the cursor at 0: anchor 150 moves to slot 1 and returns the value for
        // 100, and a later anchor of 250 moves on to slot 2.
        while (this.index < sa.size() - 1 && anchor >= sa.keyAt(this.index + 1)) {
            this.index++;
        }
        return sa.valueAt(this.index);
    }

    /** Builds an RTSP request carrying the sequence number, user agent, session and authorization. */
    public RtspRequest buildRequest(
            int attempt, String extension, Map headerParams, Uri uri) {
        // Kind 10: the session in state supplies the user agent, authenticator and user info.
        // index is the running CSeq counter, post-incremented so successive requests get 0, 1, 2
        // and so on after the RtspSession constructor.
        RtspSession rtspSession = (RtspSession) this.state;
        String userAgent = rtspSession.userAgent;
        int cSeqValue = this.index++;
        MessageBuilder payload = new MessageBuilder(cSeqValue, userAgent, extension);

        // An authorization failure is reported to the session as an RtspPlaybackException, and the
        // request is still built, just without an Authorization header.
        if (rtspSession.mAuthenticator != null) {
            try {
                String authValue = rtspSession.mAuthenticator.getAuthorizationHeader(rtspSession.userInfo, uri, attempt);
                payload.addHeader("Authorization", authValue);
            } catch (AuthorizationException e) {
                RtspSession.reportError(rtspSession, new RtspPlaybackException(e));
            }
        }
        // Caller headers are added after the generated CSeq, user agent and Authorization header.
        for (Map.Entry header : (Set<Map.Entry>) headerParams.entrySet()) {
            payload.addHeader((String) header.getKey(), (String) header.getValue());
        }

        // The request is returned unsent; recordResponse is what registers and sends it.
        RtspMessage rtspMessage = new RtspMessage(payload);
        return new RtspRequest(uri, attempt, rtspMessage, "");
    }

    @Override
    public Object get() {
        Object o = null;
        // One provider slot per wrapper: kind picks which component pair target and state hold,
        // and index picks the object to produce. Most slots construct a new object on each call,
        // while a few return a value read from a component; sharing across calls depends on the
        // components' own providers.
        switch (kind) {
            case 7:
                {
                    AppComponent app = (AppComponent) target;
                    CameraComponent camera = (CameraComponent) state;
                    // Kind 7: target is the app component and state the camera component whose
                    // providers supply dependencies. Slots 0 to 31 are handled, and any other
                    // index throws AssertionError.
                    int which = index;
                    switch (which) {
                        case 0:
                            {
                                CameraConfig cameraConfig = camera.cameraConfig;
                                UseCaseCoordinator coordinator = (UseCaseCoordinator) camera.useCaseCoordinatorProvider.get();
                                CameraInternalState internalState = (CameraInternalState) camera.internalStateProvider.get();
                                CameraInfoState infoState = (CameraInfoState) camera.infoStateProvider.get();
                                UseCaseExecution execution = (UseCaseExecution) camera.executionProvider.get();
                                AdapterState adapterState = (AdapterState) camera.adapterStateProvider.get();
                                o = new CameraInternalAdapter(cameraConfig, coordinator, internalState, infoState, execution, adapterState);
                                break;
                            }
                        case 1:
                            {
                                ConfigBundle config = app.config;
                                PipeHost pipeHost = (PipeHost) config.third;
                                ProvidedChecks.requireProvided(pipeHost);
                                CameraEnumerator enumerator = (CameraEnumerator) config.fifth;
                                ProvidedChecks.requireProvided(enumerator);
                                // The BoundCallback binds the app and camera components together
                                // for the coordinator.
                                BoundCallback callback = new BoundCallback(13, app, camera);
                                ControlState controlState = (ControlState) camera.controlStateProvider.get();
                                ExposureHandler exposureHandler = (ExposureHandler) camera.exposureHandlerProvider.get();
                                // Collects nine camera controls into one set: no items give the
                                // shared empty set, one gives a singleton, and more give an
                                // unmodifiable HashSet. A provider returning the same instance as
                                // another therefore appears only once.
                                SetBuilder builder = new SetBuilder(1);
                                builder.add(camera.zoomAdapterProvider.get());
                                builder.add(camera.meteringControlProvider.get());
                                builder.add(camera.focusControlProvider.get());
                                builder.add(camera.flashControllerProvider.get());
                                builder.add(camera.focusTriggerProvider.get());
                                builder.add(camera.torchControllerProvider.get());
                                builder.add(camera.exposureHandlerProvider.get());
                                builder.add(camera.usageTrackerProvider.get());
                                builder.add(camera.regionControlProvider.get());
                                ArrayList items = builder.items;
                                Set set = items.isEmpty() ? Collections.EMPTY_SET
                                        : items.size() == 1 ? Collections.singleton(items.get(0))
                                        : Collections.unmodifiableSet(new HashSet<>(items));
                                CaptureWorkaround workaround = (CaptureWorkaround) camera.captureWorkaroundProvider.get();
                                AdapterState adapterState = (AdapterState) camera.adapterStateProvider.get();
                                LazyRef cameraRef = camera.cameraRef;
                                Provider executionProvider = camera.executionProvider;
                                Provider internalStateProvider = camera.internalStateProvider;
                                CameraStateOwner stateOwner = (CameraStateOwner) camera.stateOwnerProvider.get();
                                CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                                ThreadConfig threads = (ThreadConfig) config.sixth;
                                SessionConfigurator configurator = (SessionConfigurator) camera.configuratorProvider.get();
                                Context context = (Context) config.first;
                                // The display lookup comes from the registry for the Android
                                // context held in config.first.
                                DisplayLookup displayLookup = DisplayLookup.registry.forContext(context);
                                o = new UseCaseCoordinator(pipeHost, enumerator, callback, controlState, exposureHandler, set,
                                        workaround, adapterState, cameraRef, executionProvider, internalStateProvider,
                                        stateOwner, properties, threads, configurator, context, displayLookup);
                                break;
                            }
                        case 2:
                            {
                                CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                                o = new CameraPropertiesBridge(properties);
                                break;
                            }
                        case 3:
                            {
                                CameraConfig cameraConfig = camera.cameraConfig;
                                CameraInfoData infoData = (CameraInfoData) camera.infoDataProvider.get();
                                o = new CameraProperties(cameraConfig, infoData);
                                break;
                            }
                        case 4:
                            {
                                PipeHost pipeHost = (PipeHost) app.config.third;
                                ProvidedChecks.requireProvided(pipeHost);
                                CameraConfig cameraConfig = camera.cameraConfig;
                                try {
                                    // Looks up the metadata for the configured camera id through
                                    // the pipe host's devices.
                                    o = MetadataLookup.load(pipeHost.devices(), cameraConfig.cameraId);
                                    break;
                                } catch (DoNotDisturbException e) {
                                    if (PipelineLog.isErrorLoggable()) {
                                        Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                                    }
                                    break;
                                }
                            }
                        case 5:
                            {
                                CameraInfoData infoData = (CameraInfoData) camera.infoDataProvider.get();
                                FlashModeController flashController = (FlashModeController) camera.flashControllerProvider.get();
                                UseCaseExecution execution = (UseCaseExecution) camera.executionProvider.get();
                                StateTracker stateTracker = (StateTracker) camera.stateTrackerProvider.get();
                                o = new ExposureHandler(infoData, flashController, execution, stateTracker);
                                break;
                            }
                        case 6:
                            {
                                CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                                CameraQuirks quirks = (CameraQuirks) camera.quirksProvider.get();
                                boolean autoFlashFails = quirks.getQuirks().contains(ImageCaptureFailWithAutoFlashQuirk.class);
                                // The auto-flash workaround is chosen when the device-wide quirk
                                // list has CrashWhenTakingPhotoWithAutoFlashAEModeQuirk or this
                                // camera's quirks include ImageCaptureFailWithAutoFlashQuirk;
                                // otherwise the default mode is used.
                                WorkaroundMode mode = DeviceQuirks.all().get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null
                                        || autoFlashFails ? WorkaroundMode.AUTO_FLASH_WORKAROUND : WorkaroundMode.AUTO_FLASH_DEFAULT;
                                UseCaseExecution execution = (UseCaseExecution) camera.executionProvider.get();
                                o = new FlashModeController(properties, mode, execution);
                                break;
                            }
                        case 7:
                            {
                                CameraInfoData infoData = (CameraInfoData) camera.infoDataProvider.get();
                                StreamConfigurations configurations = (StreamConfigurations) camera.streamConfigurationsProvider.get();
                                o = new CameraQuirks(infoData, configurations);
                                break;
                            }
                        case 8:
                            {
                                StreamConfigurationMap map = (StreamConfigurationMap) camera.streamMapProvider.get();
                                OutputSizeCompat outputSizes = (OutputSizeCompat) camera.outputSizesProvider.get();
                                o = new StreamConfigurations(map, outputSizes);
                                break;
                            }
                        case 9:
                            {
                                CameraInfoData infoData = (CameraInfoData) camera.infoDataProvider.get();
                                // A null info object makes this slot return null; otherwise the
                                // slot returns the scaler stream configuration map read from the
                                // metadata snapshot.
                                if (infoData != null) {
                                    CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                                    o = ((MetadataSnapshot) infoData).get(key);
                                }
                                break;
                            }
                        case 10:
                            {
                                CameraInfoData infoData = (CameraInfoData) camera.infoDataProvider.get();
                                StreamConfigurationMap map = (StreamConfigurationMap) camera.streamMapProvider.get();
                                o = new OutputSizeCompat(infoData);
                                break;
                            }
                        case 11:
                            {
                                CameraConfig cameraConfig = camera.cameraConfig;
                                Executor executor = ((ExecutorHolder) app.config.second).executor;
                                // The use-case scope runs on the executor from config.second,
                                // wrapped as a dispatcher, under a new ChildJob(null). It is named
                                // from the camera id, so camera "0" gives CXCP-UseCase-0.
                                DispatcherWrapper dispatcher = new DispatcherWrapper(executor);
                                ContextSet context = android.support.v4.media.session.CoroutineContexts.plus(new ChildJob(null), dispatcher);
                                String name = "CXCP-UseCase-" + cameraConfig.cameraId;
                                BoundScope scope = ScopeFactory.create(context.plus(new NamedContext(name)));
                                o = new UseCaseExecution(scope, executor, dispatcher);
                                break;
                            }
                        case 12:
                            o = new StateTracker();
                            break;
                        case 13:
                            {
                                ZoomState zoomState = (ZoomState) camera.zoomStateProvider.get();
                                o = new ZoomAdapter(zoomState);
                                break;
                            }
                        case 14:
                            {
                                CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                                UseCaseExecution execution = (UseCaseExecution) camera.executionProvider.get();
                                StateTracker stateTracker = (StateTracker) camera.stateTrackerProvider.get();
                                o = new ZoomState(properties, execution, stateTracker);
                                break;
                            }
                        case 15:
                            {
                                CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                                FlashModeController flashController = (FlashModeController) camera.flashControllerProvider.get();
                                UseCaseExecution execution = (UseCaseExecution) camera.executionProvider.get();
                                TorchController torchController = (TorchController) camera.torchControllerProvider.get();
                                CameraQuirks quirks = (CameraQuirks) camera.quirksProvider.get();
                                // The torch-for-3A mode is picked only when this camera's quirks
                                // include TorchFlashRequiredFor3aUpdateQuirk.
                                WorkaroundMode mode = quirks.getQuirks().contains(TorchFlashRequiredFor3aUpdateQuirk.class)
                                        ? WorkaroundMode.TORCH_FOR_3A : WorkaroundMode.NO_TORCH_FOR_3A;
                                o = new MeteringControl(properties, flashController, execution, torchController, mode);
                                break;
                            }
                        case 16:
                            {
                                CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                                FlashModeController flashController = (FlashModeController) camera.flashControllerProvider.get();
                                UseCaseExecution execution = (UseCaseExecution) camera.executionProvider.get();
                                o = new TorchController(properties, flashController, execution);
                                break;
                            }
                        case 17:
                            {
                                CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                                CameraQuirks quirks = (CameraQuirks) camera.quirksProvider.get();
                                // AF regions are flipped only when this camera's quirks include
                                // AfRegionFlipHorizontallyQuirk.
                                WorkaroundMode mode = quirks.getQuirks().contains(AfRegionFlipHorizontallyQuirk.class)
                                        ? WorkaroundMode.FLIP_AF_REGIONS : WorkaroundMode.KEEP_AF_REGIONS;
                                FlashModeController flashController = (FlashModeController) camera.flashControllerProvider.get();
                                UseCaseExecution execution = (UseCaseExecution) camera.executionProvider.get();
                                RegionMapper regionMapper = camera.regionMapper();
                                o = new FocusControl(properties, mode, flashController, execution, regionMapper);
                                break;
                            }
                        case 18:
                            {
                                MeteringControl meteringControl = (MeteringControl) camera.meteringControlProvider.get();
                                UseCaseExecution execution = (UseCaseExecution) camera.executionProvider.get();
                                o = new FocusTrigger(meteringControl, execution);
                                break;
                            }
                        case 19:
                            o = new UsageTracker();
                            break;
                        case 20:
                            {
                                RegionMapper regionMapper = camera.regionMapper();
                                o = new RegionControl(regionMapper);
                                break;
                            }
                        case 21:
                            {
                                CaptureHints hints = (CaptureHints) camera.captureHintsProvider.get();
                                UseCaseExecution execution = (UseCaseExecution) camera.executionProvider.get();
                                StateTracker stateTracker = (StateTracker) camera.stateTrackerProvider.get();
                                o = new CaptureWorkaround(hints, execution, stateTracker);
                                break;
                            }
                        case 22:
                            o = new CaptureHints();
                            break;
                        case 23:
                            o = new AdapterState();
                            break;
                        case 24:
                            {
                                CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                                CameraConfig cameraConfig = camera.cameraConfig;
                                AdapterState adapterState = (AdapterState) camera.adapterStateProvider.get();
                                ControlBundle controls = (ControlBundle) camera.controlBundleProvider.get();
                                CallbackRegistry callbacks = (CallbackRegistry) camera.callbackRegistryProvider.get();
                                FocusControl focusControl = (FocusControl) camera.focusControlProvider.get();
                                CameraQuirks quirks = (CameraQuirks) camera.quirksProvider.get();
                                CameraStateOwner stateOwner = (CameraStateOwner) camera.stateOwnerProvider.get();
                                StreamConfigurations configurations = (StreamConfigurations) camera.streamConfigurationsProvider.get();
                                MetadataBridge metadataBridge = (MetadataBridge) camera.metadataBridgeProvider.get();
                                ProfileSource profileSource = camera.profileSource;
                                o = new CameraInfoBridge(properties, cameraConfig, adapterState, controls, callbacks, focusControl,
                                        quirks, stateOwner, configurations, metadataBridge, profileSource);
                                break;
                            }
                        case 25:
                            {
                                RegionControl regionControl = (RegionControl) camera.regionControlProvider.get();
                                ZoomAdapter zoomAdapter = (ZoomAdapter) camera.zoomAdapterProvider.get();
                                TorchController torchController = (TorchController) camera.torchControllerProvider.get();
                                ExposureHandler exposureHandler = (ExposureHandler) camera.exposureHandlerProvider.get();
                                o = new ControlBundle(regionControl, zoomAdapter, torchController, exposureHandler);
                                break;
                            }
                        case 26:
                            o = new CallbackRegistry();
                            break;
                        case 27:
                            {
                                String cameraId = (String) camera.cameraIdProvider.get();
                                CameraQuirks quirks = (CameraQuirks) camera.quirksProvider.get();
                                QuirkSet quirkSet = quirks.getQuirks();
                                o = new CameraIdQuirks(cameraId, quirkSet);
                                break;
                            }
                        case 28:
                            {
                                CameraConfig cameraConfig = camera.cameraConfig;
                                // Returns the configured camera id string itself rather than a new
                                // object, after passing it through ProvidedChecks.requireProvided.
                                o = cameraConfig.cameraId;
                                ProvidedChecks.requireProvided(o);
                                break;
                            }
                        case 29:
                            {
                                MetadataLookup lookup = app.metadataLookup();
                                o = new MetadataBridge(lookup);
                                break;
                            }
                        case 30:
                            {
                                CallbackRegistry callbacks = (CallbackRegistry) camera.callbackRegistryProvider.get();
                                StateTracker stateTracker = (StateTracker) camera.stateTrackerProvider.get();
                                CameraConfig cameraConfig = camera.cameraConfig;
                                CameraQuirks quirks = (CameraQuirks) camera.quirksProvider.get();
                                ControlState controlState = (ControlState) camera.controlStateProvider.get();
                                SessionLimits limits = camera.sessionLimits();
                                CameraInfoData infoData = (CameraInfoData) camera.infoDataProvider.get();
                                ConfigBundle config = app.config;
                                ThreadConfig threads = (ThreadConfig) config.sixth;
                                BoundCallback callback = (BoundCallback) config.fourth;
                                ProvidedChecks.requireProvided(callback);
                                o = new SessionConfigurator(callbacks, stateTracker, cameraConfig, quirks, controlState, limits,
                                        infoData, threads, callback);
                                break;
                            }
                        case 31:
                            {
                                CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                                ZoomAdapter zoomAdapter = (ZoomAdapter) camera.zoomAdapterProvider.get();
                                MeteringControl meteringControl = (MeteringControl) camera.meteringControlProvider.get();
                                FocusControl focusControl = (FocusControl) camera.focusControlProvider.get();
                                FocusTrigger focusTrigger = (FocusTrigger) camera.focusTriggerProvider.get();
                                TorchController torchController = (TorchController) camera.torchControllerProvider.get();
                                ExposureHandler exposureHandler = (ExposureHandler) camera.exposureHandlerProvider.get();
                                RegionControl regionControl = (RegionControl) camera.regionControlProvider.get();
                                ControlState controlState = (ControlState) camera.controlStateProvider.get();
                                CaptureWorkaround workaround = (CaptureWorkaround) camera.captureWorkaroundProvider.get();
                                UseCaseCoordinator coordinator = (UseCaseCoordinator) camera.useCaseCoordinatorProvider.get();
                                UseCaseExecution execution = (UseCaseExecution) camera.executionProvider.get();
                                UsageTracker usageTracker = (UsageTracker) camera.usageTrackerProvider.get();
                                o = new CameraControlBridge(properties, zoomAdapter, meteringControl, focusControl, focusTrigger,
                                        torchController, exposureHandler, regionControl, controlState, workaround, coordinator,
                                        execution, usageTracker);
                                break;
                            }
                        default:
                            throw new AssertionError(which);
                    }
                    return o;
                }
            case 13:
                {
                    PipeComponent pipe = (PipeComponent) target;
                    DeviceComponent device = (DeviceComponent) state;
                    ConfigBundle bundle = device.bundle;
                    // Kind 13: target is the pipe component and state the device component. The
                    // device's bundle carries graph objects in fixed slots (first environment,
                    // second graph config, third streams, fourth processor, fifth router, sixth
                    // devices), the layout graph slot 8 fills. Slots 0 to 8 are handled; others
                    // throw AssertionError.
                    int which = index;
                    switch (which) {
                        case 0:
                            {
                                ScopeHandle scope = (ScopeHandle) device.scopeProvider.get();
                                PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                                TimeSource timeSource = (TimeSource) pipe.timeSourceProvider.get();
                                GraphConfig graphConfig = (GraphConfig) bundle.second;
                                ProvidedChecks.requireProvided(graphConfig);
                                GraphStreams streams = (GraphStreams) bundle.third;
                                RequestRouter router = (RequestRouter) bundle.fifth;
                                DeviceOpener opener = (DeviceOpener) device.openerProvider.get();
                                SessionFactory sessionFactory = (SessionFactory) device.sessionFactoryProvider.get();
                                PipeComponent parent = device.pipeComponent;
                                PipeThreads parentThreads = (PipeThreads) parent.threadsProvider.get();
                                GraphConfig setupConfig = (GraphConfig) bundle.second;
                                ProvidedChecks.requireProvided(setupConfig);
                                GraphProcessor setupProcessor = (GraphProcessor) bundle.fourth;
                                SurfaceTracker setupTracker = (SurfaceTracker) parent.surfaceTrackerProvider.get();
                                TimeSource setupTimeSource = (TimeSource) parent.timeSourceProvider.get();
                                // The setup record takes its threads, surface tracker and time
                                // source from device.pipeComponent, while the controller's own
                                // threads and time source arguments come from the pipe component
                                // in target.
                                GraphSetup setup = new GraphSetup();
                                setup.threads = parentThreads;
                                setup.config = setupConfig;
                                setup.processor = setupProcessor;
                                setup.surfaceTracker = setupTracker;
                                setup.timeSource = setupTimeSource;
                                GraphListeners listeners = (GraphListeners) pipe.listenersProvider.get();
                                GraphFlags flags = (GraphFlags) pipe.flagsProvider.get();
                                SurfaceTracker surfaceTracker = (SurfaceTracker) pipe.surfaceTrackerProvider.get();
                                PipeLifetime lifetime = (PipeLifetime) pipe.lifetimeProvider.get();
                                SessionEnvironment environment = (SessionEnvironment) bundle.first;
                                DevicesImpl devices = (DevicesImpl) bundle.sixth;
                                GraphProcessor processor = (GraphProcessor) bundle.fourth;
                                GraphObserver observer = (GraphObserver) pipe.observerProvider.get();
                                o = new DeviceSessionController(scope, threads, timeSource, graphConfig, streams, router, opener,
                                        sessionFactory, setup, listeners, flags, surfaceTracker, lifetime, environment, devices,
                                        processor, observer);
                                break;
                            }
                        case 1:
                            {
                                // Controller scope: a child of the pipe job, running on the pipe
                                // threads' dispatcher context and named CXCP-Camera2Controller.
                                PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                                JobHandle job = (JobHandle) pipe.jobProvider.get();
                                o = ScopeFactory.create(android.support.v4.media.session.CoroutineContexts.plus(new ChildJob(job),
                                        android.support.v4.media.session.CoroutineContexts.plus(threads.dispatcherContext,
                                        new NamedContext("CXCP-Camera2Controller"))));
                                break;
                            }
                        case 2:
                            {
                                Provider backends = pipe.backendsProvider;
                                PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                                GraphConfig graphConfig = (GraphConfig) bundle.second;
                                ProvidedChecks.requireProvided(graphConfig);
                                JobHandle job = (JobHandle) pipe.jobProvider.get();
                                String cameraId = graphConfig.cameraId;
                                o = new DeviceOpener(backends, threads, cameraId, job);
                                break;
                            }
                        case 3:
                            {
                                // The four candidate factories are other provider wrappers; only
                                // the chosen one's get() is called.
                                MuxerWrapper singleModeFactory = device.singleModeFactory;
                                MuxerWrapper fallbackFactory = device.fallbackFactory;
                                MuxerWrapper modernFactory = device.modernFactory;
                                MuxerWrapper extensionFactory = device.extensionFactory;
                                GraphConfig graphConfig = (GraphConfig) bundle.second;
                                ProvidedChecks.requireProvided(graphConfig);
                                // Selection order: mode 2 needs Android S and yields the extension
                                // factory, or reaches Failures.fail and a null result if that
                                // returns. Otherwise, API 28 (P) and up gets the modern factory
                                // whatever the mode, and only older releases choose between mode 1
                                // (single) and anything else (fallback). For example, mode 1 on
                                // API 30 returns the modern factory.
                                int sessionMode = graphConfig.sessionMode;
                                if (sessionMode == 2) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        o = (SessionFactory) extensionFactory.get();
                                        break;
                                    }
                                    Failures.fail("Cannot use Extension sessions below Android S");
                                    break;
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    o = (SessionFactory) modernFactory.get();
                                    break;
                                }
                                if (sessionMode == 1) {
                                    o = (SessionFactory) singleModeFactory.get();
                                    break;
                                }
                                o = (SessionFactory) fallbackFactory.get();
                                break;
                            }
                        case 4:
                            {
                                PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                                GraphProcessor processor = (GraphProcessor) bundle.fourth;
                                GraphConfig graphConfig = (GraphConfig) bundle.second;
                                ProvidedChecks.requireProvided(graphConfig);
                                o = new VariantSessionFactory(threads, processor, graphConfig, 0);
                                break;
                            }
                        case 5:
                            {
                                GraphProcessor processor = (GraphProcessor) bundle.fourth;
                                PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                                o = new SimpleSessionFactory(processor, threads);
                                break;
                            }
                        case 6:
                            {
                                PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                                GraphProcessor processor = (GraphProcessor) bundle.fourth;
                                GraphConfig graphConfig = (GraphConfig) bundle.second;
                                ProvidedChecks.requireProvided(graphConfig);
                                o = new VariantSessionFactory(threads, processor, graphConfig, 1);
                                break;
                            }
                        case 7:
                            {
                                PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                                GraphConfig graphConfig = (GraphConfig) bundle.second;
                                ProvidedChecks.requireProvided(graphConfig);
                                GraphProcessor processor = (GraphProcessor) bundle.fourth;
                                o = new ConfiguredSessionFactory(threads, graphConfig, processor);
                                break;
                            }
                        case 8:
                            {
                                PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                                GraphConfig graphConfig = (GraphConfig) bundle.second;
                                ProvidedChecks.requireProvided(graphConfig);
                                GraphProcessor processor = (GraphProcessor) bundle.fourth;
                                DeviceFinalizer finalizer = (DeviceFinalizer) pipe.finalizerProvider.get();
                                TimeSource timeSource = (TimeSource) pipe.timeSourceProvider.get();
                                o = new FinalizingSessionFactory(threads, graphConfig, processor, finalizer, timeSource);
                                break;
                            }
                        default:
                            throw new AssertionError(which);
                    }
                    return o;
                }
            default:
                {
                    // Graph-level slots for every kind other than 7 and 13: target is the pipe
                    // component and state the graph component. Slots 0 to 17 are handled, and any
                    // other index throws AssertionError.
                    int which = index;
                    Object result;
                    switch (which) {
                        case 0:
                            {
                                GraphComponent graph = (GraphComponent) state;
                                GraphConfig graphConfig = graph.modules.graphConfig;
                                ProvidedChecks.requireProvided(graphConfig);
                                CameraInfoData metadata = (CameraInfoData) graph.metadataProvider.get();
                                GraphStreams streams = (GraphStreams) graph.streamsProvider.get();
                                // The streams provider is called twice, and both results go to the
                                // instance; whether they are one object depends on that provider.
                                GraphStreams streams2 = (GraphStreams) graph.streamsProvider.get();
                                GraphProcessor processor = (GraphProcessor) graph.processorProvider.get();
                                RequestRouter router = (RequestRouter) graph.routerProvider.get();
                                DeviceSessionController controller = (DeviceSessionController) graph.controllerRef.get();
                                FrameDistributor distributor = (FrameDistributor) graph.distributorProvider.get();
                                FrameTimestamps timestamps = (FrameTimestamps) graph.timestampsProvider.get();
                                BackendRegistry backendRegistry = (BackendRegistry) ((PipeComponent) target).backendRegistryProvider.get();
                                SessionEnvironment environment = graph.modules.environment;
                                ControlsHandler controls = (ControlsHandler) graph.controlsProvider.get();
                                ParametersHandler parameters = (ParametersHandler) graph.parametersProvider.get();
                                StateStore stateStore = (StateStore) graph.stateStoreProvider.get();
                                ScopeHandle scope = (ScopeHandle) graph.scopeProvider.get();
                                GraphSurfaces surfaces = (GraphSurfaces) graph.surfacesProvider.get();
                                result = new GraphInstance(graphConfig, metadata, streams, streams2, processor, router, controller,
                                        distributor, timestamps, backendRegistry, environment, controls, parameters, stateStore,
                                        scope, surfaces);
                                break;
                            }
                        case 1:
                            {
                                GraphComponent graph = (GraphComponent) state;
                                GraphConfig graphConfig = graph.modules.graphConfig;
                                ProvidedChecks.requireProvided(graphConfig);
                                DevicesApi devicesApi = (DevicesApi) graph.devicesProvider.get();
                                String cameraId = graphConfig.cameraId;
                                DevicesImpl devices = (DevicesImpl) devicesApi;
                                // The result is whatever the devices' metadata cache returns for
                                // the configured camera id, not a newly built object.
                                result = devices.metadataCache.awaitMetadata(cameraId);
                                break;
                            }
                        case 2:
                            {
                                PipeComponent pipe = (PipeComponent) target;
                                CaptureCompat captureCompat = (CaptureCompat) pipe.captureCompatProvider.get();
                                ProvidedChecks.requireProvided(((GraphComponent) state).modules.graphConfig);
                                PipeContext pipeContext = (PipeContext) pipe.contextProvider.get();
                                // Returns the controller already held by the capture compat
                                // object, checked with requireProvided after the graph config gets
                                // the same check.
                                result = captureCompat.controller;
                                ProvidedChecks.requireProvided(result);
                                break;
                            }
                        case 3:
                            {
                                GraphComponent graph = (GraphComponent) state;
                                PipeComponent pipe = (PipeComponent) target;
                                PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                                GraphModules modules = graph.modules;
                                SessionEnvironment environment = modules.environment;
                                GraphConfig graphConfig = modules.graphConfig;
                                ProvidedChecks.requireProvided(graphConfig);
                                GraphListenerImpl listener = (GraphListenerImpl) graph.graphListenerProvider.get();
                                List list = (List) graph.listenerListProvider.get();
                                SurfaceTracker surfaceTracker = (SurfaceTracker) pipe.surfaceTrackerProvider.get();
                                result = new GraphStreams(threads, environment, graphConfig, listener, list, surfaceTracker);
                                break;
                            }
                        case 4:
                            result = new GraphListenerImpl();
                            break;
                        case 5:
                            {
                                GraphComponent graph = (GraphComponent) state;
                                GraphConfig graphConfig = graph.modules.graphConfig;
                                ProvidedChecks.requireProvided(graphConfig);
                                GraphListenerImpl listener = (GraphListenerImpl) graph.graphListenerProvider.get();
                                FrameDistributor distributor = (FrameDistributor) graph.distributorProvider.get();
                                // Listener order is fixed: the graph listener first, then the
                                // frame distributor, then the graph config's listeners in their
                                // own order. Slot 3 passes this list on to the streams.
                                ArrayList list = Lists.arrayListOf(new GraphEventListener[]{listener});
                                result = list;
                                list.add(distributor);
                                list.addAll(graphConfig.listeners);
                                break;
                            }
                        case 6:
                            {
                                GraphComponent graph = (GraphComponent) state;
                                GraphProcessor processor = (GraphProcessor) graph.processorProvider.get();
                                FrameTimestamps timestamps = (FrameTimestamps) graph.timestampsProvider.get();
                                CameraInfoData metadata = (CameraInfoData) graph.metadataProvider.get();
                                ClockCalibration calibration = (ClockCalibration) graph.calibrationProvider.get();
                                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                                Integer timestampSource = ((MetadataSnapshot) metadata).get(key);
                                if (timestampSource != null) {
                                    timestampSource.intValue();
                                }
                                result = new FrameDistributor(processor, timestamps);
                                break;
                            }
                        case 7:
                            {
                                GraphComponent graph = (GraphComponent) state;
                                Object shared = GraphProcessor.SHARED;
                                CameraInfoData metadata = (CameraInfoData) graph.metadataProvider.get();
                                GraphConfig graphConfig = graph.modules.graphConfig;
                                ProvidedChecks.requireProvided(graphConfig);
                                ((PipeComponent) target).threadsProvider.get();
                                QueueSpec queueSpec = new QueueSpec(6);
                                LazyRef controllerRef = graph.controllerRef;
                                result = new GraphProcessor(metadata, graphConfig, queueSpec, controllerRef);
                                break;
                            }
                        case 8:
                            {
                                GraphComponent graph = (GraphComponent) state;
                                GraphModules modules = graph.modules;
                                SessionEnvironment environment = modules.environment;
                                GraphConfig graphConfig = modules.graphConfig;
                                ProvidedChecks.requireProvided(graphConfig);
                                DevicesApi devicesApi = (DevicesApi) graph.devicesProvider.get();
                                PipeContext pipeContext = (PipeContext) ((PipeComponent) target).contextProvider.get();
                                GraphStreams streams = (GraphStreams) graph.streamsProvider.get();
                                GraphProcessor processor = (GraphProcessor) graph.processorProvider.get();
                                RequestRouter router = (RequestRouter) graph.routerProvider.get();
                                DevicesImpl devices = (DevicesImpl) devicesApi;
                                // Packs the graph-level objects into a bundle in the slot layout
                                // the kind 13 provider reads. It then builds a device component
                                // around the component held by devices.componentFactory and asks
                                // it for the controller.
                                ConfigBundle bundle = new ConfigBundle();
                                bundle.first = environment;
                                bundle.second = graphConfig;
                                bundle.third = streams;
                                bundle.fourth = processor;
                                bundle.fifth = router;
                                bundle.sixth = devices;
                                PipeComponent pipe = (PipeComponent) devices.componentFactory.component;
                                result = (DeviceSessionController) new DeviceComponent(pipe, bundle).controllerProvider.get();
                                // The new controller is added to the devices' controller list
                                // while holding devices.lock, so concurrent graph creations cannot
                                // interleave their additions.
                                synchronized (devices.lock) {
                                    devices.controllers.add(result);
                                }
                                ProvidedChecks.requireProvided(result);
                                break;
                            }
                        case 9:
                            {
                                GraphComponent graph = (GraphComponent) state;
                                GraphProcessor processor = (GraphProcessor) graph.processorProvider.get();
                                LazyRef controllerRef = graph.controllerRef;
                                GraphFlags flags = (GraphFlags) ((PipeComponent) target).flagsProvider.get();
                                ProcessorFlow flow = processor.flow;
                                result = new RequestRouter(processor, controllerRef, flags, flow);
                                break;
                            }
                        case 10:
                            result = new FrameTimestamps();
                            break;
                        case 11:
                            {
                                // Samples the clocks a few times before creating the calibration.
                                long bestNanoGap = Long.MAX_VALUE;
                                long bestRealtimeGap = Long.MAX_VALUE;
                                for (int i = 0; i < 3; i++) {
                                    long before = SystemClock.elapsedRealtimeNanos();
                                    System.currentTimeMillis();
                                    long gap = SystemClock.elapsedRealtimeNanos() - before;
                                    if (gap < bestRealtimeGap) {
                                        bestRealtimeGap = gap;
                                    }
                                }
                                for (int i = 0; i < 3; i++) {
                                    long before = System.nanoTime();
                                    SystemClock.elapsedRealtimeNanos();
                                    long after = System.nanoTime();
                                    long gap = after - before;
                                    if (gap < bestNanoGap) {
                                        long midpoint = (before + after) / 2;
                                        bestNanoGap = gap;
                                    }
                                }
                                result = new ClockCalibration();
                                break;
                            }
                        case 12:
                            {
                                GraphComponent graph = (GraphComponent) state;
                                StateStore stateStore = (StateStore) graph.stateStoreProvider.get();
                                GraphStreams streams = (GraphStreams) graph.streamsProvider.get();
                                ScopeHandle scope = (ScopeHandle) graph.scopeProvider.get();
                                result = new ControlsHandler(stateStore, streams, scope);
                                break;
                            }
                        case 13:
                            result = new StateStore();
                            break;
                        case 14:
                            {
                                PipeComponent pipe = (PipeComponent) target;
                                // Graph scope: a child of the pipe job, running on the pipe
                                // threads' dispatcher context and named CXCP-Graph.
                                PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                                JobHandle job = (JobHandle) pipe.jobProvider.get();
                                result = ScopeFactory.create(android.support.v4.media.session.CoroutineContexts.plus(new ChildJob(job),
                                        android.support.v4.media.session.CoroutineContexts.plus(threads.dispatcherContext, new NamedContext("CXCP-Graph"))));
                                break;
                            }
                        case 15:
                            {
                                GraphComponent graph = (GraphComponent) state;
                                StateStore stateStore = (StateStore) graph.stateStoreProvider.get();
                                GraphStreams streams = (GraphStreams) graph.streamsProvider.get();
                                ScopeHandle scope = (ScopeHandle) graph.scopeProvider.get();
                                result = new ParametersHandler(stateStore, streams, scope);
                                break;
                            }
                        case 16:
                            {
                                GraphComponent graph = (GraphComponent) state;
                                Object shared = GraphSurfaces.SHARED;
                                GraphStreams streams = (GraphStreams) graph.streamsProvider.get();
                                CameraInfoData metadata = (CameraInfoData) graph.metadataProvider.get();
                                SurfaceMap surfaceMap = (SurfaceMap) graph.surfaceMapProvider.get();
                                GraphListenerImpl listener = (GraphListenerImpl) graph.graphListenerProvider.get();
                                result = new GraphSurfaces(streams, metadata, surfaceMap, listener);
                                break;
                            }
                        case 17:
                            result = new SurfaceMap();
                            break;
                        default:
                            throw new AssertionError(which);
                    }
                    return result;
                }
        }
    }

    public void release() {
        // Safe to call in any state and repeatedly, because RELEASED makes it a no-op. Release
        // failures are swallowed, and target is dropped and the state set to RELEASED either way,
        // so later configure, start and write calls fail their state checks.
        switch (kind) {
            case 2:
                {
                    BufferedMuxerState current = (BufferedMuxerState) state;
                    BufferedMuxerState released = BufferedMuxerState.RELEASED;
                    if (current != released) {
                        try {
                            SampleMuxer muxer = (SampleMuxer) target;
                            // The buffered muxer is released only if present and its released flag
                            // is unset, so a muxer already marked released is skipped.
                            if (muxer != null && !muxer.released) {
                                muxer.release();
                            }
                        } catch (Throwable e) {
                            // Release failures are ignored.
                        }
                        target = null;
                        state = released;
                    }
                    return;
                }
            default:
                // The platform muxer is released from any non-RELEASED state, including CONFIGURED
                // and STARTED, without calling stop() first.
                if ((MediaMuxerState) state != MediaMuxerState.RELEASED) {
                    try {
                        MediaMuxer muxer = (MediaMuxer) target;
                        if (muxer != null) {
                            muxer.release();
                        }
                    } catch (Throwable e) {
                        // Release failures are ignored.
                    }
                    target = null;
                    state = MediaMuxerState.RELEASED;
                }
                return;
        }
    }

    /** Re-sends the last request with fresh common headers. */
    public void sendRequest() {
        RtspRequest request = (RtspRequest) this.target;
        HeaderMap headerField = request.message.headers;

        // Copies every header of the last request except CSeq, User-Agent, Session and
        // Authorization, keeping only the first value of each. The rebuilt request takes those
        // four from the counter, session and authenticator instead.
        HashMap<String, String> headers = new HashMap<>();
        KeyCursor keyCursor = ((MapKeys) headerField.entries.keySet()).keyIterator();
        while (true) {
            KeyIterator keyIterator = (KeyIterator) keyCursor;
            if (!keyIterator.hasNext()) {
                break;
            }
            String key = (String) keyIterator.next();
            if (!key.equals("CSeq")
                    && !key.equals("User-Agent")
                    && !key.equals("Session")
                    && !key.equals("Authorization")) {
                headers.put(key, (String) Preconditions.first(headerField.get(key)));
            }
        }
        RtspRequest last = (RtspRequest) this.target;
        // The rebuilt request reuses the last request's method and URI and passes the session id
        // as buildRequest's extension argument, so it gets the next CSeq. recordResponse then
        // sends it and makes it the new last request.
        RtspRequest rtspRequest = this.buildRequest(last.method, ((RtspSession) this.state).sessionId, headers, last.uri);
        this.recordResponse(rtspRequest);
    }

    /** Registers the request under its sequence number, sends it and remembers it as the last one. */
    public void recordResponse(RtspRequest r) {
        String cseqHeader = r.message.get("CSeq");
        // The CSeq header must parse as a decimal int; a non-numeric value makes Integer.parseInt
        // throw NumberFormatException before anything is registered.
        int cseq = Integer.parseInt(cseqHeader);

        RtspSession sn = (RtspSession) this.state;
        SparseArray responses = sn.pendingRequests;
        // Each CSeq may be pending only once; a second request with the same number fails
        // checkState before it is stored or sent.
        StateAssertions.checkState(responses.get(cseq) == null);
        // SparseArray.append is fastest when the key exceeds every present key, which the rising
        // CSeq counter gives; smaller keys are still placed in order.
        responses.append(cseq, r);

        // Registration comes before sending, so the request is already pending under its CSeq by
        // the time it goes out.
        LineList lines = RtspFrames.serialize(r);
        sn.sender.send(lines);
        // Kept as the last request so sendRequest can rebuild exactly this one later.
        this.target = r;
    }

    public void setCaptureFps(int captureFps) {
        // Stores the rate in index for addTrack to read. It is accepted only in CONFIGURED and
        // only when positive; 0 or -5, for example, go to the failure helper, and index keeps its
        // previous value.
        switch (kind) {
            case 2:
                if ((BufferedMuxerState) state == BufferedMuxerState.CONFIGURED) {
                    if (captureFps > 0) {
                        index = captureFps;
                    } else {
                        ArgumentChecks.fail("captureFps must be positive");
                    }
                } else {
                    StateChecks.failWithState((BufferedMuxerState) state, "Muxer is not configured. Current state: ");
                }
                return;
            default:
                if ((MediaMuxerState) state == MediaMuxerState.CONFIGURED) {
                    if (captureFps > 0) {
                        index = captureFps;
                    } else {
                        Failures.fail("captureFps must be positive");
                    }
                } else {
                    StateChecks.failWithState((MediaMuxerState) state, "Muxer is not configured. Current state: ");
                }
                return;
        }
    }

    public void setOrientationHint(int degrees) {
        switch (kind) {
            case 2:
                if ((BufferedMuxerState) state == BufferedMuxerState.CONFIGURED) {
                    SampleMuxer muxer = (SampleMuxer) target;
                    // The buffered muxer takes orientation only before its started flag is set,
                    // recording it as OrientationData metadata on its output.
                    StateAssertions.checkState(!muxer.started);
                    muxer.output.addMetadata(new OrientationData(degrees));
                } else {
                    StateChecks.failWithState((BufferedMuxerState) state, "Muxer is not configured. Current state: ");
                }
                return;
            default:
                if ((MediaMuxerState) state == MediaMuxerState.CONFIGURED) {
                    MediaMuxer muxer = (MediaMuxer) target;
                    // MediaMuxer expects this before start(); the CONFIGURED check enforces that,
                    // because start() moves the state to STARTED.
                    muxer.setOrientationHint(degrees);
                } else {
                    StateChecks.failWithState((MediaMuxerState) state, "Muxer is not configured. Current state: ");
                }
                return;
        }
    }

    public List<String> tokenize(CharSequence sequence) {
        Objects.requireNonNull(sequence);
        // The separator comes from the tokenizer config in state; the iterator also receives this
        // wrapper itself.
        CharMatcher separator = ((TokenizerConfig) this.state).separator;
        TokenIterator tokens = new TokenIterator(this, sequence, separator);
        ArrayList<String> list = new ArrayList<>();
        while (tokens.hasNext()) {
            list.add((String) tokens.next());
        }
        // Tokens are kept in iteration order and returned as an unmodifiable list, so callers
        // cannot add, remove or reorder them.
        return Collections.unmodifiableList(list);
    }

    public void start() throws MuxerException {
        switch (kind) {
            case 2:
                {
                    BufferedMuxerState current = (BufferedMuxerState) state;
                    BufferedMuxerState started = BufferedMuxerState.STARTED;
                    // Calling start while already STARTED does nothing. From any other state
                    // except CONFIGURED, including STOPPED and RELEASED, it goes to failWithState.
                    if (current != started) {
                        if (current == BufferedMuxerState.CONFIGURED) {
                            try {
                                SampleMuxer muxer = (SampleMuxer) target;
                                // Kind 2 has no platform start: it asserts that the buffered muxer
                                // is neither started nor released and sets its started flag. The
                                // flag later blocks setOrientationHint and lets stop() pass its
                                // check.
                                StateAssertions.checkState(!muxer.started);
                                StateAssertions.checkState(!muxer.released);
                                muxer.started = true;
                            } catch (Exception e) {
                                throw new MuxerException("MediaMuxer operation failed", e);
                            }
                            state = started;
                        } else {
                            StateChecks.failWithState((BufferedMuxerState) state, "Muxer is not configured. Current state: ");
                        }
                    }
                    return;
                }
            default:
                {
                    MediaMuxerState current = (MediaMuxerState) state;
                    MediaMuxerState started = MediaMuxerState.STARTED;
                    if (current != started) {
                        if (current == MediaMuxerState.CONFIGURED) {
                            try {
                                MediaMuxer muxer = (MediaMuxer) target;
                                muxer.start();
                            } catch (Exception e) {
                                throw new MuxerException("MediaMuxer operation failed", e);
                            }
                            // The state advances only after MediaMuxer.start() returns, so a
                            // failed start leaves the wrapper CONFIGURED and the call can be
                            // retried.
                            state = started;
                        } else {
                            StateChecks.failWithState((MediaMuxerState) state, "Muxer is not configured. Current state: ");
                        }
                    }
                    return;
                }
        }
    }

    public void stop() throws MuxerException {
        switch (kind) {
            case 2:
                {
                    BufferedMuxerState current = (BufferedMuxerState) state;
                    BufferedMuxerState stopped = BufferedMuxerState.STOPPED;
                    // A repeated stop does nothing, and only STARTED can stop. Even then the
                    // finally block records STOPPED whether or not the underlying stop throws, so
                    // a failed stop cannot be retried through this method.
                    if (current != stopped) {
                        if (current == BufferedMuxerState.STARTED) {
                            try {
                                SampleMuxer muxer = (SampleMuxer) target;
                                StateAssertions.checkState(muxer.started);
                                // Kind 2 stops by releasing the buffered muxer, after asserting
                                // that its started flag is set.
                                muxer.release();
                            } catch (Exception e) {
                                throw new MuxerException("MediaMuxer operation failed", e);
                            } finally {
                                state = stopped;
                            }
                        } else {
                            StateChecks.failWithState((BufferedMuxerState) state, "Muxer is not started. Current state: ");
                        }
                    }
                    return;
                }
            default:
                {
                    MediaMuxerState current = (MediaMuxerState) state;
                    MediaMuxerState stopped = MediaMuxerState.STOPPED;
                    if (current != stopped) {
                        if (current == MediaMuxerState.STARTED) {
                            try {
                                // The inner try wraps the platform exception as MuxerException;
                                // the outer finally still records STOPPED.
                                try {
                                    MediaMuxer muxer = (MediaMuxer) target;
                                    muxer.stop();
                                } catch (Exception e) {
                                    throw new MuxerException("MediaMuxer operation failed", e);
                                }
                            } finally {
                                state = stopped;
                            }
                        } else {
                            StateChecks.failWithState((MediaMuxerState) state, "Muxer is not started. Current state: ");
                        }
                    }
                    return;
                }
        }
    }

    public void writeSampleData(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info) throws MuxerException {
        // Samples are accepted only while STARTED; a write before start or after stop goes to
        // failWithState.
        switch (kind) {
            case 2:
                if ((BufferedMuxerState) state == BufferedMuxerState.STARTED) {
                    // Kind 2 routes the write through a SampleWriteCall bound to this wrapper, the
                    // track index, buffer and info; any exception it throws is wrapped in
                    // MuxerException.
                    SampleWriteCall call = new SampleWriteCall(this, trackIndex, buffer, info);
                    try {
                        call.call();
                    } catch (Exception e) {
                        throw new MuxerException("MediaMuxer operation failed", e);
                    }
                } else {
                    StateChecks.failWithState((BufferedMuxerState) state, "Muxer is not started. Current state: ");
                }
                return;
            default:
                if ((MediaMuxerState) state == MediaMuxerState.STARTED) {
                    try {
                        MediaMuxer muxer = (MediaMuxer) target;
                        muxer.writeSampleData(trackIndex, buffer, info);
                    } catch (Exception e) {
                        throw new MuxerException("MediaMuxer operation failed", e);
                    }
                } else {
                    StateChecks.failWithState((MediaMuxerState) state, "Muxer is not started. Current state: ");
                }
                return;
        }
    }

    /**
     * General form used for the provider and muxer kinds; index comes first and kind second. The
     * muxer methods cast state to the matching state enum and target to the matching muxer, so
     * those must be supplied here.
     */
    public MuxerWrapper(int index, int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.index = index;
    }

    /**
     * Sets only kind; target, state and index keep their defaults of null, null and 0.
     */
    public MuxerWrapper(int kind, byte unused) {
        this.kind = kind;
    }

    /**
     * Kind 11: holds an index, an RtspMessage in target and a string in state.
     */
    public MuxerWrapper(int index, RtspMessage target, String state) {
        this.kind = 11;
        this.index = index;
        this.target = target;
        this.state = state;
    }

    /**
     * Kind 0 cursor over a new empty SparseArray; index -1 marks the cursor as unpositioned for
     * findNearest.
     */
    public MuxerWrapper(StateChecks owner) {
        this.kind = 0;
        this.target = new SparseArray<>();
        this.state = owner;
        this.index = -1;
    }

    /**
     * Kind 6 seeker: index holds the PID passed to readTimestamp and target the time mapper. The
     * fresh PacketBuffer in state is reused by every seekTo and writePadding call.
     */
    public MuxerWrapper(int pcrPid, TimestampMapper mapper) {
        this.kind = 6;
        this.index = pcrPid;
        this.target = mapper;
        this.state = new PacketBuffer();
    }

    /**
     * Kind 5: a holder with a new input buffer sits in state, the sample source in target, and
     * index starts at 1.
     */
    public MuxerWrapper(SampleSource source) {
        this.kind = 5;
        InputHolder holder = new InputHolder(0);
        holder.buffer = new InputBuffer(5);
        this.state = holder;
        this.target = source;
        this.index = 1;
    }

    /**
     * Kind 10 RTSP sender: index starts at 0, so the first request built gets CSeq 0, and target
     * stays null until recordResponse stores a request.
     */
    public MuxerWrapper(RtspSession session) {
        this.kind = 10;
        this.state = session;
    }

    public MuxerWrapper(int initialCapacity) {
        this.kind = 9;
        // Kind 9 builder: two slots per pair, so a capacity of 4 allocates 8 slots, and a negative
        // capacity makes the allocation throw NegativeArraySizeException.
        this.target = new Object[initialCapacity * 2];
        this.index = 0;
    }

    /**
     * Kind 4: holds a track source in target, an index, and a label string in state.
     */
    public MuxerWrapper(TrackSource source, int index, String label) {
        this.kind = 4;
        this.target = source;
        this.index = index;
        this.state = label;
    }
}
