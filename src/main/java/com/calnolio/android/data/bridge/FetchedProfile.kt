/*
 * What CalnolioCoreBridge.fetchProfile returns: the profile's content, the subscription's
 * traffic counters (bytes; 0 when the server sent none) and the names of the chain proxies the
 * profile brings.
 */
package com.calnolio.android.data.bridge

data class FetchedProfile(
    val content: String,
    val upload: Long,
    val download: Long,
    val total: Long,
    val consumed: Long,
    val builtinChains: List<String>,
    val fallbackHost: String = "",
)
