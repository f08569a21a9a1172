package app.util;

import java.util.ArrayList;

/** The lines of one message, in order. */
public final class LineList extends ArrayList<String> {
}
