/*
 * Immutable JSON primitive that wraps one Boolean, Number or String in c, and each constructor
 * rejects null. b exposes the value as a Number and wraps a String without parsing it, while d
 * renders any of the three as text. equals and hashCode share one set of numeric rules: integral
 * types compare by long value, other numbers by double value, and everything else by the wrapped
 * object's own equals.
 */
package com.google.gson;

import com.google.gson.internal.LazilyParsedNumber;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class k extends JsonElement {
   public final Serializable c;

   public k(Boolean value) {
      Objects.requireNonNull(value);
      this.c = value;
   }

   public k(Number value) {
      Objects.requireNonNull(value);
      this.c = value;
   }

   public k(String value) {
      Objects.requireNonNull(value);
      this.c = value;
   }

   /**
    * True only for BigInteger, Long, Integer, Short or Byte; a String that holds digits still
    * returns false, because the check looks at c itself.
    */
   public static boolean e(k primitive) {
      Object value = primitive.c;
      if (value instanceof Number) {
         Number asNumber = (Number)value;
         return asNumber instanceof BigInteger
            || asNumber instanceof Long
            || asNumber instanceof Integer
            || asNumber instanceof Short
            || asNumber instanceof Byte;
      } else {
         return false;
      }
   }

   public Number b() {
      Object value = this.c;
      if (value instanceof Number) {
         return (Number)value;
      }
      if (!(value instanceof String)) {
         throw new UnsupportedOperationException("Primitive is neither a number nor a string");
      }
      // The String goes into a LazilyParsedNumber as it is, and a Boolean has already reached the
      // exception above.
      return new LazilyParsedNumber((String)value);
   }

   public String d() {
      Object value = this.c;
      if (value instanceof String) {
         return (String)value;
      }
      if (value instanceof Number) {
         return this.b().toString();
      }
      if (!(value instanceof Boolean)) {
         throw new AssertionError("Unexpected value type: " + String.valueOf(value.getClass()));
      }
      return ((Boolean)value).toString();
   }

   @Override
   public k deepCopy() {
      return this;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && k.class == obj.getClass()) {
         k other = (k)obj;
         Object otherValue = other.c;
         Object thisValue = this.c;
         if (thisValue == null) {
            return otherValue == null;
         } else if (e(this) && e(other)) {
            // Integer 3 and Long 3 are equal here because both reduce to longValue 3.
            return this.b().longValue() == other.b().longValue();
         } else if (thisValue instanceof Number && otherValue instanceof Number) {
            double a = this.b().doubleValue();
            double b = other.b().doubleValue();
            // NaN never equals itself under ==, so the extra check makes two NaN values equal.
            return a == b || Double.isNaN(a) && Double.isNaN(b);
         } else {
            return thisValue.equals(otherValue);
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      Serializable value = this.c;
      if (value == null) {
         return 31;
      } else {
         long temp;
         if (e(this)) {
            // Long 5 gives temp 5 and a hash of 5 ^ (5 >>> 32) = 5, the same as Integer 5, which
            // equals it.
            temp = this.b().longValue();
         } else {
            if (!(value instanceof Number)) {
               return value.hashCode();
            }

            temp = Double.doubleToLongBits(this.b().doubleValue());
         }

         return (int)(temp ^ temp >>> 32);
      }
   }
}
