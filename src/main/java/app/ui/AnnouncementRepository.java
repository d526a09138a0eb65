package app.ui;

/**
 * Keeps the announcements shown to the user.
 */
public class AnnouncementRepository implements AnnouncementSource {
}
