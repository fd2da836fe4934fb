/*
 * Returns the first non-loopback IPv4 address found by walking every network interface and each
 * address bound to it, as a dotted string. When none exists or enumeration throws, the empty
 * string is returned.
 */
package com.ixmerex.unexpectedlystore.utils;

import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class IpUtil {

    public static String getLocalHostIp() {
        String ipaddress = "";
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            // 遍历所用的网络接口
            while (en.hasMoreElements()) {
                // 得到每一个网络接口绑定的所有ip
                NetworkInterface nif = en.nextElement();
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                // 遍历每一个接口绑定的所有ip
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    // IPv6 addresses are skipped, so a device with only IPv6 addresses yields the
                    // empty string; interface order decides which address wins when several
                    // qualify.
                    if (!ip.isLoopbackAddress() && ip instanceof Inet4Address) {
                        ipaddress = ip.getHostAddress();
                        return ipaddress;
                    }
                }
            }
        } catch (SocketException e) {
            Log.e("getLocalHostIp", "获取本地ip地址失败");
            e.printStackTrace();

        }catch (Exception e){
            e.printStackTrace();
        }
        return ipaddress;
    }
}
