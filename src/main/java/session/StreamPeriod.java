package session;

import android.os.Handler;

import java.util.ArrayList;

import playback.EventRelay;

/** The playback period of an RTSP session: its track loaders and the timeline it updates. */
public final class StreamPeriod {
    public final Handler handler;
    public final Object sourceFactory;
    public final TimelineHolder timelineHolder;
    public final ArrayList loaders = new ArrayList();
    public final EventRelay eventRelay = new EventRelay();
    public boolean tracksEnded;

    public StreamPeriod(Handler handler, Object sourceFactory, TimelineHolder timelineHolder) {
        this.handler = handler;
        this.sourceFactory = sourceFactory;
        this.timelineHolder = timelineHolder;
    }
}
