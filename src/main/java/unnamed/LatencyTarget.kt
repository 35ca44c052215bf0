/*
 * The three sites the home screen probes through the core's GLOBAL group (ProxyViewModel.connect;
 * the result lands in latencyBaidu/latencyCloudflare/latencyGoogle). label is the URL the delay
 * test requests.
 */
package unnamed

enum class LatencyTarget(@JvmField val label: String) {
    Baidu("https://www.baidu.com"),
    Cloudflare("https://cp.cloudflare.com/generate_204"),
    Google("https://www.google.com/generate_204"),
}
