/*
 * A single function class whose tag picks one of twenty-one small edits, each keyed by the one
 * captured string. Some tags set an HTTP proxy on a ktor engine config from that string. Others return a
 * copy of a config, list or template in which entries with a matching id are removed or toggled,
 * or a field is replaced. Tags 6 and 9 fill a ktor client config and nest another ConfigEditor, with
 * tag 7 or 10, for the proxy step. Tags 1-3 edit a profile's chains: 1 and 2 its custom chains, 3
 * its disabled builtin chain names.
 */
package unnamed;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigEditor implements Function1 {
    /**
     * Selects the switch branch in apply; the input type each branch casts to must match, or apply
     * throws ClassCastException.
     */
    public final int tag;
    public final String proxyUrl;

    public ConfigEditor(String str, int tag) {
        this.tag = tag;
        this.proxyUrl = str;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.tag;
        Proxy proxy = null;
        Unit unit = Unit.INSTANCE;
        final String str = this.proxyUrl;
        switch (i) {
            case 0:
                HttpClientEngineConfig holder = (HttpClientEngineConfig) input;
                // A null string leaves the holder's proxy as null, unlike tag 10, which falls back
                // to Proxy.NO_PROXY.
                if (str != null) {
                    Url parsed = URLUtilsKt.URLBuilder(str).build();
                    proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(parsed.getHost(), parsed.getPort()));
                }
                holder.setProxy(proxy);
                return unit;
            case 1:
                Subscription config = (Subscription) input;
                config.getClass();
                Iterable<CustomChain> rules = config.customChainProxies;
                // Every rule whose id equals the string has enabled flipped, and all other rules
                // are kept as they are. The list is presized from rules, using 10 when the size is
                // unknown.
                ArrayList<CustomChain> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rules, 10));
                for (CustomChain rule : rules) {
                    updated.add(Intrinsics.areEqual(rule.id, str) ? rule.copy(rule.id, rule.name, rule.hops, !rule.enabled, rule.group) : rule);
                }
                return Subscription.copy(config, null, null, null, null, null, 0, null, 0, null, null, null, null, null, null, null, null, null, CollectionsKt.toList(updated), 0x7FFFF);
            case 2:
                Subscription config2 = (Subscription) input;
                config2.getClass();
                Iterable<CustomChain> rules2 = config2.customChainProxies;
                // Drops every rule whose id matches, duplicates included; if none match, the copy
                // carries the same rules.
                ArrayList arrayList = new ArrayList();
                for (Object element : rules2) {
                    if (!Intrinsics.areEqual(((CustomChain) element).id, str)) {
                        arrayList.add(element);
                    }
                }
                return Subscription.copy(config2, null, null, null, null, null, 0, null, 0, null, null, null, null, null, null, null, null, null, CollectionsKt.toList(arrayList), 0x7FFFF);
            case 3:
                Subscription config3 = (Subscription) input;
                config3.getClass();
                List<String> list = config3.disabledBuiltinChainProxyNames;
                // Toggles membership. For example, disabled names [a, b] with string b becomes [a],
                // and with string c it gains c.
                return Subscription.copy(config3, null, null, null, null, null, 0, null, 0, null, null, null, null, null, null, null, null, CollectionsKt.toList(list.contains(str) ? CollectionsKt.minus(list, str) : CollectionsKt.plus(list, str)), null, 0xBFFFF);
            case 4:
                DnsResult result = (DnsResult) input;
                result.getClass();
                // Cases 4 and 5 pass the string in different argument positions of DnsResult.copy,
                // so each replaces a different field.
                return DnsResult.copy(result, null, null, null, null, null, str, null, null, null, null, 991);
            case 5:
                DnsResult result2 = (DnsResult) input;
                result2.getClass();
                return DnsResult.copy(result2, null, str, null, null, null, null, null, null, null, null, 1021);
            case 6:
                HttpClientConfig builder = (HttpClientConfig) input;
                builder.getClass();
                builder.install(HttpTimeoutKt.getHttpTimeout(), new ClientTimeouts(25));
                // The nested proxy step is added only for a non-null string, so tag 7 never sees
                // null when reached this way.
                if (str != null) {
                    builder.engine(new ConfigEditor(str, 7));
                }
                return unit;
            case 7:
                HttpClientEngineConfig holder2 = (HttpClientEngineConfig) input;
                holder2.getClass();
                // No null check here; the string must hold a parsable address.
                Url parsed2 = URLUtilsKt.Url(str);
                holder2.setProxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(parsed2.getHost(), parsed2.getPort())));
                return unit;
            case 8:
                HttpRequestBuilder callback = (HttpRequestBuilder) input;
                callback.getClass();
                HttpRequestKt.url(callback, str);
                return unit;
            case 9:
                HttpClientConfig builder2 = (HttpClientConfig) input;
                builder2.getClass();
                // Always nests tag 10, even for a null string, because tag 10 handles null itself.
                builder2.install(HttpTimeoutKt.getHttpTimeout(), new ClientTimeouts(19));
                builder2.engine(new ConfigEditor(str, 10));
                return unit;
            case 10:
                HttpClientEngineConfig holder3 = (HttpClientEngineConfig) input;
                holder3.getClass();
                Proxy selectedProxy;
                // Null means no proxy: Proxy.NO_PROXY is set instead of null.
                if (str != null) {
                    Url parsed3 = URLUtilsKt.URLBuilder(str).build();
                    selectedProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(parsed3.getHost(), parsed3.getPort()));
                } else {
                    selectedProxy = Proxy.NO_PROXY;
                }
                holder3.setProxy(selectedProxy);
                return unit;
            case 11:
                // Keeps only the overrides whose id differs from the string.
                Iterable<OverrideEntry> overrides = ((OverridesList) input).getOverrides();
                ArrayList arrayList2 = new ArrayList();
                for (Object element2 : overrides) {
                    if (!Intrinsics.areEqual(((OverrideEntry) element2).id, str)) {
                        arrayList2.add(element2);
                    }
                }
                return new OverridesList(arrayList2);
            case 12:
                HttpClientEngineConfig holder4 = (HttpClientEngineConfig) input;
                holder4.getClass();
                // Like tag 0 but without the null guard, so the string must not be null.
                Url parsed4 = URLUtilsKt.URLBuilder(str).build();
                holder4.setProxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(parsed4.getHost(), parsed4.getPort())));
                return unit;
            case 13:
                RuleTemplateLists template = (RuleTemplateLists) input;
                template.getClass();
                Iterable<RuleTemplate> templateItems = template.items;
                ArrayList arrayList3 = new ArrayList();
                for (Object element3 : templateItems) {
                    // Tags 13 and 14 remove matching ids from the template's items and drafts
                    // respectively, passing the filtered list in the matching copy position.
                    if (!Intrinsics.areEqual(((RuleTemplate) element3).id, str)) {
                        arrayList3.add(element3);
                    }
                }
                return RuleTemplateLists.copy(template, null, arrayList3, 1);
            case 14:
                RuleTemplateLists template2 = (RuleTemplateLists) input;
                template2.getClass();
                Iterable<CustomRule> draftItems = template2.drafts;
                ArrayList arrayList4 = new ArrayList();
                for (Object element4 : draftItems) {
                    if (!Intrinsics.areEqual(((CustomRule) element4).id, str)) {
                        arrayList4.add(element4);
                    }
                }
                return RuleTemplateLists.copy(template2, arrayList4, null, 2);
            case 15:
                RuleDraft draft = (RuleDraft) input;
                draft.getClass();
                Iterable<CustomRule> draftEntries = draft.customRules;
                ArrayList arrayList5 = new ArrayList();
                for (Object element5 : draftEntries) {
                    if (!Intrinsics.areEqual(((CustomRule) element5).id, str)) {
                        arrayList5.add(element5);
                    }
                }
                List<String> order = draft.order;
                // Fails fast on a null string before building the order key. With string abc, both
                // the item with id abc and the entry custom:abc in order are removed.
                str.getClass();
                return RuleDraft.copy(draft, null, arrayList5, CollectionsKt.minus(order, "custom:" + str), 1);
            case 16:
                RuleDraft draft2 = (RuleDraft) input;
                draft2.getClass();
                Iterable<CustomRule> draftEntries2 = draft2.customRules;
                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(draftEntries2, 10));
                for (CustomRule item : draftEntries2) {
                    // Flips enabled only on items whose id matches and keeps the rest in place.
                    arrayList6.add(Intrinsics.areEqual(item.id, str) ? item.copy(item.id, item.type, item.value, item.target, item.options, !item.enabled, item.note) : item);
                }
                return RuleDraft.copy(draft2, null, arrayList6, null, 5);
            case 17:
                // Returns a copy of the rule editor state with the string as its profile id (the
                // copy's mask takes profileId and profileName; the name is left null).
                return ((RuleEditorState) input).withProfile(((RuleEditorState) input).busy, ((RuleEditorState) input).loading, str, null, ((RuleEditorState) input).message);
            case 18:
                HttpRequestBuilder callback2 = (HttpRequestBuilder) input;
                callback2.getClass();
                HttpRequestKt.url(callback2, str);
                return unit;
            case 19:
                SubscriptionsList subscriptions = (SubscriptionsList) input;
                subscriptions.getClass();
                Iterable<Subscription> entries = subscriptions.subscriptions;
                ArrayList arrayList7 = new ArrayList();
                // Tag 19 and the default branch do the same work: keep only the profile entries
                // whose id differs from the string.
                for (Object element6 : entries) {
                    if (!Intrinsics.areEqual(((Subscription) element6).id, str)) {
                        arrayList7.add(element6);
                    }
                }
                return new SubscriptionsList(arrayList7);
            default:
                SubscriptionsList subscriptions2 = (SubscriptionsList) input;
                subscriptions2.getClass();
                Iterable<Subscription> entries2 = subscriptions2.subscriptions;
                ArrayList arrayList8 = new ArrayList();
                for (Object element7 : entries2) {
                    if (!Intrinsics.areEqual(((Subscription) element7).id, str)) {
                        arrayList8.add(element7);
                    }
                }
                return new SubscriptionsList(arrayList8);
        }
    }
}
