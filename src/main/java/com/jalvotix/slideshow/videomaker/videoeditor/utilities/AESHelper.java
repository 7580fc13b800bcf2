/*
 * Turns strings into Base64 ciphertext and back using Blowfish in CBC mode with PKCS5 padding. The
 * key and IV are the UTF-8 bytes of the strings returned by getKey and getIV. encrypt goes from
 * UTF-8 bytes through the cipher to Base64 text, and decrypt runs those steps in reverse, so it
 * only recovers text that encrypt produced with the same key and IV. Each call builds its own
 * Cipher and keeps no state. Any caught cryptographic exception yields an empty string instead of
 * being thrown.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.utilities;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AESHelper {

    @NotNull
    public static final String ALGORITHM = "Blowfish";
    @NotNull
    public static final String MODE = "Blowfish/CBC/PKCS5Padding";

    /**
     * Shared instance; the methods keep no fields and create a new Cipher per call, so concurrent
     * calls share no cipher state.
     */
    @NotNull
    public static final AESHelper INSTANCE = new AESHelper();

    @NotNull
    public final String decrypt(@Nullable String value) {
        // Runs before the try, so malformed Base64 surfaces as an IllegalArgumentException rather
        // than an empty result.
        byte[] values = Base64.decode(value, Base64.DEFAULT);
        SecretKeySpec key = new SecretKeySpec(this.getKey().getBytes(Charsets.UTF_8), ALGORITHM);

        try {
            Cipher cipher = Cipher.getInstance(MODE);
            // Blowfish works on 8-byte blocks, so these IV bytes must number exactly 8, or init
            // throws InvalidAlgorithmParameterException and an empty string is returned.
            IvParameterSpec iv = new IvParameterSpec(this.getIV().getBytes(Charsets.UTF_8));
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] encrypted = cipher.doFinal(values);
            return new String(encrypted, Charsets.UTF_8);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        return "";
    }


    @NotNull
    public final String encrypt(@NotNull String value) {
        SecretKeySpec key = new SecretKeySpec(this.getKey().getBytes(Charsets.UTF_8), ALGORITHM);

        try {
            Cipher cipher = Cipher.getInstance(MODE);
            IvParameterSpec iv = new IvParameterSpec(this.getIV().getBytes(Charsets.UTF_8));
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] values = value.getBytes(Charsets.UTF_8);
            // PKCS5 padding always adds 1 to 8 bytes: a 5-byte input becomes 8 bytes (12 Base64
            // chars), and an 8-byte input becomes 16 bytes (24 chars).
            byte[] encrypted = cipher.doFinal(values);
            // DEFAULT output contains line breaks, which the DEFAULT decoding in decrypt accepts.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        return "";
    }

    // IV and key are supplied by the native library
    private final native String getIV();
    private final native String getKey();

}
