/*
 * Decodes and encodes little-endian integers, and decodes two- and four-byte base-10 floats, in
 * characteristic byte arrays for the capability classes. Each format code holds its byte width in
 * its low nibble, and getTypeLen reads that nibble for the getters' bounds checks and for sizing
 * the buffer in getValue. The high nibble selects unsigned, signed or float. Integer reads first
 * assemble unsigned bytes, then unsignedToSigned reinterprets the top bit. getValue goes the other
 * way through intToSignedBits.
 */
package com.callefen.sdk.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ValueConverter {
    /**
     * The low nibble is the byte count: 0x11 and 0x21 read one byte, 0x12 and 0x22 read two, and
     * 0x14 and 0x24 read four.
     */
    public static final int FORMAT_UINT8 = 0x11;
    public static final int FORMAT_SINT8 = 0x21;
    private static final int FORMAT_UINT16 = 0x12;
    private static final int FORMAT_SINT16 = 0x22;
    private static final int FORMAT_UINT32 = 0x14;
    private static final int FORMAT_SINT32 = 0x24;
    private static final int FORMAT_SFLOAT = 0x32;
    private static final int FORMAT_FLOAT = 0x34;

    private static int unsignedByteToInt(byte b) {
        return (int) b & 0xFF;
    }

    private static int unsignedBytesToInt(byte b0, byte b1) {
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) << 8);
    }

    private static int unsignedBytesToInt(byte b0, byte b1, byte b2, byte b3) {
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) << 8)
                + (unsignedByteToInt(b2) << 16) + (unsignedByteToInt(b3) << 24);
    }

    /**
     * The mantissa is a 12-bit signed value built from b0 and the low nibble of b1, and the
     * exponent is the 4-bit signed high nibble of b1. For b0 = 0x72 and b1 = 0xF0, the mantissa is
     * 114 and the exponent 0xF is -1, giving 11.4.
     */
    private static float bytesToFloat(byte b0, byte b1) {
        return (float) (unsignedToSigned(unsignedByteToInt(b0)
                + ((unsignedByteToInt(b1) & 0x0F) << 8), 12)
                * Math.pow(10, unsignedToSigned(unsignedByteToInt(b1) >> 4, 4)));
    }

    /**
     * The mantissa is a 24-bit signed value from the first three bytes. b3 is a Java byte and so
     * already signed, so it serves as the power-of-ten exponent directly.
     */
    private static float bytesToFloat(byte b0, byte b1, byte b2, byte b3) {
        return (float) (unsignedToSigned(unsignedByteToInt(b0)
                + (unsignedByteToInt(b1) << 8)
                + (unsignedByteToInt(b2) << 16), 24)
                * Math.pow(10, b3));
    }

    public static int getIntValue(byte[] value, int formatType, int offset) {
        // Only the upper end is checked. A format whose width is known but which has no case here,
        // such as FORMAT_SFLOAT, passes this check and then throws Unknown format.
        if ((offset + getTypeLen(formatType)) > value.length)
            throw new IllegalArgumentException("Offset must not exceed the size of value.");
        switch (formatType) {
            case FORMAT_UINT8:
                return unsignedByteToInt(value[offset]);
            case FORMAT_SINT8:
                return unsignedToSigned(unsignedByteToInt(value[offset]), 8);
            case FORMAT_UINT16:
                return unsignedBytesToInt(value[offset], value[offset + 1]);
            case FORMAT_UINT32:
                return unsignedBytesToInt(value[offset], value[offset + 1], value[offset + 2], value[offset + 3]);
            case FORMAT_SINT16:
                return unsignedToSigned(unsignedBytesToInt(value[offset], value[offset + 1]), 16);
            case FORMAT_SINT32:
                return unsignedToSigned(unsignedBytesToInt(value[offset], value[offset + 1], value[offset + 2], value[offset + 3]), 32);
        }
        throw new IllegalArgumentException("Unknown format.");
    }

    public static float getFloatValue(byte[] value, int formatType, int offset) {
        if ((offset + getTypeLen(formatType)) > value.length)
            throw new IllegalArgumentException("Offset must not exceed the size of value.");
        switch (formatType) {
            case FORMAT_SFLOAT:
                return bytesToFloat(value[offset], value[offset + 1]);
            case FORMAT_FLOAT:
                return bytesToFloat(value[offset], value[offset + 1], value[offset + 2], value[offset + 3]);
        }
        throw new IllegalArgumentException("Unknown format.");
    }

    public static String getStringValue(byte[] value, int offset) {
        // An offset equal to value.length yields an empty string, and a null array or a larger
        // offset returns null. The bytes are decoded with the platform default charset.
        if (value != null && offset <= value.length) {
            byte[] strBytes = new byte[value.length - offset];
            for (int j = 0; j != (value.length - offset); j++) strBytes[j] = value[offset + j];
            return new String(strBytes);
        }
        return null;
    }

    public static byte[] getValue(int value, int formatType) {
        byte[] buffer = new byte[0 + getTypeLen(formatType)];

        switch (formatType) {
            case FORMAT_UINT8:
                buffer[0] = (byte) (value & 0xFF);
                break;
            case FORMAT_SINT8:
                value = intToSignedBits(value, 8);
                buffer[0] = (byte) (value & 0xFF);
                break;
            case FORMAT_UINT16:
                buffer[0] = (byte) (value & 0xFF);
                buffer[1] = (byte) ((value >> 8) & 0xFF);
                break;
            case FORMAT_SINT16:
                value = intToSignedBits(value, 16);
                buffer[0] = (byte) (value & 0xFF);
                buffer[1] = (byte) ((value >> 8) & 0xFF);
                break;
            // With size 32, intToSignedBits leaves the bit pattern unchanged, so SINT32 and UINT32
            // write the same four bytes.
            case FORMAT_SINT32:
                value = intToSignedBits(value, 32);
                // fall through to the 4-byte encoding
            case FORMAT_UINT32:
                buffer[0] = (byte) (value & 0xFF);
                buffer[1] = (byte) ((value >> 8) & 0xFF);
                buffer[2] = (byte) ((value >> 16) & 0xFF);
                buffer[3] = (byte) ((value >> 24) & 0xFF);
                break;
        }
        return buffer;
    }

    private ValueConverter() {
        // Blocks instantiation, including through reflection, because all members are static.
        throw new AssertionError();
    }

    public static int getLittleEndianValue(final byte[] value, final int i, ByteOrder order) {
        // Reads two bytes at i as a Java short in the given order, so the result is sign-extended:
        // little-endian 0xE8 0x03 gives 1000, while 0xFF 0xFF gives -1. It throws
        // IndexOutOfBoundsException if fewer than two bytes remain at i.
        return ByteBuffer.wrap(value).order(order).getShort(i);
    }

    private static int unsignedToSigned(int unsigned, int size) {
        // When the top bit of a size-bit value is set, the result is minus the difference between
        // 2^(size-1) and the remaining bits. For 0xFF with size 8 this is -(128 - 127) = -1.
        if ((unsigned & (1 << size - 1)) != 0) {
            unsigned = -1 * ((1 << size - 1) - (unsigned & ((1 << size - 1) - 1)));
        }
        return unsigned;
    }

    private static int intToSignedBits(int i, int size) {
        // Maps a negative value to its size-bit two's-complement pattern: -1 with size 8 gives 128
        // + 127 = 255. Non-negative values pass through unchanged and are not range-checked.
        if (i < 0) {
            i = (1 << size - 1) + (i & ((1 << size - 1) - 1));
        }
        return i;
    }

    private static int getTypeLen(int formatType) {
        return formatType & 0xF;
    }

}
