package app.di;

public interface Provider {
    Object get();
}
