/*
 * Builds a new asset-based piece renderer each time get() is called. It pulls the asset manager,
 * injector, piece data and image resolver from their providers, then checks that the module is
 * non-null before construction.
 */
package app.di.factories;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;

import java.util.Objects;

import app.injection.Injector;
import pieces.PieceData;
import pieces.Renderer;
import javax.inject.Provider;

public final class RendererProvider
    implements Provider {

  public final Provider<AssetManager> assetManagerProvider;

  public final Provider<Injector> configProvider;

  public final MxiangqiComponent module;

  public final Provider<PieceData<MxiangqiPieceType>> dataProvider;

  public final Provider<PieceImageResolver> rendererConfigProvider;

  public RendererProvider(
      MxiangqiComponent module,
      Provider<AssetManager> assetManagerProvider,
      Provider<Injector> configProvider,
      Provider<PieceData<MxiangqiPieceType>> dataProvider,
      Provider<PieceImageResolver> rendererConfigProvider) {

    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
    this.rendererConfigProvider = rendererConfigProvider;
  }

  @Override
  public Object get() {
    MxiangqiComponent module = this.module;

    // All four providers are called before the module check, so their side effects happen even if
    // module is null.
    AssetManager assetManager = this.assetManagerProvider.get();

    Injector config = this.configProvider.get();

    PieceData<MxiangqiPieceType> data = this.dataProvider.get();

    PieceImageResolver rendererConfig = this.rendererConfigProvider.get();

    Objects.requireNonNull(module);

    // Argument order differs from field order: the image resolver comes first, then the asset
    // manager, the injector held in configProvider, and the piece data.
    Renderer.AssetRenderer<MxiangqiPieceType> result =
        new Renderer.AssetRenderer<>(rendererConfig, assetManager, config, data);

    return result;
  }
}
