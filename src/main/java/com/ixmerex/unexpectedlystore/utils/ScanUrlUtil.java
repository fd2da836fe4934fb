/*
 * Handles a scanned URL. When its host is the shop domain or a subdomain of it, the query string
 * is parsed, and its clickType, click_parameter and title values are handed to IntentUtil to open
 * a screen.
 */
package com.ixmerex.unexpectedlystore.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ixmerex.unexpectedlystore.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ScanUrlUtil {
  private static final String SHOP_HOST = "shop.example";

  /**
   * 扫码url,跳转界面
   */
  public static boolean scanUrl(String url, Context activity) {
    // True means the URL was a shop link with a clickType, even when IntentUtil did not know the
    // type and only the scan-error toast was shown.
    boolean succeed = false;
    if (!EmptyUtil.isEmpty(url)) {
      if (isShopHost(url)) {
        Map<String, String> map = getParam(url);
        if (map != null && !map.isEmpty()) {
          //核心部分 获取type进行对应的业务跳转和处理
          String typeKey = "clickType";
          if (map.containsKey(typeKey)) {
            String scantype = map.get(typeKey);
            if (!IntentUtil.intentToPage(activity, scantype, map.get("click_parameter"),
                map.get("title"))) {
              ToastUtil.showCenterSingleMsg(R.string.scan_error);
            }
            succeed = true;
          }
        }

      }
    }
    return succeed;
  }

  private static boolean isShopHost(String url) {
    String host = Uri.parse(url.trim()).getHost();
    if (host == null) {
      return false;
    }
    host = host.toLowerCase(Locale.ROOT);
    // Matches the exact host or a dot-prefixed suffix, so "m.shop.example" matches but
    // "myshop.example" does not; case is ignored.
    return host.equals(SHOP_HOST) || host.endsWith("." + SHOP_HOST);
  }

  private static Map<String, String> getParam(String url) {
    Map<String, String> map = new HashMap<>();
    // Everything after the first "?" is taken, so a "#fragment" stays in the last value, e.g.
    // "a=1#x" gives "1#x"; repeated keys keep the last value.
    if (url.contains("?")) {
      String s = url.substring(url.indexOf("?") + 1);
      if (!TextUtils.isEmpty(s)) {
        try {
          String[] tmpstr = s.split("\\&");
          for (String aTmpstr : tmpstr) {
            // Pairs split on the first "=" and are not URL-decoded. A pair without "=", a flag
            // with no value, is skipped.
            int seg = aTmpstr.indexOf("=");
            if (seg < 0) {
              continue;
            }
            String[] keyorvalues = new String[] {
                aTmpstr.substring(0, seg), aTmpstr.substring(seg + 1)
            };
            map.put(keyorvalues[0], keyorvalues[1]);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return map;
  }
}
