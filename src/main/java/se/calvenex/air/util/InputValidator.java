/*
 * Declares the checks run on user input: null-or-empty tests for strings and lists, name, email
 * and password checks, numeric bound checks, and regex matching on strings and on ints.
 */
package se.calvenex.air.util;

import java.util.List;

public interface InputValidator {
    boolean isInputNullOrEmpty(String s);
    boolean isInputNullOrEmpty(List<String> listObject);
    boolean isInputOnlyLettersAndMinimumTwoChars(String s);
    boolean isInputValidHeight(int height);
    boolean isInputValidWeight(int weight);
    boolean isInputValidEmail(final String email);
    boolean isInputValidPassword(final String password);
    boolean isMatchingPattern(final String input, String pattern);
    /**
     * The int overload matches the pattern against the decimal text of the number.
     */
    boolean isMatchingPattern(final int input, String pattern);
    boolean isInputValidCigsPerDay(int cigsPerDay);
    boolean isInputValidSmokedYears(int smokedYears);
}
