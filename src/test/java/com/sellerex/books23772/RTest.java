/*
 * Reads every field of each nested R class by reflection and checks the 0x7f package byte, one
 * type byte per class, and unique ids.
 */
package com.sellerex.books23772;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
  /** Ids are 0x7f, one type byte per class, then the entry; no two are alike. */
  @Test
  public void callerReadsIdsInTheAppsLayout() throws IllegalAccessException {
    assertEquals(0x7f0b001c, R.layout.activity_main);
    Map<Integer, String> owners = new HashMap<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String name = type.getSimpleName();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(name + "." + field.getName(), 0x7f, id >>> 24);
        // id >> 16 keeps the package and type bytes, e.g. 0x7f0b for 0x7f0b001c, and
        // computeIfAbsent returns whichever class first claimed that prefix.
        assertEquals(name, owners.computeIfAbsent(id >> 16, t -> name));
        // put returns null only when no earlier field held this id.
        assertEquals(null, owners.put(id, name + "." + field.getName()));
      }
    }
  }
}
