/*
 * Declares the credential crypto contract built around UserData. The @Throws lists expose checked
 * Java security exceptions to Java callers, which Kotlin alone would not declare.
 */
package com.selsabex.utils.interfaces

import android.util.Pair
import com.selsabex.data.UserData
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface Cryptography {

    /**
     * Covers keystore loading failures: I/O, keystore, algorithm and certificate errors.
     */
    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    fun initKeyStore()

    /**
     * Declares no checked exceptions; the element types of the returned pair are left open as star
     * projections.
     */
    fun encryptCredentials(email: String?, password: String?): Pair<*, *>

    /**
     * Adds key retrieval and cipher failures, such as bad padding or an illegal block size, to the
     * keystore errors.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptUserData(encryptedData: UserData?): UserData

}
