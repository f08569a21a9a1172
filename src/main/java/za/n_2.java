package za;

/** Answers the method calls that come in on a method channel. */
public interface n_2 {
    void onMethodCall(m_2 call, o_2 result);
}
