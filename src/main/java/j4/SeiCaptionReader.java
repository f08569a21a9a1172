package j4;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import h3.ByteReader;

/**
 * Reads CEA-608/708 closed captions out of SEI messages. An instance is a caption track: the
 * sample bytes written to it in sampleBytes and each sample's time in sampleTimes.
 */
public final class SeiCaptionReader {
    public final ByteArrayOutputStream sampleBytes = new ByteArrayOutputStream();
    public final ArrayList<Long> sampleTimes = new ArrayList<>();

    /** Each SEI message of the payload; registered ATSC (GA94) or DirecTV caption data goes to readCcData. */
    public static void readSeiMessages(long time, ByteReader sei, SeiCaptionReader[] outputs) {
        // The last byte is the RBSP trailing bits.
        while (sei.limit - sei.position > 1) {
            int type = value(sei);
            int size = value(sei);
            int next = sei.position + size;
            if (size == -1 || size > sei.limit - sei.position) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                next = sei.limit;
            } else if (type == 4 && size >= 8) {
                int country = sei.readUnsignedByte();
                int provider = sei.readUnsignedByte() << 8 | sei.readUnsignedByte();
                int user = provider == 49 ? sei.readUnsignedByte() << 24 | sei.readUnsignedByte() << 16 | sei.readUnsignedByte() << 8 | sei.readUnsignedByte() : 0;
                int dataType = sei.readUnsignedByte();
                if (provider == 47) {
                    sei.position++; // user_data_length
                }
                if (country == 0xB5 && (provider == 47 || provider == 49 && user == 0x47413934) && dataType == 3) {
                    readCcData(time, sei, outputs);
                }
            }
            sei.position = next;
        }
    }

    /** cc_data: the flags byte, em_data, then three bytes per caption packet, written to each output. */
    public static void readCcData(long time, ByteReader data, SeiCaptionReader[] outputs) {
        int first = data.readUnsignedByte();
        if ((first & 0x40) == 0) {
            return; // process_cc_data_flag is clear
        }
        int length = (first & 0x1F) * 3;
        data.position++;
        for (SeiCaptionReader output : outputs) {
            output.sampleBytes.write(data.data, data.position, length);
            // Long.MIN_VALUE + 1 is an unset time.
            if (time != Long.MIN_VALUE + 1) {
                output.sampleTimes.add(time);
            }
        }
        data.position += length;
    }

    /** A value coded as bytes that add up while they are 255; -1 when the data ends first. */
    private static int value(ByteReader data) {
        int value = 0;
        int next;
        do {
            if (data.position == data.limit) {
                return -1;
            }
            next = data.readUnsignedByte();
            value += next;
        } while (next == 255);
        return value;
    }
}
