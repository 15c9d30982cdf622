package b.e.a.b.k;

/** Universal Image Loader's ImageScaleType under the name the display options use; same constant names. */
public enum d {
    IN_SAMPLE_POWER_OF_2
}
