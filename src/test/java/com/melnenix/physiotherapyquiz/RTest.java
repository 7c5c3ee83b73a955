/*
 * Reads every field of each class nested in R as a static int, and asserts that its top byte is
 * 0x7f, that its second byte is the same within one class yet unique between classes, and that no
 * id repeats.
 */
package com.melnenix.physiotherapyquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowAndroidResourceRule() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    Class<?>[] classes = R.class.getDeclaredClasses();
    assertTrue(classes.length > 0);
    for (Class<?> c : classes) {
      Integer type = null;
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        String name = c.getSimpleName() + "." + f.getName();
        assertEquals(name + " package byte", 0x7f, id >>> 24);
        if (type == null) {
          // The first field fixes the class's type byte, since >>> binds before &; e.g. 0x7f040003
          // >>> 16 is 0x7f04, which masks to 0x04.
          type = id >>> 16 & 0xff;
          assertTrue(c.getSimpleName() + " shares a type byte", types.add(type));
        }
        assertEquals(name + " type byte", (int) type, id >>> 16 & 0xff);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
  }
}
