/*
 * Contract that maps a Gson instance and a TypeToken to an m_2.
 */
package com.google.gson;

public interface n_2 {
   m_2 a(Gson gson, com.google.gson.reflect.TypeToken type);
}
