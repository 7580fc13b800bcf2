/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS5 padding, exchanging ciphertext
 * as Base64. The constructors derive the key and IV by hashing plain strings. Each encrypt or
 * decrypt call re-initializes the single Cipher instance with that key and IV before running.
 * Failures surface as RuntimeException carrying only the original message, except in
 * decryptDefault, which returns null instead.
 */
package app.ads;

import android.util.Base64;

import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static final String ALGORITHM = "AES";
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * Used whenever no IV text is given; 16 bytes matches the AES block size.
     */
    public static final IvParameterSpec ZERO_IV = new IvParameterSpec(new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00});

    public Key key;
    public Cipher cipher;
    public IvParameterSpec iv;

    /**
     * Creates a AesCipher with a key of 128 bits
     *
     * @param key Plain text key
     */
    public AesCipher(String key) {
        this(key, 128);
    }

    /**
     * Creates a AesCipher with key and key bits
     *
     * @param key  Plain text key
     * @param bits Key bits (128, 256)
     */
    public AesCipher(String key, int bits) {
        this(key, bits, null);
    }

    /**
     * Creates a AesCipher with key, keyBits and iv text
     *
     * @param key  Plain text key
     * @param bits It is 128 or 256 values
     * @param iv   Plain text iv
     */
    public AesCipher(String key, int bits, String iv) {
        // The key is a digest of the text, never the text itself: SHA-256 yields 32 bytes for
        // AES-256 and MD5 yields 16 bytes for AES-128. Any bits value other than 256, such as 192,
        // falls to the 128-bit branch.
        this.key = (bits == 256)
                ? new SecretKeySpec(AesCipher.hashText("SHA-256", key), ALGORITHM)
                : new SecretKeySpec(AesCipher.hashText("MD5", key), ALGORITHM);

        // MD5 always gives 16 bytes, exactly the IV length CBC needs, whatever the length of the
        // IV text.
        this.iv = (iv) != null ? new IvParameterSpec(AesCipher.hashText("MD5", iv)) : ZERO_IV;

        // Only obtains the Cipher; it is initialized per call in encryptBytes and decryptBytes.
        this.initCipher();
    }

    /**
     * Encrypts text with the default key&iv (128 keybits)
     *
     */
    public static String encryptDefault(String text) {
        // Builds a new cipher per call with the fixed default key and IV, so the result matches
        // what decryptDefault expects; exceptions propagate to the caller.
        AesCipher cipher = new AesCipher("****************", 128, "################");
        return cipher.encrypt(text);
    }

    /**
     * Decrypts text with the default key&iv (128 keybits), returns null on failure
     *
     */
    public static String decryptDefault(String text) {
        AesCipher cipher = null;
        try {
            cipher = new AesCipher("****************", 128, "################");
            // Malformed Base64, a wrong key or bad padding all end in the catch below and yield
            // null.
            return cipher.decrypt(text);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Hash function
     *
     * @param type MD5, SHA-256 etc..
     * @param text Plain text data
     * @return Hash
     */
    public static byte[] hashText(String type, String text) {
        try {
            // Text is hashed as its UTF-8 bytes; an unknown algorithm name becomes a
            // RuntimeException.
            return AesCipher.digestBytes(type, text.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

   // MessageDigest class for retrieving hash data
    public static byte[] digestBytes(String type, byte[] bytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance(type);
            digest.update(bytes);
            return digest.digest();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    private void initCipher() {
        try {
            this.cipher = Cipher.getInstance(TRANSFORMATION);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Decryption of text data
     *
     * @param text BASE64 data
     * @return Decryption to plain text
     */
    public String decrypt(String text) {
        try {
            // Input must be Base64 as produced by encrypt; a decode error is rethrown as
            // RuntimeException.
            byte[] buffer = Base64.decode(text, Base64.DEFAULT);
            return this.decryptBytes(buffer);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Decryption of data
     *
     * @param bytes Data to decrypt
     * @return Decryption to plain text
     */
    public String decryptBytes(byte[] bytes) {
        try {
            // Re-initialized on every call so the same instance can switch between decrypting and
            // encrypting; doFinal strips the padding.
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] dataBytes = cipher.doFinal(bytes);
            return new String(dataBytes, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Save encrypted data to text
     *
     * @param text Text data to encrypt
     * @return encrypted text of text data encoded to BASE64
     */
    public String encrypt(String text) {
        try {
            return this.encryptBytes(text.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Save encrypted data to text
     *
     * @param bytes Data to encrypt
     * @return encrypted text of data to BASE64
     */
    public String encryptBytes(byte[] bytes) {
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            // PKCS5 pads up to the next 16-byte block: 5 bytes of text become 16 bytes, and
            // exactly 16 bytes become 32 because a full pad block is added.
            byte[] dataBytes = cipher.doFinal(bytes);
            // Base64.DEFAULT wraps output lines and ends with a newline, so the returned string
            // carries line breaks.
            return new String(Base64.encode(dataBytes, Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }
}
