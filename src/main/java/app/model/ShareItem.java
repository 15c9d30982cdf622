package app.model;

/**
 * Plain holder for one share entry; all fields are public and can be changed after construction.
 */
public class ShareItem {
    public String code;
    public String label;
    public String link;

    public ShareItem(String code, String label, String link) {
        this.label = label;
        this.link = link;
        this.code = code;
    }
}
