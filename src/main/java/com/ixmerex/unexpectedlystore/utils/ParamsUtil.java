/*
 * Produces the MD5 signature over sorted request parameters and serialises beans to JSON for API
 * requests.
 */
package com.ixmerex.unexpectedlystore.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixmerex.unexpectedlystore.common.ApiConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ParamsUtil {

  private static String appid= "ytb";
     /**
      * The map's keys plus "signkey" are sorted and written as key=value pairs joined by "&". Null
      * values become empty strings, "signkey" always takes ApiConstant.SIGN_KEY, and the string is
      * MD5-hashed as UTF-8. For example, {b=2, a=1} gives a=1&b=2&signkey=<key> before hashing.
      */
     public static String getSign(Map<String, Object> param) {
         StringBuffer urlStr = null;
         Set<String> key = param.keySet();
         List<String> keyList = new ArrayList<>();
         keyList.add("signkey");
         Iterator<String> iter = key.iterator();
         while (iter.hasNext()) {
             keyList.add(iter.next().toString());
         }
         Collections.sort(keyList);
         for (String s : keyList) {
             Object o = param.get(s);
             String v;
             if (o == null) {
                 v = "";
             } else if (o instanceof String) {
                 v = (String) o;
             } else {
                 v = o.toString();
             }
           if(s.equals("signkey")){
             v= ApiConstant.SIGN_KEY;
           }
             if (urlStr == null) {
                 urlStr = new StringBuffer(s).append("=").append(v);
            } else {
                 urlStr.append("&").append(s).append("=").append(v);
             }
         }

         return MD5Util.MD5Encode(urlStr.toString(),"UTF-8");
     }

     public static String getJson(Object bean){
         GsonBuilder gb = new GsonBuilder();
         // With HTML escaping off, characters such as <, >, & and = appear literally in the JSON
         // rather than as unicode escapes.
         gb.disableHtmlEscaping();
         Gson g = gb.create();
         return g.toJson(bean);
     }
}
