/*
 * Reads every static int field in R's nested classes by reflection and checks that each id's top
 * byte is 0x7f, that each class has one second byte no other class uses, and that no id repeats.
 */
package brinevel.abkjaa.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  /** Every id is 0x7f (the app), then its class's own type byte; none stands twice. */
  @Test
  public void idsFollowTheirTypeAndAreUnique() throws Exception {
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field f : type.getDeclaredFields()) {
        int id = f.getInt(null);
        String name = type.getSimpleName() + "." + f.getName();
        // The >>> shift fills with zeros, so 0x7f010002 gives 0x7f.
        assertEquals(name, 0x7f, id >>> 24);
        if (typeByte == null) {
          // The class's first field fixes its type byte, so 0x7f010002 gives 0x01.
          typeByte = (id >> 16) & 0xff;
          assertTrue(name + "'s type byte is another class's", typeBytes.add(typeByte));
        }
        assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
        assertTrue(name + " stands twice", ids.add(id));
      }
    }
    // This stops the test passing when no field was checked.
    assertTrue("no ids read", !ids.isEmpty());
  }
}
