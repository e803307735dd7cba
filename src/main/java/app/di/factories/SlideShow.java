/*
 * Pairs a screen.Slides object with the list of its image file names; the list reference is stored
 * as passed.
 */
package app.di.factories;

/** A slide show: the slides and the names of their images, in order. */
public class SlideShow {
    public final screen.Slides slides;
    public final java.util.List<String> files;

    public SlideShow(screen.Slides slides, java.util.List<String> files) {
        this.slides = slides;
        this.files = files;
    }
}
