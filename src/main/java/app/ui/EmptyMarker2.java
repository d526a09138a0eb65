package app.ui;

// Class without members
public final class EmptyMarker2 {}
