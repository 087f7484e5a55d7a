package com.by.live.bylivesdk.lvb.base;

/**
 * The live room's shared values: the host and stream set when the stream starts, and the host's
 * profile as last read from the server.
 */
public class LiveConstant {
    public static String HOST_UID = "";
    public static String STREAMIDCS = "";
    public static String ISFANS = "";
    public static String HOSThEADURL_CS = "";
    public static String NICKNAME_CS = "";
    public static String INTIMATEVALUE_CS = "";
    public static String FANSNUM_CS = "";
    public static String VIDEONUM_CS = "";
}
