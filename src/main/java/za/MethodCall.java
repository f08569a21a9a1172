package za;

import java.util.Map;

import org.json.JSONObject;

/** A method call: its method name a and its arguments b. */
public class MethodCall {
    public final String a;
    public final Object b;

    public MethodCall(String a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** The argument under key, when the arguments are a map or a JSON object. */
    public Object a(String key) {
        if (b == null) {
            return null;
        }
        if (b instanceof Map) {
            return ((Map) b).get(key);
        }
        if (b instanceof JSONObject) {
            return ((JSONObject) b).opt(key);
        }
        throw new ClassCastException();
    }
}
