/*
 * Process-wide key-value store for passing objects between screens, shared through a single
 * instance that is created on first use.
 */
package com.dalsarix.mzcrgk.utls;

import java.util.HashMap;
import java.util.Map;

/*临时中转站存储，处理后需要clear掉。*/
public class IntentDataHelper {
    private static IntentDataHelper instance = null;
    private Map<String, Object> dataPool = new HashMap<>();

    public static IntentDataHelper getInstance() {
        if (instance == null) {
            instance = new IntentDataHelper();
        }
        return instance;
    }

    public Object get(String key) {
        // Returns null for a key that was never put or has been cleared.
        return dataPool.get(key);
    }

    public void put(String key, Object value) {
        // Putting an existing key replaces its earlier value.
        dataPool.put(key, value);
    }

    public void release() {
        // Empties the store for every caller at once.
        dataPool.clear();
    }
}
