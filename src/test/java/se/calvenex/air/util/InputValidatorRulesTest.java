/*
 * Plain JUnit checks of InputValidatorImpl through the InputValidator interface, each placing
 * accepted and rejected values on either side of a boundary: blank strings and lists, names,
 * e-mail addresses, the eight-character password minimum, positive height and weight, at least one
 * cigarette a day and zero or more years smoked.
 */
package se.calvenex.air.util;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The form rules the account and profile screens rest on, each branch once. */
public class InputValidatorRulesTest {

    private final InputValidator validator = new InputValidatorImpl();

    @Test
    public void blankInput() {
        assertTrue(validator.isInputNullOrEmpty((String) null));
        assertTrue(validator.isInputNullOrEmpty(""));
        // A string of spaces only counts as blank, just like the empty string.
        assertTrue(validator.isInputNullOrEmpty("   "));
        assertFalse(validator.isInputNullOrEmpty("a"));
        assertTrue(validator.isInputNullOrEmpty((java.util.List<String>) null));
        assertTrue(validator.isInputNullOrEmpty(Collections.<String>emptyList()));
        assertFalse(validator.isInputNullOrEmpty(Arrays.asList("asthma")));
    }

    @Test
    public void nameNeedsTwoCharactersAndNoDigit() {
        // Two spaces are rejected despite their length, and "Ad4" is rejected for its digit
        // despite having three characters.
        assertFalse(validator.isInputOnlyLettersAndMinimumTwoChars("  "));
        assertFalse(validator.isInputOnlyLettersAndMinimumTwoChars("A"));
        assertFalse(validator.isInputOnlyLettersAndMinimumTwoChars("Ad4"));
        assertTrue(validator.isInputOnlyLettersAndMinimumTwoChars("Al"));
    }

    @Test
    public void emailAndPassword() {
        assertTrue(validator.isInputValidEmail("ada.l@example.com"));
        assertFalse(validator.isInputValidEmail(""));
        // An address with no dot after the @ is rejected, and so is one with a space and no @.
        assertFalse(validator.isInputValidEmail("ada@example"));
        assertFalse(validator.isInputValidEmail("ada example.com"));
        // Seven characters fail and eight pass, so the password minimum is eight.
        assertFalse(validator.isInputValidPassword("1234567"));
        assertTrue(validator.isInputValidPassword("12345678"));
    }

    @Test
    public void bodyMeasuresArePositive() {
        // Zero is rejected and one accepted, so heights and weights must be strictly positive.
        assertFalse(validator.isInputValidHeight(0));
        assertTrue(validator.isInputValidHeight(1));
        assertFalse(validator.isInputValidWeight(-3));
        assertTrue(validator.isInputValidWeight(70));
    }

    @Test
    public void smokingCigarettesPositiveYearsFromZero() {
        // Cigarettes per day start at one, while years smoked start at zero.
        assertFalse(validator.isInputValidCigsPerDay(0));
        assertTrue(validator.isInputValidCigsPerDay(1));
        assertFalse(validator.isInputValidSmokedYears(-1));
        assertTrue(validator.isInputValidSmokedYears(0));
    }
}
