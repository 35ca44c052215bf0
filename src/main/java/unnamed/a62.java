/*
 * An HTTP client plugin (as CaptureFactory installs one): getKey names it, u makes the plugin
 * instance after letting configure adjust its settings, f installs the instance on a client.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface a62 {
    tq getKey();

    Object u(Function1 configure);

    void f(Object plugin, n52 client);
}
