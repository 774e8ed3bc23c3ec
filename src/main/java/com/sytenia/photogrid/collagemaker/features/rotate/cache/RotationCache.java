/*
 * Process-wide singleton mapping a slot index to a rotation angle in degrees; the map is created
 * on the first put and dropped by clear.
 */
package com.sytenia.photogrid.collagemaker.features.rotate.cache;

import java.util.HashMap;
import java.util.Map;

public class RotationCache {
    private Map<Integer, Float> angles;
    private static RotationCache instance;

    private RotationCache() {
    }

    public static RotationCache getInstance() {
        if (instance == null) {
            synchronized (RotationCache.class) {
                if (instance == null) {
                    instance = new RotationCache();
                }
            }
        }

        return instance;
    }

    /**
     * For an index never stored, get returns null and its unboxing throws; the catch turns that
     * into 0, as does a missing map.
     */
    public float getRotation(int index) {
        if (angles == null) {
            return 0;
        }
        try {
            return angles.get(index).floatValue();
        } catch (Throwable ignored) {
            return 0;
        }
    }

    public void clear() {
        if (angles != null){
            angles.clear();
            angles = null;
        }

    }

    public void putRotation(int index, float angle) {
        if (angles == null) {
            angles = new HashMap<Integer, Float>();
        }
        angles.put(index, angle);
    }

    // Normalizes the angle into the range (-180, 180]
    public void setRotation(int index, float angle) {
        // Java's float % keeps the dividend's sign. 450 becomes 90; 270 becomes -90 via 270 minus
        // 360; -270 becomes 90; and -540 becomes -180, which is left as it is.
        angle %= 360;

        if (angle > 0) {
            if (angle > 180) {
                angle -= 360;
            }
            putRotation(index, angle);
            return;
        }

        if (angle < -180) {
            angle += 360;
        }
        putRotation(index, angle);
    }

}
