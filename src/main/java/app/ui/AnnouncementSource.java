package app.ui;

/**
 * The secondary type that Entry(28) adds to the binding of AnnouncementRepository,
 * so that the same instance also resolves under it.
 */
public interface AnnouncementSource {
}
