/*
 * Null-aware helpers for comparing, hashing and printing arbitrary objects. deepEquals compares
 * arrays element by element and falls back to equals for anything else, while equals, hash and
 * toString each accept null without throwing.
 */
package com.callefen.sdk;

import java.util.Arrays;

/**
 * Mimic of Objects class, not available on Android API < 19
 */
class Objects {
    /**
     * Two Object arrays are compared recursively through Arrays.deepEquals; two primitive arrays
     * of the same type use the matching Arrays.equals. Mixed types such as int[] against long[]
     * reach Object.equals, which for arrays is identity, so they are unequal unless they are the
     * same object.
     */
    static boolean deepEquals(Object first, Object second) {
        if (first != null && second != null) {
            if(first instanceof Object[] && second instanceof Object[]) {
                return Arrays.deepEquals((Object[])first, (Object[])second);
            } else if(first instanceof boolean[] && second instanceof boolean[]) {
                return Arrays.equals((boolean[])first, (boolean[])second);
            } else if(first instanceof byte[] && second instanceof byte[]) {
                return Arrays.equals((byte[])first, (byte[])second);
            } else if(first instanceof char[] && second instanceof char[]) {
                return Arrays.equals((char[])first, (char[])second);
            } else if(first instanceof double[] && second instanceof double[]) {
                return Arrays.equals((double[])first, (double[])second);
            } else if(first instanceof float[] && second instanceof float[]) {
                return Arrays.equals((float[])first, (float[])second);
            } else if(first instanceof int[] && second instanceof int[]) {
                return Arrays.equals((int[])first, (int[])second);
            } else if(first instanceof long[] && second instanceof long[]) {
                return Arrays.equals((long[])first, (long[])second);
            } else {
                // Only when both are short[] are they compared by content; otherwise
                // first.equals(second) decides.
                return !(first instanceof short[]) || !(second instanceof short[])?first.equals(second):Arrays.equals((short[])first, (short[])second);
            }
        } else {
            // Both null gives true, exactly one null gives false.
            return first == second;
        }
    }

    static boolean equals(Object first, Object second) {
        return first == null?second == null:first.equals(second);
    }

    /**
     * Order matters: hash(a, b) and hash(b, a) usually differ; hash() with no arguments returns 1.
     */
    static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    static String toString(Object o) {
        // A null argument yields the text "null" instead of a NullPointerException.
        return o == null ? "null" : o.toString();
    }
}
