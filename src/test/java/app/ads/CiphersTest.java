/*
 * Round trips two ciphers: AesCipher, built from a key phrase, a size and an IV string, and
 * AESHelper, which takes its key from the native library. Each test encrypts, checks that the
 * output differs from the input and decrypts it back. Each then feeds in a string that is not a
 * ciphertext to see the failure value: null from AesCipher's default pair, empty from AESHelper.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.jalvotix.slideshow.videomaker.videoeditor.utilities.AESHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AesCipher (AES/CBC, hashed key) and AESHelper (Blowfish/CBC, key and IV from native-lib). */
@RunWith(RobolectricTestRunner.class)
public class CiphersTest {
  @Test public void aesCipherRoundTripAndWrongKey() {
    String secret = new AesCipher("key one", 256, "iv").encrypt("{\"ads\":true}");
    assertNotEquals("{\"ads\":true}", secret);
    assertEquals("{\"ads\":true}", new AesCipher("key one", 256, "iv").decrypt(secret));
    try {
      // The same IV with another key phrase must end in a RuntimeException, not in some decrypted
      // text.
      new AesCipher("key two", 256, "iv").decrypt(secret);
      fail("a wrong key must not decrypt");
    } catch (RuntimeException expected) {
    }
    // The default pair must round trip with no key given by the caller.
    assertEquals("plain", AesCipher.decryptDefault(AesCipher.encryptDefault("plain")));
    assertNull(AesCipher.decryptDefault("bm90IGEgY2lwaGVy"));
  }

  @Test public void aesHelperRoundTripWithNativeKey() {
    // DPixApplication loads the library when the app starts
    System.loadLibrary("native-lib");
    // The library has to be loaded before the first call, since the key and IV come from it.
    String secret = AESHelper.INSTANCE.encrypt("config");
    assertNotEquals("", secret);
    assertEquals("config", AESHelper.INSTANCE.decrypt(secret));
    // AESHelper answers input it cannot decrypt with "" rather than an exception.
    assertEquals("", AESHelper.INSTANCE.decrypt("bm90IGEgY2lwaGVy"));
  }
}
