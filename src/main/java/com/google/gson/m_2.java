/*
 * Abstract pair of hooks: one returns an Object read from a JsonReader, the other writes an Object
 * to a JsonWriter.
 */
package com.google.gson;

public abstract class m_2 {
   public abstract Object a(com.google.gson.stream.JsonReader reader);

   public abstract void b(com.google.gson.stream.JsonWriter writer, Object value);
}
