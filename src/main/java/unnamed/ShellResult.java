/*
 * What a root command left behind: its output (stdout with stderr merged) and its exit code, -1
 * when it timed out or could not be started. One class for RootShell.runProcessWithTimeout's
 * result, the IPv6 NAT probe (Ip6tablesScripts) and TetherRules.run; Java callers read the fields
 * or the getters, Kotlin callers destructure it (component1/2).
 */
package unnamed;

public final class ShellResult {
    public final String output;
    public final int exitCode;

    public ShellResult(String output, int exitCode) {
        this.output = output;
        this.exitCode = exitCode;
    }

    public String getOutput() {
        return output;
    }

    public int getExitCode() {
        return exitCode;
    }

    public String component1() {
        return output;
    }

    public int component2() {
        return exitCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShellResult)) return false;
        ShellResult that = (ShellResult) other;
        return exitCode == that.exitCode && output.equals(that.output);
    }

    @Override
    public int hashCode() {
        return output.hashCode() * 31 + exitCode;
    }

    @Override
    public String toString() {
        return "ShellResult(output=" + output + ", exitCode=" + exitCode + ")";
    }
}
