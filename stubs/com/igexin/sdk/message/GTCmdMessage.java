// Stand-in for Getui (com.igexin.sdk.message): a command result; no command produces one here.
package com.igexin.sdk.message;

/**
 * Has no fields, unlike Getui's.
 */
public class GTCmdMessage {
}
