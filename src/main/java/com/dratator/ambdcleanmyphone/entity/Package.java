/*
 * A FileItem subtype; all its state comes from FileItem.
 */
package com.dratator.ambdcleanmyphone.entity;

public class Package extends FileItem {
}
