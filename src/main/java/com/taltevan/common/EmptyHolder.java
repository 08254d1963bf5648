/*
 * Empty class with no members, so its instances carry no data.
 */
package com.taltevan.common;

public class EmptyHolder {
}
