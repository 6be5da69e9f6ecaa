/*
 * Does decimal arithmetic with BigDecimal on numbers given as strings, or as a double in one case,
 * to avoid binary floating-point error. Results are rounded half-up to a requested number of
 * decimal places, and most are returned as strings. Each method parses its inputs on its own.
 * Apart from add, an unparsable input throws NumberFormatException and a null string throws
 * NullPointerException.
 */
package com.zaldatia.xlibrary.utils;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * A negative scale means "no rounding" in mul, add, sub and div. In div it still rounds a quotient
 * longer than 34 significant digits, such as 1/3, to that length. The other methods reject a
 * negative scale.
 */
public class BigDecimalUtils {

    public static double round(double v,int scale){
        if(scale<0){
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        // Going through Double.toString keeps the shortest decimal form, so 2.675 rounds to 2.68
        // at scale 2. The exact binary value of that double would give 2.67.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static String round(String v,int scale){
        if(scale<0){
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b = new BigDecimal(v);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
    /**
     * For example, "2.6" with scale 0 rounds to 3. intValueExact throws ArithmeticException when
     * the result does not fit in an int.
     */
    public static int decimal(String v, int scale){
        if(scale<0){
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b = new BigDecimal(v);
        String strb = b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
        // With a positive scale the fraction of the scaled value is dropped, so "3" with scale 2 gives 3.
        return new BigDecimal(strb).setScale(0, BigDecimal.ROUND_DOWN).intValueExact();
    }
    public static String remainder(String v, String v1, int scale){
        if(scale<0){
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b = new BigDecimal(v);
        // The result takes the sign of v, and a zero divisor throws ArithmeticException. For
        // example, "7.5" mod "2" with scale 2 gives "1.50".
        String strb = b.remainder(new BigDecimal(v1)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
        return strb;
    }

    public static String mul(String v1,String v2,int scale){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        boolean flg=scale<0;
        return flg?
                b1.multiply(b2).toString()
                :b1.multiply(b2).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();
    }
    public static String add(String v1,String v2,int scale){
        // When one operand is null, the other is returned unchanged and unrounded. An unparsable
        // operand gives "0" rather than an exception.
        if(v1==null&&v2!=null){
            return v2;
        }
        if(v2==null&&v1!=null){
            return v1;
        }
        if(v1==null&&v2==null){
            return null;
        }
        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            boolean flg=scale<0;
            return flg?
                    b1.add(b2).toString()
                    :b1.add(b2).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();
        }catch (Exception e){
            e.printStackTrace();
            return "0";
        }
    }
    public static boolean compare(String v1,String v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // True only when v1 is strictly greater. compareTo ignores scale, so "1.0" against "1"
        // gives false.
        int i = b1.compareTo(b2);
        return i>0;
    }
    public static String sub(String v1,String v2,int scale){
       BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        boolean flg=scale<0;
        return flg?
                b1.subtract(b2).toString()
                :b1.subtract(b2).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();
    }


    public static String div(String v1,String v2,int scale){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // When the divisor's float value is zero, v1 is returned at the given scale instead of
        // throwing, e.g. "5" / "0" with scale 2 gives "5.00".
        if(b2.floatValue()==0){
            return b1.divide(new BigDecimal("1"), scale,BigDecimal.ROUND_HALF_UP).toString();
        }
        boolean flg=scale<0;
        return flg?
                b1.divide(b2, MathContext.DECIMAL128).toString()
                :b1.divide(b2, scale,BigDecimal.ROUND_HALF_UP).toString();
    }
}
