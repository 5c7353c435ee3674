/*
 * put serialises an object with Java serialisation and saves the bytes as Base64 text under a key
 * in a named private SharedPreferences file; get reverses the steps. If serialising fails, the
 * error is printed and the stored value is left as it was. A missing key, or stored text that
 * cannot be read back, gives null.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

// Keeps a Serializable object as Base64 text in a SharedPreferences file
public class SpStore {

  public static void put(Context context, Object value, String name, String key) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      // The value must be Serializable, or writeObject throws NotSerializableException and nothing
      // is saved.
      out.writeObject(value);
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // get straight after already sees the new text.
    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
        .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
        .apply();
  }

  public static Object get(Context context, String name, String key) {
    String text = context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, null);
    if (text == null) {
      return null;
    }
    try (ObjectInputStream in = new ObjectInputStream(
        new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
      // The caller must cast the result; if the stored class can no longer be loaded or
      // deserialised, the catch below returns null.
      return in.readObject();
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
