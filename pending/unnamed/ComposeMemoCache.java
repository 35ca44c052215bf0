/*
 * Caches one dp2 entry per key, and each entry holds a content lambda that is created lazily.
 * getOrCreateBlock hands out the cached lambda, and lookupValue reads stored values, falling back
 * to the provider's slots.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeMemoCache {
    public final kc3 slots;
    public final py provider;
    public final pn4 scope;

    public ComposeMemoCache(pn4 scope, py provider) {
        this.scope = scope;
        this.provider = provider;
        long[] emptyGroup = ap4.a;
        this.slots = new kc3();
    }

    /**
     * An entry is reused only if its index matches and ComposableLambdas.p says its stored
     * contentType matches. Otherwise a new dp2 replaces it under the same key, so a key seen at
     * index 3 and then at index 5 gets a fresh lambda.
     */
    public final Function2 getOrCreateBlock(int index, Object key, Object contentType) {
        kc3 scopeMap = this.slots;
        dp2 cached = (dp2) scopeMap.g(key);
        if (cached != null && cached.c == index && ComposableLambdas.p(cached.b, contentType)) {
            ComposableLambda lambda = cached.d;
            if (lambda == null) {
                ComposeMemoCache e = cached.e;
                l00 content = new l00(4, e, cached);
                lambda = ComposableLambdaKt.composableLambdaInstance(818252804, true, content);
                cached.d = lambda;
            }
            return lambda;
        }
        dp2 entry = new dp2(this, index, key, contentType);
        scopeMap.l(key, entry);
        ComposableLambda lambda2 = entry.d;
        if (lambda2 == null) {
            l00 content2 = new l00(4, this, entry);
            lambda2 = ComposableLambdaKt.composableLambdaInstance(818252804, true, content2);
            entry.d = lambda2;
        }
        return lambda2;
    }

    /**
     * Returns the value stored in field b of the cached entry for obj. If there is no entry, it
     * looks in the slots from provider.a(), where index -1 means absent. A null obj or a miss in
     * both places returns null.
     */
    public final Object lookupValue(Object obj) {
        if (obj != null) {
            dp2 entry = (dp2) this.slots.g(obj);
            if (entry != null) {
                return entry.b;
            }
            fp2 boxedSlots = (fp2) this.provider.a();
            int slotIndex = boxedSlots.e(obj);
            if (slotIndex != -1) {
                return boxedSlots.c(slotIndex);
            }
        }
        return null;
    }
}
