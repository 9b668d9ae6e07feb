/*
 * Checks a password against three rules and reports each result to a listener: an ASCII upper-case
 * and lower-case letter, an ASCII digit or one of a fixed set of symbols, and at least eight
 * characters. Each passwordChanged call runs the three checks in a fixed order and makes three
 * listener calls, passing true when that rule fails, so the listener can refresh one view per
 * rule. All the character checks share one helper that scans the characters and stops at the first
 * match.
 */
package com.zallera.mcom.ui.account.login;

import java.util.Arrays;
import java.util.HashSet;

public class PasswordValidator {

    private final int minimumLength = 8;
    /**
     * Built once per instance. A character counts as a symbol only if it is in this set, so spaces
     * and non-ASCII punctuation do not count. The doubled backslash and the escaped quote are
     * single characters.
     */
    private final HashSet<Character> symbols = PasswordValidator.toHashset("!?<>.,@#$%^&*()=_-+\\/\"'[]{}~`");
    private passwordValidatorListener listener;


    public enum Validation {
        CHAR_CASE,
        NUMBER_SYMBOL,
        LENGTH
    }

    public interface passwordValidatorListener {
        void updatePasswordValidationViews(Validation validation, boolean isInvalid);
    }

    public PasswordValidator(passwordValidatorListener listener) {
        this.listener = listener;
    }

    /**
     * With "abcDEF12" the case rule passes, the digit rule passes and the length is 8 >= 8, so the
     * listener gets false three times. With "abc" all three calls pass true. A null password
     * throws before any listener call.
     */
    public void passwordChanged(String password) {

        // Upper & lower case included
        boolean case_passed = PasswordValidator.containsUpperCaseLetters(password)
                && PasswordValidator.containsLowerCaseLetters(password);

        listener.updatePasswordValidationViews(Validation.CHAR_CASE, !case_passed);


        // Digits or symbols included
        boolean digit_or_symbol = PasswordValidator.containsDigits(password)
                || this.containsSymbols(password);

        listener.updatePasswordValidationViews(Validation.NUMBER_SYMBOL, !digit_or_symbol);


        // Length
        boolean length_passed = password.length() >= minimumLength;

        listener.updatePasswordValidationViews(Validation.LENGTH, !length_passed);

    }


    /**
     * Only 'A' to 'Z' count, so an accented capital such as 'É' does not satisfy the case rule.
     */
    private static boolean containsUpperCaseLetters(String password) {
        return PasswordValidator.any(password.toCharArray(),
                c -> c >= 'A' && c <= 'Z');
    }

    private static boolean containsLowerCaseLetters(String password) {
        return PasswordValidator.any(password.toCharArray(),
                c -> c >= 'a' && c <= 'z');
    }

    private static boolean containsDigits(String password) {
        return PasswordValidator.any(password.toCharArray(),
                c -> c >= '0' && c <= '9');
    }

    private boolean containsSymbols(String password) {
        return PasswordValidator.any(password.toCharArray(),
                c -> this.symbols.contains(c));
    }




    interface CharacterPredicate {
        boolean predicateMethod(char character);
    }

    /**
     * Boxes each character so the set can hold them, and repeated characters collapse to one
     * entry.
     */
    private static HashSet<Character> toHashset(String string) {
        int len = string.length();
        Character[] chars = new Character[len];

        for (int i = 0; i < len; i++) {
            chars[i] = string.charAt(i);
        }
        return new HashSet<Character>(Arrays.asList(chars));
    }

    /**
     * Returns true at the first character the predicate accepts. An empty array returns false.
     */
    private static boolean any(char[] chars, CharacterPredicate predicate) {
        for (char c : chars) {
            if (predicate.predicateMethod(c)) {
                return true;
            }
        }
        return false;
    }

}
