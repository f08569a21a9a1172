package j4;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import h3.ByteReader;

/**
 * Reads CEA-608/708 closed captions out of SEI messages. An instance is a caption track: the
 * sample bytes written to it in a and each sample's time in b.
 */
public final class SeiCaptionReader {
    public final ByteArrayOutputStream a = new ByteArrayOutputStream();
    public final ArrayList<Long> b = new ArrayList<>();

    /** Each SEI message of the payload; registered ATSC (GA94) or DirecTV caption data goes to g. */
    public static void f(long time, ByteReader sei, SeiCaptionReader[] outputs) {
        // The last byte is the RBSP trailing bits.
        while (sei.c - sei.b > 1) {
            int type = value(sei);
            int size = value(sei);
            int next = sei.b + size;
            if (size == -1 || size > sei.c - sei.b) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                next = sei.c;
            } else if (type == 4 && size >= 8) {
                int country = sei.d();
                int provider = sei.d() << 8 | sei.d();
                int user = provider == 49 ? sei.d() << 24 | sei.d() << 16 | sei.d() << 8 | sei.d() : 0;
                int dataType = sei.d();
                if (provider == 47) {
                    sei.b++; // user_data_length
                }
                if (country == 0xB5 && (provider == 47 || provider == 49 && user == 0x47413934) && dataType == 3) {
                    g(time, sei, outputs);
                }
            }
            sei.b = next;
        }
    }

    /** cc_data: the flags byte, em_data, then three bytes per caption packet, written to each output. */
    public static void g(long time, ByteReader data, SeiCaptionReader[] outputs) {
        int first = data.d();
        if ((first & 0x40) == 0) {
            return; // process_cc_data_flag is clear
        }
        int length = (first & 0x1F) * 3;
        data.b++;
        for (SeiCaptionReader output : outputs) {
            output.a.write(data.a, data.b, length);
            // Long.MIN_VALUE + 1 is an unset time.
            if (time != Long.MIN_VALUE + 1) {
                output.b.add(time);
            }
        }
        data.b += length;
    }

    /** A value coded as bytes that add up while they are 255; -1 when the data ends first. */
    private static int value(ByteReader data) {
        int value = 0;
        int next;
        do {
            if (data.b == data.c) {
                return -1;
            }
            next = data.d();
            value += next;
        } while (next == 255);
        return value;
    }
}
