package b.b.a.s;

/** Image request options stand-in: only the placeholder shown until the image arrives. */
public class f {
    public final int placeholderId;

    public f(int placeholderId) {
        this.placeholderId = placeholderId;
    }

    public static f b(int placeholderId) {
        return new f(placeholderId);
    }
}
