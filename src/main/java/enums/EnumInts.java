package enums;

/** Enum constants kept as ints: 1 to count, 0 standing for none. */
public final class EnumInts {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
