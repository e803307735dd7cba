/*
 * An option list of sound sets, each a string id plus an index.
 */
package app.screen;

import java.util.List;

public class SoundSetOptions extends OptionList<SoundSetOptions.SoundSetOption> {
    public SoundSetOptions(List<SoundSetOption> options) {
        super(options);
    }

    /** The preview image is "soundSet" + id + ".png". The index is what the row label shows. */
    public static class SoundSetOption implements ChooserItem {
        public final String id;
        public final int index;

        public SoundSetOption(String id, int index) {
            this.id = id;
            this.index = index;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public int getIndex() {
            // ScreenCallback treats index 0 as free when it restores a stored choice, so the
            // index-0 set comes back even when it is not owned.
            return index;
        }
    }
}
