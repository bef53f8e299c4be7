/*
 * Implements the SLF4J MDC on per-thread maps with copy-on-write: a map handed out by
 * getPropertyMap is not changed by later put or remove calls, because the next such call on that
 * thread copies it first. The mutationState thread-local records whether the current map may still
 * be written in place, and replaceWithCopy installs a fresh synchronized map when it may not. The
 * key stacks behind pushByKey and the related calls live in a separate ThreadLocalMapOfStacks, so
 * clear and setContextMap leave them untouched.
 */
package app.logging4;

import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.helpers.ThreadLocalMapOfStacks;
import org.slf4j.spi.MDCAdapter;

public final class ThreadLocalMdcAdapter implements MDCAdapter {
    final ThreadLocal valueMap = new ThreadLocal();
    // 1 = map written since it was last handed out, 2 = map handed out by getPropertyMap
    final ThreadLocal mutationState = new ThreadLocal();
    // slf4j 2's per-key stacks, kept apart from the map above
    private final ThreadLocalMapOfStacks stacks = new ThreadLocalMapOfStacks();

    /**
     * Locking the source map while copying blocks writes through it, since a
     * Collections.synchronizedMap uses itself as its lock; a null source yields an empty map.
     */
    private Map replaceWithCopy(Map object) {
        HashMap hashMap = new HashMap();
        Map synchronizedMap = Collections.synchronizedMap(hashMap);
        if (object != null) {
            synchronized (object) {
                synchronizedMap.putAll(object);
            }
        }
        this.valueMap.set(synchronizedMap);
        return synchronizedMap;
    }

    /**
     * Returns the previous state so the caller can test it after marking the map as written.
     */
    private Integer swapState(int i) {
        Integer num = (Integer)this.mutationState.get();
        this.mutationState.set(Integer.valueOf(i));
        return num;
    }

    // true when the current map may be shared and has to be copied before a write
    private boolean isUnsetState(Integer num) {
        int i = 2;
        return num == null || num.intValue() == i;
    }

    @Override // org.slf4j.spi.MDCAdapter
    public void clear() {
        Integer i = 1;
        this.mutationState.set(i);
        this.valueMap.remove();
    }

    @Override // org.slf4j.spi.MDCAdapter
    public String get(String str) {
        Map map = (Map)this.valueMap.get();
        if (map != null && str != null) {
            return (String)map.get(str);
        }
        return null;
    }

    @Override // org.slf4j.spi.MDCAdapter
    public Map<String, String> getCopyOfContextMap() {
        Map obj = (Map)this.valueMap.get();
        if (obj == null) {
            return null;
        }
        HashMap hashMap = new HashMap(obj);
        return hashMap;
    }

    public Map<String, String> getPropertyMap() {
        this.mutationState.set(Integer.valueOf(2));
        return (Map<String, String>)this.valueMap.get();
    }

    @Override // org.slf4j.spi.MDCAdapter
    public void put(String str, String str2) throws IllegalArgumentException {
        if (str == null) {
            throw new IllegalArgumentException("key cannot be null");
        }
        Map map = (Map)this.valueMap.get();
        // Example: after getPropertyMap returns map M, put swaps state 2 for 1, so M is copied and
        // the new key goes into the copy, leaving M as it was; a second put finds state 1 and
        // writes in place.
        if (isUnsetState(swapState(1)) || map == null) {
            map = replaceWithCopy(map);
        }
        map.put(str, str2);
    }

    @Override // org.slf4j.spi.MDCAdapter
    public void remove(String str) {
        Map map;
        if (str == null) {
            return;
        }
        map = (Map)this.valueMap.get();
        if (map == null) {
            return;
        }
        // An absent map returns early above without touching the state; otherwise the same copy
        // rule as put applies.
        if (isUnsetState(swapState(1))) {
            map = replaceWithCopy(map);
        }
        map.remove(str);
    }

    @Override // org.slf4j.spi.MDCAdapter
    public void setContextMap(Map<String, String> map) {
        this.mutationState.set(Integer.valueOf(1));
        HashMap hashMap = new HashMap();
        Map synchronizedMap = Collections.synchronizedMap(hashMap);
        synchronizedMap.putAll(map);
        this.valueMap.set(synchronizedMap);
    }

    @Override // org.slf4j.spi.MDCAdapter
    public void pushByKey(String key, String value) {
        stacks.pushByKey(key, value);
    }

    @Override // org.slf4j.spi.MDCAdapter
    public String popByKey(String key) {
        return stacks.popByKey(key);
    }

    @Override // org.slf4j.spi.MDCAdapter
    public Deque<String> getCopyOfDequeByKey(String key) {
        return stacks.getCopyOfDequeByKey(key);
    }

    @Override // org.slf4j.spi.MDCAdapter
    public void clearDequeByKey(String key) {
        stacks.clearDequeByKey(key);
    }
}
