/*
 * An OptionStore for piece sets under the key "pieceSet". Choosing a set redraws the pieces, and
 * select stores a set through the inherited save.
 */
package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.pieces.PieceSet;
import app.session.Session;
import app.util.Ref;
import games.catalog.CatalogRepository;

/** The chosen piece set, stored under "pieceSet". */
public class PieceSetStore extends OptionStore<PieceSet> {
    /**
     * The same list object that was given; its options also become the store's items.
     */
    public final OptionList<PieceSet> pieceSets;

    public PieceSetStore(Ref<Session> sessionRef, EventBus<EventKey> keyBus, CatalogRepository settings, EventBus<GameEvent> eventSink,
            ResourceCache config, ResourceLoader resources, OptionList<PieceSet> pieceSets) {
        super(sessionRef, keyBus, settings, eventSink, config, resources, pieceSets.options, "pieceSet", "Piece Set");
        this.pieceSets = pieceSets;
    }

    /** The board draws its pieces with the set's images. */
    @Override
    public void applyValue(PieceSet pieceSet) {
        // setupScreen is inherited from SelectionSaver. ScreenCallback case 6 also calls this
        // method when it restores a stored set, so the restored set is drawn too.
        setupScreen.get().applyPieceSet(pieceSet.imageSuffix);
    }

    public void select(PieceSet pieceSet) {
        save(pieceSet);
    }
}
