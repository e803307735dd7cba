/*
 * Builds one AvatarChooserScreen for each PlayerType value, all at once in the constructor, from
 * the providers held by an AvatarChooserScreenFactory. Afterwards it only looks screens up by
 * player type and never creates them again.
 */
package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.player.PlayerType;
import app.session.Session;
import app.util.Ref;
import games.catalog.CatalogRepository;

import java.util.HashMap;
import java.util.Map;

public class AvatarScreenRegistry {
    /**
     * After construction this map holds an entry for every PlayerType value, and getAvatarScreen
     * only reads from it.
     */
    public final Map<PlayerType, AvatarChooserScreen> avatarChoosers = new HashMap<>();

    public AvatarScreenRegistry(AvatarChooserScreenFactory avatarFactory) {
        // One avatar chooser per player type, built from the factory's providers.
        for (PlayerType p : PlayerType.values()) {
            Map<PlayerType, AvatarChooserScreen> screens = avatarChoosers;
            // Each provider is called again on every loop pass. Whether the screens share one
            // instance of a dependency depends on how that provider is scoped.
            Ref<Session> viewModelRef = avatarFactory.viewModelRef.get();
            // The return value is discarded. The call only throws, with the matching index, if the
            // provider returned null.
            AvatarChooserScreenFactory.checkNotNull(viewModelRef, 1);
            EventBus<EventKey> viewEvents = avatarFactory.viewEvents.get();
            AvatarChooserScreenFactory.checkNotNull(viewEvents, 2);
            CatalogRepository catalogRepository = avatarFactory.catalogRepository.get();
            AvatarChooserScreenFactory.checkNotNull(catalogRepository, 3);
            EventBus<GameEvent> dialogBus = avatarFactory.dialogBus.get();
            AvatarChooserScreenFactory.checkNotNull(dialogBus, 4);
            ResourceCache uiFactory = avatarFactory.uiFactory.get();
            AvatarChooserScreenFactory.checkNotNull(uiFactory, 5);
            ResourceLoader resourceLoader = avatarFactory.resourceLoader.get();
            AvatarChooserScreenFactory.checkNotNull(resourceLoader, 6);
            AvatarOptions avatarSets = avatarFactory.avatarSets.get();
            AvatarChooserScreenFactory.checkNotNull(avatarSets, 7);
            // Index 8 stands for the player type, the one parameter not supplied by a provider.
            // Values from PlayerType.values() are never null.
            AvatarChooserScreenFactory.checkNotNull(p, 8);
            screens.put(p, new AvatarChooserScreen(viewModelRef, viewEvents, catalogRepository, dialogBus, uiFactory, resourceLoader, avatarSets, p));
        }
    }

    public AvatarChooserScreen getAvatarScreen(PlayerType p) {
        // Returns null only for a key that is not in the map. Every enum value is added in the
        // constructor, so that happens only for a null argument.
        return avatarChoosers.get(p);
    }
}
