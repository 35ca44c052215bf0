package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.datetime.Instant;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** What the app stores (the subscription list, rule templates) reads back equal through its serializers. */
public class StoredDataRoundTripTest {

    private static Subscription subscription() {
        return new Subscription("id-1", "Work", "https://example.test/sub?token=1", false,
                Instant.Companion.fromEpochMilliseconds(1767323045000L), Instant.Companion.fromEpochMilliseconds(1770091506000L), "clash.meta", 30,
                AutoUpdateMode.Interval, 720, ImportCallbacks.Proxy, "AGE-SECRET-KEY-1TEST",
                Arrays.asList("o1", "o2"), Collections.singletonList("o2"), "timeout",
                Instant.Companion.fromEpochMilliseconds(1770091507000L), new TrafficInfo(1L, 2L, 3L, 4L),
                Arrays.asList("relay"), Collections.emptyList(), Collections.emptyList(), SourceFormat.StandardClash);
    }

    @Test
    public void subscriptionListReadsBackEqual() {
        SubscriptionsList list = new SubscriptionsList(Arrays.asList(subscription()));
        String text = Json.Default.encodeToString(SubscriptionsListSerializer.INSTANCE, list);
        SubscriptionsList back = (SubscriptionsList) Json.Default.decodeFromString(SubscriptionsListSerializer.INSTANCE, text);
        assertEquals(list, back);
        assertEquals(list.hashCode(), back.hashCode());
    }

    @Test
    public void ruleTemplateReadsBackEqualAndRulesDefaultToEmpty() {
        RuleTemplate template = new RuleTemplate("t1", "Streaming",
                Arrays.asList("DOMAIN-SUFFIX,netflix.com,Proxy", "GEOIP,CN,DIRECT"));
        String text = Json.Default.encodeToString(RuleTemplateSerializer.INSTANCE, template);
        assertEquals(template, (RuleTemplate) Json.Default.decodeFromString(RuleTemplateSerializer.INSTANCE, text));
        RuleTemplate bare = (RuleTemplate) Json.Default.decodeFromString(RuleTemplateSerializer.INSTANCE, "{\"Id\":\"t2\",\"Name\":\"Empty\"}");
        assertEquals(Collections.emptyList(), (List<?>) bare.rules);
    }
}
