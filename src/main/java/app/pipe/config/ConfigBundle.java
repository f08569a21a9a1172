package app.pipe.config;

/** Values handed to a component, each in its own slot. */
public class ConfigBundle {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
}
