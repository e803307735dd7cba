/*
 * Adapts one wrapped provider into one of five bindings, selected by index. Index 0, index 1 and
 * the default case cast the wrapped value to MxiangqiAssetLoader, AudioManager or PlatformBinding
 * and return it after rejecting null. Index 2 treats the value as an AutoFactoryGuard and builds a
 * RandomMovePlayer from its game. Index 3 wraps Slides in a SlideShow. The index and the wrapped
 * provider must be paired so that the cast matches, otherwise get() throws ClassCastException.
 */
package app.di.factories;

import java.util.ArrayList;
import java.util.Objects;

import audio.AudioManager;
import platform.PlatformBinding;
import screen.Slides;
import javax.inject.Provider;

public final class ModuleProvider
    implements Provider {

  public final int index;

  public final MxiangqiComponent component;

  public final Provider provider;

  public ModuleProvider(MxiangqiComponent component,
                 Provider provider,
                 int index) {

    this.index = index;

    this.component = component;

    this.provider = provider;
  }

  @Override
  public Object get() {

    switch (this.index) {

      case 0: {

        MxiangqiAssetLoader assetLoader = (MxiangqiAssetLoader) this.provider.get();

        Objects.requireNonNull(this.component);
        Objects.requireNonNull(assetLoader, "Cannot return null from a non-@Nullable @Provides method");

        return assetLoader;
      }

      case 1: {

        AudioManager audioManager = (AudioManager) this.provider.get();

        Objects.requireNonNull(this.component);
        Objects.requireNonNull(audioManager, "Cannot return null from a non-@Nullable @Provides method");

        return audioManager;
      }

      case 2: {

        AutoFactoryGuard factory = (AutoFactoryGuard) this.provider.get();

        Objects.requireNonNull(this.component);

        MxiangqiGame context = factory.gameProvider.get();

        AutoFactoryGuard.requireNonNullArgument(context, 1);

        // A new player is built on each call, while the game comes from the factory's own
        // provider.
        return new RandomMovePlayer(context, false);
      }

      case 3: {

        Slides slides = (Slides) this.provider.get();

        Objects.requireNonNull(this.component);

        // Slide images are named Slide1.jpeg to Slide11.jpeg.
        ArrayList<String> slideFiles = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
          slideFiles.add("Slide" + i + ".jpeg");
        }

        // Each call builds a fresh list and SlideShow, so no two SlideShow instances share a list
        // of names.
        return new SlideShow(slides, slideFiles);
      }

      // Every index outside 0 to 3, including negatives, lands here and expects a PlatformBinding.
      default: {

        PlatformBinding binding = (PlatformBinding) this.provider.get();

        Objects.requireNonNull(this.component);
        Objects.requireNonNull(binding, "Cannot return null from a non-@Nullable @Provides method");

        return binding;
      }
    }
  }
}
