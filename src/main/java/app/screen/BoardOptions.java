/*
 * Wraps the list of board choices. Each BoardOption carries an id, a list index and a label that
 * the constructor sets to the id, so label and id are always the same string.
 */
package app.screen;

import java.util.List;

public class BoardOptions
{
    public final List<BoardOption> options;

    public BoardOptions(List<BoardOption> options)
    {
        this.options = options;
    }

    public static class BoardOption implements ChooserItem
    {
        public final String id;
        public final int index;
        public final String label;

        public BoardOption(String id, int index)
        {
            this.id = id;
            this.index = index;
            this.label = id;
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
