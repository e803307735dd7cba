/*
 * Avatar picker screen built on ItemChooser. Every option list and every save goes through the
 * AvatarChooserScreen that avatarModels returns for playerSide. The constructor adds the select
 * button to the action row and then lays out at once. Because that layout runs inside the
 * constructor, the first list is always built for PLAYER_1; a later playerSide change needs
 * another layout to show that side's options.
 */
package app.screen;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.event.EventBus;
import app.event.GameEvent;
import app.geometry.Bounds;
import navigation.Listener;
import platform.Config;
import platform.Resources;
import app.player.PlayerType;
import app.ui.LabelFactory;

import java.util.List;

@AutoFactory
public class AvatarChooser extends ItemChooser<AvatarOptions.AvatarOption>
{
    public final AvatarScreenRegistry avatarModels;
    /**
     * Starts as PLAYER_1, which is the side the constructor's own layout reads.
     */
    public PlayerType playerSide = PlayerType.PLAYER_1;

    public AvatarChooser(@Provided LabelFactory uiFactory, @Provided EventBus<GameEvent> eventSink, @Provided AvatarScreenRegistry models, @Provided Lookup options, @Provided Config clock, @Provided Resources resources, Listener listener, Bounds bounds)
    {
        super(uiFactory, eventSink, options, clock, resources, listener);

        this.avatarModels = models;
        // The select button has to be in actors before layoutChildren, since the top bar is built
        // from that list.
        this.actors.add(createSelectButton());

        layoutChildren(bounds);
    }

    @Override
    public void onSelect(AvatarOptions.AvatarOption option)
    {
        AvatarChooserScreen model = this.avatarModels.getAvatarScreen(playerSide);
        model.save(option);
    }

    @Override
    public String getImageName(AvatarOptions.AvatarOption option)
    {
        // Computer images carry a 1 before the extension: id "fox" gives "fox1.png" for COMPUTER
        // and "fox.png" for any other side.
        String ext = playerSide == PlayerType.COMPUTER ? "1.png" : ".png";
        return String.format("%s%s", option.id, ext);
    }

    @Override
    public List<AvatarOptions.AvatarOption> getOptions()
    {
        AvatarChooserScreen model = this.avatarModels.getAvatarScreen(playerSide);
        AvatarOptions options = model.avatarSets;
        // Picks the list by the model's own player field, not by playerSide directly.
        return model.player == PlayerType.COMPUTER ? options.computerOptions : options.options;
    }

    @Override
    public Bounds getPreviewSize()
    {
        return new Bounds(130.0F, 130.0F);
    }

    @Override
    public String getTitle()
    {
        return "PlayaerAvatar Chooser";
    }
}
