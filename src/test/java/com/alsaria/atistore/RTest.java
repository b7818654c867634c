/*
 * Uses reflection to check the generated resource id table. Each nested class except styleable
 * must have ids whose top byte is 0x7f and whose type byte is shared within the class but differs
 * from every other class, with no id repeated. Each styleable int array must have index fields
 * that cover every slot exactly once, and its ids must rise strictly.
 */
package com.alsaria.atistore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    /**
     * The package byte that must fill the top eight bits of every id.
     */
    private static final int PACKAGE = 0x7f;

    @Test
    public void resourceIdsCarryThePackageAndOneTypeBytePerType() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds arrays and index fields, not resource ids.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, PACKAGE, id >>> 24);
                // The first field fixes the class's type byte; for example, 0x7f080012 gives 0x08.
                if (typeByte == null) {
                    typeByte = (id >> 16) & 0xff;
                    assertTrue(name + " shares its type byte", typeBytes.add(typeByte));
                }
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }

    @Test
    public void attributeArraysAreSortedAndIndexedExactly() throws Exception {
        for (Field array : R.styleable.class.getDeclaredFields()) {
            if (array.getType() != int[].class) {
                continue;
            }
            int[] attrs = (int[]) array.get(null);
            Set<Integer> indexes = new HashSet<>();
            for (Field index : R.styleable.class.getDeclaredFields()) {
                // Index fields are tied to their array by name prefix, such as
                // RecordView_slide_to_cancel_text for RecordView.
                if (index.getType() == int.class && index.getName().startsWith(array.getName() + "_")) {
                    int i = index.getInt(null);
                    // The add call fails on a duplicate index, so each index must be in range and
                    // distinct.
                    assertTrue(index.getName(), i >= 0 && i < attrs.length && indexes.add(i));
                }
            }
            // The count of distinct in-range indexes equals the array length only when every slot
            // is covered.
            assertEquals(array.getName() + " indexes", attrs.length, indexes.size());
            for (int i = 0; i < attrs.length; i++) {
                assertEquals(array.getName(), PACKAGE, attrs[i] >>> 24);
                // Strictly rising order also rules out a repeated attribute id.
                assertTrue(array.getName() + " is not ascending", i == 0 || attrs[i - 1] < attrs[i]);
            }
        }
    }
}
