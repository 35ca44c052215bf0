/*
 * An age X25519 key pair in age's text form (the age-key settings page): the public key is
 * the Bech32 encoding (HRP "age") of the 32-byte Montgomery u-coordinate, "age1..."; the secret
 * key is the Bech32 encoding (HRP "age-secret-key-") of the 32-byte scalar, upper-cased,
 * "AGE-SECRET-KEY-1...". generate() makes a fresh pair with the JDK's XDH (X25519) provider. A
 * profile's ageSecretKey holds such a secret key; the core bridge decrypts age-encrypted configs
 * with it.
 */
package unnamed

import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.interfaces.XECPrivateKey
import java.security.interfaces.XECPublicKey

data class AgeKeyPair(
    @JvmField val secretKey: String,
    @JvmField val publicKey: String,
) {
    companion object {
        private const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
        private val GENERATOR = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)

        /** A new random key pair. */
        @JvmStatic
        fun generate(): AgeKeyPair {
            val pair = KeyPairGenerator.getInstance("X25519").generateKeyPair()
            val scalar = (pair.private as XECPrivateKey).scalar.orElseThrow { IllegalStateException("X25519 key without scalar") }
            val u = littleEndian32((pair.public as XECPublicKey).u)
            return AgeKeyPair(
                bech32("age-secret-key-", scalar).uppercase(),
                bech32("age", u),
            )
        }

        /** The u-coordinate as the 32 little-endian bytes of the X25519 public key encoding. */
        private fun littleEndian32(u: BigInteger): ByteArray {
            val big = u.toByteArray()
            val out = ByteArray(32)
            for (i in 0 until 32) {
                val index = big.size - 1 - i
                if (index >= 0) out[i] = big[index]
            }
            return out
        }

        /** BIP-173 Bech32 of [data] (no length limit, as age uses it). */
        @JvmStatic
        fun bech32(hrp: String, data: ByteArray): String {
            val values = convertBits(data)
            val checksum = checksum(hrp, values)
            val sb = StringBuilder(hrp.length + 1 + values.size + 6).append(hrp).append('1')
            for (v in values + checksum) sb.append(CHARSET[v])
            return sb.toString()
        }

        private fun convertBits(data: ByteArray): IntArray {
            val out = ArrayList<Int>()
            var acc = 0
            var bits = 0
            for (b in data) {
                acc = (acc shl 8) or (b.toInt() and 0xff)
                bits += 8
                while (bits >= 5) {
                    bits -= 5
                    out += (acc shr bits) and 31
                }
            }
            if (bits > 0) out += (acc shl (5 - bits)) and 31
            return out.toIntArray()
        }

        private fun polymod(values: IntArray): Int {
            var chk = 1
            for (v in values) {
                val top = chk ushr 25
                chk = ((chk and 0x1ffffff) shl 5) xor v
                for (i in 0 until 5) {
                    if ((top shr i) and 1 != 0) chk = chk xor GENERATOR[i]
                }
            }
            return chk
        }

        private fun checksum(hrp: String, values: IntArray): IntArray {
            val expanded = IntArray(hrp.length * 2 + 1)
            for (i in hrp.indices) {
                expanded[i] = hrp[i].code shr 5
                expanded[hrp.length + 1 + i] = hrp[i].code and 31
            }
            val mod = polymod(expanded + values + IntArray(6)) xor 1
            return IntArray(6) { (mod shr (5 * (5 - it))) and 31 }
        }
    }
}
