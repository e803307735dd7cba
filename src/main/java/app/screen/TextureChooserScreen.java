/*
 * A board-texture selection screen built on SelectionSaver, with a fixed preference key and a
 * title taken from the board information. Unlike the avatar chooser, it takes plain constructor
 * arguments with no @Provided markers. Choosing a texture passes the option's id to the Session
 * obtained from setupScreen.
 */
package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.board.BoardInfo;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.session.Session;
import app.util.Ref;
import games.catalog.CatalogRepository;

import java.util.List;

public class TextureChooserScreen extends SelectionSaver {
    public final BoardOptions boardTextures;
    public final BoardInfo boardInfo;

    public TextureChooserScreen(
            Ref<Session> viewModelRef, EventBus<EventKey> viewEvents, CatalogRepository catalogRepository, EventBus<GameEvent> dialogBus,
            ResourceCache uiFactory, ResourceLoader resourceLoader,
            BoardOptions boardTextures, BoardInfo boardInfo) {
        super(viewModelRef, viewEvents, catalogRepository, dialogBus, uiFactory, resourceLoader);
        this.boardTextures = boardTextures;
        this.boardInfo = boardInfo;
    }

    @Override
    public List<BoardOptions.BoardOption> getItems() {
        return boardTextures.options;
    }

    @Override
    public String getPreferenceKey() {
        // The key is fixed, so every instance reads and writes the same stored choice.
        return "boardTexture";
    }

    @Override
    public String getTitle() {
        return boardInfo.title;
    }
    @Override
    public GameEvent createEvent() {
        return null;
    }

    @Override
    public void applyValue(ChooserItem item) {
        // The cast expects setupScreen to return a Session. Any other type would throw
        // ClassCastException.
        BoardOptions.BoardOption choice = (BoardOptions.BoardOption) item;
        ((Session) setupScreen.get()).apply(choice.id);
    }
}
