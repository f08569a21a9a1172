package za;

/** A method channel: a invokes a method on the Dart side; channels.CallChannel answers Dart's calls. */
public class p_2 {
    public final f_2 messenger;
    public final String name;
    public final MethodCodec codec;

    public p_2(f_2 messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** invokeMethod: the answer from Dart goes to result, when one is given. */
    public void a(String method, Object arguments, o_2 result) {
        messenger.send(name, codec.encodeMethodCall(new m_2(method, arguments)), result == null ? null : reply(codec, result));
    }

    /** Decodes an answer envelope into result; no answer means Dart has no handler (not implemented). */
    public static f_2.Reply reply(MethodCodec codec, o_2 result) {
        return answer -> {
            if (answer == null) {
                result.a();
                return;
            }
            try {
                result.c(codec.decodeEnvelope(answer));
            } catch (qb.a_2 e) {
                result.b(e.a, e.getMessage(), e.c);
            }
        };
    }
}
