/*
 * Base URL for the course API. It is not final, and AppTest points it at its mock server.
 */
package com.dalvitor.app.net;

public class Constant {
    public static String PS_URL = "http://127.0.0.1:8090/";
}
