/*
 * Checks the generated resource table with JUnit: each LoadingImageView styleable index must pick
 * its own attribute id, and ids across four resource classes must be distinct, carry package byte
 * 0x7f and share one type byte per class.
 */
package com.melvomex.offroadcoachbusdriver.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void offsetsPickTheirOwnAttributes() {
        int[] array = R.styleable.LoadingImageView;
        assertEquals(R.attr.circleCrop, array[R.styleable.LoadingImageView_circleCrop]);
        assertEquals(R.attr.imageAspectRatio, array[R.styleable.LoadingImageView_imageAspectRatio]);
        assertEquals(R.attr.imageAspectRatioAdjust,
                array[R.styleable.LoadingImageView_imageAspectRatioAdjust]);
    }

    @Test
    public void idsAreUniqueAndOneTypeEachClass() throws IllegalAccessException {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> kind : new Class<?>[] { R.attr.class, R.id.class, R.integer.class, R.string.class }) {
            Set<Integer> types = new HashSet<>();
            for (Field field : kind.getFields()) {
                int id = field.getInt(null);
                // seen spans all four classes, so a clash between classes fails too, reported by
                // field name.
                assertTrue(field.getName(), seen.add(id));
                // An id packs package, type and entry as 0xPPTTEEEE; 0x7f010002 gives 0x7f here
                // and type 0x01 below.
                assertEquals(field.getName(), 0x7f, id >>> 24);
                types.add((id >>> 16) & 0xff);
            }
            // A class with no fields also fails, since types stays empty.
            assertEquals(kind.getSimpleName(), 1, types.size());
        }
    }
}
