/*
 * Base source whose duration and extra are null unless a subclass overrides them, with empty
 * headers as the default config (the shape of ktor's OutgoingContent: length, content type,
 * headers).
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;

public abstract class MetadataSource {
    public Long getDurationMillis() {
        return null;
    }

    public ContentType getExtra() {
        return null;
    }

    public Headers getDefaultConfig() {
        return Headers.Companion.getEmpty();
    }
}
