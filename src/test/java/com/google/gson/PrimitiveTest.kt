/*
 * Asserts how k values compare, hash and read back across Java number types, strings and booleans.
 */
package com.google.gson

import com.google.gson.internal.LazilyParsedNumber
import org.junit.Assert.*
import org.junit.Test

class PrimitiveTest {
    @Test
    fun primitiveComparesNumbersByValueAndReadsStrings() {
        // 1 and 1L are expected to be equal and to have equal hashes.
        assertEquals(k(1), k(1L))
        assertEquals(k(1).hashCode(), k(1L).hashCode())
        assertEquals(k(2.0), k(2.0f))
        assertNotEquals(k(2), k(2.5))
        assertTrue(k.e(k(3.toShort())))
        assertFalse(k.e(k(2.0)))
        assertTrue(k("12").b() is LazilyParsedNumber)
        assertEquals(12, k("12").b().toInt())
        assertEquals("true", k(true).d())
        assertEquals("7", k(7).d())
        // deepCopy of a string value is expected to return the same instance.
        assertSame(k("a").let { it.deepCopy() === it }, true)
    }
}
