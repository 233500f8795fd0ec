// Stand-in (not served).
package com.jingewenku.abrahamcaijin.commonutil;

public class AppValidationMgr {
    public static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }
}
