/*
 * A single function class whose tag picks one of twenty-one small edits, each keyed by the one
 * captured string. Some tags set an HTTP proxy on a ProxyHolder from that string. Others return a
 * copy of a config, list or template in which entries with a matching id are removed or toggled,
 * or a field is replaced. Tags 6 and 9 fill a Builder and nest another ConfigEditor, with tag 7 or
 * 10, for the proxy step.
 */
package unnamed;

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
                ProxyHolder holder = (ProxyHolder) input;
                // A null string leaves the holder's proxy as null, unlike tag 10, which falls back
                // to Proxy.NO_PROXY.
                if (str != null) {
                    ParsedProxy parsed = ProxyParser.parse(str).address();
                    proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(parsed.host, parsed.port()));
                }
                holder.proxy = proxy;
                return unit;
            case 1:
                ProxyConfig config = (ProxyConfig) input;
                config.getClass();
                Iterable<Rule> rules = config.rules;
                // Every rule whose id equals the string has enabled flipped, and all other rules
                // are kept as they are. The list is presized from rules, using 10 when the size is
                // unknown.
                ArrayList<Rule> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rules, 10));
                for (Rule rule : rules) {
                    updated.add(Intrinsics.areEqual(rule.id, str) ? Rule.copyWithEnabled(rule, !rule.enabled) : rule);
                }
                return ProxyConfig.copy(config, false, null, null, null, CollectionsKt.toList(updated), false, 191);
            case 2:
                ProxyConfig config2 = (ProxyConfig) input;
                config2.getClass();
                Iterable<Rule> rules2 = config2.rules;
                // Drops every rule whose id matches, duplicates included; if none match, the copy
                // carries the same rules.
                ArrayList arrayList = new ArrayList();
                for (Object element : rules2) {
                    if (!Intrinsics.areEqual(((Rule) element).id, str)) {
                        arrayList.add(element);
                    }
                }
                return ProxyConfig.copy(config2, false, null, null, null, CollectionsKt.toList(arrayList), false, 191);
            case 3:
                ProxyConfig config3 = (ProxyConfig) input;
                config3.getClass();
                List<String> list = config3.selectedIds;
                // Toggles membership. For example, selectedIds [a, b] with string b becomes [a],
                // and with string c it gains c.
                return ProxyConfig.copy(config3, false, null, null, CollectionsKt.toList(list.contains(str) ? CollectionsKt.minus(list, str) : CollectionsKt.plus(list, str)), null, false, 223);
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
                Builder builder = (Builder) input;
                builder.getClass();
                builder.put(Keys.DEFAULT, new Value(25, (byte) 0));
                // The nested proxy step is added only for a non-null string, so tag 7 never sees
                // null when reached this way.
                if (str != null) {
                    builder.configure(new ConfigEditor(str, 7));
                }
                return unit;
            case 7:
                ProxyHolder holder2 = (ProxyHolder) input;
                holder2.getClass();
                // No null check here; the string must hold a parsable address.
                ParsedProxy parsed2 = ProxyParser.parseAddress(str);
                holder2.proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(parsed2.host, parsed2.port()));
                return unit;
            case 8:
                Callback callback = (Callback) input;
                callback.getClass();
                Helpers.update(callback, str);
                return unit;
            case 9:
                Builder builder2 = (Builder) input;
                builder2.getClass();
                // Always nests tag 10, even for a null string, because tag 10 handles null itself.
                builder2.put(Keys.DEFAULT, new Value2(19));
                builder2.configure(new ConfigEditor(str, 10));
                return unit;
            case 10:
                ProxyHolder holder3 = (ProxyHolder) input;
                holder3.getClass();
                Proxy selectedProxy;
                // Null means no proxy: Proxy.NO_PROXY is set instead of null.
                if (str != null) {
                    ParsedProxy parsed3 = ProxyParser.parse(str).address();
                    selectedProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(parsed3.host, parsed3.port()));
                } else {
                    selectedProxy = Proxy.NO_PROXY;
                }
                holder3.proxy = selectedProxy;
                return unit;
            case 11:
                // Keeps only the overrides whose id differs from the string.
                Iterable<OverrideEntry> overrides = ((OverridesList) input).entries;
                ArrayList arrayList2 = new ArrayList();
                for (Object element2 : overrides) {
                    if (!Intrinsics.areEqual(((OverrideEntry) element2).id, str)) {
                        arrayList2.add(element2);
                    }
                }
                return new OverridesList(arrayList2);
            case 12:
                ProxyHolder holder4 = (ProxyHolder) input;
                holder4.getClass();
                // Like tag 0 but without the null guard, so the string must not be null.
                ParsedProxy parsed4 = ProxyParser.parse(str).address();
                holder4.proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(parsed4.host, parsed4.port()));
                return unit;
            case 13:
                RuleTemplate template = (RuleTemplate) input;
                template.getClass();
                Iterable<RuleTemplateItem> templateItems = template.items;
                ArrayList arrayList3 = new ArrayList();
                for (Object element3 : templateItems) {
                    // Tags 13 and 14 remove matching ids from the template's items and drafts
                    // respectively, passing the filtered list in the matching copy position.
                    if (!Intrinsics.areEqual(((RuleTemplateItem) element3).id, str)) {
                        arrayList3.add(element3);
                    }
                }
                return RuleTemplate.copy(template, null, arrayList3, 1);
            case 14:
                RuleTemplate template2 = (RuleTemplate) input;
                template2.getClass();
                Iterable<RuleDraftItem> draftItems = template2.drafts;
                ArrayList arrayList4 = new ArrayList();
                for (Object element4 : draftItems) {
                    if (!Intrinsics.areEqual(((RuleDraftItem) element4).id, str)) {
                        arrayList4.add(element4);
                    }
                }
                return RuleTemplate.copy(template2, arrayList4, null, 2);
            case 15:
                RuleDraft draft = (RuleDraft) input;
                draft.getClass();
                Iterable<Item3> draftEntries = draft.items;
                ArrayList arrayList5 = new ArrayList();
                for (Object element5 : draftEntries) {
                    if (!Intrinsics.areEqual(((Item3) element5).id, str)) {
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
                Iterable<Item3> draftEntries2 = draft2.items;
                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(draftEntries2, 10));
                for (Item3 item : draftEntries2) {
                    // Flips enabled only on items whose id matches and keeps the rest in place.
                    arrayList6.add(Intrinsics.areEqual(item.id, str) ? Item3.copy(item, null, !item.enabled, 31) : item);
                }
                return RuleDraft.copy(draft2, null, arrayList6, null, 5);
            case 17:
                // Returns a copy of the holder with the string in its second argument position.
                return ProfileEntryHolder.copy((ProfileEntryHolder) input, false, str, null, null, null, null, false, false, 2023);
            case 18:
                Callback callback2 = (Callback) input;
                callback2.getClass();
                Helpers.update(callback2, str);
                return unit;
            case 19:
                SubscriptionsList subscriptions = (SubscriptionsList) input;
                subscriptions.getClass();
                Iterable<ProfileEntry> entries = subscriptions.entries;
                ArrayList arrayList7 = new ArrayList();
                // Tag 19 and the default branch do the same work: keep only the profile entries
                // whose id differs from the string.
                for (Object element6 : entries) {
                    if (!Intrinsics.areEqual(((ProfileEntry) element6).id, str)) {
                        arrayList7.add(element6);
                    }
                }
                return new SubscriptionsList(arrayList7);
            default:
                SubscriptionsList subscriptions2 = (SubscriptionsList) input;
                subscriptions2.getClass();
                Iterable<ProfileEntry> entries2 = subscriptions2.entries;
                ArrayList arrayList8 = new ArrayList();
                for (Object element7 : entries2) {
                    if (!Intrinsics.areEqual(((ProfileEntry) element7).id, str)) {
                        arrayList8.add(element7);
                    }
                }
                return new SubscriptionsList(arrayList8);
        }
    }
}
