/*
 * Board texture picker built on ItemChooser. Options come from model.boardTextures, each preview
 * image is named by the option's label, and a chosen option is saved through the injected
 * TextureChooserScreen. The constructor adds the select button to the action row before running
 * layoutChildren, which fills the list.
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
import app.ui.LabelFactory;

import java.util.List;

@AutoFactory
public class BoardChooser extends ItemChooser<BoardOptions.BoardOption>
{
    public final TextureChooserScreen model;

    public BoardChooser(@Provided LabelFactory uiFactory, @Provided EventBus<GameEvent> eventSink, @Provided TextureChooserScreen model, @Provided Lookup options, @Provided Config clock, @Provided Resources resources, Listener listener, Bounds bounds)
    {
        super(uiFactory, eventSink, options, clock, resources, listener);

        this.model = model;
        this.actors.add(createSelectButton());

        layoutChildren(bounds);
    }

    @Override
    public void onSelect(BoardOptions.BoardOption option)
    {
        model.save(option);
    }

    @Override
    public String getImageName(BoardOptions.BoardOption board)
    {
        // label always equals id for a BoardOption, so the id itself is the asset name, with no
        // extension added.
        return board.label;
    }

    @Override
    public List<BoardOptions.BoardOption> getOptions()
    {
        return model.boardTextures.options;
    }

    @Override
    public Bounds getPreviewSize()
    {
        // Board previews are larger and wider than the 130 by 130 avatar previews.
        return new Bounds(250.0F, 200.0F);
    }

    @Override
    public String getTitle()
    {
        return "Board Chooser";
    }
}
