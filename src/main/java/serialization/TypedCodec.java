/*
 * Converts message objects to and from bytes by extending za.StandardMessageCodec, where the kind
 * fixed at construction picks which set of types an instance handles. Writing, k matches the value
 * against that kind's types and writes a one-byte tag counting up from 129. It then calls k again,
 * either on the constant's int field w widened to long or on a list of the object's fields in a
 * fixed order. Reading, f switches on the same kind, compares the signed tag byte, and rebuilds
 * the object from e(buffer), either by scanning values() for a matching w or by taking list
 * elements by position. Both ends must share kind and field order.
 */
package serialization;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Message codec shared by several groups of message types. The group is chosen by {@link #kind};
 * each group registers its own types under the tags 129 and up.
 */
public class TypedCodec extends za.StandardMessageCodec {
    /** Selects the group of message types this instance reads and writes. */
    public final int kind;

    /**
     * No range check is made on kind: any int is stored, and a kind with no case of its own in f
     * reads every tag through super.f. Both ends of a channel must be built with the same kind,
     * because tags are reused across groups: tag 129 is an eb.c0_2 constant under kind 0, an
     * fb.a_2 message under kind 1 and a kb.r_2 constant under kind 5.
     */
    public TypedCodec(int kind) {
        this.kind = kind;
    }

    /**
     * Holds the reader for kind 5, the largest group, with 30 tags running from -127 to -98
     * (written as 129 to 158). The first eight tags resolve constants by their w value and the
     * other 22 rebuild messages from lists. A branch that matches its tag but cannot build a
     * result ends at the shared return null at the bottom, while any other tag goes to super.f.
     */
    private final Object decodeKindFive(byte type, ByteBuffer buffer) {
        // Tags arrive as signed bytes, so the 129 written by k reads back as 129 - 256 = -127. The
        // constant branches all follow the same shape: cast, narrow, then scan.
        if (type == -127) {
            // A null from e(buffer) passes this cast and skips the scan, so the method returns
            // null; an object of another class throws ClassCastException here instead.
            Long value = (Long) e(buffer);
            if (value != null) {
                // Narrowing keeps only the low 32 bits, so 4294967298L would become 2. The writer
                // widens w from int to long, so any value it produced comes back unchanged.
                int raw = (int) value.longValue();
                // Linear scan over values() in the order that method returns them, returning the
                // first constant whose w equals raw. If two constants share a w, only the first
                // can be decoded. A raw value matching none falls out to the final return null
                // rather than failing.
                for (kb.r_2 entry : kb.r_2.values()) {
                    if (entry.w == raw) {
                        return entry;
                    }
                }
            }
        } else if (type == -126) {
            // Tag -126 pairs with the 130 written for kb.t_2 and resolves it by the same w scan.
            Long value = (Long) e(buffer);
            if (value != null) {
                int raw = (int) value.longValue();
                for (kb.t_2 entry : kb.t_2.values()) {
                    if (entry.w == raw) {
                        return entry;
                    }
                }
            }
        } else if (type == -125) {
            // Tag -125 (131) resolves kb.k0_2, the constant that tag -110 expects at position 1.
            Long value = (Long) e(buffer);
            if (value != null) {
                int raw = (int) value.longValue();
                for (kb.k0_2 entry : kb.k0_2.values()) {
                    if (entry.w == raw) {
                        return entry;
                    }
                }
            }
        } else if (type == -124) {
            // Tag -124 is written as 132; the kb.c0_2 constants decoded here are what the casts to
            // kb.c0_2 at tags -119, -115 and -101 expect inside their lists.
            Long value = (Long) e(buffer);
            if (value != null) {
                int raw = (int) value.longValue();
                for (kb.c0_2 entry : kb.c0_2.values()) {
                    if (entry.w == raw) {
                        return entry;
                    }
                }
            }
        } else if (type == -123) {
            // Tags -123 to -121 (133 to 135) decode kb.n_2, kb.o_2 and kb.g0_2 the same way;
            // kb.g0_2 is also cast at position 11 of tag -108.
            Long value = (Long) e(buffer);
            if (value != null) {
                int raw = (int) value.longValue();
                for (kb.n_2 entry : kb.n_2.values()) {
                    if (entry.w == raw) {
                        return entry;
                    }
                }
            }
        } else if (type == -122) {
            Long value = (Long) e(buffer);
            if (value != null) {
                int raw = (int) value.longValue();
                for (kb.o_2 entry : kb.o_2.values()) {
                    if (entry.w == raw) {
                        return entry;
                    }
                }
            }
        } else if (type == -121) {
            Long value = (Long) e(buffer);
            if (value != null) {
                int raw = (int) value.longValue();
                for (kb.g0_2 entry : kb.g0_2.values()) {
                    if (entry.w == raw) {
                        return entry;
                    }
                }
            }
        } else if (type == -120) {
            // Tag -120 (136) is the last constant tag in this group; the kb.j0_2 values decoded
            // here are what position 1 of tag -109 is cast to.
            Long value = (Long) e(buffer);
            if (value != null) {
                int raw = (int) value.longValue();
                for (kb.j0_2 entry : kb.j0_2.values()) {
                    if (entry.w == raw) {
                        return entry;
                    }
                }
            }
        } else if (type == -119) {
            // From tag -119 (137) on, the payload is a list of fields. Anything that is not a
            // List, including null, becomes null here and ends at the final return. A list that is
            // too short throws IndexOutOfBoundsException from get.
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Element 1 must already have been decoded as a kb.c0_2 constant inside the list.
                // An element of another class throws ClassCastException, while a null element is
                // passed through to the constructor.
                return new kb.i0_2((String) list.get(0), (kb.c0_2) list.get(1));
            }
        } else if (type == -118) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // kb.l_2 is written from a String[] of its two fields, so both elements are cast
                // back to String; it reappears as position 12 of tag -108.
                return new kb.l_2((String) list.get(0), (String) list.get(1));
            }
        } else if (type == -117) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Element 0 is a kb.r_2 constant (tag -127) and element 2 a Long. The resulting
                // kb.s_2 is in turn the element 0 that tags -114, -113, -111, -105 and -104 cast
                // to kb.s_2.
                return new kb.s_2((kb.r_2) list.get(0), (String) list.get(1), (Long) list.get(2));
            }
        } else if (type == -116) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Element 0 is a Long and elements 1 and 2 are Strings, matching the writer's
                // fields a, b, c under tag 140; the kb.w_2 built here is the position 5 that tag
                // -115 expects.
                return new kb.w_2((Long) list.get(0), (String) list.get(1), (String) list.get(2));
            }
        } else if (type == -115) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Eight positional fields: three Strings, a kb.c0_2 constant, a String, a nested
                // kb.w_2 message and two raw Lists. The element types of those Lists are not
                // checked here, so a wrong element class surfaces only where the list is later
                // used.
                return new kb.a0_2(
                        (String) list.get(0),
                        (String) list.get(1),
                        (String) list.get(2),
                        (kb.c0_2) list.get(3),
                        (String) list.get(4),
                        (kb.w_2) list.get(5),
                        (List) list.get(6),
                        (List) list.get(7));
            }
        } else if (type == -114) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Element 0 is a decoded kb.s_2 and elements 1 and 2 are raw Lists, matching the
                // three fields written under tag 142.
                return new kb.b0_2((kb.s_2) list.get(0), (List) list.get(1), (List) list.get(2));
            }
        } else if (type == -113) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // kb.m_2 and kb.p_2 (tag -111) share this layout of a kb.s_2 then a String, so
                // only the tag tells them apart.
                return new kb.m_2((kb.s_2) list.get(0), (String) list.get(1));
            }
        } else if (type == -112) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Same two-element layout as tag -113, except that element 0 is a kb.t_2 constant
                // (tag -126) rather than a kb.s_2 message.
                return new kb.u_2((kb.t_2) list.get(0), (String) list.get(1));
            }
        } else if (type == -111) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                return new kb.p_2((kb.s_2) list.get(0), (String) list.get(1));
            }
        } else if (type == -110) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Seven elements: a String, a kb.k0_2 constant from tag -125, then five Strings,
                // in the order the writer lists fields a to g under tag 146.
                return new kb.q_2(
                        (String) list.get(0),
                        (kb.k0_2) list.get(1),
                        (String) list.get(2),
                        (String) list.get(3),
                        (String) list.get(4),
                        (String) list.get(5),
                        (String) list.get(6));
            }
        } else if (type == -109) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Six elements whose classes run Long, kb.j0_2 constant, Long, then three Strings.
                // A Long written as null passes through as null, since nothing is unboxed here.
                return new kb.z_2(
                        (Long) list.get(0),
                        (kb.j0_2) list.get(1),
                        (Long) list.get(2),
                        (String) list.get(3),
                        (String) list.get(4),
                        (String) list.get(5));
            }
        } else if (type == -108) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Widest message in this group at fourteen positions. The writer fills them from
                // fields a to n with j_3 in the tenth slot, so position 9 here is the Boolean held
                // in j_3. Positions 11, 12 and 13 are a kb.g0_2 constant, a kb.l_2 message (tag
                // -118) and a kb.x_2 message (tag -107). A new field must be appended at the same
                // index on both sides.
                return new kb.d0_2(
                        (String) list.get(0),
                        (String) list.get(1),
                        (Long) list.get(2),
                        (String) list.get(3),
                        (String) list.get(4),
                        (List) list.get(5),
                        (Boolean) list.get(6),
                        (String) list.get(7),
                        (String) list.get(8),
                        (Boolean) list.get(9),
                        (Long) list.get(10),
                        (kb.g0_2) list.get(11),
                        (kb.l_2) list.get(12),
                        (kb.x_2) list.get(13));
            }
        } else if (type == -107) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // List positions and constructor order differ here: element 1, the String, is
                // passed first and element 0, the List, second. The writer for tag 149 emits
                // fields a then b, so keeping the two in step means matching these indices, not
                // the argument order.
                List items = (List) list.get(0);
                String name = (String) list.get(1);
                return new kb.x_2(name, items);
            }
        } else if (type == -106) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Seven elements: two Longs, four Strings and a raw List, in the order of fields a
                // to g written under tag 150.
                return new kb.e0_2(
                        (Long) list.get(0),
                        (Long) list.get(1),
                        (String) list.get(2),
                        (String) list.get(3),
                        (String) list.get(4),
                        (String) list.get(5),
                        (List) list.get(6));
            }
        } else if (type == -105) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // kb.f0_2 and kb.h0_2 (tag -104) share this layout of a kb.s_2 message followed by
                // a raw List, so only the tag tells them apart.
                return new kb.f0_2((kb.s_2) list.get(0), (List) list.get(1));
            }
        } else if (type == -104) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                return new kb.h0_2((kb.s_2) list.get(0), (List) list.get(1));
            }
        } else if (type == -103) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Position 5 is a kb.v_2 message, the pair of Longs decoded under tag -100, and
                // positions 3 and 4 are raw Lists.
                return new kb.l0(
                        (String) list.get(0),
                        (String) list.get(1),
                        (String) list.get(2),
                        (List) list.get(3),
                        (List) list.get(4),
                        (kb.v_2) list.get(5));
            }
        } else if (type == -102) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Two Strings then a raw List, from the writer's fields a to c under tag 154.
                return new kb.n0_2((String) list.get(0), (String) list.get(1), (List) list.get(2));
            }
        } else if (type == -101) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Position 2 is another kb.c0_2 constant; the two Strings before it come from
                // fields a and b of the tag-155 writer.
                return new kb.o0_2((String) list.get(0), (String) list.get(1), (kb.c0_2) list.get(2));
            }
        } else if (type == -100) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Both elements are Longs, matching the Long[] the writer builds for tag 156.
                return new kb.v_2((Long) list.get(0), (Long) list.get(1));
            }
        } else if (type == -99) {
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // Single-field messages still arrive as a one-element list. The writer builds that
                // payload with listOf(element) instead of the vararg listOf.
                return new kb.y_2((Boolean) list.get(0));
            }
        } else {
            // Reached for every tag other than -127 to -99. Besides -98 (158), this passes all
            // other tags, including -128 and the non-negative ones, to super.f unchanged.
            if (type != -98) {
                return super.f(type, buffer);
            }
            Object decoded = e(buffer);
            List list = decoded instanceof List ? (List) decoded : null;
            if (list != null) {
                // kb.m0_2 carries a single String, written as a one-element list under tag 158.
                return new kb.m0_2((String) list.get(0));
            }
        }
        // Shared result for a matched tag whose payload was null or not a List, or whose raw value
        // matched no constant.
        return null;
    }

    /**
     * Dispatches on kind first and on the tag second, and each case block returns on every path,
     * so no case can fall into the next. Kind 7 has no case here and, like any kind outside 0 to
     * 11, reaches the default.
     */
    @Override
    public Object f(byte type, ByteBuffer buffer) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 registers only constants: eleven tags, -127 to -117, each resolved by
                    // the same cast, narrow and w scan. Tag -127 is the 129 written for eb.c0_2.
                    if (type == -127) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (eb.c0_2 entry : eb.c0_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -126) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (eb.d_2 entry : eb.d_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -125) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (eb.m_2 entry : eb.m_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -124) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (eb.f0_2 entry : eb.f0_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -123) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (eb.t1 entry : eb.t1.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -122) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (eb.g0_2 entry : eb.g0_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -121) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (eb.d0_2 entry : eb.d0_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -120) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (eb.o_2 entry : eb.o_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -119) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (eb.p1_2 entry : eb.p1_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -118) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (eb.e_2 entry : eb.e_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else {
                        // Any tag other than -127 to -118 lands here. Only -117 (139, eb.l_2) is
                        // handled, and the rest go to super.f.
                        if (type != -117) {
                            return super.f(type, buffer);
                        }
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (eb.l_2 entry : eb.l_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    }
                    // Reached when a constant tag matched but the payload was null or its value
                    // matched no w.
                    return null;
                }
            case 1:
                {
                    // Kind 1 holds two list messages. fb.a_2 is read as fourteen Strings at
                    // positions 0 to 13, the order in which the writer lists fields a to n with
                    // j_3 tenth.
                    if (type == -127) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            return new fb.a_2(
                                    (String) list.get(0),
                                    (String) list.get(1),
                                    (String) list.get(2),
                                    (String) list.get(3),
                                    (String) list.get(4),
                                    (String) list.get(5),
                                    (String) list.get(6),
                                    (String) list.get(7),
                                    (String) list.get(8),
                                    (String) list.get(9),
                                    (String) list.get(10),
                                    (String) list.get(11),
                                    (String) list.get(12),
                                    (String) list.get(13));
                        }
                    } else if (type == -126) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Position 1 is itself an fb.a_2 built by the tag -127 branch,
                            // position 2 a Boolean, and position 3 a raw Map whose keys and values
                            // are not checked here.
                            return new fb.b_2(
                                    (String) list.get(0),
                                    (fb.a_2) list.get(1),
                                    (Boolean) list.get(2),
                                    (Map) list.get(3));
                        }
                    } else {
                        // Every tag but -127 and -126 leaves the kind 1 group for super.f.
                        return super.f(type, buffer);
                    }
                    // Reached only when a list tag's payload was null or not a List.
                    return null;
                }
            case 2:
                {
                    // Kind 2 returns from inside each branch instead of sharing one return null,
                    // with the same outcome: null for an unusable payload, and super.f for an
                    // unlisted tag. Its eleven tags run from -127 to -117, two constants followed
                    // by nine list messages.
                    if (type == -127) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (ib.f_2 entry : ib.f_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                        // Null when the payload is null or no ib.f_2 constant has the decoded w.
                        return null;
                    }
                    if (type == -126) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (ib.b_2 entry : ib.b_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                        return null;
                    }
                    if (type == -125) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Position 0 is a raw List and the three Strings follow, in the order
                            // of fields a to d written under tag 131.
                            return new ib.t_2(
                                    (List) list.get(0),
                                    (String) list.get(1),
                                    (String) list.get(2),
                                    (String) list.get(3));
                        }
                        return null;
                    }
                    if (type == -124) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Position 1 must be an ib.g_2 decoded by the tag -123 branch below.
                            // Each branch tests one exact tag, so the order of this chain does not
                            // affect nesting.
                            return new ib.h_2(
                                    (Boolean) list.get(0),
                                    (ib.g_2) list.get(1),
                                    (String) list.get(2),
                                    (String) list.get(3),
                                    (String) list.get(4));
                        }
                        return null;
                    }
                    if (type == -123) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Two Booleans, matching the Boolean[] the writer builds for tag 133.
                            return new ib.g_2((Boolean) list.get(0), (Boolean) list.get(1));
                        }
                        return null;
                    }
                    if (type == -122) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // A String then a raw List, from fields a and b of tag 134.
                            return new ib.w_2((String) list.get(0), (List) list.get(1));
                        }
                        return null;
                    }
                    if (type == -121) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Seven Strings at positions 0 to 6; the ib.v_2 built here is also the
                            // only element of tag -119.
                            return new ib.v_2(
                                    (String) list.get(0),
                                    (String) list.get(1),
                                    (String) list.get(2),
                                    (String) list.get(3),
                                    (String) list.get(4),
                                    (String) list.get(5),
                                    (String) list.get(6));
                        }
                        return null;
                    }
                    if (type == -120) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Position 0 is an ib.f_2 constant from tag -127, followed by two
                            // Strings.
                            return new ib.e_2((ib.f_2) list.get(0), (String) list.get(1), (String) list.get(2));
                        }
                        return null;
                    }
                    if (type == -119) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Position 0 is the ib.v_2 message from tag -121, taken out of the
                            // one-element list written under tag 137.
                            return new ib.j_2((ib.v_2) list.get(0));
                        }
                        return null;
                    }
                    if (type == -118) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Same shape as tag -120, but with an ib.b_2 constant (tag -126) at
                            // position 0.
                            return new ib.a_2((ib.b_2) list.get(0), (String) list.get(1), (String) list.get(2));
                        }
                        return null;
                    }
                    if (type == -117) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Two Strings and a raw List from tag 139, the last tag in this group.
                            return new ib.u_2((String) list.get(0), (String) list.get(1), (List) list.get(2));
                        }
                        return null;
                    }
                    // Tags outside -127 to -117 leave kind 2 for super.f.
                    return super.f(type, buffer);
                }
            case 3:
                {
                    // Kind 3 has ten tags, -127 to -118: three constants, then seven list
                    // messages, some of which nest those constants or each other.
                    if (type == -127) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (jb.u_2 entry : jb.u_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                        return null;
                    }
                    if (type == -126) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (jb.w_2 entry : jb.w_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                        return null;
                    }
                    if (type == -125) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (jb.c_2 entry : jb.c_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                        return null;
                    }
                    if (type == -124) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Two Booleans and a Long, from fields a, b and c written under tag
                            // 132.
                            return new jb.f_2((Boolean) list.get(0), (Boolean) list.get(1), (Long) list.get(2));
                        }
                        return null;
                    }
                    if (type == -123) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Positions 0 and 1 are only cast to Double. Position 2 is unboxed
                            // into the long count, so a null there throws NullPointerException
                            // before jb.s_2 is built, and a non-Long throws ClassCastException.
                            Double first = (Double) list.get(0);
                            Double second = (Double) list.get(1);
                            long count = (Long) list.get(2);
                            return new jb.s_2(first, second, count);
                        }
                        return null;
                    }
                    if (type == -122) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Wraps the jb.s_2 decoded by tag -123; the writer emits its single
                            // field with listOf(a) under tag 134.
                            return new jb.t_2((jb.s_2) list.get(0));
                        }
                        return null;
                    }
                    if (type == -121) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // One Long, taken from the single-element list written under tag 135.
                            return new jb.x_2((Long) list.get(0));
                        }
                        return null;
                    }
                    if (type == -120) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Both elements are constants, jb.w_2 from tag -126 then jb.u_2 from
                            // tag -127, matching the Enum[] of fields a and b the writer builds
                            // under tag 136.
                            return new jb.v_2((jb.w_2) list.get(0), (jb.u_2) list.get(1));
                        }
                        return null;
                    }
                    if (type == -119) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Two Strings; the jb.a_2 built here is also position 1 of tag -118.
                            return new jb.a_2((String) list.get(0), (String) list.get(1));
                        }
                        return null;
                    }
                    if (type == -118) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Position 0 is a jb.c_2 constant (tag -125), position 1 a jb.a_2
                            // message (tag -119) and position 2 a raw List.
                            return new jb.b_2((jb.c_2) list.get(0), (jb.a_2) list.get(1), (List) list.get(2));
                        }
                        return null;
                    }
                    // Tags outside -127 to -118 leave kind 3 for super.f.
                    return super.f(type, buffer);
                }
            case 4:
                {
                    // Kind 4 has four tags. Here the return null sits inside the null check, and a
                    // null payload falls out of the chain to the same return null at the end of
                    // the block.
                    if (type == -127) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (ka.h_2 entry : ka.h_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                            return null;
                        }
                    } else if (type == -126) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Position 0 is the ka.h_2 constant from tag -127 and position 1 a
                            // String.
                            return new ka.i_2((ka.h_2) list.get(0), (String) list.get(1));
                        }
                    } else if (type == -125) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Six elements ending in a nested ka.i_2 (tag -126). Position 4 is
                            // cast to byte[], so it must come back from e(buffer) as a byte array,
                            // and position 3 must come back as a Long.
                            return new ka.a_2(
                                    (String) list.get(0),
                                    (String) list.get(1),
                                    (String) list.get(2),
                                    (Long) list.get(3),
                                    (byte[]) list.get(4),
                                    (ka.i_2) list.get(5));
                        }
                    } else if (type == -124) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Two raw Lists, matching the List[] of fields a and b the writer
                            // builds for tag 132.
                            return new ka.j_2((List) list.get(0), (List) list.get(1));
                        }
                    } else {
                        // Tags other than -127 to -124 go to super.f.
                        return super.f(type, buffer);
                    }
                    return null;
                }
            case 5:
                // Kind 5's thirty tags are handled in their own method, which returns the same
                // way: a built object, null, or the result of super.f.
                return decodeKindFive(type, buffer);
            case 6:
                {
                    // Kind 6 has one constant tag and two list tags; lb.g0_2 at -125 nests the
                    // lb.e0_2 constant from -127 at position 1.
                    if (type == -127) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (lb.e0_2 entry : lb.e0_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                            return null;
                        }
                    } else if (type == -126) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // A String then a Boolean, from fields a_3 and b of the writer's tag
                            // 130.
                            return new lb.h_2((String) list.get(0), (Boolean) list.get(1));
                        }
                    } else if (type == -125) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            return new lb.g0_2((String) list.get(0), (lb.e0_2) list.get(1));
                        }
                    } else {
                        return super.f(type, buffer);
                    }
                    return null;
                }
            case 8:
                {
                    // Kind 8 has two messages with one Boolean each, so the tag alone
                    // distinguishes them, since both payloads have the same one-element layout.
                    if (type == -127) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            return new ma.b_2((Boolean) list.get(0));
                        }
                    } else if (type == -126) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            return new ma.a_2((Boolean) list.get(0));
                        }
                    } else {
                        return super.f(type, buffer);
                    }
                    return null;
                }
            case 9:
                {
                    if (type == -127) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Two Booleans and a raw Map, in the order of fields a, b, c written
                            // under tag 129.
                            return new mb.j_2((Boolean) list.get(0), (Boolean) list.get(1), (Map) list.get(2));
                        }
                    } else if (type == -126) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            return new mb.a_2((Boolean) list.get(0));
                        }
                    } else {
                        return super.f(type, buffer);
                    }
                    return null;
                }
            case 10:
                {
                    // Kind 10 has sixteen tags, -127 to -112: two constants and fourteen list
                    // messages, several of which hold a single field written with listOf(a).
                    if (type == -127) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (nb.s_2 entry : nb.s_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                        return null;
                    }
                    if (type == -126) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (nb.q_2 entry : nb.q_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                        return null;
                    }
                    if (type == -125) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Four Longs in the order of fields a to d, matching the Long[]
                            // written under tag 131; nulls pass through, since nothing is unboxed
                            // here.
                            return new nb.k_2(
                                    (Long) list.get(0),
                                    (Long) list.get(1),
                                    (Long) list.get(2),
                                    (Long) list.get(3));
                        }
                        return null;
                    }
                    if (type == -124) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Wraps the nb.q_2 constant from tag -126 as its only element.
                            return new nb.v_2((nb.q_2) list.get(0));
                        }
                        return null;
                    }
                    if (type == -123) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            return new nb.l_2((Boolean) list.get(0));
                        }
                        return null;
                    }
                    if (type == -122) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // nb.d_2 and nb.f0_2 (tag -121) both carry one String and differ only
                            // by tag.
                            return new nb.d_2((String) list.get(0));
                        }
                        return null;
                    }
                    if (type == -121) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            return new nb.f0_2((String) list.get(0));
                        }
                        return null;
                    }
                    if (type == -120) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            return new nb.t_2((Long) list.get(0));
                        }
                        return null;
                    }
                    if (type == -119) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Five elements: a String, the nb.s_2 constant from tag -127, a raw
                            // Map, a String and a Long.
                            return new nb.f_2(
                                    (String) list.get(0),
                                    (nb.s_2) list.get(1),
                                    (Map) list.get(2),
                                    (String) list.get(3),
                                    (Long) list.get(4));
                        }
                        return null;
                    }
                    if (type == -118) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // nb.x_2 and nb.u_2 (tag -117) both hold two Longs and are told apart
                            // only by tag.
                            return new nb.x_2((Long) list.get(0), (Long) list.get(1));
                        }
                        return null;
                    }
                    if (type == -117) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            return new nb.u_2((Long) list.get(0), (Long) list.get(1));
                        }
                        return null;
                    }
                    if (type == -116) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Eight elements: three Strings, a Boolean, three Longs and a String,
                            // in the order of fields a to h written under tag 140.
                            return new nb.e_2(
                                    (String) list.get(0),
                                    (String) list.get(1),
                                    (String) list.get(2),
                                    (Boolean) list.get(3),
                                    (Long) list.get(4),
                                    (Long) list.get(5),
                                    (Long) list.get(6),
                                    (String) list.get(7));
                        }
                        return null;
                    }
                    if (type == -115) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Positions 0 and 1 are unboxed to long before the call, so a null at
                            // either throws NullPointerException; the other seven positions are
                            // only cast.
                            long first = (Long) list.get(0);
                            long second = (Long) list.get(1);
                            return new nb.g_2(
                                    first,
                                    second,
                                    (String) list.get(2),
                                    (String) list.get(3),
                                    (Boolean) list.get(4),
                                    (Long) list.get(5),
                                    (Long) list.get(6),
                                    (Long) list.get(7),
                                    (String) list.get(8));
                        }
                        return null;
                    }
                    if (type == -114) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // nb.o_2 and nb.p_2 (tag -112) each wrap one raw List.
                            return new nb.o_2((List) list.get(0));
                        }
                        return null;
                    }
                    if (type == -113) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            // Same unboxing of the first two positions as tag -115, so both must
                            // be non-null Longs. The layout resembles that one but puts the
                            // Boolean at position 3 and a Double at position 7, with one String
                            // fewer.
                            long first = (Long) list.get(0);
                            long second = (Long) list.get(1);
                            return new nb.i_2(
                                    first,
                                    second,
                                    (String) list.get(2),
                                    (Boolean) list.get(3),
                                    (Long) list.get(4),
                                    (Long) list.get(5),
                                    (Long) list.get(6),
                                    (Double) list.get(7),
                                    (String) list.get(8));
                        }
                        return null;
                    }
                    if (type == -112) {
                        Object decoded = e(buffer);
                        List list = decoded instanceof List ? (List) decoded : null;
                        if (list != null) {
                            return new nb.p_2((List) list.get(0));
                        }
                        return null;
                    }
                    // Tags outside -127 to -112 leave kind 10 for super.f.
                    return super.f(type, buffer);
                }
            case 11:
                {
                    // Kind 11 registers only constants: six tags from -127 to -122, each resolved
                    // by the w scan.
                    if (type == -127) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (qb.o_2 entry : qb.o_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -126) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (qb.h_2 entry : qb.h_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -125) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (qb.s_2 entry : qb.s_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -124) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (qb.i0_2 entry : qb.i0_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else if (type == -123) {
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (qb.r_2 entry : qb.r_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    } else {
                        // Only -122 (134, qb.v0_2) is left to handle; every other tag goes to
                        // super.f.
                        if (type != -122) {
                            return super.f(type, buffer);
                        }
                        Long value = (Long) e(buffer);
                        if (value != null) {
                            int raw = (int) value.longValue();
                            for (qb.v0_2 entry : qb.v0_2.values()) {
                                if (entry.w == raw) {
                                    return entry;
                                }
                            }
                        }
                    }
                    // Reached when a constant tag matched but the payload was null or matched no
                    // w.
                    return null;
                }
            // Kind 7 and any kind outside 0 to 11 decode every tag through super.f. For those
            // kinds, tags 129 to 134 are not turned into qb constants here.
            default:
                return super.f(type, buffer);
        }
    }

    /**
     * Each branch writes a tag byte with stream.write and then calls k again, with either the
     * constant's w widened to long or a List of the fields. The superclass's k receives values
     * that the current kind does not list.
     */
    @Override
    public void k(ByteArrayOutputStream stream, Object value) {
        // The switch on kind is a plain statement, so each case ends with return to keep control
        // from falling into the next kind's checks.
        switch (kind) {
            case 0:
                // Enum constants are written as their raw int value.
                if (value instanceof eb.c0_2) {
                    // ByteArrayOutputStream.write keeps the low eight bits, so 129 is stored as
                    // 0x81 and read back by f as the signed byte -127. Tags above 255 would wrap,
                    // and this group stops at 139.
                    stream.write(129);
                    // The int w is widened to long and boxed, matching the Long cast the reader
                    // applies before narrowing back to int.
                    k(stream, (long) ((eb.c0_2) value).w);
                } else if (value instanceof eb.d_2) {
                    stream.write(130);
                    k(stream, (long) ((eb.d_2) value).w);
                } else if (value instanceof eb.m_2) {
                    stream.write(131);
                    k(stream, (long) ((eb.m_2) value).w);
                } else if (value instanceof eb.f0_2) {
                    stream.write(132);
                    k(stream, (long) ((eb.f0_2) value).w);
                } else if (value instanceof eb.t1) {
                    stream.write(133);
                    k(stream, (long) ((eb.t1) value).w);
                } else if (value instanceof eb.g0_2) {
                    stream.write(134);
                    k(stream, (long) ((eb.g0_2) value).w);
                } else if (value instanceof eb.d0_2) {
                    stream.write(135);
                    k(stream, (long) ((eb.d0_2) value).w);
                } else if (value instanceof eb.o_2) {
                    stream.write(136);
                    k(stream, (long) ((eb.o_2) value).w);
                } else if (value instanceof eb.p1_2) {
                    stream.write(137);
                    k(stream, (long) ((eb.p1_2) value).w);
                } else if (value instanceof eb.e_2) {
                    stream.write(138);
                    k(stream, (long) ((eb.e_2) value).w);
                } else if (value instanceof eb.l_2) {
                    stream.write(139);
                    k(stream, (long) ((eb.l_2) value).w);
                } else {
                    // Values of any other class, null included, since instanceof is false for
                    // null, are handed to the superclass.
                    super.k(stream, value);
                }
                // Without this return, the switch would fall into case 1, and that case's final
                // else would pass the already-written value to super.k a second time.
                return;
            case 1:
                // Kind 1 has two list messages: fb.a_2 under 129 and fb.b_2 under 130.
                if (value instanceof fb.a_2) {
                    stream.write(129);
                    fb.a_2 message = (fb.a_2) value;
                    // listOf receives the array as its vararg and gives a list in array order.
                    // Positions 0 to 13 here are the indices the reader casts back to String, with
                    // j_3 at position 9.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new String[]{
                            message.a, message.b, message.c, message.d, message.e, message.f, message.g,
                            message.h, message.i, message.j_3, message.k, message.l, message.m, message.n}));
                } else if (value instanceof fb.b_2) {
                    stream.write(130);
                    fb.b_2 message = (fb.b_2) value;
                    // Object[] is used because the fields differ in class: a String, a nested
                    // fb.a_2, a Boolean and a Map.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c, message.d}));
                } else {
                    super.k(stream, value);
                }
                return;
            case 2:
                // Kind 2 writes two constants and nine list messages under 129 to 139.
                if (value instanceof ib.f_2) {
                    stream.write(129);
                    k(stream, (long) ((ib.f_2) value).w);
                } else if (value instanceof ib.b_2) {
                    stream.write(130);
                    k(stream, (long) ((ib.b_2) value).w);
                } else if (value instanceof ib.t_2) {
                    stream.write(131);
                    ib.t_2 message = (ib.t_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c, message.d}));
                } else if (value instanceof ib.h_2) {
                    stream.write(132);
                    ib.h_2 message = (ib.h_2) value;
                    // Five fields; b is the ib.g_2 the reader expects at position 1.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c, message.d, message.e}));
                } else if (value instanceof ib.g_2) {
                    stream.write(133);
                    ib.g_2 message = (ib.g_2) value;
                    // The array's element type only shapes the vararg call; the reader sees a list
                    // of two Booleans either way.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Boolean[]{message.a, message.b}));
                } else if (value instanceof ib.w_2) {
                    stream.write(134);
                    ib.w_2 message = (ib.w_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b}));
                } else if (value instanceof ib.v_2) {
                    stream.write(135);
                    ib.v_2 message = (ib.v_2) value;
                    // Seven String fields a to g, read back by tag -121 as Strings at positions 0
                    // to 6.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new String[]{
                            message.a, message.b, message.c, message.d, message.e, message.f, message.g}));
                } else if (value instanceof ib.e_2) {
                    stream.write(136);
                    ib.e_2 message = (ib.e_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c}));
                } else if (value instanceof ib.j_2) {
                    stream.write(137);
                    // Single-field messages go through listOf(element). The reader expects that payload
                    // to decode as a List holding the field at index 0.
                    k(stream, kotlin.collections.CollectionsKt.listOf(((ib.j_2) value).a));
                } else if (value instanceof ib.a_2) {
                    stream.write(138);
                    ib.a_2 message = (ib.a_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c}));
                } else if (value instanceof ib.u_2) {
                    stream.write(139);
                    ib.u_2 message = (ib.u_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c}));
                } else {
                    super.k(stream, value);
                }
                return;
            case 3:
                // Kind 3 writes three constants under 129 to 131 and seven list messages under 132
                // to 138.
                if (value instanceof jb.u_2) {
                    stream.write(129);
                    k(stream, (long) ((jb.u_2) value).w);
                } else if (value instanceof jb.w_2) {
                    stream.write(130);
                    k(stream, (long) ((jb.w_2) value).w);
                } else if (value instanceof jb.c_2) {
                    stream.write(131);
                    k(stream, (long) ((jb.c_2) value).w);
                } else if (value instanceof jb.f_2) {
                    stream.write(132);
                    jb.f_2 message = (jb.f_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c}));
                } else if (value instanceof jb.s_2) {
                    stream.write(133);
                    jb.s_2 message = (jb.s_2) value;
                    // Fields a, b, c are read back as Double, Double and an unboxed long, so c
                    // must be non-null for the reader to succeed.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c}));
                } else if (value instanceof jb.t_2) {
                    stream.write(134);
                    // Single field a, the jb.s_2 that the reader at tag -122 casts from position
                    // 0.
                    k(stream, kotlin.collections.CollectionsKt.listOf(((jb.t_2) value).a));
                } else if (value instanceof jb.x_2) {
                    stream.write(135);
                    k(stream, kotlin.collections.CollectionsKt.listOf(((jb.x_2) value).a));
                } else if (value instanceof jb.v_2) {
                    stream.write(136);
                    jb.v_2 message = (jb.v_2) value;
                    // Both fields are held in an Enum[], and the reader casts position 0 to jb.w_2
                    // and position 1 to jb.u_2, so a and b must keep that order.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Enum[]{message.a, message.b}));
                } else if (value instanceof jb.a_2) {
                    stream.write(137);
                    jb.a_2 message = (jb.a_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new String[]{message.a, message.b}));
                } else if (value instanceof jb.b_2) {
                    stream.write(138);
                    jb.b_2 message = (jb.b_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c}));
                } else {
                    super.k(stream, value);
                }
                return;
            case 4:
                // Kind 4 writes one constant under 129 and three list messages under 130 to 132.
                if (value instanceof ka.h_2) {
                    stream.write(129);
                    k(stream, (long) ((ka.h_2) value).w);
                } else if (value instanceof ka.i_2) {
                    stream.write(130);
                    ka.i_2 message = (ka.i_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b}));
                } else if (value instanceof ka.a_2) {
                    stream.write(131);
                    ka.a_2 message = (ka.a_2) value;
                    // Six fields, the fifth being the byte[] the reader casts at position 4.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{
                            message.a, message.b, message.c, message.d, message.e, message.f}));
                } else if (value instanceof ka.j_2) {
                    stream.write(132);
                    ka.j_2 message = (ka.j_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new List[]{message.a, message.b}));
                } else {
                    super.k(stream, value);
                }
                return;
            // Kind 5 writes eight constants under 129 to 136 and twenty-two list messages under
            // 137 to 158, mirroring decodeKindFive branch for branch.
            case 5:
                if (value instanceof kb.r_2) {
                    stream.write(129);
                    k(stream, (long) ((kb.r_2) value).w);
                } else if (value instanceof kb.t_2) {
                    stream.write(130);
                    k(stream, (long) ((kb.t_2) value).w);
                } else if (value instanceof kb.k0_2) {
                    stream.write(131);
                    k(stream, (long) ((kb.k0_2) value).w);
                } else if (value instanceof kb.c0_2) {
                    stream.write(132);
                    k(stream, (long) ((kb.c0_2) value).w);
                } else if (value instanceof kb.n_2) {
                    stream.write(133);
                    k(stream, (long) ((kb.n_2) value).w);
                } else if (value instanceof kb.o_2) {
                    stream.write(134);
                    k(stream, (long) ((kb.o_2) value).w);
                } else if (value instanceof kb.g0_2) {
                    stream.write(135);
                    k(stream, (long) ((kb.g0_2) value).w);
                } else if (value instanceof kb.j0_2) {
                    stream.write(136);
                    k(stream, (long) ((kb.j0_2) value).w);
                } else if (value instanceof kb.i0_2) {
                    stream.write(137);
                    kb.i0_2 message = (kb.i0_2) value;
                    // Fields a and b; the reader casts b back to kb.c0_2.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b}));
                } else if (value instanceof kb.l_2) {
                    stream.write(138);
                    kb.l_2 message = (kb.l_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new String[]{message.a, message.b}));
                } else if (value instanceof kb.s_2) {
                    stream.write(139);
                    kb.s_2 message = (kb.s_2) value;
                    // Fields a, b, c, read back as a kb.r_2 constant, a String and a Long.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c}));
                } else if (value instanceof kb.w_2) {
                    stream.write(140);
                    kb.w_2 message = (kb.w_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c}));
                } else if (value instanceof kb.a0_2) {
                    stream.write(141);
                    kb.a0_2 message = (kb.a0_2) value;
                    // Eight fields a to h in reader order; g and h are the raw Lists at positions
                    // 6 and 7.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{
                            message.a, message.b, message.c, message.d, message.e, message.f, message.g, message.h}));
                } else if (value instanceof kb.b0_2) {
                    stream.write(142);
                    kb.b0_2 message = (kb.b0_2) value;
                    // Fields a, b, c: a kb.s_2 message and two raw Lists, for tag -114.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c}));
                } else if (value instanceof kb.m_2) {
                    stream.write(143);
                    kb.m_2 message = (kb.m_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b}));
                } else if (value instanceof kb.u_2) {
                    stream.write(144);
                    kb.u_2 message = (kb.u_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b}));
                } else if (value instanceof kb.p_2) {
                    stream.write(145);
                    kb.p_2 message = (kb.p_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b}));
                } else if (value instanceof kb.q_2) {
                    stream.write(146);
                    kb.q_2 message = (kb.q_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{
                            message.a, message.b, message.c, message.d, message.e, message.f, message.g}));
                } else if (value instanceof kb.z_2) {
                    stream.write(147);
                    kb.z_2 message = (kb.z_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{
                            message.a, message.b, message.c, message.d, message.e, message.f}));
                } else if (value instanceof kb.d0_2) {
                    stream.write(148);
                    kb.d0_2 message = (kb.d0_2) value;
                    // Fourteen fields a to n with j_3 in the tenth slot, the same positions that
                    // the reader at tag -108 casts one by one.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{
                            message.a, message.b, message.c, message.d, message.e, message.f, message.g,
                            message.h, message.i, message.j_3, message.k, message.l, message.m, message.n}));
                } else if (value instanceof kb.x_2) {
                    stream.write(149);
                    kb.x_2 message = (kb.x_2) value;
                    // Written as a then b, while the reader passes position 1 to the constructor
                    // first and position 0 second.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b}));
                } else if (value instanceof kb.e0_2) {
                    stream.write(150);
                    kb.e0_2 message = (kb.e0_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{
                            message.a, message.b, message.c, message.d, message.e, message.f, message.g}));
                } else if (value instanceof kb.f0_2) {
                    stream.write(151);
                    kb.f0_2 message = (kb.f0_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b}));
                } else if (value instanceof kb.h0_2) {
                    stream.write(152);
                    kb.h0_2 message = (kb.h0_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b}));
                } else if (value instanceof kb.l0) {
                    stream.write(153);
                    kb.l0 message = (kb.l0) value;
                    // Six fields for kb.l0; f is the kb.v_2 pair read back at position 5.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{
                            message.a, message.b, message.c, message.d, message.e, message.f}));
                } else if (value instanceof kb.n0_2) {
                    stream.write(154);
                    kb.n0_2 message = (kb.n0_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c}));
                } else if (value instanceof kb.o0_2) {
                    stream.write(155);
                    kb.o0_2 message = (kb.o0_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c}));
                } else if (value instanceof kb.v_2) {
                    stream.write(156);
                    kb.v_2 message = (kb.v_2) value;
                    // Long[] for the two Long fields that the reader at tag -100 casts back
                    // position by position.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Long[]{message.a, message.b}));
                } else if (value instanceof kb.y_2) {
                    stream.write(157);
                    // Single Boolean field, read back by tag -99.
                    k(stream, kotlin.collections.CollectionsKt.listOf(((kb.y_2) value).a));
                } else if (value instanceof kb.m0_2) {
                    stream.write(158);
                    k(stream, kotlin.collections.CollectionsKt.listOf(((kb.m0_2) value).a));
                } else {
                    super.k(stream, value);
                }
                return;
            // Kind 6 writes one constant and two list messages; both messages list a_3 before b.
            case 6:
                if (value instanceof lb.e0_2) {
                    stream.write(129);
                    k(stream, (long) ((lb.e0_2) value).w);
                } else if (value instanceof lb.h_2) {
                    stream.write(130);
                    lb.h_2 message = (lb.h_2) value;
                    // lb.h_2 writes a_3 and b, read back as a String and a Boolean.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a_3, message.b}));
                } else if (value instanceof lb.g0_2) {
                    stream.write(131);
                    lb.g0_2 message = (lb.g0_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a_3, message.b}));
                } else {
                    super.k(stream, value);
                }
                return;
            // Kind 7 has no types of its own: every value goes straight to super.k, matching f,
            // whose switch sends kind 7 to its default.
            case 7:
                super.k(stream, value);
                return;
            case 8:
                // Kind 8's two messages each hold one Boolean, so the tag is all that separates
                // them on the wire.
                if (value instanceof ma.b_2) {
                    stream.write(129);
                    k(stream, kotlin.collections.CollectionsKt.listOf(((ma.b_2) value).a));
                } else if (value instanceof ma.a_2) {
                    stream.write(130);
                    k(stream, kotlin.collections.CollectionsKt.listOf(((ma.a_2) value).a));
                } else {
                    super.k(stream, value);
                }
                return;
            case 9:
                // Kind 9 writes mb.j_2's three fields and mb.a_2's single field under 129 and 130.
                if (value instanceof mb.j_2) {
                    stream.write(129);
                    mb.j_2 message = (mb.j_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c}));
                } else if (value instanceof mb.a_2) {
                    stream.write(130);
                    k(stream, kotlin.collections.CollectionsKt.listOf(((mb.a_2) value).a));
                } else {
                    super.k(stream, value);
                }
                return;
            case 10:
                // Kind 10 writes two constants and fourteen list messages under 129 to 144;
                // single-field messages use listOf(a).
                if (value instanceof nb.s_2) {
                    stream.write(129);
                    k(stream, (long) ((nb.s_2) value).w);
                } else if (value instanceof nb.q_2) {
                    stream.write(130);
                    k(stream, (long) ((nb.q_2) value).w);
                } else if (value instanceof nb.k_2) {
                    stream.write(131);
                    nb.k_2 message = (nb.k_2) value;
                    // Long[] of fields a to d, read back as four Longs by tag -125.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Long[]{message.a, message.b, message.c, message.d}));
                } else if (value instanceof nb.v_2) {
                    stream.write(132);
                    k(stream, kotlin.collections.CollectionsKt.listOf(((nb.v_2) value).a));
                } else if (value instanceof nb.l_2) {
                    stream.write(133);
                    k(stream, kotlin.collections.CollectionsKt.listOf(((nb.l_2) value).a));
                } else if (value instanceof nb.d_2) {
                    stream.write(134);
                    k(stream, kotlin.collections.CollectionsKt.listOf(((nb.d_2) value).a));
                } else if (value instanceof nb.f0_2) {
                    stream.write(135);
                    k(stream, kotlin.collections.CollectionsKt.listOf(((nb.f0_2) value).a));
                } else if (value instanceof nb.t_2) {
                    stream.write(136);
                    k(stream, kotlin.collections.CollectionsKt.listOf(((nb.t_2) value).a));
                } else if (value instanceof nb.f_2) {
                    stream.write(137);
                    nb.f_2 message = (nb.f_2) value;
                    // Five fields, with the nb.s_2 constant b at position 1 and the Map c at
                    // position 2.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{message.a, message.b, message.c, message.d, message.e}));
                } else if (value instanceof nb.x_2) {
                    stream.write(138);
                    nb.x_2 message = (nb.x_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Long[]{message.a, message.b}));
                } else if (value instanceof nb.u_2) {
                    stream.write(139);
                    nb.u_2 message = (nb.u_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Long[]{message.a, message.b}));
                } else if (value instanceof nb.e_2) {
                    stream.write(140);
                    nb.e_2 message = (nb.e_2) value;
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{
                            message.a, message.b, message.c, message.d, message.e, message.f, message.g, message.h}));
                } else if (value instanceof nb.g_2) {
                    stream.write(141);
                    nb.g_2 message = (nb.g_2) value;
                    // Nine fields; a and b are unboxed by the reader at tag -115, so they must be
                    // non-null.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{
                            message.a, message.b, message.c, message.d, message.e, message.f, message.g,
                            message.h, message.i}));
                } else if (value instanceof nb.o_2) {
                    stream.write(142);
                    // Single raw List field, the same shape that nb.p_2 uses under 144.
                    k(stream, kotlin.collections.CollectionsKt.listOf(((nb.o_2) value).a));
                } else if (value instanceof nb.i_2) {
                    stream.write(143);
                    nb.i_2 message = (nb.i_2) value;
                    // Nine fields in the layout that tag -113 reads, whose first two positions are
                    // likewise unboxed.
                    k(stream, kotlin.collections.CollectionsKt.listOf(new Object[]{
                            message.a, message.b, message.c, message.d, message.e, message.f, message.g,
                            message.h, message.i}));
                } else if (value instanceof nb.p_2) {
                    stream.write(144);
                    k(stream, kotlin.collections.CollectionsKt.listOf(((nb.p_2) value).a));
                } else {
                    super.k(stream, value);
                }
                return;
            // Reached for kind 11 and for every kind without its own case; f decodes the qb tags
            // 129 to 134 only under kind 11.
            default:
                if (value instanceof qb.o_2) {
                    // Six constants, qb.o_2 to qb.v0_2, are written under 129 to 134 as their w
                    // values.
                    stream.write(129);
                    k(stream, (long) ((qb.o_2) value).w);
                } else if (value instanceof qb.h_2) {
                    stream.write(130);
                    k(stream, (long) ((qb.h_2) value).w);
                } else if (value instanceof qb.s_2) {
                    stream.write(131);
                    k(stream, (long) ((qb.s_2) value).w);
                } else if (value instanceof qb.i0_2) {
                    stream.write(132);
                    k(stream, (long) ((qb.i0_2) value).w);
                } else if (value instanceof qb.r_2) {
                    stream.write(133);
                    k(stream, (long) ((qb.r_2) value).w);
                } else if (value instanceof qb.v0_2) {
                    stream.write(134);
                    k(stream, (long) ((qb.v0_2) value).w);
                } else {
                    // Values not among these six go to the superclass.
                    super.k(stream, value);
                }
                return;
        }
    }
}
