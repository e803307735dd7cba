/*
 * Static helpers over a libGDX AssetManager: load blocks until the asset is loaded and returns it,
 * turning a GdxRuntimeException into a logged null, while loadFile can instead just queue the
 * asset and return null.
 */
package app.assets;

import app.injection.Logger;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.GdxRuntimeException;

/** Gets assets from the AssetManager, loading them first if they are not loaded yet. */
public final class AssetLoader {
    private AssetLoader() {
    }

    /** Loads the asset now if needed; returns null (and logs, given a logger) if it can't be had. */
    public static <T> T load(Logger logger, AssetManager assets, String path, Class<T> type) {
        try {
            if (!assets.isLoaded(path, type)) {
                assets.load(path, type);
                // Blocks until this asset is loaded, so the get below can return it right away.
                assets.finishLoadingAsset(path);
            }
            return assets.get(path, type);
        } catch (GdxRuntimeException e) {
            // The logger is optional; with null the failure is silent and only the null result
            // reports it.
            if (logger != null) {
                logger.log("Could not load %s: %s", path, e.getMessage());
            }
            return null;
        }
    }

    /** With finishNow false the asset is only queued, and null comes back until it is loaded. */
    public static <T> T loadFile(Logger logger, AssetManager assets, String path, Class<T> type, boolean finishNow) {
        // A queued asset is loaded only by later AssetManager update or finishLoading calls; once
        // loaded, calling loadFile again with the same path returns it.
        if (!finishNow && !assets.isLoaded(path, type)) {
            assets.load(path, type);
            return null;
        }
        return load(logger, assets, path, type);
    }
}
