/*
 * Checks TypedCodec, whose constructor takes a kind number that picks a set of message and enum
 * types. samples lists values by kind, and the round-trip test requires three things for each
 * value: encode must give the same bytes that k writes, decode must give back the same class, and
 * writing the decoded value again must repeat the bytes. tagRules pins exact bytes for kind 5 and
 * the tag and null cases of the reader.
 */
package serialization;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class TypedCodecTest {
    /**
     * A new codec is made for each call. The result is whatever k put into the stream.
     */
    private static byte[] write(int kind, Object value) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        new TypedCodec(kind).k(stream, value);
        return stream.toByteArray();
    }

    private static Object read(int kind, int... bytes) {
        // Each int is cast to a byte, and flip moves the position back to 0 with the limit at the
        // bytes written, so e reads exactly them.
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length).order(ByteOrder.LITTLE_ENDIAN);
        for (int b : bytes) {
            buffer.put((byte) b);
        }
        buffer.flip();
        return new TypedCodec(kind).e(buffer);
    }

    /** Every message and enum type of each kind, fields all distinct so a misplaced one shows. */
    private static Object[][] samples() {
        // Shared values such as l, fa and s go into several larger messages, so nested fields are
        // written inside other messages too.
        List<String> l = List.of("l");
        fb.a_2 fa = new fb.a_2("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13");
        ib.g_2 ig = new ib.g_2(true, false);
        ib.v_2 iv = new ib.v_2("a", "b", "c", "d", "e", "f", "g");
        jb.s_2 js = new jb.s_2(1.5, 2.5, 7L);
        jb.a_2 ja = new jb.a_2("a", "b");
        ka.i_2 ki = new ka.i_2(ka.h_2.A, "b");
        kb.s_2 s = new kb.s_2(kb.r_2.A, "b", 3L);
        kb.w_2 w = new kb.w_2(1L, "b", "c");
        kb.l_2 kl = new kb.l_2("a", "b");
        kb.x_2 kx = new kb.x_2("b", l);
        kb.v_2 kv = new kb.v_2(1L, 2L);
        // The row index is the kind: row 5 holds kb.c0_2, written with kind 5 in tagRules. Row 7
        // is empty, so no value is tested with kind 7.
        return new Object[][] {
            {eb.c0_2.B, eb.d_2.A, eb.m_2.B, eb.f0_2.A, eb.t1.B, eb.g0_2.A, eb.d0_2.B, eb.o_2.A, eb.p1_2.B,
                eb.e_2.A, eb.l_2.B},
            {fa, new fb.b_2("a", fa, true, Map.of("k", 1L))},
            {ib.f_2.B, ib.b_2.A, new ib.t_2(l, "b", "c", "d"), new ib.h_2(true, ig, "c", "d", "e"), ig,
                new ib.w_2("a", List.of(1L)), iv, new ib.e_2(ib.f_2.A, "b", "c"), new ib.j_2(iv),
                new ib.a_2(ib.b_2.B, "b", "c"), new ib.u_2("a", "b", l)},
            {jb.u_2.B, jb.w_2.A, jb.c_2.B, new jb.f_2(true, false, 3L), js, new jb.t_2(js), new jb.x_2(9L),
                new jb.v_2(jb.w_2.B, jb.u_2.A), ja, new jb.b_2(jb.c_2.A, ja, l)},
            {ka.h_2.B, ki, new ka.a_2("a", "b", "c", 4L, new byte[] {1, 2}, ki), new ka.j_2(l, List.of(2L))},
            {kb.r_2.B, kb.t_2.A, kb.k0_2.B, kb.c0_2.SUBS, kb.n_2.B, kb.o_2.A, kb.g0_2.B, kb.j0_2.A,
                new kb.i0_2("a", kb.c0_2.INAPP), kl, s, w,
                new kb.a0_2("a", "b", "c", kb.c0_2.SUBS, "e", w, l, List.of("h")),
                new kb.b0_2(s, l, List.of("c")), new kb.m_2(s, "b"), new kb.u_2(kb.t_2.B, "b"),
                new kb.p_2(s, "b"), new kb.q_2("a", kb.k0_2.A, "c", "d", "e", "f", "g"),
                new kb.z_2(1L, kb.j0_2.B, 3L, "d", "e", "f"),
                new kb.d0_2("a", "b", 3L, "d", "e", l, true, "h", "i", false, 11L, kb.g0_2.A, kl, kx), kx,
                new kb.e0_2(1L, 2L, "c", "d", "e", "f", l), new kb.f0_2(s, l), new kb.h0_2(s, l),
                new kb.l0("a", "b", "c", l, List.of("e"), kv), new kb.n0_2("a", "b", l),
                new kb.o0_2("a", "b", kb.c0_2.SUBS), kv, new kb.y_2(true), new kb.m0_2("a")},
            {lb.e0_2.B, new lb.h_2("a", true), new lb.g0_2("a", lb.e0_2.A)},
            {},
            {new ma.b_2(true), new ma.a_2(false)},
            {new mb.j_2(true, false, Map.of("k", "v")), new mb.a_2(true)},
            {nb.s_2.B, nb.q_2.A, new nb.k_2(1L, 2L, 3L, 4L), new nb.v_2(nb.q_2.B), new nb.l_2(true),
                new nb.d_2("a"), new nb.f0_2("b"), new nb.t_2(5L), new nb.f_2("a", nb.s_2.A, Map.of("k", 1L), "d", 5L),
                new nb.x_2(1L, 2L), new nb.u_2(3L, 4L), new nb.e_2("a", "b", "c", true, 5L, 6L, 7L, "h"),
                new nb.g_2(1L, 2L, "c", "d", false, 6L, 7L, 8L, "i"), new nb.o_2(l),
                new nb.i_2(1L, 2L, "c", true, 5L, 6L, 7L, 8.5, "i"), new nb.p_2(List.of(1L))},
            {qb.o_2.B, qb.h_2.A, qb.s_2.B, qb.i0_2.A, qb.r_2.B, qb.v0_2.A},
        };
    }

    @Test
    public void everyTypeOfEachKindReadsBackToTheSameBytes() {
        Object[][] samples = samples();
        for (int kind = 0; kind < samples.length; kind++) {
            TypedCodec codec = new TypedCodec(kind);
            for (Object value : samples[kind]) {
                String what = "kind " + kind + " " + value.getClass().getName();
                byte[] bytes = write(kind, value);
                // ByteBuffer equality compares only the bytes left to read, so encode must return
                // a buffer that is positioned at its start.
                assertEquals(what, ByteBuffer.wrap(bytes), codec.encode(value));
                Object back = codec.decode(ByteBuffer.wrap(bytes));
                assertEquals(what, value.getClass(), back.getClass());
                // The decoded value is compared by writing it again rather than by equals, so any
                // field that moves shows as a byte difference.
                assertArrayEquals(what, bytes, write(kind, back));
            }
        }
    }

    @Test
    public void tagRules() {
        // An enum is its tag and its raw int as a standard long; a message is its tag and a list.
        assertArrayEquals(new byte[] {(byte) 132, 4, 1, 0, 0, 0, 0, 0, 0, 0}, write(5, kb.c0_2.SUBS));
        assertArrayEquals(new byte[] {(byte) 158, 12, 1, 7, 1, 'a'}, write(5, new kb.m0_2("a")));
        // No group type: the standard encoding, doubles padded to 8 from the message start.
        assertArrayEquals(new byte[] {12, 4, 7, 2, (byte) 0xc3, (byte) 0xa9, 6, 0, 0, 0, 0, 0, 0, 0, 4, 0x40, 0, 1},
                write(5, Arrays.asList("\u00e9", 2.5, null, true)));
        // Only the first four bytes of the 300-character string are pinned. The decode that
        // follows checks that all of it comes back.
        byte[] longString = write(5, "x".repeat(300));
        assertArrayEquals(new byte[] {7, (byte) 254, 0x2c, 1}, Arrays.copyOf(longString, 4));
        assertEquals("x".repeat(300), new TypedCodec(5).decode(ByteBuffer.wrap(longString)));
        // eb.c0_2 is in kind 0's row, so the kind 5 writer rejects it.
        assertThrows(IllegalArgumentException.class, () -> write(5, eb.c0_2.A));
        // Tags past a kind's last, and any tag for kind 7, fail in the base reader.
        assertThrows(IllegalArgumentException.class, () -> read(5, 159, 0));
        assertThrows(IllegalArgumentException.class, () -> read(0, 140, 0));
        assertThrows(IllegalArgumentException.class, () -> read(7, 129, 0));
        // A known tag with a null payload reads as null.
        assertNull(read(5, 132, 0));
        assertNull(read(5, 158, 0));
        assertNull(read(4, 129, 0));
    }
}
