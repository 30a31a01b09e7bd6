/*
 * Names server status codes by their numbers, plus the Y and N flag strings. CYBaseObserver treats
 * 0 as start and 200 as success. The subscribers reference CODE_9000 but write 4001, 7030 and 4006
 * as literals, so changing those constants here does not change their branches.
 */
package com.dravibex.driver.data.source.http.service;

public class ApiStatusCode {
    public static final int CODE_200 = 200;
    public static final int CODE_0 = 0;
    public static final int CODE_4001 = 4001;
    public static final int CODE_4006 = 4006;
    public static final int CODE_401 = 401;
    public static final int CODE_9000 = 9000;
    public static final int CODE_500 = 500;
    public static final int CODE_501 = 501;
    public static final int CODE_7003 = 7003;

    public static final int CODE_5004 = 5004;
    public static final int CODE_5009 = 5009;
    public static final int CODE_5007 = 5007;
    public static final int CODE_5016 = 5016;
    public static final int CODE_7030=7030;
    public static final String Y = "Y";
    public static final String N = "N";
    public static final int CODE_5006 = 5006;
    public static final int CODE_5008 = 5008;
    public static final int CODE_5011 = 5011;
    public static final int CODE_6999 = 6999;

}
