/*
 * Converts method calls and their answers to and from UTF-8 JSON bytes for a method channel. Each
 * encoder builds a JSONObject or JSONArray and hands it to encode, which returns a direct buffer
 * ready to read. Each decoder reads the buffer's remaining bytes through decode, and unwrap turns
 * JSONObject.NULL back into Java null.
 */
package channels;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The JSON method codec: a call is {"method": name, "args": arguments} in UTF-8, an answer is
 * [result] or [code, message, details]. Arguments stay JSON objects and arrays.
 */
public final class JsonCallCodec implements CallCodec {
    /**
     * One shared instance is enough, since the codec has no fields.
     */
    public static final JsonCallCodec INSTANCE = new JsonCallCodec();

    @Override
    public ByteBuffer encodeMethodCall(za.MethodCall call) {
        try {
            // JSONObject.wrap turns maps and collections into JSON values, and turns null
            // arguments into JSONObject.NULL.
            return encode(new JSONObject().put("method", call.a).put("args", JSONObject.wrap(call.b)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public za.MethodCall decodeMethodCall(ByteBuffer call) {
        try {
            Object json = decode(call);
            if (json instanceof JSONObject) {
                JSONObject object = (JSONObject) json;
                Object arguments = object.opt("args");
                // A missing or JSON-null "args" gives null arguments; getString throws
                // JSONException when "method" is absent.
                return new za.MethodCall(object.getString("method"), arguments == JSONObject.NULL ? null : arguments);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
        // Reached when the top-level value is not an object, for example an array or a string.
        throw new IllegalArgumentException("Invalid method call: " + call);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(new JSONArray().put(JSONObject.wrap(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        try {
            // A top-level value that is not an array fails the cast and is reported as an invalid
            // envelope.
            JSONArray array = (JSONArray) decode(envelope);
            // A one-element array is a success; an empty array fails in getString, and any other
            // length is thrown as an error of code, message and details.
            if (array.length() == 1) {
                return unwrap(array.opt(0));
            }
            throw new qb.FlutterError(array.getString(0), (String) unwrap(array.opt(1)), unwrap(array.opt(2)));
        } catch (JSONException | ClassCastException e) {
            throw new IllegalArgumentException("Invalid envelope", e);
        }
    }

    static Object unwrap(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    static ByteBuffer encode(Object json) {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        // flip sets the limit to the bytes written and the position to zero, so readers see the
        // whole message.
        buffer.flip();
        return buffer;
    }

    static Object decode(ByteBuffer buffer) throws JSONException {
        byte[] bytes = new byte[buffer.remaining()];
        // Consumes the buffer, moving its position to the limit.
        buffer.get(bytes);
        return new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
    }
}
