/*
 * A selection screen for one player's avatar. The player type passed at construction decides which
 * avatar list is shown, which title appears and which preference key stores the choice. The other
 * dependencies pass unchanged to SelectionSaver, which declares the hooks overridden here. Only
 * the player type lacks @Provided, so the caller gives it for each instance.
 */
package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.event.CodedEvent;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.player.PlayerType;
import app.session.Session;
import app.util.Ref;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import games.catalog.CatalogRepository;

import java.util.List;

@AutoFactory
public class AvatarChooserScreen extends SelectionSaver {
    public final AvatarOptions avatarSets;
    public final PlayerType player;

    public AvatarChooserScreen(
            @Provided Ref<Session> viewModelRef, @Provided EventBus<EventKey> viewEvents, @Provided CatalogRepository catalogRepository, @Provided EventBus<GameEvent> dialogBus,
            @Provided ResourceCache uiFactory, @Provided ResourceLoader resourceLoader,
            @Provided AvatarOptions avatarSets, PlayerType player) {
        super(viewModelRef, viewEvents, catalogRepository, dialogBus, uiFactory, resourceLoader);
        this.avatarSets = avatarSets;
        this.player = player;
    }

    @Override
    public List<AvatarOptions.AvatarOption> getItems() {
        // The computer has its own option list. Both human player types share avatarSets.options.
        return player == PlayerType.COMPUTER ? avatarSets.computerOptions : avatarSets.options;
    }

    @Override
    public String getPreferenceKey() {
        // The key is the lowercased enum name plus "avatar". For example, PLAYER_1 gives
        // "player_1avatar", so each player type keeps its own stored choice.
        return player.name().toLowerCase() + "avatar";
    }

    @Override
    public String getTitle() {
        // PLAYER_1 gets title. Any other non-computer type, such as PLAYER_2, falls through to
        // subtitle.
        return player == PlayerType.COMPUTER ? avatarSets.computerLabel :
            (player == PlayerType.PLAYER_1 ? avatarSets.title : avatarSets.subtitle);
    }
    @Override
    public GameEvent createEvent() {
        return new CodedEvent(6);
    }

    @Override
    public void applyValue(ChooserItem item) {
        AvatarOptions.AvatarOption choice = (AvatarOptions.AvatarOption) item;
    }
}
