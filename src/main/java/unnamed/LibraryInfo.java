/*
 * One open-source library on the About › Libraries screen: name keys the settings row, title is
 * what the row shows (for example "mihomo (<version>)"), url is the project page it opens.
 */
package unnamed;

public final class LibraryInfo {
    public final String name;
    public final String title;
    public final String url;

    public LibraryInfo(String name, String title, String url) {
        this.name = name;
        this.title = title;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LibraryInfo)) return false;
        LibraryInfo that = (LibraryInfo) other;
        return this.name.equals(that.name) && this.title.equals(that.title) && this.url.equals(that.url);
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31 + this.title.hashCode()) * 31 + this.url.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryInfo(name=" + this.name + ", title=" + this.title + ", url=" + this.url + ")";
    }
}
