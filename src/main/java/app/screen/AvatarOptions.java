/*
 * Holds the avatar choices in two lists, one for human players and one for the computer, plus
 * title, subtitle and computer label text. The lists are stored as given. AvatarOption pairs a
 * string id, which AvatarChooser uses to build image names, with an index that ItemChooser shows
 * in each row's label.
 */
package app.screen;

import java.util.List;

public class AvatarOptions
{
    public final String subtitle;
    public final String title;
    public final List<AvatarOption> options;
    public final List<AvatarOption> computerOptions;
    public final String computerLabel;

    public AvatarOptions(List<AvatarOption> options, String title, String subtitle, List<AvatarOption> computerOptions, String computerLabel)
    {
        this.options = options;
        this.title = title;
        this.subtitle = subtitle;
        this.computerOptions = computerOptions;
        this.computerLabel = computerLabel;
    }

    public static class AvatarOption implements ChooserItem
    {
        public final String id;
        public final int index;

        /**
         * Stores both values as given, with no checks on id or index.
         */
        public AvatarOption(String id, int index)
        {
            this.id = id;
            this.index = index;
        }

        @Override
        public String getId()
        {
            return id;
        }

        @Override
        public int getIndex()
        {
            return index;
        }
    }
}
