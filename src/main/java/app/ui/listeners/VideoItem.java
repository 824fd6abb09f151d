package app.ui.listeners;

/** One video of the list: its title, its number in the series and the link that plays it. */
public final class VideoItem {
    public final String title;
    public final String number;
    public final String videoLinks;

    public VideoItem(String title, String number, String videoLinks) {
        this.title = title;
        this.number = number;
        this.videoLinks = videoLinks;
    }
}
