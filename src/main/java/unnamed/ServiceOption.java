/*
 * Immutable option of the searchable spinners. The id goes into the tag, the title into the text
 * and the search, the icon is a drawable resource id for the row image, and showSubtitle decides
 * whether the subtitle is shown. No equals is defined, so the spinner matches options by identity.
 */
package unnamed;

/**
 * One choice of a searchable spinner: the id it sends, its title and subtitle, and its icon.
 */
public class ServiceOption {
    private final String id;
    private final String title;
    private final String subtitle;
    private final int icon;
    private final boolean showSubtitle;

    public ServiceOption(String id, String title, String subtitle, int icon, boolean showSubtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.showSubtitle = showSubtitle;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isShowSubtitle() {
        return showSubtitle;
    }
}
