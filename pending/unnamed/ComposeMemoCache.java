/*
 * Caches one dp2 entry per key, and each entry holds a content lambda that is created lazily.
 * getOrCreateBlock hands out the cached lambda, and lookupValue reads stored values, falling back
 * to the provider's slots.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeMemoCache {
    public final MutableScatterMap slots;
    public final Function0 provider;
    public final SaveableStateHolder scope;

    public ComposeMemoCache(SaveableStateHolder scope, Function0 provider) {
        this.scope = scope;
        this.provider = provider;
        long[] emptyGroup = ScatterMapKt.EmptyGroup;
        this.slots = new MutableScatterMap();
    }

    /**
     * An entry is reused only if its index matches and Intrinsics.areEqual says its stored
     * contentType matches. Otherwise a new dp2 replaces it under the same key, so a key seen at
     * index 3 and then at index 5 gets a fresh lambda.
     */
    public final Function2 getOrCreateBlock(int index, Object key, Object contentType) {
        MutableScatterMap scopeMap = this.slots;
        dp2 cached = (dp2) scopeMap.get(key);
        if (cached != null && cached.c == index && Intrinsics.areEqual(cached.b, contentType)) {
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
        scopeMap.set(key, entry);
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
     * looks in the slots from provider.invoke(), where index -1 means absent. A null obj or a miss in
     * both places returns null.
     */
    public final Object lookupValue(Object obj) {
        if (obj != null) {
            dp2 entry = (dp2) this.slots.get(obj);
            if (entry != null) {
                return entry.b;
            }
            LazyLayoutItemProvider boxedSlots = (LazyLayoutItemProvider) this.provider.invoke();
            int slotIndex = boxedSlots.getIndex(obj);
            if (slotIndex != -1) {
                return boxedSlots.getContentType(slotIndex);
            }
        }
        return null;
    }
}
