/*
 * Wraps another ThreadFactory and renames each thread it makes to the prefix followed by a counter
 * padded to at least two digits. The counter is incremented atomically through
 * qc.AtomicInt.UPDATER, so concurrent newThread calls get distinct numbers.
 */
package app.camera;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String prefix;
    public final qc.AtomicInt counter;

    public NamedThreadFactory(ThreadFactory delegate, String prefix, qc.AtomicInt counter) {
        this.delegate = delegate;
        this.prefix = prefix;
        this.counter = counter;
    }

    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        thread.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(this.prefix);
        String number = String.valueOf(qc.AtomicInt.UPDATER.incrementAndGet(this.counter));
        number.getClass();
        CharSequence digits;
        // Numbers of two or more digits are kept whole: 7 becomes "07", while 12 and 123 stay as
        // they are.
        if (number.length() >= 2) {
            digits = number.subSequence(0, number.length());
        } else {
            // left-pad the counter with zeros to two digits
            StringBuilder padded = new StringBuilder(2);
            int zeros = 2 - number.length();
            // For a one-digit number, zeros is 1 and the loop appends exactly one '0'.
            if (1 <= zeros) {
                int appended = 1;
                while (true) {
                    padded.append('0');
                    if (appended == zeros) {
                        break;
                    }
                    appended++;
                }
            }
            padded.append(number);
            digits = padded;
        }
        thread.setName(sb.append(digits.toString()).toString());
        return thread;
    }
}
