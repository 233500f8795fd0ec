// Stand-in (not served): a mobile number is 11 digits starting with 1.
package com.jingewenku.abrahamcaijin.commonutil;

public class AppValidationMgr {
    public static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }
}
