package se.calvenex.air.settings;

import org.junit.Test;

import se.calvenex.domain.utils.UnitsKt;

import static org.junit.Assert.assertEquals;

/** The unit conversions behind the imperial heights and weights. */
public class UnitConversionsTest {

    @Test
    public void heightRoundTripsThroughFeetAndInches() {
        // 165 cm is 5 ft 5 in; 5 ft 5 in (65 in) is 165 cm again.
        assertEquals(5, UnitsKt.metricToFeet(165));
        assertEquals(5, UnitsKt.metricToInch(165));
        assertEquals(60, UnitsKt.feetToInch(5));
        assertEquals(165, UnitsKt.inchToMetric(UnitsKt.feetToInch(5) + 5));
        // Feet and inches come from the same rounded total: 180 cm is 70.87 in, 5 ft 11 in;
        // 152 cm is 59.84 in, 5 ft 0 in (not 4 ft 12 in).
        assertEquals(11, UnitsKt.metricToInch(180));
        assertEquals(5, UnitsKt.metricToFeet(152));
        assertEquals(0, UnitsKt.metricToInch(152));
    }

    @Test
    public void weightRoundTripsThroughPounds() {
        assertEquals(154, UnitsKt.kgToPunds(70));
        assertEquals(70, UnitsKt.poundsToKg(154));
    }
}
