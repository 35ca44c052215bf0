/*
 * Shell commands the root helpers run under su for the root core: whether a pid is still alive,
 * and how to stop it (TERM, up to 8 s to exit, then KILL) and remove the TUN device it created.
 */
package unnamed

object RootCommands {
    /** Exit 0 while the process exists, 1 when it is gone. */
    @JvmStatic
    fun checkProcessCommand(pid: Int): String = "if [ -d /proc/$pid ]; then exit 0; else exit 1; fi"

    /**
     * Stops pid (when given) and removes the TUN device named deviceName; exit 0 once the process
     * is gone, 1 if it survived KILL.
     */
    @JvmStatic
    fun stopProcessCommand(pid: Int?, deviceName: String?): String {
        val sb = StringBuilder()
        if (pid != null && pid > 0) {
            sb.append("if [ -d /proc/$pid ]; then kill -TERM $pid 2>/dev/null; ")
            sb.append("i=0; while [ -d /proc/$pid ] && [ \$i -lt 40 ]; do sleep 0.2; i=\$((i+1)); done; ")
            sb.append("[ -d /proc/$pid ] && kill -KILL $pid 2>/dev/null; sleep 0.2; fi; ")
        }
        if (!deviceName.isNullOrBlank()) {
            sb.append("ip link delete ").append(RootShell.shellQuote(deviceName)).append(" 2>/dev/null; ")
        }
        if (pid != null && pid > 0) {
            sb.append("if [ -d /proc/$pid ]; then exit 1; fi; ")
        }
        sb.append("exit 0")
        return sb.toString()
    }
}
