package app.pipe.internal;

/** Makes the capture sessions of a device. */
public interface SessionFactory {
}
