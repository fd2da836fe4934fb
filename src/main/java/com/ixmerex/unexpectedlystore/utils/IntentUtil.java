/*
 * Maps a navigation type string to a screen and starts it, returning false and starting nothing
 * for unknown types. Every intent carries the raw type, param and title extras, and each branch
 * then adds its own extras and sets the target activity. ScanUrlUtil uses the return value to
 * decide whether to show a scan-error toast.
 */
package com.ixmerex.unexpectedlystore.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixmerex.unexpectedlystore.ui.commodity.activity.ClassifyActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.home.activity.MagicActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.H5Activity;

public class IntentUtil {

  // 根据type跳转到对应页面，未知的type返回false
  public static boolean intentToPage(Context activity, String type, String param, String title) {
    boolean knownType = true;
    Intent intent = new Intent();
    intent.putExtra("type", type);
    intent.putExtra("param", param);
    intent.putExtra("title", title);
    if (TextUtils.equals(type, "native:MyProShow")) {
      intent.putExtra("id", param);
      intent.setClass(activity, CommodityActivity.class);
    } else if (TextUtils.equals(type, "web")) {
      intent.putExtra("h5_url", param);
      intent.setClass(activity, H5Activity.class);
    } else if (TextUtils.equals(type, "native:MyProList")) {
      intent.putExtra("id", param);
      intent.putExtra("title", title);
      intent.setClass(activity, ClassifyActivity.class);
    } else if (TextUtils.equals(type, "native:MyJiFunProList")) {
      // Overwrites the "type" extra put above, so MagicActivity receives "jifun" rather than the
      // original type string; the news branch does the same with "news".
      intent.putExtra("type", "jifun");
      intent.putExtra("id", param);
      intent.putExtra("title", title);
      intent.setClass(activity, MagicActivity.class);
    } else if (TextUtils.equals(type, "native:MyNewShow")) {
      intent.putExtra("type", "news");
      intent.putExtra("id", param);
      intent.putExtra("title", title);
      intent.setClass(activity, MagicActivity.class);
    } else if (TextUtils.equals(type, "native:MyNewList")) {
      intent.putExtra("h5_url", param);
      intent.setClass(activity, H5Activity.class);
    } else if (TextUtils.equals(type, "native:MyNewList")) {
      intent.putExtra("h5_url", param);
      intent.setClass(activity, H5Activity.class);
    } else {
      // Null or any unlisted type lands here: TextUtils.equals treats null against a literal as
      // unequal, so a null type counts as unknown.
      knownType = false;
    }

    if (knownType) {
      activity.startActivity(intent);
    }
    return knownType;
  }

}
