package screen;

/** Source of the slide show's slides. */
public class Slides {
}
