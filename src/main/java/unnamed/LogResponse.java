/*
 * Reads the required nextRequestWaitMillis field from a JSON object response and keeps it as an
 * immutable value with value equality, hashing and a readable toString.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Returns at the first field with this name, so later fields are never read. Any
                // other field is skipped whole, including nested objects.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value may come as a quoted string or as a number. Long.parseLong throws
                    // NumberFormatException if the string is not a valid long.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LogResponse(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            // Reaching the end of the object without the field counts as a malformed response.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Runs on every path, including early returns and exceptions, and closing the
            // JsonReader also closes the given reader.
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LogResponse) {
            long millis = this.nextRequestWaitMillis;
            return millis == ((LogResponse) other).nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long millis = this.nextRequestWaitMillis;
        // Folds the long to an int and XORs it with 1000003. For example, millis 5 gives 5 ^
        // 1000003 = 1000006.
        return ((int) (millis ^ (millis >>> 32))) ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }
}
