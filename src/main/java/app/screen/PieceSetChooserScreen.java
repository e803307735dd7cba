/*
 * A chooser screen that lists the piece sets held by a PieceSetStore, with ItemChooser supplying
 * the shared chooser behaviour. Selecting an item records it through the same store, and each
 * item's preview image is looked up by the piece set's name.
 */
package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.event.EventBus;
import app.event.GameEvent;
import app.geometry.Bounds;
import app.pieces.PieceSet;
import app.session.Session;
import app.ui.LabelFactory;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.List;

@AutoFactory
public class PieceSetChooserScreen extends ItemChooser {
    /**
     * This field holds the store parameter. It is separate from the Lookup that is passed to the
     * superclass under the name themeSet.
     */
    public final PieceSetStore themeSet;

    public PieceSetChooserScreen(
        @Provided LabelFactory uiFactory, @Provided EventBus<GameEvent> events,
        @Provided PieceSetStore themeSetStore, @Provided Lookup themeSet,
        @Provided ResourceCache content,
        @Provided ResourceLoader resourceLoader,
        Session session, Bounds bounds) {
        super(uiFactory, events, themeSet, content, resourceLoader, session);
        this.themeSet = themeSetStore;
        // The select button is added before layoutChildren runs, so it is placed together with the
        // other actors.
        actors.add(createSelectButton());
        layoutChildren(bounds);
    }

    @Override
    public String getTitle() {
        return "PieceSet Chooser";
    }

    @Override
    public Bounds getPreviewSize() {
        return new Bounds(250.0F, 200.0F);
    }

    @Override
    public List<PieceSet> getOptions() {
        return themeSet.pieceSets.options;
    }

    @Override
    public void onSelect(ChooserItem item) {
        // The cast relies on items coming from getOptions, so each item must be a PieceSet or a
        // ClassCastException follows.
        PieceSet choice = (PieceSet) item;
        themeSet.select(choice);
    }

    @Override
    public String getImageName(ChooserItem item) {
        PieceSet pieceSet = (PieceSet) item;
        return pieceSet.name;
    }
}
