/*
 * Defines two constants, ADD and REMOVE, to say whether an element is added or removed.
 */
package com.otaliastudios.elements;

public enum ElementAction {
    ADD, REMOVE
}
