/*
 * Immutable value holding a log source, a connection flag and a minimum level, with copy,
 * equality, hashing and text form all built from those three fields.
 */
package unnamed;

public final class LogUiState {
    public final LogCategory source;
    public final boolean isConnected;
    public final LogLevel minimumLevel;

    /**
     * A null category or level throws here through getClass.
     */
    public LogUiState(LogCategory logCategory, boolean z, LogLevel logLevel) {
        logCategory.getClass();
        logLevel.getClass();
        this.source = logCategory;
        this.isConnected = z;
        this.minimumLevel = logLevel;
    }

    /**
     * Each set bit in i keeps the original's value instead of the argument: 1 for source, 2 for
     * isConnected, 4 for minimumLevel. Example: i = 5 returns a copy that differs only in
     * isConnected.
     */
    public static LogUiState copy$default(LogUiState logUiState, LogCategory logCategory, boolean z, LogLevel logLevel, int i) {
        if ((i & 1) != 0) {
            logCategory = logUiState.source;
        }
        if ((i & 2) != 0) {
            z = logUiState.isConnected;
        }
        if ((i & 4) != 0) {
            logLevel = logUiState.minimumLevel;
        }
        logUiState.getClass();
        logCategory.getClass();
        logLevel.getClass();
        return new LogUiState(logCategory, z, logLevel);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LogUiState) {
            LogUiState logUiState = (LogUiState) other;
            // source and minimumLevel are compared by reference, not with equals.
            if (this.source == logUiState.source && this.isConnected == logUiState.isConnected && this.minimumLevel == logUiState.minimumLevel) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.minimumLevel.hashCode() + HashCodes.add(this.source.hashCode() * 31, 31, this.isConnected);
    }

    @Override
    public final String toString() {
        return "LogUiState(source=" + this.source + ", isConnected=" + this.isConnected + ", minimumLevel=" + this.minimumLevel + ")";
    }
}
