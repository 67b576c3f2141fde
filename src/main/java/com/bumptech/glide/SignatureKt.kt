/*
 * Derives per-request keys from a device serial and a timestamp. buildSignedPayload builds a JSON
 * body and hands it to signPayload, which makes an HMAC key from part of the serial plus the
 * timestamp and signs through hmacSha256Base64. encryptPayload makes an AES key from a slice of
 * the stored API key, the serial and the timestamp, and takes its IV from the serial. The slicing
 * needs a dash-free serial of at least 29 characters and an API key of at least 17.
 */
package com.bumptech.glide

import android.util.Base64
import app.bootstrap.DeviceInfoHolder
import org.json.JSONObject
import payment.MelneLiaTransactionRequestBean
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Signs the request payload with HMAC-SHA256 and returns the Base64 signature.
 *
 * @param secret HMAC key.
 * @param payload Request payload to sign.
 */
@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
fun hmacSha256Base64(secret: String, payload: String): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(secret.toByteArray(), "HmacSHA256"))
    val raw = mac.doFinal(payload.toByteArray())
    // NO_WRAP keeps the signature on a single line.
    return Base64.encodeToString(raw, Base64.NO_WRAP)
}


/**
 * Encrypts the payload using AES-CBC and returns Base64 ciphertext.
 */
fun encryptPayload(timestamp: Long, sn: String, payload: String): String {
    // The 14-character slice splits into a 6-character head and an 8-character middle, which are
    // then joined middle-first.
    val apiKeySlice = DeviceInfoHolder.apiKey.substring(3, 17)
    val keyHead = apiKeySlice.substring(0, 6)
    val keyMiddle = apiKeySlice.substring(6, 14)
    val compactSn = sn.replace("-", "")
    val snSlice = compactSn.substring(10, 25)


    val rawKey =
        (keyMiddle + snSlice + keyHead + timestamp)

    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(rawKey.toByteArray())

    // The 32-byte digest gives 64 hex characters; taking characters 13 to 44 leaves 32 ASCII
    // characters, so the AES key below is 32 bytes (AES-256).
    val secretKey = digest.joinToString("") {
        String.format("%02X", it)
    }.substring(13, 45).uppercase(Locale.ROOT)

    val upperCase = compactSn.uppercase(Locale.ROOT)

    // Characters 13 to 28 are reordered into 16 bytes, the IV length CBC needs. For
    // "ABCDEFGHIJKLMNOP" the pieces are AB, MN, EFGHIJKL, CD, OP, giving "ABMNEFGHIJKLCDOP".
    val iv = upperCase
        .substring(13, 29)
        .let { s ->
            s.substring(0, 2) +
                    s.substring(12, 14) +
                    s.substring(4, 12) +
                    s.substring(2, 4) +
                    s.substring(14, 16)
        }

    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    val keySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES")
    val ivSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
    val encrypted = cipher.doFinal(payload.toByteArray(Charsets.UTF_8))

    return Base64.encodeToString(encrypted, Base64.NO_WRAP)
}

/**
 * Builds and signs the payment scan request payload.
 */
fun buildSignedPayload(
    timestamp: Long,
    sn: String,
    bean: MelneLiaTransactionRequestBean
): String {
    // The signature covers obj.toString(), so changing these keys, values or their order changes
    // the signature.
    val obj = JSONObject(LinkedHashMap<String, Any>())
    obj.put("merchant_code", bean.merchantCode)
    obj.put("store_code", bean.storeCode)
    obj.put("trade_no", bean.tradeNumber)
    obj.put("amount", bean.amount)
    obj.put("qrcode", bean.qrcode)

    return signPayload(sn, timestamp, obj)
}

@Throws(NoSuchAlgorithmException::class)
fun signPayload(
    sn: String,
    timestamp: Long,
    obj: JSONObject
): String {
    val k2 = sn.replace("-", "")
    val rawKey = k2.substring(6, 21).uppercase(Locale.ROOT)

    val digest =
        MessageDigest.getInstance("SHA-256").digest(rawKey.toByteArray())

    val secretOne = digest.joinToString("") {
        String.format("%02X", it)
    }.uppercase(Locale.ROOT)

    // The 64 hex characters are swapped by halves with the timestamp between them; for timestamp
    // 123 the key is the second half, then "123", then the first half.
    val secretKey =
        secretOne.substring(32, 64) +
                timestamp +
                secretOne.substring(0, 32)

    // Any signing failure yields an empty string instead of an exception.
    return try {
        hmacSha256Base64(secretKey, obj.toString())
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
