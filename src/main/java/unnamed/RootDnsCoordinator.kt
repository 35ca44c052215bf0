/*
 * Keeps iptables NAT rules in place that redirect outbound DNS on port 53 (and forwarded DNS, when
 * preRouting is set) to local port 1053, and re-runs a root shell script when Android reports
 * network changes. startInterception stores the owner id and the two handlers, registers callbacks
 * through start, then runs one forced applyRules pass. Each later callback launches a non-forced
 * pass on the supervised scope. A pass rebuilds state only when a fresh snapshot of addresses,
 * routes or resolvers differs from the last successful one. stopInterception unregisters the
 * callbacks, which clears running so in-flight passes give up, and then drops the snapshots.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.RouteInfo
import java.net.Inet4Address
import java.net.Inet6Address
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Fields below are written under mutex by startInterception and stopInterception, while passes
 * launched from callbacks read and write the snapshot fields without holding it.
 */
class RootDnsCoordinator(context: Context, scope: CoroutineScope) {

  private val connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  /**
   * The SupervisorJob is a child of the scope's Job, so one failing refresh does not cancel its
   * siblings or the parent, while cancelling the parent still cancels every refresh.
   */
  private val serviceScope =
      CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]))
  private val mutex = Mutex()

  /**
   * Volatile because it is flipped under the monitor but read from callback threads and
   * coroutines; applyRules rechecks it after each slow step so a pass outliving a stop writes no
   * snapshot.
   */
  @Volatile private var running = false

  private var defaultCallbackRegistered = false
  private var requestCallbackRegistered = false

  /**
   * Stays -1 until startInterception sets it; it is used as both uid and gid in the RETURN rules
   * that let the owner's own DNS traffic bypass the redirect.
   */
  private var ownerId = -1
  private var preRoutingEnabled = false
  private var ipv6Nat = false

  /**
   * Null means the next pass must reapply; values are stored only after a step succeeds, so
   * unchanged events cost no root call.
   */
  private var lastResolvers: List<ResolverNetwork>? = null
  private var lastLinkAddresses: Set<String>? = null
  private var lastRoutes: RouteSnapshot? = null
  private var linkAddressValidator: (() -> Boolean)? = null
  private var ipv6RouteHandler: ((Boolean, List<String>) -> Boolean)? = null

  /**
   * Covers every network matching the request built in start, so adding, losing or reconfiguring
   * any of them triggers a refresh.
   */
  private val requestCallback =
      object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
          scheduleRefresh()
        }

        override fun onLost(network: Network) {
          scheduleRefresh()
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
          scheduleRefresh()
        }
      }

  /**
   * Follows the system default network, including capability changes; start registers it only when
   * an IPv6 route handler is present.
   */
  private val defaultCallback =
      object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
          scheduleRefresh()
        }

        override fun onLost(network: Network) {
          scheduleRefresh()
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
          scheduleRefresh()
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
          scheduleRefresh()
        }
      }

  /**
   * Shares the monitor with unregisterCallbacks so flag updates never interleave; each callback is
   * registered at most once until its flag is cleared.
   */
  @Synchronized
  fun start() {
    if (!requestCallbackRegistered) {
      val builder =
          NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
      // With a validator set, INTERNET is not required, so changes on networks without internet
      // access also trigger refreshes.
      if (linkAddressValidator == null) {
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      }
      connectivityManager.registerNetworkCallback(builder.build(), requestCallback)
      requestCallbackRegistered = true
    }
    if (ipv6RouteHandler != null && !defaultCallbackRegistered) {
      connectivityManager.registerDefaultNetworkCallback(defaultCallback)
      defaultCallbackRegistered = true
    }
    // Set after registration; callbacks arriving earlier are ignored by scheduleRefresh, and the
    // forced pass covers that state.
    running = true
  }

  /**
   * Returns true only when the first forced pass succeeds; on false, an exception or cancellation
   * the callbacks are unregistered. A null ipv6Nat returns false before start is called.
   */
  suspend fun startInterception(
      ownerUid: Int,
      preRouting: Boolean,
      ipv6RouteHandler: ((Boolean, List<String>) -> Boolean)?,
      ipv6Nat: Boolean?,
      linkAddressValidator: (() -> Boolean)?,
  ): Boolean =
      mutex.withLock {
        try {
          currentCoroutineContext().ensureActive()
          ownerId = ownerUid
          preRoutingEnabled = preRouting
          this.linkAddressValidator = linkAddressValidator
          this.ipv6RouteHandler = ipv6RouteHandler
          // Cleared so stale snapshots from an earlier session cannot suppress later non-forced
          // passes.
          lastLinkAddresses = null
          lastRoutes = null
          val nat = ipv6Nat ?: return@withLock false
          currentCoroutineContext().ensureActive()
          this.ipv6Nat = nat
          start()
          applyRules(force = true).also { if (!it) unregisterCallbacks() }
        } catch (cause: CancellationException) {
          unregisterCallbacks()
          throw cause
        } catch (cause: Exception) {
          unregisterCallbacks()
          logger.fWarning(
              TAG) { "Cannot start system DNS interception" to cause }
          false
        }
      }

  /** The scope the refresh passes run in; cancelling it ends every pass. */
  val scope: CoroutineScope
    get() = serviceScope

  /**
   * Stops following network changes at once (without waiting for the mutex); the snapshots are
   * dropped by the next startInterception or stopInterception.
   */
  fun stop() {
    unregisterCallbacks()
  }

  /**
   * Unregistering happens before taking the mutex, so running turns false at once even while
   * startInterception holds the lock. The iptables rules are not touched here.
   */
  suspend fun stopInterception() {
    unregisterCallbacks()
    mutex.withLock {
      lastResolvers = null
      lastLinkAddresses = null
      lastRoutes = null
      linkAddressValidator = null
      ipv6RouteHandler = null
    }
  }

  /**
   * Each event launches its own pass, so a burst of events can run several passes concurrently.
   */
  private fun scheduleRefresh() {
    if (!running) return
    serviceScope.launch { applyRules(force = false) }
  }

  /**
   * force skips every snapshot comparison. Returns false when a handler rejects, the script fails
   * or running was cleared mid-pass.
   */
  private suspend fun applyRules(force: Boolean): Boolean {
    // Sorting by netId makes the list comparison with lastResolvers independent of the order of
    // allNetworks.
    val resolvers =
        connectivityManager.allNetworks
            .mapNotNull { network ->
              val capabilities = connectivityManager.getNetworkCapabilities(network)
              val linkProperties =
                  if (capabilities != null &&
                      capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                      !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    connectivityManager.getLinkProperties(network)
                  } else {
                    null
                  }
              linkProperties?.let {
                // The netId sits in the upper 32 bits of the network handle.
                ResolverNetwork(
                    (network.networkHandle ushr 32).toInt(),
                    it.interfaceName,
                    it.dnsServers.toList())
              }
            }
            .sortedBy { it.netId }
    currentCoroutineContext().ensureActive()
    if (!running) return false

    // Addresses of all networks, VPN included, form a set, so equality ignores order; a false
    // validator result stops the pass before any iptables work.
    linkAddressValidator
        ?.let {
          val addresses =
              connectivityManager.allNetworks
                  .flatMap { connectivityManager.getLinkProperties(it)?.linkAddresses.orEmpty() }
                  .mapTo(linkedSetOf(), LinkAddress::toString)
          if (force || addresses != lastLinkAddresses) {
            if (!it.invoke()) return false
            currentCoroutineContext().ensureActive()
            if (!running) return false
            lastLinkAddresses = addresses
          }
        }

    val routeHandler = ipv6RouteHandler
    if (routeHandler != null) {
      val active = connectivityManager.activeNetwork
      // True when the active network has a default route with an IPv6 destination such as ::/0.
      val ipv6Default =
          active
              ?.let(connectivityManager::getLinkProperties)
              ?.routes
              .orEmpty()
              .any { route ->
                route.isDefaultRoute && route.destination.address is Inet6Address
              }
      // On-link IPv6 unicast prefixes (no gateway, non-zero length) from non-VPN networks,
      // deduplicated and sorted so snapshots compare stably.
      val prefixes =
          buildList {
            connectivityManager.allNetworks.forEach { network ->
              val capabilities = connectivityManager.getNetworkCapabilities(network)
              if (capabilities == null ||
                  capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return@forEach
              }
              connectivityManager.getLinkProperties(network)?.routes.orEmpty().forEach { route ->
                if (route.type == RouteInfo.RTN_UNICAST &&
                    !route.hasGateway() &&
                    route.destination.prefixLength > 0 &&
                    route.destination.address is Inet6Address) {
                  add(route.destination.toString())
                }
              }
            }
          }
              .distinct()
              .sorted()
      val snapshot = RouteSnapshot(prefixes, ipv6Default)
      if (force || lastRoutes != snapshot) {
        if (!routeHandler.invoke(ipv6Default, prefixes)) return false
        currentCoroutineContext().ensureActive()
        if (!running) return false
        lastRoutes = snapshot
      }
    }

    // Only the resolver list decides whether the script reruns; a pass where only addresses or
    // routes changed returns true here.
    if (!force && resolvers == lastResolvers) return true
    // Interfaces whose networks list both IPv4 and IPv6 servers go to appendIpv6Rules; a network
    // with only IPv4 servers contributes nothing. With ipv6Nat on, ip6tables gets the full chain
    // instead and this list stays empty.
    val fallbackInterfaces =
        if (ipv6Nat) emptyList()
        else
            resolvers
                .filter { network ->
                  network.servers.any { it is Inet4Address } &&
                      network.servers.any { it is Inet6Address }
                }
                .mapNotNull(ResolverNetwork::interfaceName)
                .distinct()
                .sorted()
    // Cleared before the script runs, so if the script fails or the pass is abandoned the next
    // event reapplies even with unchanged resolvers.
    lastResolvers = null

    val command =
        buildString {
          appendLine("#!/system/bin/sh")
          // Teardown commands run with set +e so their failures do not stop the script; set -e
          // then makes any failing add or check end it with a nonzero code.
          appendLine("set +e")
          Ip6tablesScripts.appendIpv6Teardown(this, ipv6Nat)
          appendLine("set -e")
          // -w 5 makes each call wait up to five seconds for the xtables lock instead of failing
          // at once.
          val tools =
              if (ipv6Nat) listOf("iptables -w 5", "ip6tables -w 5") else listOf("iptables -w 5")
          tools.forEach { tool ->
            appendLine("$tool -t nat -N $Chain")
            // The RETURN rules precede the REDIRECT rules, so packets from the owner id leave the
            // chain before any redirect.
            appendLine(
                "$tool -t nat -A $Chain -m owner --gid-owner $ownerId -j RETURN -m comment --comment $BypassCore")
            appendLine(
                "$tool -t nat -A $Chain -m owner --uid-owner $ownerId -j RETURN -m comment --comment $BypassSelf")
            listOf("udp" to "out-udp", "tcp" to "out-tcp").forEach { (protocol, id) ->
              appendLine(
                  "$tool -t nat -A $Chain -p $protocol --dport 53 -j REDIRECT --to-ports 1053 -m comment --comment calnolio:dns:$id")
            }
            // -I places the jump at the head of OUTPUT so earlier rules there cannot skip it.
            appendLine("$tool -t nat -I OUTPUT -j $Chain")
            if (preRoutingEnabled) {
              appendLine("$tool -t nat -N $PreChain")
              listOf("udp" to "pre-udp", "tcp" to "pre-tcp").forEach { (protocol, id) ->
                appendLine(
                    "$tool -t nat -A $PreChain -p $protocol --dport 53 -j REDIRECT --to-ports 1053 -m comment --comment calnolio:dns:$id")
              }
              appendLine("$tool -t nat -I PREROUTING -j $PreChain")
            }
          }
          if (fallbackInterfaces.isNotEmpty()) {
            Ip6tablesScripts.appendIpv6Rules(this, ownerId, fallbackInterfaces, false)
          }
          // Verify that every rule is in place.
          tools.forEach { tool ->
            appendLine("$tool -t nat -C OUTPUT -j $Chain")
            // -C exits nonzero when the rule is absent, which under set -e fails the whole script.
            appendLine(
                "$tool -t nat -C $Chain -m owner --gid-owner $ownerId -j RETURN -m comment --comment $BypassCore")
            appendLine(
                "$tool -t nat -C $Chain -m owner --uid-owner $ownerId -j RETURN -m comment --comment $BypassSelf")
            listOf("udp" to "out-udp", "tcp" to "out-tcp").forEach { (protocol, id) ->
              appendLine(
                  "$tool -t nat -C $Chain -p $protocol --dport 53 -j REDIRECT --to-ports 1053 -m comment --comment calnolio:dns:$id")
            }
            if (preRoutingEnabled) {
              appendLine("$tool -t nat -C PREROUTING -j $PreChain")
              listOf("udp" to "pre-udp", "tcp" to "pre-tcp").forEach { (protocol, id) ->
                appendLine(
                    "$tool -t nat -C $PreChain -p $protocol --dport 53 -j REDIRECT --to-ports 1053 -m comment --comment calnolio:dns:$id")
              }
            }
          }
          if (fallbackInterfaces.isNotEmpty()) {
            Ip6tablesScripts.appendIpv6Rules(this, ownerId, fallbackInterfaces, true)
          }
          // Flush the resolver cache of each network and require a successful reply.
          resolvers.forEach { network ->
            appendLine("reply=\$(service call dnsresolver 11 i32 ${network.netId})")
            // Under set -e a non-matching reply makes grep -q fail and the script exit nonzero, so
            // the pass is not counted as ready.
            appendLine(
                """printf '%s\n' "${'$'}reply" | grep -Eq "^Result:[[:space:]]*Parcel\([[:space:]]*00000000[[:space:]]+'[^']*'[[:space:]]*\)$"""")
          }
        }

    // The 15-second timeout bounds the whole script, teardown included.
    val exitCode =
        RootShell.runRootScriptHeredoc(IptablesBatch.wrapCommands(command), 15L)
    logger.fInfo("RootDnsHijacker") { "DNS interception and cache flush finished code=$exitCode" }
    val ready = exitCode == 0
    currentCoroutineContext().ensureActive()
    // running is rechecked after the script, so a stop during it leaves lastResolvers null.
    if (!running || !ready) return false
    lastResolvers = resolvers
    logger.fInfo(
        TAG) {
          "System DNS interception ready: ipv6Nat=$ipv6Nat fallbackInterfaces=$fallbackInterfaces networks=${resolvers.size}"
        }
    return true
  }

  /**
   * Clears running first so scheduleRefresh and in-flight passes stop; flags reset before
   * unregistering, so a throwing unregister is only logged and start can register again.
   */
  @Synchronized
  private fun unregisterCallbacks() {
    running = false
    if (requestCallbackRegistered) {
      requestCallbackRegistered = false
      runCatching { connectivityManager.unregisterNetworkCallback(requestCallback) }
          .getOrElse {
            logger.fWarning(TAG) { "Cannot unregister system DNS network callback" to it }
          }
    }
    if (defaultCallbackRegistered) {
      defaultCallbackRegistered = false
      runCatching { connectivityManager.unregisterNetworkCallback(defaultCallback) }
          .getOrElse {
            logger.fWarning(TAG) { "Cannot unregister default network callback" to it }
          }
    }
  }

  /**
   * A data class so the comparison with lastRoutes checks both the prefix list and the default
   * flag.
   */
  private data class RouteSnapshot(
      val prefixes: List<String>,
      val ipv6Default: Boolean,
  )

  /**
   * The add lines and the -C check lines all build their chain names and comment tags from these
   * constants, so the two sets always agree.
   */
  companion object {
    private const val TAG = "RootDnsCoordinator"
    private const val Chain = "calnolio_dns_out"
    private const val PreChain = "calnolio_dns_pre"
    private const val BypassCore = "calnolio:dns:bypass-core"
    private const val BypassSelf = "calnolio:dns:bypass-self"
  }
}

/**
 * This file's logging: the message (or message and cause) is built only when AppLogger keeps the
 * level.
 */
private object logger {
  inline fun fInfo(tag: String, message: () -> String) {
    val min = AppLogger.minLevel ?: return
    if (LogLevel.Info >= min) AppLogger.write(LogLevel.Info, tag, message(), null)
  }

  inline fun fWarning(tag: String, message: () -> Pair<String, Throwable?>) {
    val min = AppLogger.minLevel ?: return
    if (LogLevel.Warning >= min) {
      val (text, cause) = message()
      AppLogger.write(LogLevel.Warning, tag, text, cause)
    }
  }
}
