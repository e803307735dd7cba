/*
 * Sound set picker built on ItemChooser. Options come from model.catalog, each preview image name
 * is built from the option id, and a choice is saved through SoundSetModel. The constructor adds
 * the select button to the top bar before the layout that fills the list.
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
public class SoundSetChooser extends ItemChooser<SoundSetOptions.SoundSetOption>
{
    public final SoundSetModel model;

    public SoundSetChooser(@Provided LabelFactory uiFactory, @Provided EventBus<GameEvent> eventSink, @Provided SoundSetModel model, @Provided Lookup options, @Provided Config clock, @Provided Resources resources, Listener listener, Bounds bounds)
    {
        super(uiFactory, eventSink, options, clock, resources, listener);

        this.model = model;
        this.actors.add(createSelectButton());

        layoutChildren(bounds);
    }

    @Override
    public void onSelect(SoundSetOptions.SoundSetOption option)
    {
        model.save(option);
    }

    @Override
    public String getImageName(SoundSetOptions.SoundSetOption soundSet)
    {
        // Id "3" gives "soundSet3.png"; the id is inserted exactly as it is.
        return String.format("soundSet%s.png", soundSet.id);
    }

    @Override
    public List<SoundSetOptions.SoundSetOption> getOptions()
    {
        return model.catalog.options;
    }

    @Override
    public Bounds getPreviewSize()
    {
        // Same preview size as the board choices, 250 by 200.
        return new Bounds(250.0F, 200.0F);
    }

    @Override
    public String getTitle()
    {
        return "Sound Set Chooser";
    }
}
