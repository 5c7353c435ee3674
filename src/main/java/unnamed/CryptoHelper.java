/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding under a fixed 16-byte key.
 * encrypt encodes the text as UTF-8, enciphers it and returns Base64 with no line breaks. decrypt
 * runs the same steps in reverse. Each call builds a new Cipher.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// AES for the parameters that the lucky page exchanges with the app
public class CryptoHelper {

  public static final String KEY = "nordelorEasyly16";
  public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

  public static String encrypt(String text) throws Exception {
    byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }

  public static String decrypt(String text) throws Exception {
    // Input that is not valid Base64, or whose bytes are not whole blocks with valid padding,
    // throws, and the exception is passed to the caller.
    byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
    return new String(bytes, StandardCharsets.UTF_8);
  }

  private static Cipher cipher(int mode) throws Exception {
    Cipher cipher = Cipher.getInstance(TRANSFORMATION);
    cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
    return cipher;
  }
}
