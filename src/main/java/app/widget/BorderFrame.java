/*
 * Draws a non-interactive two-tone frame around its own bounds from four straight edges, two flat
 * square pieces in opposite corners and two rotated corner images. The constructor creates every
 * child, loads both corner textures through the asset loader and ends with updateAppearance, which
 * colours the pieces according to the dark flag. layoutChildren then sizes and positions each
 * piece from the current frame size and borderSize. One tone goes to the top, right and
 * bottom-right pieces, the other to the bottom, left and top-left pieces, and the corner images
 * switch texture to match. After changing dark, callers must call updateAppearance for the change
 * to show.
 */
package app.widget;

import app.injection.Injector;
import app.injection.Logger;

import app.align.Anchor;
import app.align.Range;

import app.assets.AssetLoader;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import geometry.Bounds;

import app.ui.ImageUtil;

import layout.SizeSpec;

import app.scene.ActorUtil;

@AutoFactory
public final class BorderFrame extends BaseWidget {

  /**
   * The frame's two tones; dark decides which one goes on the top and right sides and which on the
   * bottom and left.
   */
  public static final Color LIGHT_COLOR = Color.valueOf("#e4e4e4");
  public static final Color DARK_COLOR = Color.valueOf("#939393");

  /**
   * Thickness of every side: straight edges are this thick across, and each corner piece is a
   * borderSize by borderSize square.
   */
  public final float borderSize;
  public final Edge topEdge;
  public final Edge bottomEdge;
  public final Edge leftEdge;
  public final Edge rightEdge;

  /**
   * Flat-coloured squares for the top-left and bottom-right corners, unlike the other two corners,
   * which use images.
   */
  public final Edge topLeftEdge;
  public final Edge bottomRightEdge;

  /**
   * cornerTexture is shown while dark is true and cornerTextureInverse otherwise; both are loaded
   * once here and swapped by updateAppearance.
   */
  public final Texture cornerTexture;
  public final Texture cornerTextureInverse;
  public final Image topRight;
  public final Image bottomLeft;

  /**
   * Field initialisers run before the constructor body, so the edgeColor calls made by createEdge
   * already see true. Changing this later has no visible effect until updateAppearance runs.
   */
  public boolean dark = true;

  public BorderFrame(
      @Provided AssetManager assets,
      @Provided Injector injector,
      float borderSize) {
    this.borderSize = borderSize;
    // Touch is disabled on the frame and on each piece, so hits on the border are not taken by it.
    Touchable disabled = Touchable.disabled;
    setTouchable(disabled);

    // createEdge adds each edge as a child at once, so all six edges come before the corner images
    // in child order and are drawn first.
    this.topEdge = createEdge();
    this.bottomEdge = createEdge();
    this.leftEdge = createEdge();
    this.rightEdge = createEdge();

    this.topLeftEdge = createEdge();
    this.bottomRightEdge = createEdge();

    // The logger is used here only by AssetLoader while it loads the two corner textures.
    Logger logger = injector.getLogger(BorderFrame.class);
    this.cornerTexture = AssetLoader.loadFile(
        logger, assets, "classicBorderHalf.png", Texture.class, true);
    this.cornerTextureInverse = AssetLoader.loadFile(
        logger, assets, "classicBorderHalfInverse.png", Texture.class, true);
    // The anonymous subclass overrides only toString, giving this image a fixed name in string
    // output.
    topRight = new Image(cornerTexture) {
      @Override
      public String toString() {
        return "topRight";
      }
    };
    topRight.setTouchable(disabled);
    // rotateBy without a duration queues a 180 degree turn that is applied the next time the image
    // is acted on, not immediately.
    topRight.addAction(Actions.rotateBy(180));
    addActor(topRight);


    bottomLeft = new Image(cornerTexture) {
      @Override
      public String toString() {
        return "bottomLeft";
      }
    };
    bottomLeft.setTouchable(disabled);
    bottomLeft.addAction(Actions.rotateBy(180));
    addActor(bottomLeft);

    // Must come last, because it writes into all six edges and both images, so every field it
    // reads has to be assigned first.
    updateAppearance();
  }

  /**
   * For each piece, one Range per axis pairs the piece's size with the frame's size, and start,
   * end or center then chooses the position on that axis; start takes an extra offset. Corner
   * pieces use only start and end, while straight edges are centred along their length.
   */
  @Override
  public void layoutChildren() {
    // Each child is placed by aligning its own size against this frame's size on both axes.
    topRight.setSize(borderSize, borderSize);
    // Turn about the centre, so the rotated image still covers its own corner square.
    topRight.setOrigin(com.badlogic.gdx.utils.Align.center);
    // Measured after setSize, so the Ranges below work with the borderSize square and not a stale
    // size.
    Bounds topRightSize = ActorUtil.sizeOf(topRight);
    SizeSpec topRightAnchors = SizeSpec.forChild();
    Bounds topRightArea = bounds();
    SizeSpec topRightAreaAnchors = SizeSpec.forParent();
    Range topRightX = new Range(
        topRightSize.x, (Anchor) topRightAnchors.horizontal,
        topRightArea.x, (Anchor) topRightAreaAnchors.horizontal);
    Range topRightY = new Range(
        topRightSize.y, (Anchor) topRightAnchors.vertical,
        topRightArea.y, (Anchor) topRightAreaAnchors.vertical);
    // end on both axes puts this image in the corner opposite bottomLeft, which uses start on both
    // axes.
    ActorUtil.setPosition(topRight, topRightX.end(0), topRightY.end(0));

    bottomLeft.setSize(borderSize, borderSize);
    bottomLeft.setOrigin(com.badlogic.gdx.utils.Align.center);
    Bounds bottomLeftSize = ActorUtil.sizeOf(bottomLeft);
    SizeSpec bottomLeftAnchors = SizeSpec.forChild();
    Bounds bottomLeftArea = bounds();
    SizeSpec bottomLeftAreaAnchors = SizeSpec.forParent();
    Range bottomLeftX = new Range(
        bottomLeftSize.x, (Anchor) bottomLeftAnchors.horizontal,
        bottomLeftArea.x, (Anchor) bottomLeftAreaAnchors.horizontal);
    Range bottomLeftY = new Range(
        bottomLeftSize.y, (Anchor) bottomLeftAnchors.vertical,
        bottomLeftArea.y, (Anchor) bottomLeftAreaAnchors.vertical);
    ActorUtil.setPosition(bottomLeft, bottomLeftX.start(0), bottomLeftY.start(0));

    topLeftEdge.setSize(borderSize, borderSize);
    Bounds topLeftSize = ActorUtil.sizeOf(topLeftEdge);
    SizeSpec topLeftAnchors = SizeSpec.forChild();
    Bounds topLeftArea = bounds();
    SizeSpec topLeftAreaAnchors = SizeSpec.forParent();
    Range topLeftX = new Range(
        topLeftSize.x, (Anchor) topLeftAnchors.horizontal,
        topLeftArea.x, (Anchor) topLeftAreaAnchors.horizontal);
    Range topLeftY = new Range(
        topLeftSize.y, (Anchor) topLeftAnchors.vertical,
        topLeftArea.y, (Anchor) topLeftAreaAnchors.vertical);
    // The flat square pieces take the two mixed corners: start on x with end on y here, and end on
    // x with start on y for bottomRightEdge.
    ActorUtil.setPosition(topLeftEdge, topLeftX.start(0), topLeftY.end(0));

    bottomRightEdge.setSize(borderSize, borderSize);
    Bounds bottomRightSize = ActorUtil.sizeOf(bottomRightEdge);
    SizeSpec bottomRightAnchors = SizeSpec.forChild();
    Bounds bottomRightArea = bounds();
    SizeSpec bottomRightAreaAnchors = SizeSpec.forParent();
    Range bottomRightX = new Range(
        bottomRightSize.x, (Anchor) bottomRightAnchors.horizontal,
        bottomRightArea.x, (Anchor) bottomRightAreaAnchors.horizontal);
    Range bottomRightY = new Range(
        bottomRightSize.y, (Anchor) bottomRightAnchors.vertical,
        bottomRightArea.y, (Anchor) bottomRightAreaAnchors.vertical);
    ActorUtil.setPosition(bottomRightEdge, bottomRightX.end(0), bottomRightY.start(0));


    // Straight edges span the gap between the corner squares. A frame 100 wide with borderSize 4
    // gives top and bottom edges 100 - 2*4 = 92, and centring them leaves 4 at each end for the
    // corners.
    float topEdgeLength = getWidth() - borderSize * 2;
    topEdge.setWidth(topEdgeLength);
    topEdge.setHeight(borderSize);
    Bounds topSize = ActorUtil.sizeOf(topEdge);
    SizeSpec topAnchors = SizeSpec.forChild();
    Bounds topArea = bounds();
    SizeSpec topAreaAnchors = SizeSpec.forParent();
    Range topX = new Range(
        topSize.x, (Anchor) topAnchors.horizontal,
        topArea.x, (Anchor) topAreaAnchors.horizontal);
    Range topY = new Range(
        topSize.y, (Anchor) topAnchors.vertical,
        topArea.y, (Anchor) topAreaAnchors.vertical);
    // Centred on x so that both ends stop at the corner squares; start(0) puts the edge flush at
    // the start of the y axis.
    Offset topOffset = new Offset(topX.center(), topY.start(0));
    ActorUtil.setPosition(topEdge, topOffset.x, topOffset.y);

    bottomEdge.setWidth(topEdgeLength);
    bottomEdge.setHeight(borderSize);
    Bounds bottomSize = ActorUtil.sizeOf(bottomEdge);
    SizeSpec bottomAnchors = SizeSpec.forChild();
    Bounds bottomArea = bounds();
    SizeSpec bottomAreaAnchors = SizeSpec.forParent();
    Range bottomX = new Range(
        bottomSize.x, (Anchor) bottomAnchors.horizontal,
        bottomArea.x, (Anchor) bottomAreaAnchors.horizontal);
    Range bottomY = new Range(
        bottomSize.y, (Anchor) bottomAnchors.vertical,
        bottomArea.y, (Anchor) bottomAreaAnchors.vertical);
    // The offset parentLength - childLength is the space left beside the edge on y, for example 50
    // - 4 = 46 for a frame 50 high with borderSize 4. Passing it to start lands the edge on the
    // side opposite topEdge.
    ActorUtil.setPosition(
        bottomEdge, bottomX.center(),
        bottomY.start(bottomY.parentLength - bottomY.childLength - 0));

    // Left and right edges likewise span the height minus the two corner squares.
    float leftEdgeLength = getHeight() - borderSize * 2;
    leftEdge.setHeight(leftEdgeLength);
    leftEdge.setWidth(borderSize);
    Bounds leftSize = ActorUtil.sizeOf(leftEdge);
    SizeSpec leftAnchors = SizeSpec.forChild();
    Bounds leftArea = bounds();
    SizeSpec leftAreaAnchors = SizeSpec.forParent();
    Range leftX = new Range(
        leftSize.x, (Anchor) leftAnchors.horizontal,
        leftArea.x, (Anchor) leftAreaAnchors.horizontal);
    Range leftY = new Range(
        leftSize.y, (Anchor) leftAnchors.vertical,
        leftArea.y, (Anchor) leftAreaAnchors.vertical);
    Offset leftOffset = new Offset(leftX.start(0), leftY.center());
    ActorUtil.setPosition(leftEdge, leftOffset.x, leftOffset.y);

    rightEdge.setHeight(leftEdgeLength);
    rightEdge.setWidth(borderSize);
    Bounds rightSize = ActorUtil.sizeOf(rightEdge);
    SizeSpec rightAnchors = SizeSpec.forChild();
    Bounds rightArea = bounds();
    SizeSpec rightAreaAnchors = SizeSpec.forParent();
    Range rightX = new Range(
        rightSize.x, (Anchor) rightAnchors.horizontal,
        rightArea.x, (Anchor) rightAreaAnchors.horizontal);
    Range rightY = new Range(
        rightSize.y, (Anchor) rightAnchors.vertical,
        rightArea.y, (Anchor) rightAreaAnchors.vertical);
    // This uses the same offset as bottomEdge but on x, so the right edge sits opposite the left
    // one.
    Offset rightOffset = new Offset(
        rightX.start(rightX.parentLength - rightX.childLength - 0), rightY.center());
    ActorUtil.setPosition(rightEdge, rightOffset.x, rightOffset.y);
  }

  /**
   * Builds an Edge in the current edge colour, makes it ignore touch and adds it as a child.
   * updateAppearance overwrites its colour at the end of the constructor.
   */
  public final Edge createEdge() {
    Edge edge = new Edge(0, edgeColor());
    edge.setTouchable(Touchable.disabled);
    addActor(edge);
    return edge;
  }

  /**
   * Returns the main tone, dark grey while dark is true and light grey otherwise; altEdgeColor
   * always returns the other tone.
   */
  public final Color edgeColor() {
    return dark ? DARK_COLOR : LIGHT_COLOR;
  }

  public final Color altEdgeColor() {
    return dark ? LIGHT_COLOR : DARK_COLOR;
  }

  /**
   * Changes only fill colours and corner textures and does not lay anything out again, since no
   * size depends on dark.
   */
  public final void updateAppearance() {
    topEdge.fillColor = edgeColor();
    rightEdge.fillColor = edgeColor();

    bottomEdge.fillColor = altEdgeColor();
    leftEdge.fillColor = altEdgeColor();

    topLeftEdge.fillColor = altEdgeColor();
    bottomRightEdge.fillColor = edgeColor();

    // Both corner images share one texture; the 180 degree turn applied to each in the constructor
    // is what differs from the unrotated texture.
    Texture currentCorner = dark ? cornerTexture : cornerTextureInverse;
    ImageUtil.updateImage(topRight, currentCorner);
    ImageUtil.updateImage(bottomLeft, currentCorner);
  }
}
