package com.vondear.rxtool;

import java.util.regex.Pattern;

/**
 * Stand-in for RxTool's regex checks (scrambled name kept: no project file names the real one).
 * a = whole-string regex match, e = mobile number check, b = bank card number check.
 */
public class ah {
    public static boolean a(String regex, String input) {
        return Pattern.matches(regex, input);
    }

    /** An 11-digit mainland mobile number beginning 13 to 18. */
    public static boolean e(String mobile) {
        return a("1[3-8]\\d{9}", mobile);
    }

    /** 13 to 19 digits passing the Luhn check digit test. */
    public static boolean b(String cardNumber) {
        if (!a("\\d{13,19}", cardNumber)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < cardNumber.length(); i++) {
            int digit = cardNumber.charAt(cardNumber.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
