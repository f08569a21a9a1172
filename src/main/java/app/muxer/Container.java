package app.muxer;

import java.util.List;

/** A media container, described by info(): its format entries. */
public final class Container {
    public final Info info;

    public Container(Info info) {
        this.info = info;
    }

    public Info info() {
        return info;
    }

    public static final class Info {
        public final List entries;

        public Info(List entries) {
            this.entries = entries;
        }
    }
}
