package com.dravibex.driver.common.event;

/**
 * Posted when a system message push (type 16) arrives. Has no state.
 */
public class NewSysMsgEvent {

}
