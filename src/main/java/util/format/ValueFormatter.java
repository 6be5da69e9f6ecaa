/*
 * Turns arbitrary values into readable strings. valueToString is the entry point: strings are
 * quoted and escaped by escapeString, Byte values become hex through byteToHex, and arrays go to
 * toArrayString. toArrayString picks a primitive printer or arrayToString, and arrayToString walks
 * Object arrays through appendArray, which calls back into valueToString for each element.
 * appendArray's visited set holds the arrays currently being printed, so a self-containing array
 * ends instead of recursing forever.
 */
package util.format;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ValueFormatter {
    /**
     * 将数组转换成字符串，byte 数组以 hex 形式输出
     */
    public static String toArrayString(Class<?> componentType, Object value) {
        // Each primitive component type needs its own cast, because a byte[] or int[] cannot be
        // cast to Object[]. Any reference component type falls through to the Object[] branch.
        if (byte.class == componentType) {
            return bytesToHex((byte[]) value);
        } else if (short.class == componentType) {
            return Arrays.toString((short[]) value);
        } else if (char.class == componentType) {
            return Arrays.toString((char[]) value);
        } else if (int.class == componentType) {
            return Arrays.toString((int[]) value);
        } else if (long.class == componentType) {
            return Arrays.toString((long[]) value);
        } else if (float.class == componentType) {
            return Arrays.toString((float[]) value);
        } else if (double.class == componentType) {
            return Arrays.toString((double[]) value);
        } else if (boolean.class == componentType) {
            return Arrays.toString((boolean[]) value);
        } else {
            return arrayToString((Object[]) value);
        }
    }

    public static String arrayToString(Object[] array) {
        StringBuilder builder = new StringBuilder();
        appendArray(array, builder, new HashSet<>());
        return builder.toString();
    }

    public static void appendArray(Object[] array, StringBuilder builder, Set<Object[]> visited) {
        if (array == null) {
            builder.append("null");
            return;
        }
        // An array is in visited only while its own contents are printed, since it is removed at
        // the end. For Object[] a = {1, a} the output is "[1, [...]]", but the same array
        // appearing twice side by side is printed in full both times. Arrays use identity equals
        // and hashCode, so the set matches the same instance, not equal contents.
        visited.add(array);
        builder.append('[');
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object elem = array[i];
            if (elem == null) {
                builder.append("null");
            } else {
                Class clazz = elem.getClass();
                // Only arrays whose component type is exactly Object are followed here with the
                // shared visited set. A String[] element goes through valueToString and
                // arrayToString instead, which starts a fresh set.
                if (clazz.isArray() && clazz.getComponentType() == Object.class) {
                    Object[] currentArray = (Object[]) elem;
                    if (visited.contains(currentArray)) {
                        builder.append("[...]");
                    } else {
                        appendArray(currentArray, builder, visited);
                    }
                } else {
                    builder.append(valueToString(elem));
                }
            }
        }
        builder.append(']');
        visited.remove(array);
    }

    /**
     * 将 byte 数组转换成 hex 字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            // Each byte is boxed for byteToHex; for example {10, -1} gives "[0x0A, 0xFF]".
            sb.append(byteToHex(bytes[i]));
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * 将 byte 转换成 hex 字符串
     */
    public static String byteToHex(Byte obj) {
        if (obj == null) {
            return "null";
        }
        byte b = (byte) obj;
        // %02x formats a negative byte as its unsigned value, so -1 gives "ff", and Locale.US
        // keeps the uppercasing independent of the default locale.
        return "0x" + String.format("%02x", b).toUpperCase(Locale.US);
    }


    /**
     * 将字符串转换成带有转义字符的字符串
     * 未分配、控制、格式、私用及代理字符都会被转换成转义字符
     */
    public static String escapeString(String string) {
        int length = string.length();
        StringBuilder sb = new StringBuilder(length);
        // The loop walks by code point, so offset advances by two chars for a supplementary
        // character and by one otherwise.
        for (int offset = 0; offset < length; ) {
            final int codePoint = string.codePointAt(offset);
            int type = Character.getType(codePoint);
            // A lone surrogate char comes back from codePointAt as itself, has type SURROGATE, and
            // is therefore escaped.
            if (type == Character.UNASSIGNED ||
                    type == Character.CONTROL ||
                    type == Character.FORMAT ||
                    type == Character.PRIVATE_USE ||
                    type == Character.SURROGATE) {
                switch (codePoint) {
                    case '\n':
                        sb.append("\\n");
                        break;
                    case '\r':
                        sb.append("\\r");
                        break;
                    case '\t':
                        sb.append("\\t");
                        break;
                    case '\f':
                        sb.append("\\f");
                        break;
                    case '\b':
                        sb.append("\\b");
                        break;
                    default:
                        for (char c : Character.toChars(codePoint)) {
                            sb.append("\\u");
                            sb.append(String.format("%04x", (int) c).toUpperCase(Locale.US));
                        }
                        break;
                }
            } else {
                sb.append(Character.toChars(codePoint));
            }
            offset += Character.charCount(codePoint);
        }


        return sb.toString();
    }

    /**
     * 将对象转换成字符串
     * 当对象是字符序列的时候，会加上引号并转义
     */
    public static String valueToString(Object value) {
        if (value == null) {
            return "null";
        } else if (value instanceof CharSequence) {
            return "\"" + escapeString(value.toString()) + "\"";
        }
        Class clazz = value.getClass();
        // Only a boxed Byte is printed as hex; other boxed numbers fall through to their own
        // toString.
        if (Byte.class == clazz) {
            return byteToHex((Byte) value);
        }
        if (clazz.isArray()) {
            return toArrayString(clazz.getComponentType(), value);
        }
        return value.toString();
    }
}
