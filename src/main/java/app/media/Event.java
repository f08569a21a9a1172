package app.media;

/** A media event handler: accept takes the event. */
public interface Event extends app.callback.Callback {
}
