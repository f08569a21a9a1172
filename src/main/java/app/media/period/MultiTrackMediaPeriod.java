/*
 * A media period for a multi-stream manifest. The constructor turns each stream element into a
 * track group, adding the DRM crypto type to each format. When subtitles are enabled, it also
 * rewrites parser-supported formats into the cue sample type. selectTracks releases or keeps
 * existing chunk streams, opens new ones on a fresh byte source, and then rebuilds the composite
 * loader from the active streams. Loading, buffered-position and next-load queries go to that
 * composite; seek and discard go to every stream; load requests go back to the callback stored by
 * prepare.
 */
package app.media.period;

import app.allocation.BufferAllocator;

import app.chunk.ChunkStream;

import app.collect.ListViews;
import app.collect.PackedList;

import app.datasource.ByteSource;
import app.datasource.SourceFactory;

import app.drm.DrmManager;

import app.format.FormatGroup;
import app.format.MediaFormat;
import app.format.MediaFormatBuilder;
import app.format.MimeTypeUtil;

import app.function.TrackTypesFunction;

import app.manifest.StreamManifest;

import app.muxer.BufferLoader;
import app.muxer.CompositeBufferLoader;
import app.muxer.LoadCallback;
import app.muxer.MediaSampleStream;
import app.muxer.PeriodCallback;
import app.muxer.PlaybackPeriod;
import app.muxer.SourceEventDispatcher;
import app.muxer.TrackGroupList;

import app.playback.PlayerOptions;

import app.policy.LoadPolicy;

import app.seek.LoadState;
import app.seek.SeekSettings;

import app.selection.FormatSelection;

import app.subtitle.SubtitleParserFactory;

import app.upstream.ErrorThrower;
import app.upstream.TransferObserver;

import java.util.AbstractList;
import java.util.ArrayList;

public final class MultiTrackMediaPeriod implements PlaybackPeriod, LoadCallback {
    public final PlayerOptions playerOptions;
    public final TransferObserver eventDispatcher;
    public final SourceEventDispatcher callbackHandler;
    public final ErrorThrower allocator;
    public final DrmManager dataSourceFactory;
    public final SourceEventDispatcher streamAllocator;
    public final BufferAllocator trackSelectorFactory;
    public final LoadPolicy loadErrorHandler;
    public final LoadPolicy sampleTracker;
    public final TrackGroupList trackGroups;
    /**
     * Active streams in slot order, replaced as a whole by selectTracks; empty until the first
     * selection.
     */
    public ChunkStream[] sampleStreams;
    /**
     * Rebuilt together with sampleStreams; it starts over two empty lists so the load queries have
     * an object to call before any selection.
     */
    public CompositeBufferLoader compositeSequence;
    /**
     * Null until prepare runs; onContinueLoadingRequested throws NullPointerException if it is
     * called earlier.
     */
    public PeriodCallback callback;
    public StreamManifest manifest;

    public MultiTrackMediaPeriod(StreamManifest manifest, PlayerOptions playerOptions, TransferObserver eventDispatcher, LoadPolicy sampleTracker, DrmManager dataSourceFactory, SourceEventDispatcher streamAllocator, LoadPolicy loadErrorHandler, SourceEventDispatcher callbackHandler, ErrorThrower allocator, BufferAllocator adaptiveEstimator) {
        this.manifest = manifest;
        this.playerOptions = playerOptions;
        this.eventDispatcher = eventDispatcher;
        this.allocator = allocator;
        this.dataSourceFactory = dataSourceFactory;
        this.streamAllocator = streamAllocator;
        this.loadErrorHandler = loadErrorHandler;
        this.callbackHandler = callbackHandler;
        this.trackSelectorFactory = adaptiveEstimator;
        this.sampleTracker = sampleTracker;

        // One group per stream element, named by its index as a string, for example "0", "1".
        FormatGroup[] groups = new FormatGroup[manifest.streamElements.length];
        for (int trackIndex = 0; trackIndex < manifest.streamElements.length; ++trackIndex) {
            MediaFormat[] formats = manifest.streamElements[trackIndex].formats;
            MediaFormat[] groupFormats = new MediaFormat[formats.length];
            for (int formatIndex = 0; formatIndex < formats.length; ++formatIndex) {
                MediaFormat format = formats[formatIndex];
                MediaFormatBuilder builder = format.buildUpon();
                builder.cryptoType = dataSourceFactory.cryptoTypeFor(format);
                MediaFormat trackFormat = new MediaFormat(builder);

                // A format is rewritten as cues only when subtitles are enabled and the parser
                // factory accepts it; any other format keeps just the crypto change.
                if (playerOptions.subtitlesEnabled && ((SubtitleParserFactory) playerOptions.subtitleParserFactory).supportsFormat(trackFormat)) {
                    MediaFormatBuilder cueBuilder = trackFormat.buildUpon();
                    cueBuilder.sampleMimeType = MimeTypeUtil.normalize("application/x-media3-cues");
                    cueBuilder.cueBehavior = ((SubtitleParserFactory) playerOptions.subtitleParserFactory).getCueBehavior(trackFormat);
                    String codecs = trackFormat.codecs;
                    // The codecs string keeps the source type: sample type text/vtt with null
                    // codecs gives "text/vtt", and with codecs "wvtt" gives "text/vtt wvtt".
                    cueBuilder.codecs = trackFormat.sampleMimeType + (codecs != null ? " " + codecs : "");
                    cueBuilder.subsampleOffsetUs = Long.MAX_VALUE;
                    trackFormat = new MediaFormat(cueBuilder);
                }

                groupFormats[formatIndex] = trackFormat;
            }
            groups[trackIndex] = new FormatGroup(Integer.toString(trackIndex), groupFormats);
        }

        this.trackGroups = new TrackGroupList(groups);
        this.sampleStreams = new ChunkStream[0];
        // getClass throws on a null sampleTracker; selectTracks repeats the same check before each
        // rebuild.
        sampleTracker.getClass();
        this.compositeSequence = new CompositeBufferLoader(PackedList.EMPTY, PackedList.EMPTY);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekSettings) {
        // Only the first stream of track type 2 adjusts the position; when there is none, the
        // position comes back unchanged.
        for (ChunkStream stream : this.sampleStreams) {
            if (stream.trackType == 2) {
                return stream.chunkSource.getAdjustedSeekPositionUs(positionUs, seekSettings);
            }
        }
        return positionUs;
    }

    @Override
    public final boolean isLoading() {
        return this.compositeSequence.isLoading();
    }

    @Override
    public final boolean continueLoading(LoadState loadState) {
        return this.compositeSequence.continueLoading(loadState);
    }

    @Override
    public final long selectTracks(FormatSelection[] selections, boolean[] mayRetainStreamFlags, MediaSampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        ArrayList activeStreams = new ArrayList();
        // The code expects mayRetainStreamFlags, streams and streamResetFlags to have at least
        // selections.length entries.
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] != null) {
                ChunkStream existingStream = (ChunkStream) streams[i];
                // An existing stream stays only if its slot still has a selection and may be
                // retained; it then takes the new selection in place and gets no reset flag.
                if (selections[i] == null || !mayRetainStreamFlags[i]) {
                    existingStream.release(null);
                    streams[i] = null;
                } else {
                    existingStream.chunkSource.trackSelection = selections[i];
                    activeStreams.add(existingStream);
                }
            }
            // Runs for empty slots and for slots just cleared above, so a dropped stream that has
            // a new selection is replaced in the same pass.
            if (streams[i] == null && selections[i] != null) {
                FormatSelection selection = selections[i];
                // The group index also indexes manifest.streamElements, because the constructor
                // built the groups one per element, in the same order.
                int groupIndex = this.trackGroups.indexOf(selection.getGroup());
                StreamManifest currentManifest = this.manifest;
                PlayerOptions options = this.playerOptions;
                ByteSource dataSource = ((SourceFactory) options.sourceFactory).createSource();

                TransferObserver transferObserver = this.eventDispatcher;
                // The transfer observer is optional; a null dispatcher leaves the new source
                // unobserved.
                if (transferObserver != null) {
                    dataSource.addTransferObserver(transferObserver);
                }

                StreamChunkSource chunkSource = new StreamChunkSource(this.allocator, currentManifest, groupIndex, selection, dataSource, (SubtitleParserFactory) options.subtitleParserFactory, options.subtitlesEnabled);

                // This period is passed to the new stream as its LoadCallback, which is how a load
                // request can reach onContinueLoadingRequested below.
                ChunkStream newStream = new ChunkStream(this.manifest.streamElements[groupIndex].type, null, null, chunkSource, this, this.trackSelectorFactory, positionUs, this.dataSourceFactory, this.streamAllocator, this.loadErrorHandler, this.callbackHandler, false, null);
                activeStreams.add(newStream);
                streams[i] = newStream;
                // Only newly created streams are flagged for reset; kept streams leave their flag
                // as the caller set it.
                streamResetFlags[i] = true;
            }
        }

        // The order follows slot order, with kept and new streams mixed; for example, slots [kept,
        // new] give [kept, new].
        this.sampleStreams = (ChunkStream[]) activeStreams.toArray(new ChunkStream[0]);
        // One track type per active stream, in the same order the composite loader receives the
        // streams.
        AbstractList trackTypes = ListViews.transform(activeStreams, new TrackTypesFunction());
        this.sampleTracker.getClass();
        this.compositeSequence = new CompositeBufferLoader(activeStreams, trackTypes);
        // The requested position is returned as it is; this method does not adjust it.
        return positionUs;
    }

    @Override
    public final void onContinueLoadingRequested(BufferLoader loader) {
        LoadCallback loadCallback = this.callback;
        loadCallback.getClass();
        // The period, not the single loader that asked, is passed up to the callback.
        loadCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final long getBufferedPositionUs() {
        return this.compositeSequence.getBufferedPositionUs();
    }

    @Override
    public final void prepare(PeriodCallback periodCallback, long positionUs) {
        this.callback = periodCallback;
        // Preparation finishes at once because the track groups were built in the constructor; the
        // callback is told before prepare returns.
        periodCallback.onPrepared(this);
    }

    // No discontinuity is ever reported.
    @Override
    public final long getDiscontinuityPositionUs() {
        return -9223372036854775807L;
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        return this.trackGroups;
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.compositeSequence.getNextLoadPositionUs();
    }

    @Override
    public final void maybeThrowPrepareError() {
        // Prepare errors come from the allocator field, the same object handed to each new chunk
        // source.
        this.allocator.maybeThrowError();
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        for (ChunkStream stream : this.sampleStreams) {
            // Each active stream discards on its own; no stream's result changes what is asked of
            // another.
            stream.discardBuffer(positionUs, toKeyframe);
        }
    }

    @Override
    public final long seekToUs(long positionUs) {
        for (ChunkStream stream : this.sampleStreams) {
            // Every active stream seeks to the same position, and that position is returned
            // unchanged.
            stream.seekToUs(positionUs);
        }
        return positionUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.compositeSequence.reevaluateBuffer(positionUs);
    }
}
