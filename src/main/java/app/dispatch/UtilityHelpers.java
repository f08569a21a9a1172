/*
 * Implements several single-method interfaces in one class, with `kind` choosing which behaviour
 * `apply` and `create` perform. `apply` with kind 26 builds a nested instance of kind 28, whose
 * default branch pulls each entry's value. `accept` ignores `kind`. The static helpers all end by
 * throwing, so callers can use them as one-line failure paths.
 */
package app.dispatch;

import android.view.WindowInsets;

import app.callback.Callback;
import app.camera.Options;
import app.collect.FrozenList;
import app.collect.Sequences;
import app.common.ObjectFactory;
import app.common.OrderedMap;
import app.errors.FormatException;
import app.format.FormatEntry;
import app.function.Mapper;
import app.media.Event;
import app.model.ModelNode;
import app.muxer.Container;
import app.muxer.Sample;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class UtilityHelpers implements Mapper, ObjectFactory, Callback, Event {
    public final int kind;

    /**
     * The options argument is discarded; the instance behaves as kind 0.
     */
    public UtilityHelpers(Options options) {
        super();
        this.kind = 0;
    }

    public UtilityHelpers(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((Sample) value).data.getClass();
    }

    /**
     * Kind 0 maps anything to `Results.EMPTY` and kind 25 to the node's simple class name. Kind 26
     * maps a container to a frozen copy of its info entries' values. Every other kind reads
     * `value` from a `FormatEntry`.
     */
    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 0:
                Void ignored = (Void) value;
                return Results.EMPTY;
            case 25:
                ModelNode node = (ModelNode) value;
                node.getClass();

                return node.getClass().getSimpleName();
            case 26:
                // Each entry is mapped by a kind-28 instance, which hits the default branch and
                // returns that entry's `value`.
                return FrozenList.copyOf(Sequences.transform(((Container) value).info().entries, new UtilityHelpers(28)));
            default:
                return ((FormatEntry) value).value;
        }
    }

    @Override
    public Object create() {
        // Kinds 8 to 15 each build a different map, list or set; every other kind, including 0,
        // yields an empty `ArrayDeque`.
        switch (this.kind) {
            case 8:
                return new OrderedMap(true);
            case 9:
                return new LinkedHashMap();
            case 10:
                return new TreeMap();
            case 11:
                return new ConcurrentHashMap();
            case 12:
                return new ConcurrentSkipListMap();
            case 13:
                return new ArrayList();
            case 14:
                return new LinkedHashSet();
            case 15:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwWithMessage(Object value, String message) {
        // The message is followed directly by the value's text with no separator, and a null
        // `value` raises a `NullPointerException` instead.
        throw new FormatException(message + value.toString());
    }

    public static void throwAssertionError(String message, Object first, Object second) {
        throw new AssertionError(message + first + second);
    }

    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        throw new IllegalStateException(builder.toString());
    }

    /**
     * Declared `void` but always throws, wrapping any throwable, checked or not, in an unchecked
     * exception.
     */
    public static void rethrow(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwIllegalStateMessage(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwAssertionMessage(Object value, String message) {
        throw new AssertionError(message + value);
    }

}
