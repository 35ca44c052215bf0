/*
 * Where the app keeps the core's files. Everything lives under files/mihomo: the fallback
 * config.yaml, one imported/<id>/config.yaml per subscription, the geodata files extracted from
 * the package at start (names; extraction counts latch down when done), and the runtime files of
 * a running core. The core binary ships as a native library of the package.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.CountDownLatch

object AppPaths {
    /** Counted down once the geodata extraction at app start is over (success or not). */
    @JvmField
    val latch = CountDownLatch(1)

    /** Geodata files the core reads from its home directory; they are extracted from the assets. */
    @JvmField
    val names: List<String> = listOf("geoip.metadb", "geosite.dat", "GeoLite2-ASN.mmdb")

    /**
     * Files of the mihomo directory that a backup leaves out: the extractable geodata, the core's
     * cache and what a running core writes.
     */
    @JvmField
    val EXCLUDED_NAMES: Set<String> = names.toSet() + setOf("cache.db", "core.log", "runtime.yaml", "tun.yaml")

    /** files/mihomo, created when missing. */
    @JvmStatic
    fun baseDir(context: Context): File {
        val dir = File(context.filesDir, "mihomo")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /** The directory of one imported subscription: files/mihomo/imported/<id>. */
    @JvmStatic
    fun subscriptionDir(context: Context, subscriptionId: String): File =
        File(baseDir(context), "imported/$subscriptionId")

    @JvmStatic
    fun subscriptionConfig(context: Context, subscriptionId: String): File =
        File(subscriptionDir(context, subscriptionId), "config.yaml")

    /** A subscription's config counts only as a regular, non-empty file. */
    @JvmStatic
    fun hasValidConfig(context: Context, subscriptionId: String): Boolean {
        val file = subscriptionConfig(context, subscriptionId)
        return file.isFile && file.length() > 0L
    }

    /** Writes text through a temporary file and a rename, so a reader never sees half a config. */
    @JvmStatic
    fun writeConfig(file: File, text: String) {
        file.parentFile?.mkdirs()
        val tmp = File(file.parentFile, file.name + ".tmp")
        tmp.writeText(text)
        if (!tmp.renameTo(file)) {
            file.writeText(text)
            tmp.delete()
        }
    }

    /**
     * The core executable: the package's native library libmihomo.so. When the package has none
     * (a host run), a `mihomo` found on PATH is used instead.
     */
    @JvmStatic
    fun coreBinary(context: Context): File {
        val nativeDir = context.applicationInfo?.nativeLibraryDir
        if (nativeDir != null) {
            val packaged = File(nativeDir, "libmihomo.so")
            if (packaged.canExecute()) return packaged
        }
        val path = System.getenv("PATH").orEmpty()
        for (dir in path.split(File.pathSeparatorChar)) {
            if (dir.isEmpty()) continue
            val candidate = File(dir, "mihomo")
            if (candidate.canExecute()) return candidate
        }
        return File(nativeDir ?: context.filesDir.absolutePath, "libmihomo.so")
    }

    /** The file the core's output is appended to (the "core" log source). */
    @JvmStatic
    fun coreLog(context: Context): File = File(context.filesDir, "core.log")
}
