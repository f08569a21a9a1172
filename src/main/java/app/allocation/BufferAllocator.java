package app.allocation;

/** Hands out media buffers; the period only passes it on to its streams. */
public final class BufferAllocator {
}
