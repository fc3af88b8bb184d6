/*
 * A FileItem subtype with nothing of its own.
 */
package com.dratator.ambdcleanmyphone.entity;

public class Music extends FileItem {
}
