package app.model;

/**
 * Plain holder for one of the maker's apps: its icon URL, name and store link; all fields are public and can be changed after construction.
 */
public class ShareItem {
    public String iconUrl;
    public String name;
    public String link;

    public ShareItem(String iconUrl, String name, String link) {
        this.name = name;
        this.link = link;
        this.iconUrl = iconUrl;
    }
}
