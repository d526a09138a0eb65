package app.ui;

import java.util.LinkedHashSet;

/**
 * An insertion-ordered set of keys; equal keys collapse into one.
 */
public class LinkedKeySet extends LinkedHashSet {
}
