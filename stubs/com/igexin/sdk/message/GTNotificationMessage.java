// Stand-in for Getui (com.igexin.sdk.message): a notification event; only pass-through messages
// are pushed here, so none is produced.
package com.igexin.sdk.message;

/**
 * Has no title or content, unlike Getui's.
 */
public class GTNotificationMessage {
}
