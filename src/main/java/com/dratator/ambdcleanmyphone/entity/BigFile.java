/*
 * A FileItem subtype that adds no fields or behaviour.
 */
package com.dratator.ambdcleanmyphone.entity;

public class BigFile extends FileItem {
}
