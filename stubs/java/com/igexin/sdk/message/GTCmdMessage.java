// Stand-in for Getui's command result message (not served here): no command is ever answered.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
