/*
 * The log list's item lambdas (StateActionHandler 2, through ItemKeys): kind 24 is a log entry's
 * key, its id (unique in the log repository); kind 25 its content type, the same for every entry
 * (each is one log card).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Key implements Function1 {
    public final int kind;

    public Key(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 24:
                return ((LogEntry) item).id;
            default:
                return "log";
        }
    }
}
