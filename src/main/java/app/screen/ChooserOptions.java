/*
 * Supplies the fixed option list for each chooser. Every list starts with a free item, priced 0,
 * followed by paid ones. Two items sharing an id would collide as store keys and as preview image
 * names.
 */
package app.screen;

import app.pieces.PieceSet;
import app.widget.ButtonTheme;
import palette.Palette;

import java.util.List;

/**
 * The options the choosers offer. Ids name the preview images and are the store's keys, so no two
 * items share one; the numbers are prices.
 */
public final class ChooserOptions {
    private ChooserOptions() {
    }

    public static OptionList<Themes.Theme> themes() {
        return new OptionList<>(List.of(new Themes.Theme("Classic", 0, new ButtonTheme(Palette.WHITE, Palette.DISABLED_TEXT, Palette.HIGHLIGHT)),
                new Themes.Theme("Jade", 100, new ButtonTheme(0x9CFFC8FF, 0x4F8F70FF, 0x30C08080))));
    }

    public static OptionList<PieceSet> pieceSets() {
        // Each set's preview image is its id plus ".png", such as "pieceSetJade.png"; the Jade set
        // also adds the suffix "Jade" to each piece image name.
        return new OptionList<>(List.of(new PieceSet("pieceSetClassic", "", 0), new PieceSet("pieceSetJade", "Jade", 150)));
    }

    /** None, so the theme chooser offers no piece chooser. */
    public static OptionList<ChooserItem> pieceChoices() {
        return new OptionList<>(List.of());
    }

    public static BoardOptions boards() {
        // The free board's id is the same file name as BoardScene.BOARD_IMAGE.
        return new BoardOptions(List.of(new BoardOptions.BoardOption("xiangqiBoard.png", 0),
                new BoardOptions.BoardOption("xiangqiBoardWood.png", 200)));
    }

    public static SoundSetOptions soundSets() {
        return new SoundSetOptions(List.of(new SoundSetOptions.SoundSetOption("1", 0),
                new SoundSetOptions.SoundSetOption("2", 100)));
    }

    /** Computer avatars have one image per AI difficulty: id + ordinal + ".png". */
    public static AvatarOptions avatars() {
        // For example, computer avatar "robotGold" at difficulty ordinal 1 uses "robotGold1.png".
        // The default names "Player 1", "Player 2" and "Computer" are given alongside the player
        // and computer avatar lists.
        return new AvatarOptions(
                List.of(new AvatarOptions.AvatarOption("avatarFan", 0), new AvatarOptions.AvatarOption("avatarLantern", 50)),
                "Player 1", "Player 2",
                List.of(new AvatarOptions.AvatarOption("robotTin", 0), new AvatarOptions.AvatarOption("robotGold", 80)),
                "Computer");
    }
}
