package com.google.gson;

/**
 * a consumes a value from the given reader; b emits value to the given writer.
 */
public abstract class m_2 {
   public abstract Object a(u7.a_2 reader);

   public abstract void b(u7.b_2 writer, Object value);
}
