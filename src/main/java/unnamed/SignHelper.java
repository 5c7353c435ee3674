/*
 * Builds the request query string from seven HttpParamBean values in a fixed alphabetical order.
 * It then appends &sign= and the lowercase hex MD5 of everything before it, hashed as UTF-8, and
 * returns the builder.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import base.comment.general.mlibrary.http.bean.HttpParamBean;

// The request parameters as name=value pairs in name order, signed with their MD5
public class SignHelper {

  public static StringBuilder sign(HttpParamBean bean) throws Exception {
    StringBuilder builder = new StringBuilder()
        .append("appVersion=").append(bean.getAppVersion())
        .append("&channelCode=").append(bean.getChannelCode())
        .append("&equipType=").append(bean.getEquipType())
        .append("&equipUniqueId=").append(bean.getEquipUniqueId())
        .append("&skuId=").append(bean.getSkuId())
        .append("&spuId=").append(bean.getSpuId())
        .append("&token=").append(bean.getToken());
    // The digest covers only the name=value pairs, taken before &sign= is appended. A null value
    // is hashed and sent as the text null.
    byte[] digest = MessageDigest.getInstance("MD5")
        .digest(builder.toString().getBytes(StandardCharsets.UTF_8));
    builder.append("&sign=");
    for (byte b : digest) {
      // Masking with 0xff turns the signed byte into 0 to 255, so %02x always gives two digits:
      // byte -1 becomes "ff" and 10 becomes "0a". The 16 digest bytes therefore give 32
      // characters.
      builder.append(String.format("%02x", b & 0xff));
    }
    return builder;
  }
}
