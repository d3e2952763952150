package se.calvenex.domain.utils

// Plain-call forms of the Int conversions in Units.kt.

fun metricToInch(value: Int): Int = value.metricToInch()

fun inchToMetric(value: Int): Int = value.inchToMetric()

fun poundsToKg(value: Int): Int = value.poundsToKg()

fun kgToPunds(value: Int): Int = value.kgToPunds()

fun feetToInch(value: Int): Int = value.feetToInch()

fun metricToFeet(value: Int): Int = value.metricToFeet()
