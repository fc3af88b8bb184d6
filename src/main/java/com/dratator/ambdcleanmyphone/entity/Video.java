/*
 * A FileItem subtype whose body is empty, so it only narrows the type.
 */
package com.dratator.ambdcleanmyphone.entity;

public class Video extends FileItem {
}
