/*
 * Holds a mutable pair of an int key and a value of any type, with getters and setters for both.
 */
package com.dortarex.media.utils;

/**
 * 泛型对
 */
public class ValuePair<T> {
    public int key;
    public T value;

    public ValuePair(int key, T value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
