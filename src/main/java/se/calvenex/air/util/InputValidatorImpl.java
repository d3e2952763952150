/*
 * Implements InputValidator with regex matching and simple bounds. Text checks run the
 * null-or-blank test first, so the regex helpers, which call String.matches directly, only receive
 * non-null input from them. Height and weight checks need a positive value and also match the
 * int's decimal text.
 */
package se.calvenex.air.util;

import java.util.List;

import javax.inject.Inject;

public class InputValidatorImpl implements InputValidator {

    /**
     * Patterns
     */

    private final static String EMAIL_PATTERN = "^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))?$";
    /**
     * Accepts eight or more of any characters except line terminators: "abcdefgh" passes,
     * "abcdefg" fails.
     */
    private final static String PASSWORD_PATTERN = "^.{8,}$";
    private final static String WEIGHT_PATTERN = "^[0-9,.]+$";
    private final static String HEIGHT_PATTERN = "^[0-9,.]+$";
    private final static String FULLNAME_PATTERN = "[-+]?\\d*\\.?\\d+";

    /**
     * Minimum length
     */

    private final static int FULLNAME_MIN_LENGTH = 2;

    @Inject
    public InputValidatorImpl() {
    }

    @Override
    public boolean isInputNullOrEmpty(String s) {
        // trim() catches input that is only whitespace, so "  " counts as empty.
        return s == null || s.isEmpty() || s.trim().isEmpty();
    }

    @Override
    public boolean isInputNullOrEmpty(List<String> listObject) {
        // Only size is checked, so a list holding only empty strings counts as non-empty.
        return listObject == null || listObject.size() == 0;
    }

    @Override
    public boolean isInputOnlyLettersAndMinimumTwoChars(String s) {
        // Needs non-blank input, length of at least two, and no digit. Other symbols pass: "Jo"
        // true, "J2" false, "A-" true. Length includes spaces, so " J " passes.
        return !isInputNullOrEmpty(s)
                && s.length() >= FULLNAME_MIN_LENGTH
                && !containsDigit(s);
    }

    @Override
    public boolean isInputValidEmail(String email) {
        return !isInputNullOrEmpty(email) &&
                isMatchingPattern(email, EMAIL_PATTERN);
    }

    @Override
    public boolean isInputValidPassword(String password) {
        return !isInputNullOrEmpty(password) &&
                isMatchingPattern(password, PASSWORD_PATTERN);
    }

    @Override
    public boolean isInputValidHeight(int height) {
        // For any positive int, String.valueOf gives digits only, which HEIGHT_PATTERN accepts, so
        // the result rests on height > 0: 170 true, 0 false, -5 false.
        return height > 0 &&
                isMatchingPattern(height, HEIGHT_PATTERN);
    }

    @Override
    public boolean isInputValidWeight(int weight) {
        return weight > 0 &&
                isMatchingPattern(weight, WEIGHT_PATTERN);
    }


    @Override
    public boolean isMatchingPattern(String input, String pattern) {
        // String.matches must cover the whole input, and a null input throws NullPointerException.
        return (input.matches(pattern));
    }

    @Override
    public boolean isMatchingPattern(int input, String pattern) {
        return (String.valueOf(input).matches(pattern));
    }

    private boolean containsDigit(String s) {
        boolean containsDigit = false;

        if (s != null && !s.isEmpty()) {
            for (char c : s.toCharArray()) {
                // The assignment inside the condition stores the flag and ends the loop at the
                // first digit. For "ab3c" it stops at '3' and returns true.
                if (containsDigit = Character.isDigit(c)) {
                    break;
                }
            }
        }

        return containsDigit;
    }

    @Override
    public boolean isInputValidCigsPerDay(int cigsPerDay) {
        // Zero is rejected here, while isInputValidSmokedYears accepts zero.
        return cigsPerDay > 0;
    }

    @Override
    public boolean isInputValidSmokedYears(int smokedYears) {
        return smokedYears >= 0;
    }
}
