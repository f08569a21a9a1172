/*
 * Turns values into a tagged little-endian byte stream and back. encode goes through k, which
 * recurses into lists and maps using the write helpers, and decode goes through e and f, each
 * mirroring a read helper. Both sides must agree on size prefixes and on alignment measured from
 * offset 0, so a buffer given to decode must hold its message from position 0.
 */
package za;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter's standard message codec: a type byte, then the value in little-endian order. Sizes take
 * one byte below 254, else 254 and a char, or 255 and an int. A double is padded to a multiple of
 * 8 bytes, counted from the start of the message.
 */
public class StandardMessageCodec implements MessageCodec {
    // The format's typed arrays (9 to 11, 14) and big integers (5) are not used here: they read as unknown.
    static final byte NULL = 0, TRUE = 1, FALSE = 2, INT = 3, LONG = 4, DOUBLE = 6, STRING = 7, BYTE_ARRAY = 8, LIST = 12,
            MAP = 13;

    /** The message as a buffer ready to read (position 0, limit its size); null stays null. */
    @Override
    public ByteBuffer encode(Object message) {
        // A null message gives no buffer at all rather than a lone NULL type byte; decode maps
        // null back to null.
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        k(stream, message);
        // The helpers already laid the bytes out little-endian; the order set here only affects
        // later reads from the buffer.
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(stream.toByteArray());
        // flip leaves position 0 and limit at the size, which is the shape DartMessenger.copy
        // takes whole.
        buffer.flip();
        return buffer;
    }

    @Override
    public Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // The order is set on the caller's buffer itself, and reading moves that buffer's
        // position.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = e(message);
        // Leftover bytes after one complete value point to a wrong size or extra values, so the
        // message is refused.
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    /** Writes one value with its type byte. */
    public void k(ByteArrayOutputStream stream, Object value) {
        if (value == null || value.equals(null)) {
            stream.write(NULL);
        } else if (value instanceof Boolean) {
            stream.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            stream.write(INT);
            writeInt(stream, ((Number) value).intValue());
        } else if (value instanceof Long) {
            stream.write(LONG);
            writeLong(stream, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            stream.write(DOUBLE);
            // After a type byte at offset 0 the stream holds 1 byte, so 7 zeros follow and the
            // double's 8 bytes start at offset 8.
            writeAlignment(stream, 8);
            writeLong(stream, Double.doubleToLongBits(((Number) value).doubleValue()));
        } else if (value instanceof CharSequence) {
            stream.write(STRING);
            // The size prefix counts UTF-8 bytes, not chars: "é" is written with size 2.
            writeBytes(stream, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            stream.write(BYTE_ARRAY);
            writeBytes(stream, (byte[]) value);
        } else if (value instanceof List) {
            List list = (List) value;
            stream.write(LIST);
            // The item count comes first; each item then carries its own type byte.
            writeSize(stream, list.size());
            for (Object item : list) {
                k(stream, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            stream.write(MAP);
            writeSize(stream, map.size());
            // Keys and values alternate in the map's iteration order; decoding builds a HashMap,
            // which does not keep that order.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                k(stream, entry.getKey());
                k(stream, entry.getValue());
            }
        } else {
            // Any other type, such as a Set or an int array, fails the whole encode.
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    /** Reads one value: its type byte, then f. */
    public Object e(ByteBuffer buffer) {
        // Running out here means a list or map count, or the message itself, promised a value that
        // is not there.
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return f(buffer.get(), buffer);
    }

    /** Reads a value of the given type; an unknown type byte fails. */
    public Object f(byte type, ByteBuffer buffer) {
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                // getInt and getLong read little-endian only because decode or the method codec
                // set that order; too few bytes throw BufferUnderflowException.
                return buffer.getInt();
            case LONG:
                return buffer.getLong();
            case DOUBLE:
                // Skips the same padding the writer added, using the buffer's absolute position.
                readAlignment(buffer, 8);
                return buffer.getDouble();
            case STRING:
                return new String(readBytes(buffer), StandardCharsets.UTF_8);
            case BYTE_ARRAY:
                return readBytes(buffer);
            case LIST: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(e(buffer));
                }
                return list;
            }
            case MAP: {
                int size = readSize(buffer);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    // Java evaluates arguments left to right, so the key is read before its value;
                    // a repeated key keeps the last value read.
                    map.put(e(buffer), e(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    static void writeSize(ByteArrayOutputStream stream, int size) {
        // For 300 the output is 254, 0x2C, 0x01, and readSize reads 0x012C back through getChar;
        // 70000 takes 255 and four bytes.
        if (size < 254) {
            stream.write(size);
        } else if (size <= 0xffff) {
            stream.write(254);
            // ByteArrayOutputStream.write keeps only the low 8 bits, so these two writes give the
            // low byte and then the high byte.
            stream.write(size);
            stream.write(size >>> 8);
        } else {
            stream.write(255);
            writeInt(stream, size);
        }
    }

    static void writeInt(ByteArrayOutputStream stream, int value) {
        for (int i = 0; i < 4; i++) {
            // The lowest byte goes first: 1 is written as 01 00 00 00.
            stream.write(value >>> (8 * i));
        }
    }

    static void writeLong(ByteArrayOutputStream stream, long value) {
        for (int i = 0; i < 8; i++) {
            stream.write((int) (value >>> (8 * i)));
        }
    }

    static void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
        writeSize(stream, bytes.length);
        stream.write(bytes, 0, bytes.length);
    }

    static void writeAlignment(ByteArrayOutputStream stream, int alignment) {
        int mod = stream.size() % alignment;
        // When the stream is already aligned, the loop starts at alignment and writes nothing;
        // otherwise it writes alignment minus mod zeros.
        for (int i = mod == 0 ? alignment : mod; i < alignment; i++) {
            stream.write(0);
        }
    }

    static int readSize(ByteBuffer buffer) {
        // The mask turns the signed byte into 0 to 255, so the 254 and 255 markers compare
        // correctly.
        int size = buffer.get() & 0xff;
        if (size < 254) {
            return size;
        }
        // getChar reads an unsigned 16-bit value, which covers writeSize's middle range up to
        // 0xffff.
        return size == 254 ? buffer.getChar() : buffer.getInt();
    }

    static byte[] readBytes(ByteBuffer buffer) {
        byte[] bytes = new byte[readSize(buffer)];
        // There must be at least the stated number of bytes left, or get throws.
        buffer.get(bytes);
        return bytes;
    }

    static void readAlignment(ByteBuffer buffer, int alignment) {
        int mod = buffer.position() % alignment;
        if (mod != 0) {
            buffer.position(buffer.position() + alignment - mod);
        }
    }
}
