package a0;

/** The in-app-purchase plugin's callback for a call to Dart: CallbackFunction of its kind takes Dart's answer. */
public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    public void b(kb.p0_2 answer) {
        new app.camera.CallbackFunction(this.kind).invoke(answer);
    }
}
