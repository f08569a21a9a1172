package a0;

/** The in-app-purchase plugin's callback for a call to Dart: CallbackFunction of its kind takes Dart's answer. */
public final class DartReplyCallback {
    public final int kind;

    public DartReplyCallback(int kind) {
        this.kind = kind;
    }

    public void onAnswer(kb.DartHandlerAnswer answer) {
        new app.camera.CallbackFunction(this.kind).invoke(answer);
    }
}
