/*
 * Declares a final class with no fields or methods.
 */
package com.dortarex.media.utils;

public final class EmptyHolder {
}
