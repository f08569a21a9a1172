package app.util;

import java.util.Iterator;

/** An iterator over keys that cannot remove them. */
public interface KeyCursor extends Iterator<Object> {
}
