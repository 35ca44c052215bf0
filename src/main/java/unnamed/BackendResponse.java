/*
 * An immutable pair of a nonzero status code and a wait in milliseconds, compared by value. It has
 * a readable toString that names status codes 1 to 3.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // A zero status is rejected. Preconditions.nullValue runs with a message, and throw null
        // raises NullPointerException if that call returns.
        if (status == 0) {
            Intrinsics.throwJavaNpe("Null status");
            throw null;
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof BackendResponse) {
            BackendResponse response = (BackendResponse) other;
            if (java.util.Objects.equals(this.status, response.status) && this.nextRequestWaitMillis == response.nextRequestWaitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the status hash with 1000003, then XORs in the millis folded to an int. For
        // example, 0x100000002 folds to 1 ^ 2 = 3.
        int hash = (java.util.Objects.hashCode(this.status) ^ 1000003) * 1000003;
        long millis = this.nextRequestWaitMillis;
        return ((int) (millis ^ (millis >>> 32))) ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackendResponse{status=");
        int responseStatus = this.status;
        // Maps status 1 to OK, 2 to TRANSIENT_ERROR and 3 to FATAL_ERROR; any other code prints as
        // "null".
        builder.append(responseStatus != 1 ? responseStatus != 2 ? responseStatus != 3 ? "null" : "FATAL_ERROR" : "TRANSIENT_ERROR" : "OK");
        builder.append(", nextRequestWaitMillis=");
        return StringBuilderUtils.finish(builder, this.nextRequestWaitMillis, "}");
    }
}
