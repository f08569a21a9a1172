package za;

/** A method channel: a invokes a method on the Dart side; channels.CallChannel answers Dart's calls. */
public class MethodChannel {
    public final DartMessenger messenger;
    public final String name;
    public final MethodCodec codec;

    public MethodChannel(DartMessenger messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** invokeMethod: the answer from Dart goes to result, when one is given. */
    public void a(String method, Object arguments, MethodResult result) {
        messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)), result == null ? null : reply(codec, result));
    }

    /** Decodes an answer envelope into result; no answer means Dart has no handler (not implemented). */
    public static DartMessenger.Reply reply(MethodCodec codec, MethodResult result) {
        return answer -> {
            if (answer == null) {
                result.a();
                return;
            }
            try {
                result.c(codec.decodeEnvelope(answer));
            } catch (qb.FlutterError e) {
                result.b(e.code, e.getMessage(), e.details);
            }
        };
    }
}
