package app.camera;

import java.util.concurrent.ThreadFactory;

/**
 * Names each thread as the prefix plus a zero-padded counter. The counter is shared by every
 * thread this factory creates.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String prefix;
    public final qc.b_2 counter;

    public NamedThreadFactory(ThreadFactory delegate2, String prefix2, qc.b_2 counter2) {
        this.delegate = delegate2;
        this.prefix = prefix2;
        this.counter = counter2;
    }

    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        newThread.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(this.prefix);
        // The counter is incremented before it is read, so each thread gets a distinct number even
        // across threads.
        String valueOf = String.valueOf(qc.b_2.b.incrementAndGet(this.counter));
        valueOf.getClass();
        CharSequence obj;
        // Values with two or more digits are kept whole. For example, 123 gives "prefix123" and is
        // not truncated.
        if (valueOf.length() >= 2) {
            obj = valueOf.subSequence(0, valueOf.length());
        } else {
            // left-pad the counter with zeros to two digits
            StringBuilder padded = new StringBuilder(2);
            // The number of zeros needed. For 7 this is 1, giving "07".
            int i = 2 - valueOf.length();
            if (1 <= i) {
                int i2 = 1;
                while (true) {
                    padded.append('0');
                    if (i2 == i) {
                        break;
                    }
                    i2++;
                }
            }
            padded.append((CharSequence) valueOf);
            obj = padded;
        }
        newThread.setName(sb.append(obj.toString()).toString());
        return newThread;
    }
}
