/*
 * Holds one immutable record of eleven fields, with a table of per-field serializers, value
 * equality, hashing and a readable string form. The bit-masked constructor fills each field either
 * from its argument or from a fixed default, so a record built from partial input still has a
 * value in every field. The constructor, serializers, equals, hashCode and toString all visit the
 * fields in the same declared order, so a field added or removed must be changed in all five
 * places together.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.collections.EmptyList;

@Serializable
public final class ProxyNode {
    public static final ProxyNodeCompanion Companion = new ProxyNodeCompanion();
    /**
     * Has one slot per field, in declared order, so there are eleven slots. Only slots 4 and 5,
     * which are the all and history lists, hold an entry; every other slot is null.
     */
    public static final Lazy[] serializers;

    public final String name;
    public final String type;
    public final boolean alive;
    public final String now;
    public final List all;
    public final List history;
    public final boolean udp;
    public final boolean xudp;
    public final boolean tfo;
    public final String icon;
    public final String fixed;

    static {
        // RouteProvider(13) supplies slot 4 (all) and RouteProvider(14) supplies slot 5 (history).
        // Both are wrapped through v92.C with the same hr2.PUBLICATION mode.
        RouteProvider routeProvider = new RouteProvider(13);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{
                null, null, null, null,
                LazyKt.lazy(mode, routeProvider),
                LazyKt.lazy(mode, new RouteProvider(14)),
                null, null, null, null, null
        };
    }

    // Each bit of seen marks the matching field as present in the decoded input; absent fields get defaults.
    public ProxyNode(int seen, String name, String type, boolean alive, String now, List all, List history, boolean udp, boolean xudp, boolean tfo, String icon, String fixed) {
        // Bits follow the declared field order, from 1 for name up to 0x400 for fixed. For
        // example, seen = 0x5 keeps the given name and alive, while type, now, icon and fixed
        // become "", all and history become si1.U, and udp, xudp and tfo become false.
        if ((seen & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }

        if ((seen & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }

        if ((seen & 4) == 0) {
            // alive is the only flag that defaults to true when its bit is clear; the other three
            // flags default to false.
            this.alive = true;
        } else {
            this.alive = alive;
        }

        if ((seen & 8) == 0) {
            this.now = "";
        } else {
            this.now = now;
        }

        if ((seen & 0x10) == 0) {
            // all and history share the same default instance, si1.U, whenever their bits are
            // absent.
            this.all = EmptyList.INSTANCE;
        } else {
            this.all = all;
        }

        if ((seen & 0x20) == 0) {
            this.history = EmptyList.INSTANCE;
        } else {
            this.history = history;
        }

        if ((seen & 0x40) == 0) {
            this.udp = false;
        } else {
            this.udp = udp;
        }

        if ((seen & 0x80) == 0) {
            this.xudp = false;
        } else {
            this.xudp = xudp;
        }

        if ((seen & 0x100) == 0) {
            this.tfo = false;
        } else {
            this.tfo = tfo;
        }

        if ((seen & 0x200) == 0) {
            this.icon = "";
        } else {
            this.icon = icon;
        }

        if ((seen & 0x400) == 0) {
            this.fixed = "";
        } else {
            this.fixed = fixed;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The booleans are compared with != and every other field goes through lg2.p, in declared
        // order. The first mismatch returns false.
        if (this == other) return true;
        if (!(other instanceof ProxyNode)) return false;
        ProxyNode proxyNode = (ProxyNode) other;
        if (!Intrinsics.areEqual(this.name, proxyNode.name)) return false;
        if (!Intrinsics.areEqual(this.type, proxyNode.type)) return false;
        if (this.alive != proxyNode.alive) return false;
        if (!Intrinsics.areEqual(this.now, proxyNode.now)) return false;
        if (!Intrinsics.areEqual(this.all, proxyNode.all)) return false;
        if (!Intrinsics.areEqual(this.history, proxyNode.history)) return false;
        if (this.udp != proxyNode.udp) return false;
        if (this.xudp != proxyNode.xudp) return false;
        if (this.tfo != proxyNode.tfo) return false;
        if (!Intrinsics.areEqual(this.icon, proxyNode.icon)) return false;
        return Intrinsics.areEqual(this.fixed, proxyNode.fixed);
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so a null name throws NullPointerException. Records
        // built through the bit-masked constructor get "" when the name bit is missing.
        int hash = this.name.hashCode();
        int result = HashCodes.add(HashCodes.add(HashCodes.add(hash * 31, 31, this.type), 31, this.alive), 31, this.now);
        // Each later field is folded into the running value through a helper that is passed 31,
        // with the lists and booleans using their own helpers. The hash of fixed is added last,
        // with no further multiply, which keeps every field that equals compares inside the hash.
        return HashCodes.add(
                HashCodes.add(
                        HashCodes.add(
                                HashCodes.add(
                                        HashCodes.add(
                                                HashCodes.add(
                                                        result, 31, this.all
                                                ), 31, this.history
                                        ), 31, this.udp
                                ), 31, this.xudp
                        ), 31, this.tfo
                ), 31, this.icon
        ) + this.fixed.hashCode();
    }

    @Override
    public final String toString() {
        // buildFive starts the buffer with the first five pieces, through the text before alive.
        // appendTwo at the end adds fixed and the closing parenthesis and gives back the finished
        // string.
        StringBuilder buf = CommonUtils.buildFive("ProxyNode(name=", this.name, ", type=", this.type, ", alive=");
        buf.append(this.alive);
        buf.append(", now=");
        buf.append(this.now);
        buf.append(", all=");
        buf.append(this.all);
        buf.append(", history=");
        buf.append(this.history);
        buf.append(", udp=");
        buf.append(this.udp);
        buf.append(", xudp=");
        buf.append(this.xudp);
        buf.append(", tfo=");
        buf.append(this.tfo);
        buf.append(", icon=");
        buf.append(this.icon);
        buf.append(", fixed=");
        return CommonUtils.appendTwo(buf, this.fixed, ")");
    }
}
