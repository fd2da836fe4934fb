/*
 * Appends the user token as a query parameter, e.g. "a" becomes "a?token=T" and "a?b=1" becomes
 * "a?b=1&token=T"; an empty url yields "".
 */
package com.ixmerex.unexpectedlystore.utils;

import com.ixmerex.unexpectedlystore.App;

public class URLUtil {
  public static String appendParam(String url){
    String s;
    if(EmptyUtil.isEmpty(url)){
      s="";
    }else{
      StringBuilder stringBuilder = new StringBuilder(url);
      if (url.contains("?"))
        stringBuilder.append("&token=").append(App.getUserToken());
      else
        stringBuilder.append("?token=").append(App.getUserToken());
      s = stringBuilder.toString();
    }
    return s;
  }
}
