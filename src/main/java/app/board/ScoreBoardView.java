/*
 * Shows two player panels on a board stage, each with a name and score star, an avatar, a timer, a
 * timer icon and a turn indicator, plus a dimmed overlay with a centred result label once a game
 * ends. Callers push state in through the ScoreBoard methods. Every per-side lookup goes through
 * panelFor, which maps FIRST and SECOND to the left or right panel according to the side swapper's
 * state at the time of the call. The AI difficulties stored by updateScores are read again when an
 * avatar-changed event arrives, so both avatars reload with the right art. attachToStage must run
 * before showResult can put the result label on screen.
 */
package app.board;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import java.util.Objects;

import app.align.Anchor;
import app.align.Range;
import app.anchors.AnchorSpec;
import app.assets.AssetLoader;
import app.screen.AvatarOptions;
import app.screen.AvatarChooserScreen;
import app.screen.AvatarScreenRegistry;
import app.color.ColorUtil;
import app.config.GameConfig;
import app.event.EventBus;
import app.event.GameEvent;
import app.geometry.Bounds;
import app.handlers.AvatarClickHandler;
import app.input.RunOnClickListener;
import app.ui.LabelFactory;
import app.injection.Injector;
import app.injection.Logger;
import app.markup.Rules;
import app.names.NameFormatter;
import app.outcome.GameOutcome;
import app.player.PlayerType;
import app.prefs.Preferences;
import app.scene.ActorUtil;
import app.score.ScoreColors;
import app.session.AvatarRegistry;
import app.session.SideSwapper;
import app.settings.SettingsStore;
import app.strings.TextUtil;
import app.text.LabelStyleSpec;
import app.theme.Theme;
import app.ui.ImageUtil;
import app.ui.LayoutMode;
import app.widget.BaseWidget;
import app.widget.ColorRect;

import static app.event.EventListeners.on;
import static app.event.GameEventType.PLAYER_AVATAR_CHANGED;
import static app.player.PlayerType.COMPUTER;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.rensalix.serializable.side.GameSide.FIRST;
import static com.rensalix.serializable.side.GameSide.SECOND;

@AutoFactory
public final class ScoreBoardView implements ScoreBoard {

    public final AssetManager assets;
    public final NameFormatter nameFormatter;
    public final AvatarScreenRegistry playerMap;
    public final AvatarRegistry avatarRegistry;

    public final PlayerPanel leftPanel;
    public final PlayerPanel rightPanel;

    public final Actor overlay;
    public final LabelFactory uiFactory;
    public final LabelStyleSpec strings;
    public final Theme theme;

    public final GameConfig gameConfig;

    /**
     * A null difficulty means a human side, both here and in loadAvatar. The fields stay null
     * until the first updateScores call, so an avatar event before that call loads human avatars
     * for both sides.
     */
    public AIDifficulty player1Difficulty;
    public AIDifficulty player2Difficulty;

    public final SideSwapper sideSwap;
    /**
     * Null until attachToStage runs. showResult and layoutResult check it before touching the
     * stage.
     */
    public BoardStage<?, ?, ?> stage;
    /**
     * Holds the most recent result label. showResult removes the previous one from its parent
     * before creating a new one, so repeated results do not stack.
     */
    public Label resultLabel;
    public final BoardState boardState;
    public final Logger logger;
    public final ScoreColors scoreColors;


    public ScoreBoardView(
            @Provided Injector injector,
            @Provided NameFormatter nameFormatter,
            @Provided AssetManager assets,
            @Provided LabelStyleSpec strings,
            @Provided LabelFactory uiFactory,
            @Provided Theme theme,
            @Provided SideSwapper sideSwap,
            @Provided BoardState boardState,
            @Provided GameConfig gameConfig,
            @Provided SettingsStore<Preferences> preferencesStore,
            @Provided EventBus<GameEvent> eventBus,
            @Provided AvatarRegistry avatarRegistry,
            @Provided AvatarScreenRegistry avatarScreenRegistry,
            @Provided ScoreColors scoreColors
    ) {
        this.boardState = boardState;
        this.logger = injector.getLogger(ScoreBoardView.class);
        this.nameFormatter = nameFormatter;
        this.theme = theme;
        this.assets = assets;
        this.uiFactory = uiFactory;
        this.strings = strings;
        this.gameConfig = gameConfig;
        this.avatarRegistry = avatarRegistry;
        this.playerMap = avatarScreenRegistry;
        this.scoreColors = scoreColors;

        // One click handler is shared by both panels. PlayerPanel wires it to the name label and
        // to the avatar as a plain Runnable.
        AvatarClickHandler avatarListener = new AvatarClickHandler(avatarRegistry, eventBus, preferencesStore, 4);

        // Both panels receive the same position value from boardState. PlayerPanel.layout compares
        // it against 1 and 2 to choose where the indicator goes.
        leftPanel = new PlayerPanel(theme, this.logger, assets, uiFactory, avatarListener, boardState.getPosition());
        rightPanel = new PlayerPanel(theme, this.logger, assets, uiFactory, avatarListener, boardState.getPosition());

        // Color.BLACK is copied first, because setting alpha on the shared constant would tint
        // every other user of it.
        Color overlayColor = new Color(Color.BLACK);
        overlayColor.a = 0.6f;
        overlay = new ColorRect(0f, overlayColor);
        // The overlay starts hidden. Because it is not touchable, it never catches clicks even
        // while it is shown over the board.
        overlay.setVisible(false);
        overlay.setTouchable(Touchable.disabled);
        this.sideSwap = sideSwap;

        // When any player's avatar changes, both avatars are reloaded using the difficulties saved
        // by the last updateScores call.
        eventBus.subscribe(on(
                event -> event.getType() == PLAYER_AVATAR_CHANGED,
                () -> {
                    loadAvatar(FIRST, player1Difficulty);
                    loadAvatar(SECOND, player2Difficulty);
                }
        ));
    }

    @Override
    public void updateScores(
            String p1Name, AIDifficulty p1AI, Integer p1Score,
            String p2Name, AIDifficulty p2AI, Integer p2Score
    ) {
        // The difficulties are saved before the names are set, so the avatar-changed handler later
        // rebuilds the same avatar paths that setPlayerName loads now.
        this.player1Difficulty = p1AI;
        this.player2Difficulty = p2AI;
        logger.log("Update player 1 score " + p1Score + " player 2 score " + p2Score);
        // Each setPlayerName call also reloads that side's avatar, so a score update refreshes
        // both avatars.
        setPlayerName(FIRST, p1Name, p1AI, p1Score);
        setPlayerName(SECOND, p2Name, p2AI, p2Score);
    }

    @Override
    public void updateTimers(
            boolean hidden,
            int firstSeconds, int secondSeconds
    ) {
        // The same hidden flag applies to both timers. The seconds are per side, and the label for
        // each side is looked up through the current swap mapping.
        setTimerText(timerLabelOf(FIRST), hidden, firstSeconds);
        setTimerText(timerLabelOf(SECOND), hidden, secondSeconds);
    }

    @Override
    public void setActivePlayer(GameSide side, boolean swapColor,
                                boolean showTimer) {
        // Both panels are updated against the same active side. Only the target that equals the
        // active side gets full alpha and, when allowed, the timer icon.
        updatePanel(side, GameSide.FIRST, showTimer);
        updatePanel(side, GameSide.SECOND, showTimer);

        // A hidden side loses its name label and its avatar. This method only hides the avatar and
        // never shows it again, so its visibility is left to other code.
        boolean first = boardState.isHidden(GameSide.FIRST);
        boolean second = boardState.isHidden(GameSide.SECOND);
        nameLabelOf(GameSide.FIRST).setVisible(!first);
        if (first) {
            avatarOf(GameSide.FIRST).setVisible(false);
        }
        nameLabelOf(GameSide.SECOND).setVisible(!second);
        if (second) {
            avatarOf(GameSide.SECOND).setVisible(false);
        }
    }

    @Override
    public void setTurnIndicators(boolean firstActive, boolean secondActive) {
        // An active side's avatar pulses without end and an inactive one fades back to full
        // opacity. Both calls clear earlier actions first.
        animateFade(avatarOf(FIRST), firstActive);
        animateFade(avatarOf(SECOND), secondActive);
    }

    @Override
    public void showResult(GameOutcome outcome, Integer turns) {
        // An outcome that is not finished returns early, leaving the overlay and any existing
        // result label as they were.
        if (!outcome.isFinished()) {
            return;
        }
        String result;
        // A null winner means a draw. Otherwise the winner's display name is passed through
        // translate under the same key group.
        if (outcome.winner == null) {
            result = strings.translate("board_common", "Draw!");
        } else {
            result = strings.translate("board_common", nameFormatter.displayName(outcome.winner));
        }
        // A non-null turn count is appended, so 3 turns turns "Draw!" into "Draw! (+3)".
        if (turns != null) {
            result += " (+" + turns + ")";
        }
        // The overlay is shown and raised before the label is built. A label added to the stage
        // later ends up above it.
        overlay.setVisible(true);
        overlay.toFront();
        if (resultLabel != null) {
            resultLabel.remove();
        }

        // The wrap width is read into a local once, so the supplier returns the value from the
        // moment of this call, not a later config value.
        int wrap = gameConfig.wrapWidth;
        Label label = uiFactory
                .createWrappedLabel(result,
                        Objects.requireNonNull(uiFactory.styles.font),
                        () -> wrap
                );
        this.resultLabel = label;
        label.setTouchable(Touchable.disabled);
        // Without an attached stage, the label is stored but never added. The overlay is still
        // marked visible in that case.
        if (stage != null) {
            stage.addActor(label);
            layoutResult();
            resultLabel.toFront();
        }
    }

    @Override
    public void hideResult() {
        // The label is removed from the stage but the field keeps its reference. The next
        // showResult calls remove on it again before replacing it.
        overlay.setVisible(false);
        if (resultLabel != null) {
            resultLabel.remove();
        }
    }

    @Override
    public void bindOverlays() {
        // Indicators are bound through panelFor, so which panel a side gets depends on the swap
        // state at this call. A swap made later does not rebind them.
        boardState.bindIndicator(GameSide.FIRST, panelFor(FIRST).indicator);
        boardState.bindIndicator(GameSide.SECOND, panelFor(SECOND).indicator);
    }

    @Override
    public void clearPanels() {
        // Both panels are laid out again with their current sizes. No content is reset here.
        leftPanel.layout();
        rightPanel.layout();
    }

    @Override
    public void attachToStage(BoardStage<?, ?, ?> st) {
        // The overlay is added at the origin and raised when attached. The resize listener
        // registered on the stage receives this view.
        this.stage = st;
        st.addActor(overlay);
        overlay.setPosition(0, 0);
        overlay.toFront();
        ResizeListener resizeListener =
                new ResizeListener(this, 0);
        st.listeners.add(resizeListener);
    }

    @Override
    public void onSettingChanged(GameSettingsType type, String id) {

    }


    /**
     * When sides are not swapped, FIRST maps to rightPanel and SECOND to leftPanel; a swap
     * reverses this. Every name, avatar, timer and indicator lookup depends on this mapping.
     */
    public final PlayerPanel panelFor(GameSide side) {
        if (side == GameSide.FIRST) {
            return sideSwap.isSwapped()
                    ? leftPanel
                    : rightPanel;
        }
        return sideSwap.isSwapped()
                ? rightPanel
                : leftPanel;
    }

    public Label nameLabelOf(GameSide side) {
        return panelFor(side).nameLabel;
    }

    public Image avatarOf(GameSide side) {
        return panelFor(side).avatar;
    }

    public final Label timerLabelOf(GameSide side) {
        return panelFor(side).timeLabel;
    }


    /**
     * The overlay is resized to the whole stage even when no result label exists. The label is
     * then placed at the stage midpoint, so a 1280 by 720 stage gives 640, 360.
     */
    public final void layoutResult() {
        Actor s = this.stage;
        if (s == null) {
            return;
        }
        overlay.setSize(s.getWidth(), s.getHeight());
        Label r = resultLabel;
        if (r == null) {
            return;
        }
        ActorUtil.placeAt(r,
                stage.getWidth() / 2,
                stage.getHeight() / 2
        );
    }

    /**
     * Returns leftPanel and rightPanel directly, without the swap mapping that panelFor applies.
     */
    @Override
    public BaseWidget getFirstGroup() {
        return leftPanel.group;
    }

    @Override
    public BaseWidget getSecondGroup() {
        return rightPanel.group;
    }


    /**
     * Clearing actions first stops a running forever loop; without it, a pulse would keep going
     * after the side becomes inactive. When active, one cycle is a 0.2 s fade-out, a 0.2 s fade-in
     * and a 0.2 s pause, so it repeats every 0.6 s.
     */
    public final void animateFade(Actor actor, boolean activate) {
        actor.clearActions();
        actor.addAction(activate
                ? forever(sequence(fadeOut(0.2f),
                fadeIn(0.2f),
                delay(0.2f)))
                : fadeIn(0.2f)
        );
    }

    /**
     * For an AI side the path is the computer chooser's selected id, or "AIAvatar" when nothing is
     * selected, followed by the difficulty's ordinal and ".png". With nothing selected and ordinal
     * 2, that gives "AIAvatar2.png". For a human side the path is the selected id plus ".png", or
     * a fixed default file that differs for FIRST and SECOND.
     */
    public final void loadAvatar(GameSide side, AIDifficulty difficulty) {
        Image avatar = panelFor(side).avatar;
        String path;
        if (difficulty != null) {
            AvatarChooserScreen opt = playerMap.avatarChoosers.get(COMPUTER);
            StringBuilder b = new StringBuilder();
            path = b.append(opt.selected == null ? "AIAvatar" : ((AvatarOptions.AvatarOption) opt.selected).id)
                    .append(difficulty.ordinal()).append(".png").toString();
        } else if (side == FIRST) {
            AvatarChooserScreen opt = playerMap.avatarChoosers.get(PlayerType.PLAYER_1);
            path = opt.selected == null ? "humanAvatar.png" : ((AvatarOptions.AvatarOption) opt.selected).id + ".png";
        } else {
            AvatarChooserScreen opt = playerMap.avatarChoosers.get(PlayerType.PLAYER_2);
            path = opt.selected == null ? "humanAvatar2.png" : ((AvatarOptions.AvatarOption) opt.selected).id + ".png";
        }
        // The texture comes from the shared asset manager through AssetLoader and is swapped into
        // the existing Image, so the actor and its listeners stay the same.
        Texture texture = AssetLoader.load(logger, assets, path, Texture.class);
        ImageUtil.updateImage(avatar, texture);
    }

    public final void setPlayerName(GameSide side,
                                    String name,
                                    AIDifficulty difficulty,
                                    Integer turns) {
        String finalName;
        // With no name, the translated default name for the side is used, and AI sides add their
        // star description. A given name is passed through truncate with a limit of 10.
        if (name == null) {
            finalName = strings.translate("board_common", nameFormatter.defaultName(side));
            if (difficulty != null) {
                finalName = finalName + " " + difficulty.getStarDescription();
            }
        } else {
            finalName = TextUtil.truncate(name, 10);
        }
        // The score arrives here as turns. A non-null value adds " (n)" and a star coloured for
        // that score, so "Ann" with 5 becomes "Ann (5) " followed by the coloured star markup.
        if (turns != null) {
            finalName = finalName + " (" + turns + ")";

            String coloredScore =
                    Rules.coloredText("\u2605", scoreColors.forScore(turns).hex);

            finalName = finalName + " " + coloredScore;
        }
        nameLabelOf(side).setText(finalName);
        // The avatar is reloaded on every call, using the difficulty passed in, which may be null
        // for a human side.
        loadAvatar(side, difficulty);
    }


    public final void updatePanel(GameSide active, GameSide target,
                                  boolean showTimer) {
        // The timer icon shows only when showTimer is false, the target is the active side and the
        // target is not hidden.
        boolean hidden = boardState.isHidden(target);
        panelFor(target).timerIcon
                .setVisible(!showTimer && target == active && !hidden);
        // The alpha action carries no duration, so the active side's time label goes to full
        // opacity and the other to half without animation.
        float alpha = (target == active) ? 1f : 0.5f;
        Actor label = panelFor(target).timeLabel;
        label.addAction(alpha(alpha));
        // The time label and background are shown only when showTimer is false, which is the same
        // condition the timer icon uses.
        label.setVisible(!showTimer);
        panelFor(target).background.setVisible(!showTimer);
    }

    public final void setTimerText(Label timerLabel, boolean hidden, int seconds) {
        // A hidden timer shows empty text. Otherwise the seconds are formatted by TextUtil.
        timerLabel.setText(hidden ? "" : TextUtil.formatSeconds(seconds));
        // setColor replaces all four channels, so the alpha set by updatePanel is saved here and
        // written back afterwards. Without this, every timer tick would undo the active or
        // inactive dimming.
        float originalAlpha = timerLabel.getColor().a;
        // Below 10 visible seconds the warning colour is used, so 9 turns to warning and 10 stays
        // in the normal text colour. A hidden timer always uses the text colour.
        if (!hidden && seconds < 10) {
            timerLabel.setColor(ColorUtil.toColor(theme.palette().warning()));
        } else {
            timerLabel.setColor(ColorUtil.toColor(theme.palette().text()));
        }
        timerLabel.getColor().a = originalAlpha;
    }

    /**
     * Builds one side's actors inside a BaseWidget group and lays them out when layout is called.
     * The order of addActor calls sets the draw order, with the background drawn first and the
     * indicator last.
     */
    public static class PlayerPanel {
        public final BaseWidget group;
        public final BaseWidget indicator;
        public final Actor background;
        public final Image avatar;
        public final Image timerIcon;
        public final Label nameLabel;
        public final Label timeLabel;
        public final int position;

        public PlayerPanel(Theme theme, Logger logger, AssetManager assets,
                           LabelFactory uiFactory,
                           Runnable avatarListener,
                           int position) {
            this.group = new BaseWidget();
            this.background = new ColorRect(
                    8f,
                    ColorUtil.toColor(theme.palette().background())
            );
            // The background has a fixed 160 by 100 size, which both layouts rely on when they
            // place it beside the time label.
            background.setSize(160,
                    100);
            group.addActor(background);

            // The label texts are placeholders until ScoreBoardView sets the real name and time.
            timeLabel = uiFactory.createLabel("00:00", uiFactory.styles.labelStyle());
            timeLabel.setColor(ColorUtil.toColor(theme.palette().text()));
            group.addActor(timeLabel);

            nameLabel = uiFactory.createLabel("Player Name (XX)",
                    uiFactory.styles.labelStyle());
            // Clicking the name label or the avatar runs the same shared handler.
            nameLabel.addListener(new RunOnClickListener(avatarListener));
            group.addActor(nameLabel);

            Texture timerIconText =
                    AssetLoader.loadFile(logger,
                            assets, "timerIcon.png", Texture.class, true);
            // The timer icon and the avatar start from fixed default textures loaded through
            // AssetLoader. loadAvatar later swaps the avatar texture.
            timerIcon = new Image(timerIconText);
            timerIcon.setSize(64, 64);
            group.addActor(timerIcon);

            Texture avatarTex = AssetLoader.loadFile(logger,
                    assets, "humanAvatar.png", Texture.class, true);
            avatar = new Image(avatarTex);
            avatar.addListener(new RunOnClickListener(avatarListener));
            avatar.setSize(140, 140);
            group.addActor(avatar);
            group.listeners.add(new PanelLayoutListener(this));

            // The indicator is added last, so it draws above every other actor in the group.
            // bindOverlays hands it to boardState.
            indicator = new BaseWidget();
            indicator.setSize(110, 80);
            group.addActor(indicator);
            this.position = position;
        }

        public void layout() {
            PlayerPanel panel = this;
            // When LayoutMode reports wide, the stacked arrangement in layoutVertical is used;
            // otherwise every actor sits on one centred row.
            if (LayoutMode.isWide()) {
                layoutVertical(panel);
            } else {
                layoutHorizontal(panel);
            }
        }

        private void layoutHorizontal(PlayerPanel panel) {
            // All actors are centred vertically in the group. The x values before anchor
            // adjustment are measured from the right edge for the background, time, timer icon and
            // indicator, and from the left edge for the name and avatar.
            Bounds groupBounds = ActorUtil.boundsOf(panel.group);

            Actor bg = panel.background;
            Bounds bgBounds = ActorUtil.boundsOf(bg);
            AnchorSpec bgChild = AnchorSpec.childDefault();
            AnchorSpec bgParent = AnchorSpec.parentDefault();
            // For a group 800 wide, the 160-wide background gets 800 - 160 - 30 = 610 before
            // alignX applies its anchor shifts.
            ActorUtil.placeAt(bg,
                    alignX(groupBounds.width - bgBounds.width - 30f, bgBounds, groupBounds, bgChild, bgParent),
                    centreY(bgBounds, groupBounds, bgChild, bgParent)
            );

            Label time = panel.timeLabel;
            Bounds timeBounds = ActorUtil.boundsOf(time);
            AnchorSpec timeChild = AnchorSpec.childDefault();
            AnchorSpec timeParent = AnchorSpec.parentDefault();
            ActorUtil.placeAt(time,
                    alignX(groupBounds.width - timeBounds.width - 52f, timeBounds, groupBounds, timeChild, timeParent),
                    centreY(timeBounds, groupBounds, timeChild, timeParent)
            );

            Image timerIcon = panel.timerIcon;
            Bounds timerIconBounds = ActorUtil.boundsOf(timerIcon);
            AnchorSpec timerChild = AnchorSpec.childDefault();
            AnchorSpec timerParent = AnchorSpec.parentDefault();
            ActorUtil.placeAt(timerIcon,
                    alignX(groupBounds.width - timerIconBounds.width - 210f, timerIconBounds, groupBounds,
                            timerChild, timerParent),
                    centreY(timerIconBounds, groupBounds, timerChild, timerParent)
            );

            Label name = panel.nameLabel;
            Bounds nameBounds = ActorUtil.boundsOf(name);
            AnchorSpec nameChild = AnchorSpec.childDefault();
            AnchorSpec nameParent = AnchorSpec.parentDefault();
            ActorUtil.placeAt(name,
                    alignX(186f, nameBounds, groupBounds, nameChild, nameParent),
                    centreY(nameBounds, groupBounds, nameChild, nameParent)
            );

            Image avatar = panel.avatar;
            Bounds avatarBounds = ActorUtil.boundsOf(avatar);
            AnchorSpec avatarChild = AnchorSpec.childDefault();
            AnchorSpec avatarParent = AnchorSpec.parentDefault();
            ActorUtil.placeAt(avatar,
                    alignX(30f, avatarBounds, groupBounds, avatarChild, avatarParent),
                    centreY(avatarBounds, groupBounds, avatarChild, avatarParent)
            );

            // Position 2 centres the indicator in the group. Any other value puts it 310 from the
            // right edge, past its own width.
            if (this.position == 2) {
                BaseWidget indicator = panel.indicator;
                Bounds indicatorBounds = ActorUtil.boundsOf(indicator);
                AnchorSpec indicatorChild = AnchorSpec.childDefault();
                AnchorSpec indicatorParent = AnchorSpec.parentDefault();
                ActorUtil.placeAt(indicator,
                        centreX(indicatorBounds, groupBounds, indicatorChild, indicatorParent),
                        centreY(indicatorBounds, groupBounds, indicatorChild, indicatorParent)
                );
            } else {
                BaseWidget indicator = panel.indicator;
                Bounds indicatorBounds = ActorUtil.boundsOf(indicator);
                AnchorSpec indicatorChild = AnchorSpec.childDefault();
                AnchorSpec indicatorParent = AnchorSpec.parentDefault();
                ActorUtil.placeAt(indicator,
                        alignX(groupBounds.width - indicatorBounds.width - 310f, indicatorBounds, groupBounds,
                                indicatorChild, indicatorParent),
                        centreY(indicatorBounds, groupBounds, indicatorChild, indicatorParent)
                );
            }
        }

        private void layoutVertical(PlayerPanel panel) {
            Bounds groupBounds = ActorUtil.boundsOf(panel.group);

            // The rows are offsets from half the group's height, added to a centred position. For
            // a group 800 high, centerY is 400 and upperRow is 250, so a 40-high name gets 400 -
            // 20 + 250 = 630 before anchoring.
            float centerY = groupBounds.height / 2f;
            float upperRow = centerY - 150f;

            Label name = panel.nameLabel;
            Bounds nameBounds = ActorUtil.boundsOf(name);
            AnchorSpec nameChild = AnchorSpec.childDefault();
            AnchorSpec nameParent = AnchorSpec.parentDefault();
            // The name is pushed 166 right of centre and the avatar 120 left of centre, so both
            // share the upper row side by side.
            ActorUtil.placeAt(name,
                    alignX(groupBounds.width / 2f - nameBounds.width / 2f + 166f, nameBounds, groupBounds,
                            nameChild, nameParent),
                    alignY(groupBounds.height / 2f - nameBounds.height / 2f + upperRow, nameBounds, groupBounds,
                            nameChild, nameParent)
            );

            Image avatar = panel.avatar;
            Bounds avatarBounds = ActorUtil.boundsOf(avatar);
            AnchorSpec avatarChild = AnchorSpec.childDefault();
            AnchorSpec avatarParent = AnchorSpec.parentDefault();
            ActorUtil.placeAt(avatar,
                    alignX(groupBounds.width / 2f - avatarBounds.width / 2f + -120f, avatarBounds, groupBounds,
                            avatarChild, avatarParent),
                    alignY(groupBounds.height / 2f - avatarBounds.height / 2f + upperRow, avatarBounds, groupBounds,
                            avatarChild, avatarParent)
            );

            // Position 1 puts the indicator at y 200 and any other position puts it at y 0. In
            // both cases it is centred horizontally.
            if (panel.position == 1) {
                BaseWidget indicator = panel.indicator;
                Bounds indicatorBounds = ActorUtil.boundsOf(indicator);
                AnchorSpec indicatorChild = AnchorSpec.childDefault();
                AnchorSpec indicatorParent = AnchorSpec.parentDefault();
                ActorUtil.placeAt(indicator,
                        centreX(indicatorBounds, groupBounds, indicatorChild, indicatorParent),
                        alignY(200f, indicatorBounds, groupBounds, indicatorChild, indicatorParent)
                );
            } else {
                BaseWidget indicator = panel.indicator;
                Bounds indicatorBounds = ActorUtil.boundsOf(indicator);
                AnchorSpec indicatorChild = AnchorSpec.childDefault();
                AnchorSpec indicatorParent = AnchorSpec.parentDefault();
                ActorUtil.placeAt(indicator,
                        centreX(indicatorBounds, groupBounds, indicatorChild, indicatorParent),
                        alignY(0f, indicatorBounds, groupBounds, indicatorChild, indicatorParent)
                );
            }

            // For the same 800-high group, lowerRow is 70, so the 100-high background gets 400 -
            // 50 + 70 = 420. The timer row below it is 70 - 100 = -30.
            float lowerRow = centerY - 330f;

            Actor background = panel.background;
            Bounds backgroundBounds = ActorUtil.boundsOf(background);
            AnchorSpec backgroundChild = AnchorSpec.childDefault();
            AnchorSpec backgroundParent = AnchorSpec.parentDefault();
            ActorUtil.placeAt(background,
                    alignX(groupBounds.width / 2f - backgroundBounds.width / 2f + 30f, backgroundBounds, groupBounds,
                            backgroundChild, backgroundParent),
                    alignY(groupBounds.height / 2f - backgroundBounds.height / 2f + lowerRow, backgroundBounds,
                            groupBounds, backgroundChild, backgroundParent)
            );

            Label time = panel.timeLabel;
            Bounds timeBounds = ActorUtil.boundsOf(time);
            AnchorSpec timeChild = AnchorSpec.childDefault();
            AnchorSpec timeParent = AnchorSpec.parentDefault();
            ActorUtil.placeAt(time,
                    alignX(groupBounds.width / 2f - timeBounds.width / 2f + 30f, timeBounds, groupBounds,
                            timeChild, timeParent),
                    alignY(groupBounds.height / 2f - timeBounds.height / 2f + lowerRow, timeBounds, groupBounds,
                            timeChild, timeParent)
            );

            Image timerIcon = panel.timerIcon;
            Bounds timerIconBounds = ActorUtil.boundsOf(timerIcon);
            AnchorSpec timerChild = AnchorSpec.childDefault();
            AnchorSpec timerParent = AnchorSpec.parentDefault();
            float timerRow = lowerRow - 100f;
            ActorUtil.placeAt(timerIcon,
                    alignX(groupBounds.width / 2f - timerIconBounds.width / 2f + 30f, timerIconBounds, groupBounds,
                            timerChild, timerParent),
                    alignY(groupBounds.height / 2f - timerIconBounds.height / 2f + timerRow, timerIconBounds,
                            groupBounds, timerChild, timerParent)
            );
        }

        /**
         * alignX and alignY apply the same anchor arithmetic to width or height and to the
         * horizontal or vertical anchors.
         */
        private static float alignX(float position, Bounds child, Bounds parent,
                                    AnchorSpec childAnchors, AnchorSpec parentAnchors) {
            return anchored(position, child.width, (Anchor) childAnchors.horizontal,
                    parent.width, (Anchor) parentAnchors.horizontal);
        }

        private static float alignY(float position, Bounds child, Bounds parent,
                                    AnchorSpec childAnchors, AnchorSpec parentAnchors) {
            return anchored(position, child.height, (Anchor) childAnchors.vertical,
                    parent.height, (Anchor) parentAnchors.vertical);
        }

        /**
         * The centring helpers pass the parent anchor to Range without the cast used for the child
         * anchor. The result is whatever Range.center returns.
         */
        private static float centreX(Bounds child, Bounds parent,
                                     AnchorSpec childAnchors, AnchorSpec parentAnchors) {
            return new Range(child.width, (Anchor) childAnchors.horizontal,
                    parent.width, parentAnchors.horizontal).center();
        }

        private static float centreY(Bounds child, Bounds parent,
                                     AnchorSpec childAnchors, AnchorSpec parentAnchors) {
            return new Range(child.height, (Anchor) childAnchors.vertical,
                    parent.height, parentAnchors.vertical).center();
        }

        // Shifts a position on one axis by the parent's anchor, then by the child's anchor.
        private static float anchored(float position, float childSize, Anchor childAnchor,
                                      float parentSize, Anchor parentAnchor) {
            // For example, a parent anchored MID and 800 wide moves 610 to 210. A MID child 100
            // wide then adds 50, giving 260. Anchors other than MID and TRAILING leave the
            // position unchanged.
            if (parentAnchor == Anchor.MID) {
                position -= parentSize / 2f;
            } else if (parentAnchor == Anchor.TRAILING) {
                position -= parentSize;
            }
            if (childAnchor == Anchor.MID) {
                position += childSize / 2f;
            } else if (childAnchor == Anchor.TRAILING) {
                position += childSize;
            }
            return position;
        }
    }

}
