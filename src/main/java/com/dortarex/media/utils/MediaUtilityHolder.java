/*
 * Final class with no members; it declares nothing to use.
 */
package com.dortarex.media.utils;

public final class MediaUtilityHolder {
}
