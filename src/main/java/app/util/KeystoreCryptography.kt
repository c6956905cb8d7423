/*
 * Encrypts and decrypts credentials with one AES-GCM key kept under a fixed alias. initKeyStore
 * picks the store and creates the key the first time. encrypt and decrypt fetch the key through
 * key(), which opens the store if initKeyStore has not run yet. A stored value is the nonce
 * followed by the cipher text and its tag, and decryption splits them at the 12-byte mark.
 */
package app.util

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Pair
import com.selsabex.data.UserData
import com.selsabex.utils.interfaces.Cryptography
import java.io.File
import java.security.KeyStore
import java.security.Security
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts the stored login credentials with an AES key that never leaves the key store: the
 * device's AndroidKeyStore, or, on a host without that provider, a key store file in the app's
 * private no-backup folder. Each value is stored as Base64 of the GCM nonce followed by the cipher
 * text; an empty value stays empty.
 */
class KeystoreCryptography(private val context: Context) : Cryptography {

    /**
     * Null until initKeyStore runs, whether called directly or from key().
     */
    private var keyStore: KeyStore? = null

    override fun initKeyStore() {
        // The AndroidKeyStore provider is registered only where the platform supplies it;
        // otherwise a PKCS12 file is used.
        val store = if (Security.getProvider(ANDROID_KEY_STORE) != null) {
            KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        } else {
            KeyStore.getInstance("PKCS12").apply {
                val file = hostKeyStoreFile()
                if (file.exists()) file.inputStream().use { load(it, CharArray(0)) } else load(null, CharArray(0))
            }
        }
        keyStore = store
        // Creates the key only when it is absent, so existing stored values stay readable.
        if (!store.containsAlias(KEY_ALIAS)) {
            createKey(store)
        }
    }

    override fun encryptCredentials(email: String?, password: String?): Pair<*, *> {
        // A null email or password becomes empty and is stored as empty.
        return Pair(encrypt(email.orEmpty()), encrypt(password.orEmpty()))
    }

    override fun decryptUserData(encryptedData: UserData?): UserData {
        return UserData(decrypt(encryptedData?.email.orEmpty()), decrypt(encryptedData?.password.orEmpty()))
    }

    private fun encrypt(plain: String): String {
        if (plain.isEmpty()) return ""
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key())
        // The nonce comes before the cipher text. A 5-byte value gives 12 nonce bytes, 5 cipher
        // bytes and a 16-byte tag, 33 bytes in all, which Base64 writes as 44 characters.
        val sealed = cipher.iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(sealed, Base64.NO_WRAP)
    }

    private fun decrypt(stored: String): String {
        if (stored.isEmpty()) return ""
        val sealed = Base64.decode(stored, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // Reads the first 12 bytes as the nonce. The rest, cipher text plus tag, is checked
        // against a 128-bit tag, and doFinal throws if that check fails.
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, sealed, 0, IV_BYTES))
        return String(cipher.doFinal(sealed, IV_BYTES, sealed.size - IV_BYTES), Charsets.UTF_8)
    }

    private fun key(): SecretKey {
        if (keyStore == null) initKeyStore()
        // A PKCS12 entry is read with the same empty password it was stored with, while
        // AndroidKeyStore takes null.
        return keyStore!!.getKey(KEY_ALIAS, if (keyStore!!.type == "PKCS12") CharArray(0) else null) as SecretKey
    }

    private fun createKey(store: KeyStore) {
        if (store.type == ANDROID_KEY_STORE) {
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
            generator.init(
                KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            // The AndroidKeyStore generator stores the key under the alias itself.
            generator.generateKey()
        } else {
            val generator = KeyGenerator.getInstance("AES")
            generator.init(256)
            store.setEntry(KEY_ALIAS, KeyStore.SecretKeyEntry(generator.generateKey()), KeyStore.PasswordProtection(CharArray(0)))
            // Writes the store to its file at once; otherwise the key would be gone after the
            // process ends, and values encrypted with it could not be read.
            hostKeyStoreFile().outputStream().use { store.store(it, CharArray(0)) }
        }
    }

    private fun hostKeyStoreFile() = File(context.noBackupFilesDir, "credentials.p12")

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "alamo_credentials"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_BYTES = 12
        private const val TAG_BITS = 128
    }
}
